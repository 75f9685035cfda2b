/*
 * Immutable data class for one product's price, unit price, item count, discount, currency details
 * and store identifiers, with equality and copy based on all fields.
 */
package com.iflytek.clst.mocktest.repo

data class Product(
    val apple_product_id: String,
    val currency: String,
    val currency_base: Float,
    val currency_description: String,
    val currency_symbol: String,
    val discount: String,
    val item_count: Int,
    val price: Float,
    val price_id: String,
    val product_id: Int,
    val stripe_product_id: String,
    val unit_price: Float
)
