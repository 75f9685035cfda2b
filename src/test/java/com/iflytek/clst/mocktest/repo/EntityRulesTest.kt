/*
 * Tests the computed members of the repository beans. These map status codes to flags and an
 * in-progress sequence, and map resource status to an enum. They pick a localized title from a
 * JSON translation map, truncate a correct rate to a percentage, and format prices. Title and
 * price output depend on the default Locale, which is process-wide. So each test starts under US
 * and restores the locale captured when the test instance was built.
 */
package com.iflytek.clst.mocktest.repo

import com.iflytek.library_business.entity.ResourceStatusTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The computed members of the paper, assignment, segment, part and product entities. */
@RunWith(RobolectricTestRunner::class)
class EntityRulesTest {
    /**
     * JSON translations keyed by language. Under US the title is the en value; under
     * SIMPLIFIED_CHINESE it is the zh value.
     */
    private val trans = """{"en":"Paper EN","zh":"试卷","vi":"VI"}"""

    private val saved = Locale.getDefault()

    @Before
    fun english() = Locale.setDefault(Locale.US)

    @After
    fun restore() = Locale.setDefault(saved)

    /**
     * Bean factory whose defaults let each assertion vary only the field under test.
     */
    private fun paper(status: Int = 1, emulate: Int? = null, resourceStatus: Int = 0, nameTrans: String? = trans) =
        RepoPaperBean(name = "Paper", nameTrans = nameTrans, status = status, emulatePaperStatus = emulate,
            resourceStatus = resourceStatus, questionCount = 10, currency_base = 100f, credit_enough = true)

    private fun assignment(status: String?, nameTrans: String? = null) = RepoAssignmentBean(
        name = "Homework", nameTrans = nameTrans, questionCount = 5, levelName = "HSK1", assignment_status = status,
        assignment_id = 1, assignment_public_status = null, plan_send_time = null, plan_due_time = null,
        submitted_at = null, stripe_product_id = null, currency_base = 100f, credit_enough = true, is_free = false)

    @Test
    fun paperStatusRules() {
        // Status 1 counts as published and status 3 as free; the two flags never hold together for
        // these inputs.
        assertTrue(paper(status = 1).isPublish)
        assertFalse(paper(status = 3).isPublish)
        assertTrue(paper(status = 3).isFree)
        assertFalse(paper(status = 1).isFree)

        // Only emulatePaperStatus 0 means in progress, with sequence 1. Null and 1 are not in
        // progress, and 2 gives sequence 0.
        assertTrue(paper(emulate = 0).isInProgress)
        assertEquals(1, paper(emulate = 0).inProgressSeq())
        assertFalse(paper(emulate = null).isInProgress)
        assertFalse(paper(emulate = 1).isInProgress)
        assertEquals(0, paper(emulate = 2).inProgressSeq())

        // A resource status of 1 maps to Ready. An unmapped code such as 9 falls back to None.
        assertEquals(ResourceStatusTypes.Ready, paper(resourceStatus = 1).resourceStatusTypes)
        assertEquals(ResourceStatusTypes.None, paper(resourceStatus = 9).resourceStatusTypes)

        assertEquals("Paper EN", paper().title)
        // With no translation JSON, the title falls back to the plain name.
        assertEquals("Paper", paper(nameTrans = null).title)
        // Switching locale mid-test is undone by restore().
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE)
        assertEquals("试卷", paper().title)
    }

    @Test
    fun assignmentInProgressFollowsItsStatus() {
        // Only the exact status string in_progress counts; other strings and null do not.
        assertTrue(assignment("in_progress").isInProgress)
        assertFalse(assignment("submitted").isInProgress)
        assertFalse(assignment(null).isInProgress)
        assertEquals("Homework", assignment(null).title)
        assertEquals("Paper EN", assignment(null, trans).title)
    }

    @Test
    fun segmentPartsAndTitle() {
        val part = Part(1, "desc", 11, "Part 1", practiced = false)
        fun seg(code: String, parts: List<Part>?) = Segment(parts, 10, code, 1, "Listening", """{"en":"Listen"}""", null, 100)

        // hasListen needs both the listening code and at least one part, so an empty or null part
        // list gives false.
        assertTrue(seg("listening", listOf(part)).hasListen())
        assertFalse(seg("listening", emptyList()).hasListen())
        assertFalse(seg("listening", null).hasListen())
        assertFalse(seg("listening", listOf(part)).hasRead())
        assertTrue(seg("reading", listOf(part)).hasRead())
        assertTrue(seg("writing", listOf(part)).hasWrite())
        assertFalse(seg("reading", listOf(part)).hasWrite())
        assertEquals("Listen", seg("listening", null).title)
        assertEquals("Listening", seg("listening", null).copy(segment_name_trans = "").title)
    }

    @Test
    fun partCompletionAndProductPrice() {
        // complete truncates rather than rounds: 0.876 becomes 87, not 88. A missing rate gives 0,
        // and 1.0 gives 100.
        assertEquals(87, RepoSegmentPartBean(correct_rate = 0.876f).complete)
        assertEquals(0, RepoSegmentPartBean().complete)
        assertEquals(100, RepoSegmentPartBean(correct_rate = 1f).complete)

        // defaultPrice is in hundredths, with grouping under the US locale: 123456 becomes
        // 1,234.56 and 5 becomes 0.05. The user module's bean formats the same way.
        assertEquals("$1,234.56", RepoProductBean(defaultPrice = 123456, currencyMark = "$").markPrice)
        assertEquals("¥0.05", RepoProductBean(defaultPrice = 5, currencyMark = "¥").markPrice)
        assertEquals("$1,234.56", com.iflytek.clst.user.repo.RepoProductBean(defaultPrice = 123456, currencyMark = "$").getMarkPrice())
    }
}
