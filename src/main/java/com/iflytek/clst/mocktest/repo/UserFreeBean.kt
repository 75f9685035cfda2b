/*
 * Reads the free-test answer and maps assignment states to paper states.
 */
package com.iflytek.clst.mocktest.repo

/** The free-test check (field names as written): freeStatus 1 means the free period is running. */
data class UserFreeBean(val isFree: Boolean? = false, val isCodeUser: Boolean? = false, val freeStatus: Int? = 0)

/**
 * Only exactly 1 counts; 0, null or any other value gives false.
 */
fun isFreeStatus(bean: UserFreeBean): Boolean = bean.freeStatus == 1

/** Maps an assignment_status to the paper state PaperStatusTypes reads: null new, 0 doing, 1 done. */
object AssignmentStatus {
    /**
     * "marked" gives 1; null or any unlisted status gives null.
     */
    fun getEmulatePaperStatus(assignment_status: String?): Int? = when (assignment_status) {
        "in_progress" -> 0
        "submitted", "marked", "expired" -> 1
        else -> null
    }
}
