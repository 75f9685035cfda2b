/*
 * Runs the mainland payment flow for a paper purchase: it shows a payment-method dialog, creates
 * an order through MockPayViewModel, and hands that order to the DripPay SDK or to a card status
 * dialog. Control runs from pay to createOrderCard or createOrderUseCombo, then to startPay, and
 * on SDK success to getPayStatus, which reports through the caller's status callback. The
 * companion flag isShowing is shared by all instances and stops a second dialog from opening. It
 * is cleared when the dialog's second callback runs or when any SDK result arrives. initDripPay
 * runs at the start of every pay call, so the SDK is configured before startPay can run.
 */
package com.iflytek.clst.region

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.iflytek.analysis.api.AnalysisSdk
import com.iflytek.clst.mocktest.dialog.MockPayStatusDialog
import com.iflytek.clst.mocktest.repo.MockPayOrderEntity
import com.iflytek.drippaysdk.DripPayConfig
import com.iflytek.drippaysdk.DripPayOne
import com.iflytek.drippaysdk.entities.Charge
import com.iflytek.drippaysdk.exception.DripPayException
import com.iflytek.drippaysdk.listener.IPayListener
import com.iflytek.drippaysdk.paydialog.DialogConfig
import com.iflytek.drippaysdk.paydialog.PayMethodDialog
import com.iflytek.ksf.component.getString
import com.iflytek.ksf.view.AppContext
import com.iflytek.ksf.viewmodel.ViewModelFactory
import com.iflytek.library_business.AppConfigManager
import com.iflytek.library_business.AppSettings
import com.iflytek.library_business.PayStateTypes
import com.iflytek.library_business.service.IMockPayService
import com.iflytek.library_business.service.MockPayStatus
import com.iflytek.library_business.utils.UserUtil
import com.iflytek.library_business.utils.toJson
import com.iflytek.library_business.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChinaPay : IMockPayService {
    companion object {
        /**
         * Set true right after the dialog is shown, and while true, pay does nothing.
         * createOrderCard also reads it, forwarding a success only while it is still true.
         */
        var isShowing: Boolean = false
    }

    val PAY_TAG = "ChinaPay"
    /**
     * Read once when the instance is built, so the view model and the card dialog are tied to
     * whichever activity was current at that moment.
     */
    private val appcompatActivity = AppContext.appcompatActivity

    /**
     * Created lazily on the first order request and scoped to that activity's store. It is added
     * as a lifecycle observer only if the class implements LifecycleObserver.
     */
    private val viewModel: MockPayViewModel by lazy {
        ViewModelProvider(
            appcompatActivity,
            ViewModelFactory(appcompatActivity.intent.extras)
        )[MockPayViewModel::class.java].also {
            if (it is LifecycleObserver) {
                appcompatActivity.lifecycle.addObserver(it)
            }
        }
    }

    override fun pay(productId: Int, paperName: String, status: (status: MockPayStatus) -> Unit) {
        Log.i(PAY_TAG, "MockPay---china --$isShowing")
        initDripPay()
        if (!isShowing) {
            PayDialog({ payment, dialog ->
                dialog.dismiss()
                // A productId of zero or less creates no order and shows the failure text with the
                // "[0]" suffix.
                if (productId > 0) {
                    // CardPay goes to the card status dialog, and every other payment type is
                    // routed through the DripPay SDK.
                    if (payment == PayDialog.Payment.CardPay) {
                        createOrderCard(productId, payment, paperName, status)
                    } else {
                        createOrderUseCombo(productId, payment, paperName, status)
                    }
                } else {
                    toast(R.string.user_pay_fail.getString() + "[0]")
                }
            }, {
                isShowing = false
            }).show(AppContext.appcompatActivity.supportFragmentManager)
            isShowing = true
        }
    }


    private fun createOrderUseCombo(
        productId: Int,
        payment: PayDialog.Payment?,
        paperName: String,
        status: (status: MockPayStatus) -> Unit
    ) {
        // A null payment falls back to the "alipay" channel.
        val payChannel = payment?.channel ?: "alipay"
        val combo =
            viewModel.fetchProductOrder(productId, payChannel)
        // The handler runs only for a non-null result, so a failed order request leaves isShowing
        // unchanged.
        combo.observe(viewModel.viewModelScope) { (result, _) ->
            result?.let { order ->
                AnalysisSdk.logEvent(
                    "hskapp_start1_click", mapOf(
                        "logged_in" to (if (UserUtil.isLogin()) "True" else "False"),
                        "people_id" to AppSettings.getPeopleId().toString(),
                        "unlimited" to AppSettings.isFree().toString(),
                        "exam_type" to AppSettings.getUserSelectLevelType(),
                        "paper_type" to paperName,
                        "type" to "buy",
                        "order_id" to order.order_id.toString()
                    )
                )
                // A null order_id is stored as an empty string, which is then used only in the log
                // lines below.
                viewModel.productOrderId = order.order_id ?: ""
                startPay(
                    AppContext.activity!!,
                    order, viewModel.productOrderId){ result, _ ->
                    if (result == PayStateTypes.Success) {
                        Log.e(PAY_TAG, "MockPay---Success  订单号：${viewModel.productOrderId}")
                        // Only a success goes on to poll the order status, while cancel and fail
                        // are just logged.
                        getPayStatus(order.order_id, status)
                    } else if (result == PayStateTypes.Cancel) {
                        Log.e(PAY_TAG, "MockPay---Cancel  订单号：${viewModel.productOrderId}")
                    } else if (result == PayStateTypes.Fail) {
                        Log.e(PAY_TAG, "MockPay---Fail   订单号：${viewModel.productOrderId}")
                    }
                    // Any SDK result clears the flag, so the next pay call can open the dialog
                    // again.
                    isShowing=false
                }
            }
        }
        // The handler is attached before the request is awaited.
        combo.await()

    }

    private fun createOrderCard(
        productId: Int,
        payment: PayDialog.Payment?,
        paperName: String,
        status: (status: MockPayStatus) -> Unit
    ) {
        // The card path never touches DripPay or resets isShowing. A result that is not a success,
        // or one that comes after the flag has been cleared, closes the dialog instead.
        MockPayStatusDialog(AppContext.appcompatActivity,productId,paperName).apply {
            show()
            setActionListener {
                if (it.isPaySuccess && isShowing) {
                    status.invoke(it)
                } else {
                    dismiss()
                }
            }
        }


    }

    private var listener: IPayListener? = null
    private fun getPayStatus(
        orderIds: String?, status: (status: MockPayStatus) -> Unit
    ) {
        // queryNum is local to each call and captured by the handler, so it counts only the failed
        // results for this order. With four false results in a row, the counts 0, 1 and 2 each
        // start a re-query, and at 3 the "[1]" failure toast is shown instead.
        var queryNum = 0
        // A null order id skips the status check completely, and the caller's callback is never
        // invoked.
        orderIds?.let { orderId ->
            val state = viewModel.fetchOrderStatus(orderId)
            state.observe(viewModel.viewModelScope)
            { (result, _) ->
                result?.let {
                    if (it.status) {
                        status.invoke(MockPayStatus(true, orderId))
                    } else {
                        // Query the order status again a few times before reporting failure
                        if (queryNum < 3) {
                            // Each re-query waits 300 ms on the IO dispatcher before asking for
                            // the status again.
                            GlobalScope.launch(Dispatchers.IO) {
                                delay(300)
                                viewModel.fetchOrderStatus(orderId)
                            }
                        } else {
                            toast(R.string.user_pay_fail.getString() + "[1]")
                        }
                        queryNum++
                    }
                }
            }
            state.await()
        }
    }

    /**
     * The server URL is the configured base URL followed by "drip/". A DripPayException is only
     * printed, so pay still goes on to show the dialog.
     */
    private fun initDripPay() {
        val config = DripPayConfig.Builder()
            .setWxPartnerId("YOUR_WX_PARTNER_ID")
            .setWxAppId("YOUR_WX_APP_ID")
            .setOsspServerUrl(
                AppConfigManager.getConfig().serverUrl + "drip/"
            )
            .build()
        try {
            DripPayOne.initialize(config)
            initPayMethodDialog()
        } catch (e: DripPayException) {
            e.printStackTrace()
        }
    }

    private fun initPayMethodDialog() {
        val builder = DialogConfig.Builder()
        builder.setAliPayIcon(R.drawable.user_pay_zfb)
        builder.setWxPayIcon(R.drawable.user_pay_wx)
        PayMethodDialog.setPayMethodDialogConfig(builder.build())
    }

    /**
     * The order is serialized to JSON and parsed into a Charge. The listener is kept in a field,
     * and it reports success and cancel with an empty error and errors as "C1".
     */
    private fun startPay(activity: Activity, order: MockPayOrderEntity?, orderId: String,result:(status:PayStateTypes,error: String) ->Unit){
        try {
            val json = order.toJson()
            Log.e(PAY_TAG, "订单json ==== $json")

            listener = object : IPayListener {
                // This event is only logged and never reaches the result callback.
                override fun onOrderEvent(isSuccess: Boolean, charge: Charge?, msg: String?) {
                    Log.i(PAY_TAG, "onOrderEvent $isSuccess $charge $msg")
                }

                override fun onSuccess(charge: Charge?) {
                    Log.i(PAY_TAG, "onSuccess $charge")
                    result(PayStateTypes.Success,"")

                }

                override fun onCancel(charge: Charge?) {
                    Log.i(PAY_TAG, "onCancel $charge")
                    result(PayStateTypes.Cancel,"")

                }

                override fun onError(charge: Charge?, msg: String?) {
                    Log.i(PAY_TAG, "onError $charge $msg")
                    result(PayStateTypes.Fail,"C1")
                }
            }
            PayMethodDialog.handleCharge(activity, Charge.from(json), listener)
        }catch (e:Exception){
            e.printStackTrace()

            if (e is DripPayException){
                ToastUtils.showShort(e.message)
                if("device has no wechat pay ability, please upgrade or install wechat" == e.message){

                }
            }

        }

    }

}
