/*
 * Immutable record of one purchasable item, holding price and currency fields plus several product
 * IDs; price and currency_base default to 0f when omitted.
 */
package com.iflytek.clst.user.repo

import androidx.annotation.Keep

@Keep
data class Product(
    val apple_product_id: String,
    val currency: String,
    val currency_base: Float = 0f,
    val currency_description: String,
    val currency_symbol: String,
    val discount: String,
    val item_count: Int,
    val price: Float = 0f,
    val price_id: String,
    val product_id: Int,
    val stripe_product_id: String,
    val unit_price: Int,
)
