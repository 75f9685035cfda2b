/*
 * Offers the three payment ways as a list, keeps the tapped one as selected and reports it through
 * onPay when confirmBtn is pressed. answered tells a confirmed close apart from any other: once
 * confirmBtn has been pressed, the later dismissal no longer fires onDismiss. Closing the dialog
 * after a payment is left to onPay, which receives the dialog for that.
 */
package com.iflytek.clst.region

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.iflytek.clst.region.databinding.UserPayDialogBinding
import com.iflytek.clst.region.databinding.UserPayDialogItemBinding

/**
 * Lists the payments; confirmBtn answers the chosen one to [onPay], closeIv dismisses. [onDismiss]
 * runs when the dialog goes away without a payment chosen (close, back, outside touch).
 */
class PayDialog(
    private val onPay: (payment: Payment, dialog: PayDialog) -> Unit = { _, _ -> },
    private val onDismiss: () -> Unit = {},
) : DialogFragment() {

    // channel holds the pay channel name (alipay, wxpay, card); the list shows the entries in
    // declaration order.
    enum class Payment(val channel: String, @StringRes val title: Int, @DrawableRes val icon: Int) {
        Alipay("alipay", R.string.region_pay_alipay, R.drawable.user_pay_zfb),
        WechatPay("wxpay", R.string.region_pay_wechat, R.drawable.user_pay_wx),
        CardPay("card", R.string.region_pay_card, R.drawable.region_pay_card),
    }

    // Starts at Alipay, so confirming without tapping a row pays with Alipay; only a row tap
    // changes it.
    var selected: Payment = Payment.Alipay
        private set
    private var answered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog rebuilt by the system has lost its callbacks.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = UserPayDialogBinding.inflate(inflater, container, false)
        binding.contentRv.layoutManager = LinearLayoutManager(inflater.context)
        binding.contentRv.adapter = PaymentAdapter()
        binding.closeIv.setOnClickListener { dismiss() }
        binding.confirmBtn.setOnClickListener {
            // Set before onPay so that, if onPay dismisses the dialog, the dismiss callback is
            // skipped; pressing confirm again calls onPay again.
            answered = true
            onPay(selected, this)
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // With no argument this resolves to the onDismiss constructor lambda, not to this
        // one-argument method.
        if (!answered) onDismiss()
    }

    // Every dialog uses the same tag, PayDialog.
    fun show(manager: FragmentManager) = show(manager, "PayDialog")

    private inner class PaymentAdapter : RecyclerView.Adapter<PaymentAdapter.Holder>() {
        inner class Holder(val binding: UserPayDialogItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(UserPayDialogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = Payment.values().size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val payment = Payment.values()[position]
            holder.binding.logoIv.setImageResource(payment.icon)
            holder.binding.titleTv.setText(payment.title)
            holder.binding.root.isSelected = payment == selected
            holder.binding.root.setBackgroundColor(if (payment == selected) Color.parseColor("#E6F0FF") else Color.TRANSPARENT)
            holder.binding.root.setOnClickListener {
                selected = payment
                // Rebinds all three rows so the previous choice loses its highlight.
                notifyDataSetChanged()
            }
        }
    }
}
