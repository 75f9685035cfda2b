/*
 * A screen of UserActivityPricingBinding whose layoutTopBar gets the user_pricing title and a back
 * arrow that closes it.
 */
package com.iflytek.clst.user.pricing

import android.view.LayoutInflater
import com.iflytek.clst.user.R
import com.iflytek.clst.user.UserBaseActivity
import com.iflytek.clst.user.databinding.UserActivityPricingBinding

class UserPricingDetailActivity : UserBaseActivity<UserActivityPricingBinding>(R.string.user_pricing) {
    override val topBar get() = bindingView.layoutTopBar

    override fun onCreateViewBinding(inflater: LayoutInflater) = UserActivityPricingBinding.inflate(inflater)
}
