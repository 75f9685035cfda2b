/*
 * Shows only the title bar, titled user_cancel_delete.
 */
package com.iflytek.clst.user.login

import com.iflytek.clst.user.R
import com.iflytek.clst.user.UserTitleActivity

class UserCancelDeleteActivity : UserTitleActivity(R.string.user_cancel_delete)
