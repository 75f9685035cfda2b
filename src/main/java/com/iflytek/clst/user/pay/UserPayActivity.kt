/*
 * Shows only the title bar, titled user_pay.
 */
package com.iflytek.clst.user.pay

import com.iflytek.clst.user.R
import com.iflytek.clst.user.UserTitleActivity

class UserPayActivity : UserTitleActivity(R.string.user_pay)
