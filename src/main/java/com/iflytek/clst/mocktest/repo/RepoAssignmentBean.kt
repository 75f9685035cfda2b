/*
 * Holds one assignment paper as a Gson-mapped data class, where most snake_case keys match
 * property names directly and only questionCount is renamed through SerializedName. Two derived
 * read-only properties sit on top of the raw fields: title hands nameTrans and name to
 * getNameTransTitle, and isInProgress reads assignment_status through
 * AssignmentStatus.getEmulatePaperStatus.
 */
package com.iflytek.clst.mocktest.repo

import com.google.gson.annotations.SerializedName
import com.iflytek.library_business.entity.getNameTransTitle

data class RepoAssignmentBean(
    val paperId: Int = 0,
    val name: String? = "",
    val nameTrans: String? = "",
    val seq: Int = 0,
    val status: Int = 0,
    val answer: RepoPaperAnswerBean? = null,
    val resourceUrl: String? = "",
    val timeFull: Int = 0,
    val version: Int = 0,
    @SerializedName("question_count")
    val questionCount: Int,
    var guide: Boolean = false,
     val levelName: String?,
     val assignment_status:String?,
     val assignment_id:Int?,
     val allow_delay :Boolean?=false,
     val assignment_public_status:String?,

     val plan_send_time:String?,
     val plan_due_time:String?,
     val submitted_at:String?,
     val stripe_product_id:String?,
     val product_price:Double=0.0,
     val product_currency:String?="",
     val currency_symbol:String?="",
     val currency_base:Float?,
     val credit_enough:Boolean,
     val is_free:Boolean,
     var product_id:Int=0,
) {

    /**
     * Recomputed on every read, since it is a getter with no backing field.
     */
    val title get() = getNameTransTitle(nameTrans, name)

    /**
     * 是否进行中：assignment_status 对应的模拟卷状态为 0
     */
    val isInProgress: Boolean get() {

        // If the mapping yields null, the method skips this branch and returns false, the same
        // result as any non-zero status.
        if (AssignmentStatus.getEmulatePaperStatus(assignment_status)!=null){
             val value=AssignmentStatus.getEmulatePaperStatus(assignment_status)
            // Only a mapped value of exactly 0 gives true; for example, 1 gives false.
            if(value==0){
                return true
            }

        }
        return false
    }

}
