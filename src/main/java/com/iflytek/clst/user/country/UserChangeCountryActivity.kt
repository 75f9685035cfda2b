/*
 * Shows only the title bar, titled user_change_country.
 */
package com.iflytek.clst.user.country

import com.iflytek.clst.user.R
import com.iflytek.clst.user.UserTitleActivity

class UserChangeCountryActivity : UserTitleActivity(R.string.user_change_country)
