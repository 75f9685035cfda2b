/*
 * Holds one mock-test paper as read by Gson, adding derived flags over raw integer codes: status 1
 * means published and 3 free, emulatePaperStatus 0 means in progress, and resourceStatus maps to
 * ResourceStatusTypes.
 */
package com.iflytek.clst.mocktest.repo

import com.google.gson.annotations.SerializedName
import com.iflytek.library_business.entity.ResourceStatusTypes
import com.iflytek.library_business.entity.getNameTransTitle

data class RepoPaperBean(
    val paperId: Int = 0,
    val name: String? = "",
    val nameTrans: String? = "",
    val seq: Int = 0,
    val credit: Int = 0,
    val status: Int = 0,

    val emulatePaperStatus: Int? = null,
    val answer: RepoPaperAnswerBean? = null,

    val resourceUrl: String? = "",
    @SerializedName(value = "markStatus", alternate = ["mark_status"])
    val markStatus: Int = 0,
    val timeFull: Int = 0,
    val version: Int = 0,
    @SerializedName(value = "resourceStatus", alternate = ["resource_status"])
    val resourceStatus: Int,

    @SerializedName("question_count")
    val questionCount: Int,

    var guide: Boolean = false,

    var product_id: Int = 0,
    var product_price: Double = 0.0,
    var product_currency: String? = "",
    var currency_symbol: String? = "",
    val currency_base: Float?,
    val credit_enough: Boolean?
) {
    val isPublish get(): Boolean = status == 1

    /**
     * A null emulatePaperStatus counts as not in progress, just as any value other than 0 does.
     */
    val isInProgress
        get() = (emulatePaperStatus != null
                && emulatePaperStatus == 0)

    val isFree get(): Boolean = status == 3


    val title get(): String = getNameTransTitle(this.nameTrans, this.name)


    /**
     * Returns 1 when in progress and 0 otherwise, so emulatePaperStatus 0 gives 1 and null gives
     * 0.
     */
    fun inProgressSeq(): Int {
        return if (isInProgress) 1 else 0
    }

    /**
     * Converts the raw resourceStatus code anew on every read; nothing is cached.
     */
    val resourceStatusTypes get(): ResourceStatusTypes = ResourceStatusTypes.from(resourceStatus)
}
