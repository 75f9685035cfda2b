/*
 * Creates China orders and queries their pay status through MockTestRepository. Each order request
 * gets a fresh state, while status states are cached by order id in orderStatus, so repeated
 * queries for one order share a single state object.
 */
package com.iflytek.clst.region

import com.iflytek.clst.mocktest.repo.MockPayOrderEntity
import com.iflytek.clst.mocktest.repo.MockPayParam
import com.iflytek.clst.mocktest.repo.MockTestRepository
import com.iflytek.clst.mocktest.repo.RepoPayStatusBean
import com.iflytek.ksf.viewmodel.KsfViewModel
import com.iflytek.ksf.viewmodel.UseState
import com.iflytek.ksf.viewmodel.useState
import java.util.concurrent.ConcurrentHashMap

open class MockPayViewModel : KsfViewModel() {
    private val repository by lazy { MockTestRepository() }
    /**
     * Entries are only ever added, so each order id keeps its state for the view model's life; the
     * concurrent map allows calls from several threads.
     */
    private val orderStatus = ConcurrentHashMap<String, UseState<RepoPayStatusBean>>()

    /** The order id of the latest China order. */
    var productOrderId: String = ""

    /** A new state for each order, so each purchase's observer sees its own order only. */
    fun fetchProductOrder(productId: Int, channel: String): UseState<MockPayOrderEntity> =
        useState { repository.createChinaOrder(MockPayParam(productId, channel)) }

    /** One state per order id: the first call hands it out to be awaited, each later call runs it again. */
    fun fetchOrderStatus(orderId: String): UseState<RepoPayStatusBean> {
        orderStatus[orderId]?.let {
            it.await()
            return it
        }
        return useState { repository.getChinaPayStatus(orderId) }.also { orderStatus[orderId] = it }
    }
}
