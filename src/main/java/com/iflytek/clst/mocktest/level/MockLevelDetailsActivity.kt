/*
 * Shows a level's title and short description, and builds its tab pager once the description
 * request succeeds. setup starts fetchDescription and reacts to each state the view model emits.
 * The tab list comes from the view model's tabData, and each page is one of three fragments that
 * read the same view model.
 */
package com.iflytek.clst.mocktest.level

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.iflytek.clst.mocktest.databinding.MockActivityLevelDetailsNewBinding
import com.iflytek.clst.mocktest.ext.LevelPartTypes
import com.iflytek.ksf.component.toast
import com.iflytek.ksf.http.KAsync
import com.iflytek.ksf.http.ifSuccess
import com.iflytek.ksf.view.KsfActivity

/** Level details (route extras: RouteMap.MockLevelDetailArgs): the level's title and one tab per tabData entry. */
class MockLevelDetailsActivity : KsfActivity<MockActivityLevelDetailsNewBinding>() {
    private val viewModel by useViewModel<MockLevelDetailNewViewModel>()

    override fun onCreateViewBinding(inflater: LayoutInflater) = MockActivityLevelDetailsNewBinding.inflate(inflater)

    override fun setup() {
        bindingView.layoutBack.setOnClickListener { finish() }
        viewModel.observe(lifecycleScope) { state ->
            state.description.ifSuccess { detail ->
                bindingView.tvLevelLevel.text = detail.level_title
                bindingView.tvLevelNum.text = detail.level_short_desc
                // The adapter check builds the pager and tabs only on the first successful state,
                // so later emissions refresh the texts without recreating the pages.
                if (bindingView.viewpager2.adapter == null) showTabs(viewModel.tabData.toList())
            }
            // A failed request only shows a toast with the error's message; the texts and tabs
            // stay as they were.
            if (state.description is KAsync.Fail) toast(state.description.error?.message)
        }
        viewModel.fetchDescription()
    }

    private fun showTabs(tabs: List<LevelPartTypes>) {
        bindingView.viewpager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            // Picks a position's page by the tab's type; any type other than Description and
            // TestFormat gets the word list.
            override fun createFragment(position: Int): Fragment = when (tabs[position]) {
                LevelPartTypes.Description -> MockLevelDescriptionFragment()
                LevelPartTypes.TestFormat -> MockLevelTestFormatFragment()
                else -> MockLevelWordFragment()
            }
        }
        TabLayoutMediator(bindingView.levelTabLt, bindingView.viewpager2) { tab, position ->
            tab.setText(tabs[position].title)
        }.attach()
    }
}
