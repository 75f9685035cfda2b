/*
 * Sends named analytics events with no parameters through AnalysisSdk.
 */
package ss.wohui.login.statistic

import com.iflytek.analysis.api.AnalysisSdk

object MockTestAnalysis {
    fun logEvent(name: String) = AnalysisSdk.logEvent(name, emptyMap())
}

/**
 * Typed as nullable but always holds the object.
 */
val mockTestAnalysis: MockTestAnalysis? = MockTestAnalysis
