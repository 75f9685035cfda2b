/*
 * Shows only the title bar, with one of two name-change titles.
 */
package com.iflytek.clst.user.name

import com.iflytek.clst.user.R
import com.iflytek.clst.user.RouterMap.ChangeNameArgs
import com.iflytek.clst.user.UserTitleActivity
import com.iflytek.ksf.component.routeArgs

/** Changes the family name when its ChangeNameArgs say so, else the given name. */
class UserChangeNameActivity : UserTitleActivity(R.string.user_change_given_name) {
    /**
     * Missing args, or an isFamilyName of false or null, pick the given-name title.
     */
    override fun titleText(): String = getString(
        if (routeArgs<ChangeNameArgs>()?.isFamilyName == true) R.string.user_change_family_name
        else R.string.user_change_given_name
    )
}
