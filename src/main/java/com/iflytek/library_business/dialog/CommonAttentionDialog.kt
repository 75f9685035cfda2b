/*
 * Builds a non-cancelable dialog that shows a message with optional OK and Cancel buttons and a
 * close icon. myDialog must run first, because it creates the dialog and content view that show,
 * hide, dismiss and getContentTextView use; calling those earlier throws on an uninitialized
 * lateinit field. Every button path notifies the registered ClickListener, if there is one, and
 * then dismisses.
 */
package com.iflytek.library_business.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.iflytek.ksf.component.onClick
import com.iflytek.library_business.R

class CommonAttentionDialog {
    private lateinit var dialog:Dialog
    private var context: Context? = null
    private var clickListen: ClickListener?=null
    private lateinit var tvContent: TextView

    /**
     * Empty content, okText or cancelText keeps the layout's default text; by default only OK is
     * visible.
     */
    fun myDialog(activity:Activity,content:String,
                 okText:String="", cancelText:String="", isShowCancel:Boolean=false,isShowOk:Boolean=true) {
        context = activity
        dialog = Dialog(activity, R.style.CommonActivityDialogTheme)
        dialog.setContentView(R.layout.dialog_common_attention)
        // The back key and outside taps cannot close it, so only the close icon or a button does.
        dialog.setCancelable(false)
        val imgClose = dialog.findViewById<AppCompatImageView>(R.id.img_dialog_close)
        imgClose.onClick {
            clickListen?.closeListener()
            dismiss()
        }
        tvContent = dialog.findViewById(R.id.tv_dialog_content)
        if (content.isNotEmpty()) {
            tvContent.text = content
        }
        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        if (cancelText.isNotEmpty()) {
            tvCancel.text = cancelText
        }
        tvCancel.isVisible = isShowCancel

        val tvOK = dialog.findViewById<TextView>(R.id.tv_ok)
        if (okText.isNotEmpty()) {
            tvOK.text = okText
        }
        tvOK.isVisible = isShowOk
        tvCancel.setOnClickListener {
            clickListen?.cancelListener()
            dismiss()
        }
        // clickListen is read at click time, so setOnClickCallBack may be called before or after
        // myDialog.
        tvOK.setOnClickListener {
            clickListen?.okListener()
            dismiss()
        }
        // With neither button shown, hide the whole bottom bar
        if (!isShowOk&&!isShowCancel){
            val clBottom = dialog.findViewById<ConstraintLayout>(R.id.cl_dialog_bottom)
            clBottom.isVisible = false

        }
    }

    fun setOnClickCallBack(listener: ClickListener) {
        clickListen = listener
    }

    fun show() {
        dialog.show()
    }
    fun hide() {
        dialog.hide()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    /**
     * Throws if called before myDialog has set tvContent.
     */
    fun getContentTextView(): TextView {
        return tvContent
    }

    interface ClickListener {
        fun okListener()
        fun cancelListener()
        /**
         * The empty default body means implementers need to handle only OK and Cancel.
         */
        fun closeListener(){}

    }
}
