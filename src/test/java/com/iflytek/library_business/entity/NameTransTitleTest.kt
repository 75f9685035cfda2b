/*
 * Checks how getNameTransTitle picks a title from a JSON object of translations keyed by language
 * code, following the default Locale. JUnit makes a new instance per test, so saved holds the
 * locale from before each test and is restored after it.
 */
package com.iflytek.library_business.entity

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NameTransTitleTest {
    private val saved = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(saved)

    @Test
    fun titleFollowsTheAppLanguageThenFallsBackToName() {
        val trans = """{"cn":"阅读一","en":"Reading 1","vi":"Đọc 1","zh":"阅读1"}"""
        Locale.setDefault(Locale.ENGLISH)
        assertEquals("Reading 1", getNameTransTitle(trans, "name"))
        Locale.setDefault(Locale("vi"))
        assertEquals("Đọc 1", getNameTransTitle(trans, "name"))
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE)
        assertEquals("阅读1", getNameTransTitle(trans, "name"))
        // When the zh entry is empty, simplified Chinese falls back to the cn entry rather than to
        // the name.
        assertEquals("阅读一", getNameTransTitle("""{"cn":"阅读一","zh":""}""", "name"))
        // A language the translations lack, bad JSON or no translations give the name, else "".
        assertEquals("name", getNameTransTitle("""{"en":"Reading 1"}""", "name"))
        assertEquals("name", getNameTransTitle("not json", "name"))
        assertEquals("", getNameTransTitle(null, null))
    }
}
