/*
 * Holds the request and response shapes of the discount, product, card and China order calls.
 * Every field has a default of zero, false or null, except MockPayParam's two fields.
 */
package com.iflytek.clst.mocktest.repo

/** A used correction card: the credits it gave and the paper it serves. */
data class CodeVerifyEntity(val credit: Int = 0, val paperId: Int = 0)

/**
 * codes may be null as well as empty.
 */
data class MockDiscountCodeListBean(val codes: List<DiscountCode>? = null)

/** Products offered by head count. */
data class MockDiscountListBean(val products: List<Product>? = null)

/**
 * The same product list shape as MockDiscountListBean, with products defaulting to null.
 */
data class RepoProductResultBean(val products: List<Product>? = null)

/** A created card (stripe / drip) order: orderId for the status query, orderNo for the checkout. */
data class RepoPayStripeBean(val orderId: String? = null, val orderNo: String? = null)

data class RepoPayStatusBean(val status: Boolean = false)

/** Body of the China order: the product and the pay channel (alipay, wxpay). */
data class MockPayParam(val product_id: Int, val channel: String)

/**
 * A China order: order_id for the status query; order_no, amount (in fen) and
 * pay_channels (the chosen channel) are the charge the drip pay SDK reads from this object's JSON.
 */
data class MockPayOrderEntity(
    val order_id: String? = null,
    val order_no: String? = null,
    val amount: Int = 0,
    val pay_channels: List<String>? = null,
)
