/*
 * A screen of UserActivityPrivacyBinding whose layoutTopBar gets the user_privacy title and a back
 * arrow that closes it.
 */
package com.iflytek.clst.user.privacy

import android.view.LayoutInflater
import com.iflytek.clst.user.R
import com.iflytek.clst.user.UserBaseActivity
import com.iflytek.clst.user.databinding.UserActivityPrivacyBinding

class UserPrivacyActivity : UserBaseActivity<UserActivityPrivacyBinding>(R.string.user_privacy) {
    override val topBar get() = bindingView.layoutTopBar

    override fun onCreateViewBinding(inflater: LayoutInflater) = UserActivityPrivacyBinding.inflate(inflater)
}
