package com.iflytek.ksf.component

import android.content.Context
import android.content.res.Configuration
import com.iflytek.library_business.language.Language
import java.util.Locale

/** The app language: stored in preferences and applied as the locale of the app and the current activity. */
object LanguageKt {
    private const val PREFS = "ksf_language"
    private const val KEY = "language"

    fun setLanguage(context: Context, language: Language) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, language.name).apply()
        apply(context, language.locale)
    }

    /** The stored language, or null when none was chosen. */
    fun getLanguage(context: Context): Language? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null)
            ?.let { name -> Language.values().firstOrNull { it.name == name } }

    /** Applies the stored language, if any (called at start). */
    fun applySaved(context: Context) {
        getLanguage(context)?.let { apply(context, it.locale) }
    }

    @Suppress("DEPRECATION")
    private fun apply(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        for (c in setOf(context, context.applicationContext)) {
            val res = c.resources
            val config = Configuration(res.configuration)
            config.setLocale(locale)
            res.updateConfiguration(config, res.displayMetrics)
        }
    }
}
