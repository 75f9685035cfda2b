/*
 * Shows only the title bar, titled user_certificate_details.
 */
package com.iflytek.clst.user.certificate

import com.iflytek.clst.user.R
import com.iflytek.clst.user.UserTitleActivity

class UserCertificateDetailsActivity : UserTitleActivity(R.string.user_certificate_details)
