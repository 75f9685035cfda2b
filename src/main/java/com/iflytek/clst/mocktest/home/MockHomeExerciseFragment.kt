/*
 * Draws the exercise tab from the activity-scoped MockHomeViewModel, so this page and the account
 * page share one model. onData splits each data set update into the level header, shown in the
 * page's own views, and list items bound by type. homeExerciseInfo drives the refresh spinner and
 * error toasts, and awaiting it reloads the data. Reloads happen on view creation, pull to
 * refresh, a level change event and a paid purchase. The data set observer is added in
 * onViewCreated and removed in onDestroyView before the binding is dropped.
 */
package com.iflytek.clst.mocktest.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.iflytek.clst.mocktest.RouteMap
import com.iflytek.clst.mocktest.databinding.MockFragmentHomeExerciseBinding
import com.iflytek.clst.mocktest.databinding.MockItemHomeExerciseChildBinding
import com.iflytek.clst.mocktest.databinding.MockItemHomeExerciseMoneyBinding
import com.iflytek.clst.mocktest.databinding.MockItemHomeExerciseParentBinding
import com.iflytek.clst.mocktest.databinding.MockItemHomeFilePaperBinding
import com.iflytek.clst.mocktest.ext.MockHeLevelEntity
import com.iflytek.clst.mocktest.ext.MockModuleEntity
import com.iflytek.clst.mocktest.ext.MockMoneyEntity
import com.iflytek.clst.mocktest.level.MockLevelChooseActivity
import com.iflytek.clst.mocktest.repo.AssignmentStatus
import com.iflytek.clst.mocktest.repo.MockLevelResource
import com.iflytek.clst.mocktest.repo.RepoAssignmentBean
import com.iflytek.clst.mocktest.repo.RepoLevelDetailBean
import com.iflytek.clst.mocktest.repo.RepoPaperBean
import com.iflytek.clst.question.examination.ExaminationHelper.PaperStatusTypes
import com.iflytek.clst.region.ChinaPay
import com.iflytek.ksf.component.toast
import com.iflytek.ksf.http.KAsync
import com.iflytek.ksf.viewmodel.ViewModelFactory
import com.iflytek.library_business.msg.NoneParamsMsgEvent
import com.iflytek.library_business.service.MockPayStatus
import com.iflytek.library_business.utils.UserUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zfy.kadapter.KAdapter
import com.zfy.kadapter.KModel
import com.zfy.kadapter.extensions.dataSetOf
import com.zfy.kadapter.extensions.submit

