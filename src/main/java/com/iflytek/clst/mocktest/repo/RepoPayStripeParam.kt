/*
 * Request body that carries only the product id, with no channel field.
 */
package com.iflytek.clst.mocktest.repo

internal data class RepoPayStripeParam(
    val product_id: Int,
)
