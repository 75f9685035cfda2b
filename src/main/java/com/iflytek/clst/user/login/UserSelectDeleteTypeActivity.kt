/*
 * Shows only the title bar, titled user_delete_type.
 */
package com.iflytek.clst.user.login

import com.iflytek.clst.user.R
import com.iflytek.clst.user.UserTitleActivity

class UserSelectDeleteTypeActivity : UserTitleActivity(R.string.user_delete_type)
