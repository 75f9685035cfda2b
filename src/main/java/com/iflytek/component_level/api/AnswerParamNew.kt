/*
 * A plain record of one answered question: its score out of full_score, its type, the recording
 * duration and its status flags.
 */
package com.iflytek.component_level.api

import androidx.annotation.Keep

@Keep
data class AnswerParamNew(
    val question_id: Int,
    val dimension: String,
    val score: Float,
    val full_score: Float,
    val question_type: String,
    val record_duration: Int,
    val is_corrected: Boolean,
    val is_answered: Boolean,
)
