/*
 * Shows only the title bar, titled user_reset_pwd.
 */
package com.iflytek.clst.user.pwd

import com.iflytek.clst.user.R
import com.iflytek.clst.user.UserTitleActivity

class UserResetPwdActivity : UserTitleActivity(R.string.user_reset_pwd)
