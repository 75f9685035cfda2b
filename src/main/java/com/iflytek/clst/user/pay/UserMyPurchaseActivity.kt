/*
 * A screen of UserActivityMyPurchaseBinding whose layoutTopBar gets the user_wallet title and a
 * back arrow that closes it.
 */
package com.iflytek.clst.user.pay

import android.view.LayoutInflater
import com.iflytek.clst.user.R
import com.iflytek.clst.user.UserBaseActivity
import com.iflytek.clst.user.databinding.UserActivityMyPurchaseBinding

class UserMyPurchaseActivity : UserBaseActivity<UserActivityMyPurchaseBinding>(R.string.user_wallet) {
    override val topBar get() = bindingView.layoutTopBar

    override fun onCreateViewBinding(inflater: LayoutInflater) = UserActivityMyPurchaseBinding.inflate(inflater)
}
