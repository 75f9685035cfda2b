/*
 * Backs the home ViewPager2 with one fragment per entry of the given tab list; the page count is
 * the list's size.
 */
package com.iflytek.clst.mocktest.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.iflytek.clst.mocktest.ext.HomePageTypes

/** One page per home tab: the exercise page and the account page. */
class HomeTabPagerAdapter(activity: FragmentActivity, private val tabItems: List<HomePageTypes>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount() = tabItems.size

    /**
     * Anything but Exercise yields the account page, so the list [Exercise, User] gives the
     * exercise page at 0 and the account page at 1.
     */
    override fun createFragment(position: Int): Fragment =
        if (tabItems[position] == HomePageTypes.Exercise) MockHomeExerciseFragment() else MockHomeUserFragment()
}
