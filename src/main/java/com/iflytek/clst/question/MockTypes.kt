/*
 * Names the three exam families, pairing each level-list group name with its numeric paper-list
 * code.
 */
package com.iflytek.clst.question

/**
 * Exam families: [type] is the group name of the server's level list (RepoLevelListBean.typeName),
 * [serverType] the mock_type form field of the paper list.
 */
enum class MockTypes(val type: String, val serverType: Int) {
    HSK("HSK", 1),
    HSKK("HSKK", 2),
    YCT("YCT", 3)
}
