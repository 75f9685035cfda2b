/*
 * A screen of UserActivityAboutUsBinding whose layoutTopBar gets the user_about_us title and a
 * back arrow that closes it.
 */
package com.iflytek.clst.user.about

import android.view.LayoutInflater
import com.iflytek.clst.user.R
import com.iflytek.clst.user.UserBaseActivity
import com.iflytek.clst.user.databinding.UserActivityAboutUsBinding

class UserAboutUsActivity : UserBaseActivity<UserActivityAboutUsBinding>(R.string.user_about_us) {
    override val topBar get() = bindingView.layoutTopBar

    override fun onCreateViewBinding(inflater: LayoutInflater) = UserActivityAboutUsBinding.inflate(inflater)
}
