/*
 * Turns a paper's numeric status into its mock-exam state.
 */
package com.iflytek.clst.question.examination

object ExaminationHelper {
    /** A paper's mock-exam state from emulatePaperStatus: null not started, 0 in progress, else finished. */
    enum class PaperStatusTypes(val status: Int?) {
        None(null),
        Doing(0),
        Finished(1);

        companion object {
            /**
             * A status that matches no entry, such as 2, counts as Finished.
             */
            fun from(status: Int?): PaperStatusTypes = values().firstOrNull { it.status == status } ?: Finished
        }
    }
}
