/*
 * Immutable data class holding one partner's id, short and full names, and buy URL.
 */
package com.iflytek.clst.mocktest.repo

data class PartnerListBean(
    val partner_id: Int,
    val name: String,
    val full_name: String,
    val buy_url: String
)
