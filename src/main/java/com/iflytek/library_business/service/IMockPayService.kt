/*
 * Requests payment for a product and paper, and reports a success flag and an order id through the
 * callback.
 */
package com.iflytek.library_business.service

interface IMockPayService {
    fun pay(productId: Int, paperName: String, status: (status: MockPayStatus) -> Unit)
}

data class MockPayStatus(val isPaySuccess: Boolean, val orderId: String)
