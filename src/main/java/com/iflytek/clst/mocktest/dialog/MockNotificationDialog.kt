/*
 * Shows a notification's subject and note as a list of at most two text lines. show stores the
 * bean and calls render, which reads both fields as JSON, picks the text in the chosen language
 * and replaces the list. The two language tabs flip that choice and render again from the stored
 * bean. The close control dismisses first and then reports to the listener.
 */
package com.iflytek.clst.mocktest.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import com.iflytek.clst.mocktest.R
import com.iflytek.clst.mocktest.databinding.MockItemNotificationBinding
import com.iflytek.clst.mocktest.databinding.MockLayoutNotificationBinding
import com.iflytek.clst.mocktest.repo.NotificationBean
import com.iflytek.clst.mocktest.repo.NotificationNoteBean
import com.iflytek.clst.mocktest.repo.NotificationSubjectBean
import com.iflytek.ksf.component.toObj
import com.zfy.kadapter.KAdapter
import com.zfy.kadapter.extensions.asModels
import com.zfy.kadapter.extensions.dataSetOf
import com.zfy.kadapter.extensions.submit

/** Shows a notification's subject and note (texts holding zh and en); the close control answers BUTTON_POSITIVE. */
class MockNotificationDialog(context: Context) : AppCompatDialog(context) {
    private val binding = MockLayoutNotificationBinding.inflate(LayoutInflater.from(context))
    private val lines = dataSetOf()
    private var listener: ((which: Int) -> Unit)? = null
    private var bean: NotificationBean? = null
    /**
     * The first language comes from the device configuration: Chinese when its language code is
     * "zh", English for any other.
     */
    private var chinese = context.resources.configuration.locale.language == "zh"

    init {
        setContentView(binding.root)
        binding.rvNotification.adapter = KAdapter(lines) {
            // Each line is a plain String model bound into one notification item.
            bind(String::class, MockItemNotificationBinding::inflate) { v, text -> v.tvContent.text = text }
        }
        binding.tvChines.setOnClickListener { chinese = true; render() }
        binding.tvEnglish.setOnClickListener { chinese = false; render() }
        binding.imgNotificationClose.setOnClickListener {
            dismiss()
            listener?.invoke(DialogInterface.BUTTON_POSITIVE)
        }
    }

    fun setActionListener(listener: (which: Int) -> Unit) {
        this.listener = listener
    }

    /**
     * The bean is kept so the language tabs can render it again; a null bean renders an empty
     * list, since both picks come out null.
     */
    fun show(bean: NotificationBean?) {
        this.bean = bean
        render()
        show()
    }

    private fun render() {
        val subject = bean?.subject?.toObj<NotificationSubjectBean>()
        val note = bean?.note?.toObj<NotificationNoteBean>()
        binding.tvChines.isSelected = chinese
        binding.tvEnglish.isSelected = !chinese
        // Background 0 clears the highlight from the tab that is not chosen.
        binding.tvChines.setBackgroundResource(if (chinese) R.color.mock_header else 0)
        binding.tvEnglish.setBackgroundResource(if (chinese) 0 else R.color.mock_header)
        // Example: a subject with only English text while Chinese is chosen still shows the
        // English line; a pick that is null or empty is dropped, so the list holds zero, one or
        // two lines.
        val shown = listOf(
            pick(subject?.zh, subject?.en, bean?.subject),
            pick(note?.zh, note?.en, bean?.note)
        ).filterNot { it.isNullOrEmpty() }
        // filterNotNull only narrows the type, as the filter above already dropped nulls; clear
        // and addAll in one submit replace the whole list.
        lines.submit { clear(); addAll(shown.filterNotNull().asModels()) }
    }

    // The text in the chosen language, else the other one, else the raw text when it held no JSON.
    private fun pick(zh: String?, en: String?, raw: String?): String? =
        (if (chinese) zh ?: en else en ?: zh) ?: raw?.takeUnless { it.trimStart().startsWith("{") }
}
