/*
 * Mutable wrapper holding an integer code, a message string and one nested Data record, whose
 * properties are all non-null vars that callers may reassign.
 */
package com.iflytek.clst.mocktest.repo

data class LoginOPTServerApiEntity(
    var code: Int,
    var data: Data,
    var msg: String
) {
    /**
     * Version, build, download and checksum details; integers carry status and size values.
     */
    data class Data(
        var id: Int,
        var name: String,
        var opt_status: Int,
        var version: String,
        var build: Int,
        var download_url: String,
        var must_upgrade: Int,
        var opt_content: String,
        var filesize: Int,
        var checksum_md5: String,
        var version_desc: String
    )
}
