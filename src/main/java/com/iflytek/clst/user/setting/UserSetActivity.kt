/*
 * Screen that passes its title string resource, user_setting, to UserTitleActivity and adds
 * nothing else.
 */
package com.iflytek.clst.user.setting

import com.iflytek.clst.user.R
import com.iflytek.clst.user.UserTitleActivity

class UserSetActivity : UserTitleActivity(R.string.user_setting)
