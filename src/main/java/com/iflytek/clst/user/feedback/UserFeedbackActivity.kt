/*
 * A screen of UserActivityFeedbackBinding whose layoutTopBar gets the user_feedback title and a
 * back arrow that closes it.
 */
package com.iflytek.clst.user.feedback

import android.view.LayoutInflater
import com.iflytek.clst.user.R
import com.iflytek.clst.user.UserBaseActivity
import com.iflytek.clst.user.databinding.UserActivityFeedbackBinding

class UserFeedbackActivity : UserBaseActivity<UserActivityFeedbackBinding>(R.string.user_feedback) {
    override val topBar get() = bindingView.layoutTopBar

    override fun onCreateViewBinding(inflater: LayoutInflater) = UserActivityFeedbackBinding.inflate(inflater)
}
