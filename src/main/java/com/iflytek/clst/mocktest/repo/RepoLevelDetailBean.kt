package com.iflytek.clst.mocktest.repo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The user's level as the home header shows it (decoded with field names as written);
 * userLevelName is the level's server name (MockLevelTypes.type).
 */
@Parcelize
data class RepoLevelDetailBean(
    val levelId: Int = 0,
    val userLevelName: String? = null,
    val levelDesc: String? = null,
    val paperCount: Int = 0,
) : Parcelable
