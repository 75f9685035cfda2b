package com.iflytek.clst.user.repo

// 充值订单列表返回
data class RepoRechargeResultBean(
    val totalCount: Int?,
    val pageCount: Int?,
    val displayCount: Int?,
    val list: List<RepoRechargeRecordBean>? = emptyList()
)
