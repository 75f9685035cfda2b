/*
 * Runs a card purchase in a non-cancelable dialog. show and the recharge control call createOrder,
 * which shows the working state, asks the repository for an order and opens the checkout through a
 * launcher registered at that moment. When the checkout returns, queryStatus asks the server about
 * the stored orderId and shows paid or failed. Only the paid path calls the listener. The close
 * and cancel controls go through dismiss, which unregisters the launcher and resets
 * ChinaPay.isShowing.
 */
package com.iflytek.clst.mocktest.dialog

import android.app.Dialog
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.iflytek.clst.mocktest.R
import com.iflytek.clst.mocktest.databinding.MockLayoutPayStatusBinding
import com.iflytek.clst.mocktest.repo.MockTestRepository
import com.iflytek.clst.region.ChinaPay
import com.iflytek.drippaysdk.v2.CheckTableOptions
import com.iflytek.drippaysdk.v2.ui.BasicCheckoutTableActivity
import com.iflytek.library_business.service.MockPayStatus
import kotlinx.coroutines.launch

/**
 * The card payment: creates the card order, opens the drip checkout for it and, when the checkout
 * returns, shows the order's state. A paid order is answered to the action listener.
 */
class MockPayStatusDialog(
    private val activity: AppCompatActivity,
    private val productId: Int,
    private val paperName: String,
) {
    private val binding = MockLayoutPayStatusBinding.inflate(activity.layoutInflater)
    /**
     * Not cancelable, so back and outside taps leave it open; only the close and cancel controls
     * close it.
     */
    private val dialog = Dialog(activity).apply {
        setContentView(binding.root)
        setCancelable(false)
    }
    private val repository by lazy { MockTestRepository() }
    private var listener: ((MockPayStatus) -> Unit)? = null
    private var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Set by createOrder and read by queryStatus; it stays empty when the order carries no id.
     */
    private var orderId = ""

    init {
        binding.imgClose.setOnClickListener { dismiss() }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvRecharge.setOnClickListener { createOrder() }
    }

    fun setActionListener(listener: (MockPayStatus) -> Unit) {
        this.listener = listener
    }

    fun show() {
        dialog.show()
        createOrder()
    }

    /** Closing ends the purchase, so ChinaPay may open its payment dialog again. */
    fun dismiss() {
        launcher?.unregister()
        launcher = null
        if (dialog.isShowing) dialog.dismiss()
        ChinaPay.isShowing = false
    }

    /** null: working; true: paid; false: not paid, with the reason. */
    private fun showState(paid: Boolean?, tip: String = "") {
        // Exactly one of the three layouts is visible for each of null, true and false.
        binding.stateView.isVisible = paid == null
        binding.layoutPaySuccess.isVisible = paid == true
        binding.layoutPayFail.isVisible = paid == false
        if (paid == true) binding.tvPaySuccessTip.text = activity.getString(R.string.mock_pay_success_tip, paperName)
        if (paid == false) binding.tvPayFailTip.text = tip
    }

    private fun createOrder() {
        showState(null)
        activity.lifecycleScope.launch {
            try {
                val order = repository.getPayDrip1(productId)
                orderId = order.orderId ?: ""
                // The checkout gets the order number when the order has one, and the orderId
                // otherwise.
                openCheckout(order.orderNo ?: orderId)
            } catch (e: Exception) {
                // Any exception from the order request or the checkout launch shows the failure
                // layout with its message, or the generic tip when the message is null.
                showState(false, e.message ?: activity.getString(R.string.mock_pay_fail_tip))
            }
        }
    }

    private fun openCheckout(orderNo: String) {
        // A retry registers again under the same key, so the earlier launcher is unregistered
        // first.
        launcher?.unregister()
        // Registering on the registry without a lifecycle owner works at any time but must be
        // undone by hand, as dismiss does. The callback ignores the result code, so a checkout
        // that was backed out of still queries the server.
        launcher = activity.activityResultRegistry.register(
            "MockPayStatusDialog", ActivityResultContracts.StartActivityForResult()
        ) { queryStatus() }
        launcher?.launch(BasicCheckoutTableActivity.newIntent(activity, CheckTableOptions().setOrderNo(orderNo)))
    }

    private fun queryStatus() {
        activity.lifecycleScope.launch {
            // checkPayStatus answers a status and an error; anything but status true, a null
            // status included, counts as not paid.
            val (status, error) = repository.checkPayStatus(orderId)
            if (status?.status == true) {
                showState(true)
                // The dialog stays open on the success layout until a close control dismisses it.
                listener?.invoke(MockPayStatus(true, orderId))
            } else {
                showState(false, error?.message ?: activity.getString(R.string.mock_pay_fail_tip))
            }
        }
    }
}
