/*
 * Shows only the title bar, titled user_confirm_account.
 */
package com.iflytek.clst.user.login

import com.iflytek.clst.user.R
import com.iflytek.clst.user.UserTitleActivity

class UserConfirmAccountActivity : UserTitleActivity(R.string.user_confirm_account)
