/*
 * Fixed choices for the mock home screens: the home tabs, account items, level-detail tabs and
 * exam segments each carry the resource or code string their screens need. The user's sex maps
 * from a stored gender string. HomeTabPagerAdapter and MockHomeUserFragment switch on these
 * values.
 */
package com.iflytek.clst.mocktest.ext

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.iflytek.clst.mocktest.R

/** The home screen's tabs, each with its tab icon. */
enum class HomePageTypes(@DrawableRes val icon: Int) {
    Exercise(R.drawable.mock_ic_tab_exercise),
    User(R.drawable.mock_ic_tab_user)
}

/** The account tab's items, each with its icon and name (a string resource). */
sealed class HomeUserItemTypes(@DrawableRes val icon: Int, @StringRes val name: Int) {
    object Language : HomeUserItemTypes(R.drawable.mock_ic_user_item, R.string.mock_user_item_language)
    object Setting : HomeUserItemTypes(R.drawable.mock_ic_user_item, R.string.mock_user_item_setting)
    object LearnRecord : HomeUserItemTypes(R.drawable.mock_ic_user_item, R.string.mock_user_item_learn_record)
    object Wallet : HomeUserItemTypes(R.drawable.mock_ic_user_item, R.string.mock_user_item_wallet)
    object Exercise : HomeUserItemTypes(R.drawable.mock_ic_user_item, R.string.mock_user_item_exercise)
    object Pricing : HomeUserItemTypes(R.drawable.mock_ic_user_item, R.string.mock_user_item_pricing)
    object Feedback : HomeUserItemTypes(R.drawable.mock_ic_user_item, R.string.mock_user_item_feedback)
    object ComplaintsReport : HomeUserItemTypes(R.drawable.mock_ic_user_item, R.string.mock_user_item_complaints_report)
    object About : HomeUserItemTypes(R.drawable.mock_ic_user_item, R.string.mock_user_item_about)
    object Privacy : HomeUserItemTypes(R.drawable.mock_ic_user_item, R.string.mock_user_item_privacy)
    /**
     * open maps Temp to no route, so tapping it does nothing.
     */
    object Temp : HomeUserItemTypes(R.drawable.mock_ic_user_item, R.string.mock_user_item_temp)
}

/** The level-details tabs. */
enum class LevelPartTypes(@StringRes val title: Int) {
    Description(R.string.mock_level_part_description),
    TestFormat(R.string.mock_level_part_test_format),
    Word(R.string.mock_level_part_word)
}

/** Exam segments by the segment_code the server sends. */
enum class MockPartTypes(val type: String) {
    Listen("listening"),
    Read("reading"),
    Write("writing")
}

/**
 * None holds an empty gender and from skips it, so an empty or null string reaches None only as
 * the fallback. Example: "male" gives Male, while "Male" gives None because the comparison is
 * exact.
 */
enum class MockUserSexTypes(val gender: String) {
    None(""),
    Male("male"),
    Female("female");

    companion object {
        /** The sex of a stored gender string; anything else is None. */
        fun from(gender: String?): MockUserSexTypes = values().firstOrNull { it != None && it.gender == gender } ?: None
    }
}
