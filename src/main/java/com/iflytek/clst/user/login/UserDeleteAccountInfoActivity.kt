/*
 * Shows only the title bar, titled user_delete_account.
 */
package com.iflytek.clst.user.login

import com.iflytek.clst.user.R
import com.iflytek.clst.user.UserTitleActivity

class UserDeleteAccountInfoActivity : UserTitleActivity(R.string.user_delete_account)
