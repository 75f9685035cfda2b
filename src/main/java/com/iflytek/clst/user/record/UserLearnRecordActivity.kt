/*
 * Screen that passes its title string resource, user_learn_record, to UserTitleActivity and adds
 * nothing else.
 */
package com.iflytek.clst.user.record

import com.iflytek.clst.user.R
import com.iflytek.clst.user.UserTitleActivity

class UserLearnRecordActivity : UserTitleActivity(R.string.user_learn_record)
