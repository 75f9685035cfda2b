/*
 * Holds one recharge order row from the order list response and derives display values from its
 * raw fields. markOrderFee treats orderFee as hundredths of the currency. getMoneyStr instead
 * divides orderPaid by currencyBase. getPaperImage parses the productMetaData JSON into a
 * RepoLearnRecordBean and maps its level name to an icon. source decides both fromCampus and the
 * type label.
 */
package com.iflytek.clst.user.repo

import com.iflytek.clst.question.examination.MockLevelTypes
import com.iflytek.clst.user.R
import com.iflytek.ksf.component.getString
import com.iflytek.library_business.utils.parseJson
import java.text.DecimalFormat

// 充值订单列表返回 - 充值记录
data class RepoRechargeRecordBean(
    val recharge: Int = 0, // 导论币数量
    val creditNum: Int = 0, // 兑换后的讯飞币
    val currencyMark: String = "", // 货币
    val orderId: String = "", // 订单号
    val orderFee: Int = 0, // 订单金额
    val orderPaid: Int = 0, // 订单实际支付金额
    val rechargeAt: String = "", // 充值日期
    // 逻辑所需
    var isFirstItem: Boolean = false,

    val orderCurrency: String?,
    val source: Int?, // 1 在线， 0 校园
    val paymentStr: String?,
    val payMethodName: String?,
    val campus: String?,
    val notes: String?,
    val productBaseId: String?,
    val productBaseName: String?,

    val productNameTrans: String?,
    val metaData: String?,
    val productMetaData: String?,

    val currencyCode: String?, // code
    val currencyBase: Float?, // 导论币
    val productName: String? // 兑换讯飞币
) {
    // 校园充值金额
    val markOrderFee: String
        get() = "$currencyMark ${currencyFormat(orderFee)}"

    // 金额格式转换
    private fun currencyFormat(amount: Int): String {
        // Groups digits in threes and always shows two decimals, e.g. 123456 becomes 1234.56 and
        // then "1,234.56".
        val df = DecimalFormat("###,###,##0.00")
        return df.format(amount / 100F)
    }

    /**
     * Only source 0 counts; a null or any other source gives false.
     */
    fun fromCampus(): Boolean {
        return source == 0
    }

    /**
     * Any source other than 0, null included, falls to the online label.
     */
    fun getRechargeTypeStr(): String {
        return if (source == 0) {
            getString(R.string.user_recharge_type_2) // 线下订单
        } else {
            getString(R.string.user_recharge_type_0) // 在线充值
        }

    }

    fun getPaperImage(): Int {
        // Empty or null metadata, and any level name not listed, all fall back to the HSK1 icon.
        if (!productMetaData.isNullOrEmpty()) {
            val bean = parseJson(productMetaData, RepoLearnRecordBean::class.java)
            return when (bean.level_name) {
                MockLevelTypes.HSK1.type -> R.drawable.bus_ic_level_hsk_1
                MockLevelTypes.HSK2.type -> R.drawable.bus_ic_level_hsk_2
                MockLevelTypes.HSK3.type -> R.drawable.bus_ic_level_hsk_3
                MockLevelTypes.HSK4.type -> R.drawable.bus_ic_level_hsk_4
                MockLevelTypes.HSK5.type -> R.drawable.bus_ic_level_hsk_5
                MockLevelTypes.HSK6.type -> R.drawable.bus_ic_level_hsk_6
                MockLevelTypes.YCT1.type -> R.drawable.bus_ic_level_yct_1
                MockLevelTypes.YCT2.type -> R.drawable.bus_ic_level_yct_2
                MockLevelTypes.YCT3.type -> R.drawable.bus_ic_level_yct_3
                MockLevelTypes.YCT4.type -> R.drawable.bus_ic_level_yct_4

                else -> R.drawable.bus_ic_level_hsk_1
            }
        } else
            return R.drawable.bus_ic_level_hsk_1
    }

    fun getMoneyStr(): String {
        val cb = currencyBase ?: 0f
        // For example, orderPaid 500 with currencyBase 100 gives "5.0", and 250 gives "2.5". A
        // non-positive orderPaid yields "0.0".
        var money = (if (orderPaid > 0) orderPaid / cb else 0.0).toString()
        // Drops a whole-number ".0" tail, so "5.0" becomes "5" and "2.5" stays.
        if (money.endsWith(".0")) {
            money = money.substring(0, money.indexOf("."))
        }
        return money
    }


}
