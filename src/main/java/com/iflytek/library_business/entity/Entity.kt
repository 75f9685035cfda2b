/*
 * Picks a localized title from a translations JSON string, and maps server status codes to
 * ResourceStatusTypes.
 */
package com.iflytek.library_business.entity

import org.json.JSONObject
import java.util.Locale

/**
 * The title in the app's current language (Locale.getDefault(), which the language setting applies) from the
 * translations JSON in nameTrans, keyed as LevelNameTrans: en, zh (or cn), vi; else name, else "".
 */
fun getNameTransTitle(nameTrans: String?, name: String?): String {
    // Chinese tries zh and then cn; every language other than zh and vi reads en.
    val keys = when (Locale.getDefault().language) {
        "zh" -> listOf("zh", "cn")
        "vi" -> listOf("vi")
        else -> listOf("en")
    }
    // A null or malformed string gives null here, which leaves only the name fallback.
    val trans = runCatching { JSONObject(nameTrans ?: "") }.getOrNull()
    return keys.firstNotNullOfOrNull { key -> trans?.optString(key)?.takeIf { it.isNotEmpty() } } ?: name ?: ""
}

enum class ResourceStatusTypes(val status: Int) {
    None(0), Ready(1);

    companion object {
        /**
         * A code that matches nothing, such as 5, maps to None.
         */
        fun from(status: Int): ResourceStatusTypes = values().firstOrNull { it.status == status } ?: None
    }
}
