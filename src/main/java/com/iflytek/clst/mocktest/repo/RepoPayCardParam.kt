/*
 * Request body naming the product to buy and the payment channel type.
 */
package com.iflytek.clst.mocktest.repo

internal data class RepoPayCardParam(
    val product_id: Int,
    val channel_type: String,
)
