/*
 * Holds a nullable list of code strings, so null differs from empty.
 */
package com.iflytek.clst.mocktest.repo

data class MockCodeListBean(
    val codes: List<String>?
)
