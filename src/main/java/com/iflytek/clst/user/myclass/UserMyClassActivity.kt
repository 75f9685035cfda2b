/*
 * A screen of UserActivityMyClassBinding whose layoutTopBar gets the user_my_class title and a
 * back arrow that closes it.
 */
package com.iflytek.clst.user.myclass

import android.view.LayoutInflater
import com.iflytek.clst.user.R
import com.iflytek.clst.user.UserBaseActivity
import com.iflytek.clst.user.databinding.UserActivityMyClassBinding

class UserMyClassActivity : UserBaseActivity<UserActivityMyClassBinding>(R.string.user_my_class) {
    override val topBar get() = bindingView.layoutTopBar

    override fun onCreateViewBinding(inflater: LayoutInflater) = UserActivityMyClassBinding.inflate(inflater)
}
