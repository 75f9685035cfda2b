/*
 * Gives the user screens a shared title bar: subclasses point topBar at the bar binding, and setup
 * writes the title and wires the back arrow. UserTitleActivity uses the bar itself as the whole
 * screen.
 */
package com.iflytek.clst.user

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import com.iflytek.ksf.view.KsfActivity
import com.iflytek.library_business.databinding.BusLayoutTitleArrowGreyLeftBinding

/** A user screen under the title bar: it sets its title, and the back arrow closes it. */
abstract class UserBaseActivity<VB : ViewBinding>(@StringRes private val titleRes: Int) : KsfActivity<VB>() {
    protected abstract val topBar: BusLayoutTitleArrowGreyLeftBinding

    /**
     * Defaults to titleRes; an override replaces the title in both the window title and the bar.
     */
    protected open fun titleText(): String = getString(titleRes)

    override fun setup() {
        val text = titleText()
        setTitle(text)
        topBar.tvTitle.text = text
        topBar.ivBack.setOnClickListener { finish() }
    }
}

/** A user screen that shows the title bar alone. */
abstract class UserTitleActivity(@StringRes titleRes: Int) :
    UserBaseActivity<BusLayoutTitleArrowGreyLeftBinding>(titleRes) {
    /**
     * The bar binding is the content view, so topBar and bindingView are the same object.
     */
    override val topBar get() = bindingView

    // Inflated with a parent and set with its own layout params, the bar keeps its 48 dp at the top instead of filling the window.
    override fun onCreateViewBinding(inflater: LayoutInflater) = BusLayoutTitleArrowGreyLeftBinding.inflate(inflater, FrameLayout(this), false)

    override fun setContentView(view: View) = super.setContentView(view, view.layoutParams)
}
