/*
 * Models one mock-test segment, and each has-check is true only when segment_code matches its type
 * and parts is non-empty.
 */
package com.iflytek.clst.mocktest.repo

import com.iflytek.clst.mocktest.ext.MockPartTypes
import com.iflytek.library_business.entity.getNameTransTitle

data class Segment(
    val parts: List<Part>?,
    val question_count: Int,
    val segment_code: String,
    val segment_id: Int,
    val segment_name: String,
    val segment_name_trans: String,
    val segment_desc: String?,
    val total_score: Int
){
    fun hasListen(): Boolean {
        // A Listen segment with null or empty parts still yields false.
        return if(segment_code == MockPartTypes.Listen.type){
            !parts.isNullOrEmpty()
        } else{
            false
        }
    }

    fun hasWrite(): Boolean {
        return if (segment_code == MockPartTypes.Write.type){
            !parts.isNullOrEmpty()
        }else{
            false
        }
    }

    fun hasRead(): Boolean {
        return if (segment_code == MockPartTypes.Read.type){
            !parts.isNullOrEmpty()
        } else{
            false
        }
    }

    /**
     * Passes the translated name and then the plain name to getNameTransTitle, and falls back to
     * segment_name when it returns null.
     */
    val title: String get() = getNameTransTitle(segment_name_trans, segment_name) ?: segment_name
}
