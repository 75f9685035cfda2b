/*
 * Bundles a user's AbilityAssess scores with their current and next level data. The id and level
 * fields default to -1 when omitted, but the names have no default.
 */
package com.iflytek.component_level.api

import androidx.annotation.Keep

@Keep
data class LevelApiUserInfo(
    val abilityAssess: AbilityAssess,
    val grading: Boolean,
    val level: Int,
    val aiDirectoryId: Int = -1,
    val level_id: Int = -1,
    //等级id
    val next_level: Int = -1,
    //下一等级
    val next_level_id: Int = -1,
    //下一等级id
    val next_level_name: String,
    val next_app_level_name: String,
    val level_name: String
    //等级名称，如 A1
)
