/*
 * Pairs each app language with the Locale it applies.
 */
package com.iflytek.library_business.language

import java.util.Locale

/** The app's languages. */
enum class Language(val locale: Locale) {
    English(Locale.ENGLISH),
    Chinese(Locale.SIMPLIFIED_CHINESE),
    Vietnamese(Locale("vi")),
}
