/*
 * Holds mutable certificate details, and every field defaults to an empty string or zero so an
 * instance can start empty.
 */
package com.iflytek.clst.user.repo

data class CertificateBean(
    var family_name: String = "",
    var given_name: String = "",
    var country_id: Int = 0,
    var gender: String = "",
    var examination_id: String = "",
    var paper_id: Int = 0,
    var examination_type: Int = 0
)
