/*
 * Shows a bottom popup that lists languages in a vertical RecyclerView, each row labeled by the
 * string resource in itemText. The adapter is built at construction and attached in onCreate, so
 * setListData may be called before the popup is shown. Tapping a row passes its item to
 * itemClickListener and then dismisses the popup.
 */
package com.iflytek.library_business.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.iflytek.library_business.R
import com.iflytek.library_business.language.Language
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class CommonChooseLanguagePopupView(context: Context) : BottomPopupView(context) {

    private val mAdapter: ItemAdapter

    var itemClickListener: ((item: LanguageItem) -> Unit)? = null

    init {
        mAdapter = ItemAdapter().apply {
            // A position with no item skips the callback but still dismisses.
            setOnItemClickListener { _, _, position ->
                getItemOrNull(position)?.let { item ->
                    itemClickListener?.invoke(item)
                }
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        with(recyclerView) {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.bus_layout_choose_language_popup
    }

    fun setListData(list: List<LanguageItem>) {
        mAdapter.setList(list)
    }

    /**
     * itemText and returnText are Int resource ids; only itemText is used here, as the row label.
     */
    data class LanguageItem(var language: Language, var itemText: Int, var returnText: Int)

    class ItemAdapter :
        BaseQuickAdapter<LanguageItem, BaseViewHolder>(R.layout.bus_layout_choose_language_popup_item) {
        override fun convert(holder: BaseViewHolder, item: LanguageItem) {
            holder.setText(R.id.languageTv, item.itemText)
        }

    }
}
