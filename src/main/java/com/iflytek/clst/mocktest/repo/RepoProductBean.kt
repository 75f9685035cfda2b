/*
 * Describes a product whose defaultPrice is in hundredths; markPrice puts currencyMark before a
 * grouped two-decimal amount, so 123456 gives 1,234.56.
 */
package com.iflytek.clst.mocktest.repo

import java.text.DecimalFormat

data class RepoProductBean(
    val productId: String = "",
    val priceId: String = "",
    val creditNum: String = "",
    val defaultPrice: Int = 0,
    val currencyMark: String = ""
) {
    val markPrice get(): String = "$currencyMark${currencyFormat(defaultPrice)}"
    private fun currencyFormat(amt: Int): String =
        DecimalFormat("###,###,##0.00").format(amt / 100.0f)

}
