/*
 * Checks the result codes and guards of the drip pay SDK. OrderPayResult must map codes to check
 * and paid flags and validate an order response, and Charge, PayWay and DripPayOne must reject
 * input they can't parse or use.
 */
package com.iflytek.drippaysdk.v2.orderpay

import com.iflytek.drippaysdk.DripPayConfig
import com.iflytek.drippaysdk.DripPayOne
import com.iflytek.drippaysdk.constant.PayWay
import com.iflytek.drippaysdk.entities.Charge
import com.iflytek.drippaysdk.exception.DripPayException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderPayResultTest {
    /**
     * Builds an order response with just the two fields checkOrder reads.
     */
    private fun order(no: String?, duration: Long) = OrderInfoResp().apply { orderNo = no; this.duration = duration }

    @Test
    fun codesSayWhetherTheCheckPassedAndTheOrderIsPaid() {
        // Each code passes the check, and only -1 also counts as paid.
        val passed = mapOf(-1 to true, -2 to false, -22 to false, 0 to false)
        for ((code, paid) in passed) {
            val r = OrderPayResult.newResult(code)
            assertTrue(r.isCheckSuccess)
            assertEquals(paid, r.isPaySuccess)
        }
        // 1, 5 and 6 are the failure codes that checkOrder returns in the next test.
        for (code in listOf(1, 5, 6)) assertFalse(OrderPayResult(code).isCheckSuccess)
        // -2 carries the cancel message that the checkout screen also toasts.
        assertEquals("Payment cancelled", OrderPayResult(-2).msg)
    }

    @Test
    fun checkOrderNeedsAnAnswerAnOrderNumberAndTimeLeft() {
        // A null answer gives 6, an empty order number gives 1, and a zero duration gives 5.
        assertEquals(6, OrderPayResult.checkOrder(null).code)
        assertEquals(1, OrderPayResult.checkOrder(order("", 1000)).code)
        assertEquals(5, OrderPayResult.checkOrder(order("ORD1", 0)).code)
        // A zero duration is not reported as expired, even though checkOrder rejects it with code
        // 5.
        assertFalse(OrderPayResult.checkOrderTimeExpire(order("ORD1", 0)))
        val ok = OrderPayResult.checkOrder(order("ORD1", 1000))
        assertTrue(ok.isCheckSuccess && !ok.isPaySuccess)
        // Money is always shown with two decimals: 9.9 becomes "9.90".
        assertEquals("9.90", OrderPayResult.formatMoney(9.9))
    }

    @Test
    fun chargeAndConfigRejectWhatTheyCannotUse() {
        // Both text that isn't JSON and JSON without the order fields are rejected with
        // DripPayException.
        for (bad in listOf("not json", "{\"amount\":1}")) {
            assertTrue(runCatching { Charge.from(bad) }.exceptionOrNull() is DripPayException)
        }
        // Channel names in pay_channels are parsed into PayWay values.
        assertEquals(listOf(PayWay.wxpay), Charge.from("{\"order_id\":\"A\",\"pay_channels\":[\"wxpay\"]}").channels)
        // An unknown channel name gives null instead of throwing.
        assertNull(PayWay.parser("card"))
        // A config built with no settings is refused at initialization.
        assertTrue(runCatching { DripPayOne.initialize(DripPayConfig.Builder().build()) }.exceptionOrNull() is DripPayException)
    }
}
