/*
 * Lists every exam level with its server name, family and server id, and maps a stored name back
 * to a level.
 */
package com.iflytek.clst.question.examination

import com.iflytek.clst.question.MockTypes

/**
 * Exam levels: [type] is the level name the server uses (AppSettings.userSelectLevelType),
 * [levelNumber] the level's server id (RepoLevelBean.id and levelId, sent as level_id).
 */
enum class MockLevelTypes(val type: String, val mockType: MockTypes, val levelNumber: Int) {
    HSK1("HSK1", MockTypes.HSK, 1),
    HSK2("HSK2", MockTypes.HSK, 2),
    HSK3("HSK3", MockTypes.HSK, 3),
    HSK4("HSK4", MockTypes.HSK, 4),
    HSK5("HSK5", MockTypes.HSK, 5),
    HSK6("HSK6", MockTypes.HSK, 6),
    /**
     * The server name uses a hyphen, so from("HSK7_9") finds nothing and returns HSK1.
     */
    HSK7_9("HSK7-9", MockTypes.HSK, 7),
    /**
     * Ids jump between families: HSK runs 1 to 7, HSKK 11 to 13 and YCT 21 to 24.
     */
    HSKK1("HSKK1", MockTypes.HSKK, 11),
    HSKK2("HSKK2", MockTypes.HSKK, 12),
    HSKK3("HSKK3", MockTypes.HSKK, 13),
    YCT1("YCT1", MockTypes.YCT, 21),
    YCT2("YCT2", MockTypes.YCT, 22),
    YCT3("YCT3", MockTypes.YCT, 23),
    YCT4("YCT4", MockTypes.YCT, 24);

    companion object {
        /** The level of that server name; an unknown or empty name gives HSK1. */
        fun from(name: String?): MockLevelTypes = values().firstOrNull { it.type == name } ?: HSK1
    }
}