/** The exercise tab: the level header and the items of MockHomeViewModel.homeExerciseDataSet. */
class MockHomeExerciseFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; onData uses a safe call on it, so it skips
     * the header when no view exists.
     */
    private var binding: MockFragmentHomeExerciseBinding? = null
    /**
     * Scoped to the activity, so the same model instance serves both home tabs and outlives this
     * fragment's view.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity(), ViewModelFactory(null))[MockHomeViewModel::class.java] }
    private val items = dataSetOf()
    /**
     * Kept so a tap on the header opens the details of the level shown; null when the data set has
     * no header model.
     */
    private var levelDetail: RepoLevelDetailBean? = null

    // The level header model fills the page's header; the other models are the list's items.
    private val onData: (List<KModel>) -> Unit = { all ->
        levelDetail = all.firstNotNullOfOrNull { it.data as? MockHeLevelEntity }?.detail
        binding?.apply {
            tvLevelLevel.text = levelDetail?.userLevelName
            // Example: a paperCount of 12 shows "12 papers"; with no header model the three texts
            // are set to null and show empty.
            tvLevelNum.text = levelDetail?.let { "${it.paperCount} papers" }
            tvLevelText.text = levelDetail?.levelDesc
        }
        items.submit { clear(); addAll(all.filter { it.data !is MockHeLevelEntity }) }
    }

    // A paid purchase reloads the tab and, when logged in, the user info with its credit.
    private val onPayStatus: (MockPayStatus) -> Unit = {
        if (it.isPaySuccess) {
            // Only isPaySuccess true reloads; a failed payment leaves the list as it was.
            viewModel.homeExerciseInfo.await()
            if (UserUtil.isLogin()) viewModel.userInfo.await()
        }
    }

    /**
     * The binding is kept for onViewCreated and onData; the root is not attached here because the
     * fragment manager attaches what is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MockFragmentHomeExerciseBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Non-null here, as onCreateView has just set it.
        val b = binding!!
        // Each bind pairs a model class with an item layout; a model is drawn by the binder for
        // its data's class.
        b.rvExercise.adapter = KAdapter(items) {
            bind(MockModuleEntity::class, MockItemHomeExerciseParentBinding::inflate) { v, m ->
                v.tvModuleName.text = m.title
                // The discount label is always hidden on module titles.
                v.tvDiscount.isVisible = false
            }
            bind(MockMoneyEntity::class, MockItemHomeExerciseMoneyBinding::inflate) { v, m ->
                v.tvMoneyUnit.text = m.moneyUnit
                // Example: the symbol "$" with the price string "9.9" shows "$9.9".
                v.tvMoney.text = m.currencySymbol + m.productPriceString
            }
            bind(RepoPaperBean::class, MockItemHomeExerciseChildBinding::inflate) { v, m ->
                v.show(m.title, PaperStatusTypes.from(m.emulatePaperStatus), m.guide, m.credit, m.credit_enough != false)
                // The buy control starts a ChinaPay purchase for this paper's product, and
                // onPayStatus gets its result.
                v.tvPaperBuy.setOnClickListener { ChinaPay().pay(m.product_id, m.title, onPayStatus) }
                // Papers hide the send and due rows, which only assignments fill.
                v.llAssignmentTime.isVisible = false
                v.llDueOn.isVisible = false
            }
            bind(RepoAssignmentBean::class, MockItemHomeExerciseChildBinding::inflate) { v, m ->
                v.show(m.title, PaperStatusTypes.from(AssignmentStatus.getEmulatePaperStatus(m.assignment_status)), m.guide, 0, m.credit_enough)
                v.tvPaperBuy.setOnClickListener { ChinaPay().pay(m.product_id, m.title, onPayStatus) }
                v.tvSendOn.text = m.plan_send_time
                v.tvDueOn.text = m.plan_due_time
            }
            bind(MockLevelResource::class, MockItemHomeFilePaperBinding::inflate) { v, m -> v.tvFilePaperName.text = m.name }
        }
        viewModel.homeExerciseDataSet.observe(onData)
        // The direct call draws the data already held; the observer added above handles later
        // changes.
        onData(viewModel.homeExerciseDataSet)
        viewModel.homeExerciseInfo.observe(viewLifecycleOwner.lifecycleScope) {
            // Loading shows the refresh spinner and every other state hides it; a failure also
            // toasts its message.
            b.refreshSrl.isRefreshing = it is KAsync.Loading
            if (it is KAsync.Fail) toast(it.error?.message)
        }
        b.refreshSrl.setOnRefreshListener { viewModel.homeExerciseInfo.await() }
        // A level chosen on another screen posts KEY_LEVEL_CHANGE, and the tab reloads for the new
        // level.
        LiveEventBus.get<NoneParamsMsgEvent>("KEY_LEVEL_CHANGE").observe(viewLifecycleOwner) { viewModel.homeExerciseInfo.await() }
        b.ivChooseLevel.setOnClickListener { startActivity(Intent(requireContext(), MockLevelChooseActivity::class.java)) }
        b.clLevelInfo.setOnClickListener {
            RouteMap.levelDetailsActivity.start(requireContext(), RouteMap.MockLevelDetailArgs(levelDetail))
        }
        // Runs on every view creation, including a view rebuilt after the fragment's view was
        // destroyed.
        viewModel.homeExerciseInfo.await()
    }

    override fun onDestroyView() {
        // The data set observer was added without an owner, so it is removed by hand before the
        // binding is dropped.
        viewModel.homeExerciseDataSet.removeObserver(onData)
        binding = null
        super.onDestroyView()
    }

    /** A paper or assignment: name, status, credits, the guide mark and the buy control when credit is short. */
    private fun MockItemHomeExerciseChildBinding.show(title: String, status: PaperStatusTypes, guide: Boolean, credit: Int, creditEnough: Boolean) {
        tvPaperName.text = title
        tvPaperStatusExam.text = status.name
        // Example: credit 3 shows "3 credits".
        tvPaperCredits.text = "$credit credits"
        ivGoExam.isVisible = guide
        ivGoExam.isSelected = guide
        // Short credit shows buy, plus view for a status past Doing; enough credit shows start for
        // None, continue for Doing and view for any other status.
        tvPaperBuy.isVisible = !creditEnough
        tvPaperStart.isVisible = creditEnough && status == PaperStatusTypes.None
        tvPaperContinue.isVisible = creditEnough && status == PaperStatusTypes.Doing
        tvPaperView.isVisible = status != PaperStatusTypes.None && status != PaperStatusTypes.Doing
        // The use-code, score and marking parts of the shared item layout are always hidden on
        // this tab.
        tvPaperUseCode.isVisible = false
        layoutScoreRate.isVisible = false
        layoutPartScoreRate.isVisible = false
        layoutMarking.isVisible = false
    }
}
