/*
 * Checks the derived members of RepoRechargeRecordBean and RepoLearnRecordBean: money formatting,
 * source flags, level images and score rates. Each case builds a bean with one field varied and
 * compares the result.
 */
package com.iflytek.clst.user.repo

import com.iflytek.clst.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The computed members of the recharge record and the learn record. */
@RunWith(RobolectricTestRunner::class)
class RecordRulesTest {

    /**
     * Captured when the test instance is created, before english() runs, so restore() can put the
     * machine's locale back.
     */
    private val saved = Locale.getDefault()

    /**
     * A fixed US locale keeps number grouping, the decimal point and the expected English texts
     * independent of the machine running the test.
     */
    @Before
    fun english() = Locale.setDefault(Locale.US)

    @After
    fun restore() = Locale.setDefault(saved)

    /**
     * Builds a recharge record with defaults for every field the rules under test don't read. Only
     * fee, paid amount, source, product meta and currency base vary.
     */
    private fun recharge(orderFee: Int = 0, orderPaid: Int = 0, source: Int? = 1, meta: String? = null, base: Float? = 100f) =
        RepoRechargeRecordBean(
            currencyMark = "¥", orderFee = orderFee, orderPaid = orderPaid, orderCurrency = "CNY", source = source,
            paymentStr = null, payMethodName = null, campus = null, notes = null, productBaseId = null,
            productBaseName = null, productNameTrans = null, metaData = null, productMetaData = meta,
            currencyCode = "CNY", currencyBase = base, productName = null
        )

    @Test
    fun rechargeRecordRules() {
        // The fee is treated as hundredths: 123456 becomes "1,234.56", with grouping, after the
        // currency mark and a space.
        assertEquals("¥ 1,234.56", recharge(orderFee = 123456).markOrderFee)
        // Two decimals are kept for small amounts: 5 becomes "0.05".
        assertEquals("¥ 0.05", recharge(orderFee = 5).markOrderFee)

        // Only source 0 counts as campus. A null source is treated like an online order, as the
        // type string two lines below shows.
        assertTrue(recharge(source = 0).fromCampus())
        assertFalse(recharge(source = 1).fromCampus())
        assertFalse(recharge(source = null).fromCampus())
        assertEquals("Offline order", recharge(source = 0).getRechargeTypeStr())
        assertEquals("Online purchase", recharge(source = null).getRechargeTypeStr())

        // The image is chosen from level_name in the product meta JSON. "HSKK1" and empty meta
        // both end on the HSK 1 drawable.
        assertEquals(R.drawable.bus_ic_level_hsk_3, recharge(meta = """{"level_name":"HSK3"}""").getPaperImage())
        assertEquals(R.drawable.bus_ic_level_yct_2, recharge(meta = """{"level_name":"YCT2"}""").getPaperImage())
        assertEquals(R.drawable.bus_ic_level_hsk_1, recharge(meta = """{"level_name":"HSKK1"}""").getPaperImage())
        assertEquals(R.drawable.bus_ic_level_hsk_1, recharge(meta = "").getPaperImage())

        // orderPaid is divided by the base of 100 and shown without trailing zeros: 500 becomes
        // "5" and 250 becomes "2.5". This differs from the two-decimal fee format.
        assertEquals("5", recharge(orderPaid = 500).getMoneyStr())
        assertEquals("2.5", recharge(orderPaid = 250).getMoneyStr())
        assertEquals("0", recharge(orderPaid = 0).getMoneyStr())
    }

    @Test
    fun learnRecordRates() {
        // The writing fields are left at their defaults, so the writing part starts out absent.
        val record = RepoLearnRecordBean(
            paper_name = "Paper", nameTrans = """{"en":"Paper EN"}""", created_at = null,
            total_score = 2f, total_paper_score = 3f,
            listening_score = null, listening_paper_score = 100f,
            reading_score = 50f, reading_paper_score = 0f,
        )
        // Under the US locale the "en" entry of the nameTrans JSON wins. A null nameTrans falls
        // back to paper_name.
        assertEquals("Paper EN", record.getPaperTitle())
        assertEquals("Paper", record.copy(nameTrans = null).getPaperTitle())
        // 2 out of 3 is 0.666…, reported as 66, so the rate is truncated rather than rounded.
        assertEquals(66, record.getPaperScoreRate())
        assertTrue(record.hasListenPart())
        // The listening part exists because its paper score is 100, but a null score gives a rate
        // of 0.
        assertEquals(0, record.getListenScoreRate())
        assertTrue(record.hasReadingPart())
        // A paper score of 0 still counts as a present part, and its rate is 0 rather than a
        // division by zero.
        assertEquals(0, record.getReadingScoreRate())
        assertFalse(record.hasWritingPart())
        assertEquals(0, record.getWritingScoreRate())
        // 9 out of 20 gives 45.
        assertEquals(45, record.copy(writing_score = 9f, writing_paper_score = 20f).getWritingScoreRate())
    }
}
