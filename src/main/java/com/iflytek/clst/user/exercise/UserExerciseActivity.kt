/*
 * A screen of UserActivityExerciseMainBinding whose layoutTopBar gets the user_exercise title and
 * a back arrow that closes it.
 */
package com.iflytek.clst.user.exercise

import android.view.LayoutInflater
import com.iflytek.clst.user.R
import com.iflytek.clst.user.UserBaseActivity
import com.iflytek.clst.user.databinding.UserActivityExerciseMainBinding

class UserExerciseActivity : UserBaseActivity<UserActivityExerciseMainBinding>(R.string.user_exercise) {
    override val topBar get() = bindingView.layoutTopBar

    override fun onCreateViewBinding(inflater: LayoutInflater) = UserActivityExerciseMainBinding.inflate(inflater)
}
