// Stand-in for the analytics service: every event and property goes to the app's logger; nothing is sent.
package com.iflytek.analysis.api

import com.iflytek.ksf.component.getLogger

/** How setUserProperty treats a property the user already has. */
enum class SetUserPropertyTypes { Set, SetOnce, Add, Unset }

/** Stand-in for the analytics service: writes each event and property through the app's logger and sends nothing. */
object AnalysisSdk {
    /**
     * Only logs the map; the object keeps no state, so later events do not carry these properties.
     */
    fun setCommonProperty(properties: Map<String, Any?>) {
        getLogger(this).i("setCommonProperty $properties")
    }

    /**
     * With no params, the empty map is logged as "{}".
     */
    fun logEvent(name: String, params: Map<String, Any?> = emptyMap()) {
        getLogger(this).i("logEvent $name $params")
    }

    fun setUser(userId: String) {
        getLogger(this).i("setUser $userId")
    }

    /**
     * type only appears in the log line, so all four modes behave the same here.
     */
    fun setUserProperty(properties: Map<String, Any?>, type: SetUserPropertyTypes = SetUserPropertyTypes.Set) {
        getLogger(this).i("setUserProperty $type $properties")
    }
}
