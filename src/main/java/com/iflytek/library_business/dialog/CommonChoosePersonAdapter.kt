/*
 * Binds each CommonDialogSpeaker to a bus_item_choose_person row and shows only its name;
 * BaseQuickAdapter handles the list itself.
 */
package com.iflytek.library_business.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.iflytek.library_business.R
import com.iflytek.library_business.card.CommonDialogSpeaker

class CommonChoosePersonAdapter :
    BaseQuickAdapter<CommonDialogSpeaker, BaseViewHolder>(R.layout.bus_item_choose_person) {
    override fun convert(holder: BaseViewHolder, item: CommonDialogSpeaker) {
        holder.setText(R.id.tvPersonName, item.name)
    }
}
