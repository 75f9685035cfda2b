package com.iflytek.clst.mocktest.ext

import com.iflytek.clst.mocktest.repo.RepoLevelDetailBean

/** Exercise tab: the level header. */
data class MockHeLevelEntity(val detail: RepoLevelDetailBean?)

/** Exercise tab: a module title, with or without the line under it. */
data class MockModuleEntity(val title: String, val isShowLine: Boolean)

/** Exercise tab: the price item (symbol, price, its text without a trailing ".0", currency code). */
data class MockMoneyEntity(
    var currencySymbol: String = "",
    var productPrice: Double = 0.0,
    var productPriceString: String = "",
    var moneyUnit: String = "",
)

/** Account tab: the header; credit is the user's credit, isRefresh asks to reload the avatar. */
data class MockHuHeaderEntity(
    val name: String,
    val cover: String,
    val sex: MockUserSexTypes,
    val credit: Int,
    val isRefresh: Boolean = true,
)

/** Account tab: an item row. */
data class MockHuChildEntity(val type: HomeUserItemTypes, val isShowRedPoint: Boolean = false)

/** Account tab: the trailing filing item (MockChina only). */
data class MockHuChildTempEntity(val type: HomeUserItemTypes)
