/*
 * Carries one assignment's data with no logic of its own: teacher details, score, status and time
 * fields are kept as given, with times held as strings.
 */
package com.iflytek.clst.user.repo

/**
 * Only assignment_id, product_id, credit_enough and is_free are non-null, so callers must handle
 * null for every other field.
 */
data class AssignmentBean(
    val allow_delay:Boolean?,
    val assignment_description: String?,
    val assignment_id: Int,
    val assignment_score_full: Float?,
    val assignment_title: String?,
    val examination_id: String?,
    val id: Int?,
    val paper_id: Int?,
    val paper_name_trans: String?,
    val plan_due_time: String?,
    val resource_url: String?,
    val level_name: String?,
    val score: Float?,
    val send_at: String?,
    val status: String?,
    val submitted_at: String?,
    val teacher_email: String?,
    val teacher_family_name: String?,
    val teacher_full_name: String?,
    val teacher_given_name: String?,
    val teacher_id: Int?,
    val version: Int?,
    val product_id: Int,
    /*
    *  当前用户的课程积分是否够支付课后作业
    * */
    val credit_enough: Boolean,
    val is_free: Boolean,
    val assignment_public_status:String?,
)
