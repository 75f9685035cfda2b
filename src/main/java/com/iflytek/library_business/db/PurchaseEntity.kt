/*
 * Holds one purchase record: an authorized flag, data, signature, token, SKU and order id.
 */
package com.iflytek.library_business.db

data class PurchaseEntity(
    val id: Int = 0,
    var authorized: Boolean = false,
    var data: String = "",
    var signature: String = "",
    var token: String = "",
    var sku: String = "",
    var orderId: String = "",
)
