/*
 * Builds a display price by putting the currency mark before defaultPrice, read as hundredths.
 */
package com.iflytek.clst.user.repo

import java.text.DecimalFormat

data class RepoProductBean(
    val productId: String = "",
    val priceId: String = "",
    val creditNum: String = "",
    val defaultPrice: Int = 0,
    val currencyMark: String = ""
) {

    fun getMarkPrice() = "$currencyMark${currencyFormat(defaultPrice)}"

    /**
     * Example: 123456 becomes 1,234.56 and 5 becomes 0.05.
     */
    private fun currencyFormat(amount: Int): String {
        val df = DecimalFormat("###,###,##0.00")
        return df.format(amount / 100f)
    }
}
