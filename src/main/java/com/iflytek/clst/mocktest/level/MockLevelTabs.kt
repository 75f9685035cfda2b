/*
 * Holds the three pages of the level-details pager, each reaching the host activity's
 * MockLevelDetailNewViewModel through levelViewModel(). The description page redraws from the
 * description result. The test-format page lists the segments, starts a part's practice or record
 * request and writes the answer into that part's row. The word page loads the level's words itself
 * over HTTP.
 */
package com.iflytek.clst.mocktest.level

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.iflytek.clst.mocktest.R
import com.iflytek.clst.mocktest.databinding.MockFragmentLevelDescriptionBinding
import com.iflytek.clst.mocktest.databinding.MockFragmentLevelTestFormatBinding
import com.iflytek.clst.mocktest.databinding.MockItemLevelTestFrormatBinding
import com.iflytek.clst.mocktest.databinding.MockItemLevelTestFrormatItemBinding
import com.iflytek.clst.mocktest.repo.RepoInitPartResultEntity
import com.iflytek.clst.mocktest.repo.RepoSegmentPartBean
import com.iflytek.clst.mocktest.repo.SegmentRecordBean
import com.iflytek.clst.mocktest.repo.Segment
import com.iflytek.clst.vocabulary.net.ServerApis
import com.iflytek.ksf.component.toast
import com.iflytek.ksf.http.HttpManager
import com.iflytek.ksf.http.assert
import com.iflytek.ksf.viewmodel.ViewModelFactory
import com.zfy.kadapter.KAdapter
import kotlinx.coroutines.launch

/** The level-details activity's view model, shared by its tabs. */
private fun Fragment.levelViewModel() = requireActivity().let {
    // ViewModelProvider keyed on the activity returns the instance already stored there, so every
    // tab shares one state; the factory with the intent extras is used only when none exists yet.
    ViewModelProvider(it, ViewModelFactory(it.intent.extras))[MockLevelDetailNewViewModel::class.java]
}

/** Description tab: the level's contents and description. */
class MockLevelDescriptionFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = MockFragmentLevelDescriptionBinding.inflate(inflater, container, false)
        levelViewModel().observe(viewLifecycleOwner.lifecycleScope) { state ->
            val detail = state.description.data ?: return@observe
            b.tvDescTestTitle.text = detail.level_title
            b.tvDescTest.text = detail.level_desc
            b.tvDescSyllabuses.text = detail.level_short_desc
            b.tvDescTitle1.text = detail.level_contents.getOrNull(0)?.title
            b.tvDescContent1.text = detail.level_contents.getOrNull(0)?.content
            b.tvDescTitle2.text = detail.level_contents.getOrNull(1)?.title
            b.tvDescContent2.text = detail.level_contents.getOrNull(1)?.content
        }
        return b.root
    }
}

/** TestFormat tab: the segments of partDataSet with their parts; a part starts a practice or shows its records. */
class MockLevelTestFormatFragment : Fragment() {
    /**
     * The content text of the part row tapped last; a request's outcome is written there, and
     * nothing is shown before the first tap.
     */
    private var resultView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = levelViewModel()
        val b = MockFragmentLevelTestFormatBinding.inflate(inflater, container, false)
        b.rvTest.adapter = KAdapter(viewModel.partDataSet) {
            bind(Segment::class, MockItemLevelTestFrormatBinding::inflate) { v, segment ->
                v.tvTfPartTitle.text = segment.title
                v.tvTfQuestionNum.text = "${segment.question_count} questions"
                v.tvTfScore.text = "${segment.total_score} points"
                v.tvHskDesc.text = segment.segment_desc
                // Rows are rebuilt from parts on every bind, so a reused segment view never keeps
                // the previous segment's parts.
                v.llContent.removeAllViews()
                segment.parts.orEmpty().forEach { part ->
                    val p = MockItemLevelTestFrormatItemBinding.inflate(inflater, v.llContent, true)
                    p.tvItemPartName.text = part.part_title
                    p.tvItemPartContent.text = part.part_desc
                    p.tvItemPartStart.text = if (part.practiced) "Record" else "Start"
                    p.tvItemPartStart.isSelected = part.guide
                    p.tvItemPartStart.setBackgroundResource(if (part.guide) R.color.mock_header else 0)
                    p.tvItemPartStart.setOnClickListener {
                        resultView = p.tvItemPartContent
                        // A practiced part asks for its records and any other part starts a
                        // practice; both answers come back through the state observer below.
                        if (part.practiced) viewModel.fetchReport(segment.segment_code, part.part_code)
                        else viewModel.fetchInitPartPractise(
                            segment.segment_code,
                            RepoSegmentPartBean(partCode = part.part_code, part_name = part.part_title, practiced = part.practiced, guide = part.guide)
                        )
                    }
                }
            }
        }
        // A new initPart or report (after a part's start) is shown in that part's row.
        var seen: Pair<Any, Any>? = null
        viewModel.observe(viewLifecycleOwner.lifecycleScope) { state ->
            val last = seen
            seen = state.initPart to state.report
            val r = when {
                // The first state only sets the baseline, so results already present when the
                // observer starts are not written into a row.
                last == null -> return@observe
                // Changes are found by identity, and initPart is checked first: if both changed in
                // one state, only the initPart result is shown.
                state.initPart !== last.first -> state.initPart
                state.report !== last.second -> state.report
                else -> return@observe
            }
            // Records with correctRate 0.756 and 0.5 read "Records: 75%, 50%", because toInt
            // truncates; a state with neither data nor error leaves the row's text unchanged.
            resultView?.text = when (val d = r.data) {
                is RepoInitPartResultEntity -> "Practice ready: ${d.result.paperId}"
                is List<*> -> "Records: " + d.filterIsInstance<SegmentRecordBean>().joinToString { "${(it.correctRate * 100).toInt()}%" }
                else -> r.error?.message ?: return@observe
            }
        }
        return b.root
    }
}

/** Word tab: the level's words from the vocabulary ServerApis' searchWords. */
class MockLevelWordFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = ListView(requireContext())
        val level = levelViewModel().level
        // The request runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed; any exception from the call or from assert() becomes a toast.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // The level filter is the server id as a string (for HSKK2, "12"), sent with an
                // empty keyword; only the first page of at most 100 words is requested.
                val words = HttpManager._http.retrofit.create(ServerApis::class.java)
                    .searchWords(mapOf("level" to level.levelNumber.toString(), "keyword" to "", "page" to 1, "page_size" to 100))
                    .assert().list.orEmpty()
                list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1,
                    words.map { "${it.word}  ${it.pinyin}  ${it.translation}" })
            } catch (e: Exception) {
                toast(e.message)
            }
        }
        return list
    }
}
