/*
 * A dialog fragment that lists CommonDialogSpeaker rows, lets the user pick one, and reports
 * either the chosen index or a close. setData must be called before the view is created, because
 * onCreateView hands mSpeakers to the adapter, and setData adds items without notifying the
 * adapter. Both a pick and a close dismiss the dialog first and then invoke the matching callback.
 */
package com.iflytek.library_business.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.iflytek.library_business.card.CommonDialogSpeaker
import com.iflytek.library_business.databinding.BusCommonDialogChoosePersonBinding
import com.iflytek.library_business.extensions.dp2px
import com.iflytek.library_business.widget.SafeDialogFragment
import com.iflytek.library_business.widget.SpaceVerticalDecoration

class CommonChoosePersonDialog : SafeDialogFragment() {

    private lateinit var mAdapter: CommonChoosePersonAdapter

    /**
     * Filled by setData and handed to the adapter in onCreateView.
     */
    private val mSpeakers = mutableListOf<CommonDialogSpeaker>()

    private lateinit var mBinding: BusCommonDialogChoosePersonBinding

    private var mChooseListener : ((Int) -> Unit) ?= null

    private var mCloseListener : (() -> Unit) ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the window title; the theme argument 0 keeps the default theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = BusCommonDialogChoosePersonBinding.inflate(layoutInflater, container, false)
        mAdapter = CommonChoosePersonAdapter()
        mBinding.close.setOnClickListener {
            dismiss()
            mCloseListener?.invoke()
        }
        mBinding.personRv.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Puts an 8 dp gap, converted to pixels, between rows.
            addItemDecoration(SpaceVerticalDecoration(8f.dp2px().toInt()))
        }
        mAdapter.setNewInstance(mSpeakers)
        mAdapter.setOnItemClickListener { _, _, position ->
            dismiss()
            // position indexes the speakers in the order they were passed to setData.
            mChooseListener?.invoke(position)
        }

        return mBinding.root
    }

    fun setData(speaker: List<CommonDialogSpeaker>){
        // Appends, so repeated calls accumulate and keep duplicates.
        mSpeakers.addAll(speaker)
    }

    fun choosePerson(block: (Int) -> Unit) {
        mChooseListener = block
    }

    fun closeListener(block : () -> Unit) {
        mCloseListener = block
    }

}
