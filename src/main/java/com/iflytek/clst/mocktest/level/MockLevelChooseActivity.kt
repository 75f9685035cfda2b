/*
 * Lets the user pick one of fourteen exam levels and save it as the study level. setup pairs each
 * level view with its MockLevelTypes, preselects the stored level and keeps every highlight in
 * step with chosen through mark(). tvConfirm hands the choice to the home view model, and a
 * KEY_LEVEL_CHANGE event closes the screen.
 */
package com.iflytek.clst.mocktest.level

import android.view.LayoutInflater
import com.iflytek.clst.mocktest.R
import com.iflytek.clst.mocktest.databinding.MockActivityLevelChooseNewBinding
import com.iflytek.clst.mocktest.home.MockHomeViewModel
import com.iflytek.clst.question.examination.MockLevelTypes
import com.iflytek.ksf.view.KsfActivity
import com.iflytek.library_business.AppSettings
import com.iflytek.library_business.msg.NoneParamsMsgEvent
import com.jeremyliao.liveeventbus.LiveEventBus

/** Level chooser: tvConfirm saves the chosen level; the screen closes once the level change is posted. */
class MockLevelChooseActivity : KsfActivity<MockActivityLevelChooseNewBinding>() {
    private val viewModel by useViewModel<MockHomeViewModel>()
    /**
     * Stays null when the stored name matches none of the fourteen levels and no level has been
     * tapped; tvConfirm then does nothing.
     */
    private var chosen: MockLevelTypes? = null

    override fun onCreateViewBinding(inflater: LayoutInflater) = MockActivityLevelChooseNewBinding.inflate(inflater)

    override fun setup() {
        val b = bindingView
        val levels = mapOf(
            b.tvHskLevel1 to MockLevelTypes.HSK1, b.tvHskLevel2 to MockLevelTypes.HSK2, b.tvHskLevel3 to MockLevelTypes.HSK3,
            b.tvHskLevel4 to MockLevelTypes.HSK4, b.tvHskLevel5 to MockLevelTypes.HSK5, b.tvHskLevel6 to MockLevelTypes.HSK6,
            b.tvHskLevel79 to MockLevelTypes.HSK7_9, b.tvHskkLevel1 to MockLevelTypes.HSKK1, b.tvHskkLevel2 to MockLevelTypes.HSKK2,
            b.tvHskkLevel3 to MockLevelTypes.HSKK3, b.tvYctLevel1 to MockLevelTypes.YCT1, b.tvYctLevel2 to MockLevelTypes.YCT2,
            b.tvYctLevel3 to MockLevelTypes.YCT3, b.tvYctLevel4 to MockLevelTypes.YCT4
        )
        chosen = levels.values.firstOrNull { it.type == AppSettings.userSelectLevelType }
        // Repaints every view from chosen, so tapping HSK3 after HSK1 clears HSK1's highlight in
        // the same pass; resource 0 removes the background.
        fun mark() = levels.forEach { (view, type) ->
            view.isSelected = type == chosen
            view.setBackgroundResource(if (type == chosen) R.color.mock_header else 0)
        }
        levels.forEach { (view, type) -> view.setOnClickListener { chosen = type; mark() } }
        mark()
        b.layoutBack.setOnClickListener { finish() }
        b.tvConfirm.setOnClickListener { chosen?.let { viewModel.saveStudySelectLevel(it) } }
        LiveEventBus.get<NoneParamsMsgEvent>("KEY_LEVEL_CHANGE").observe(this) { finish() }
    }
}
