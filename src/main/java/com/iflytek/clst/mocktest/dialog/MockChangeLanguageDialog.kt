/*
 * Builds a plain list AlertDialog from every Language value, each named in its own locale, and
 * passes the tapped entry to the listener set by setActionListener. Each show builds and shows a
 * new dialog.
 */
package com.iflytek.clst.mocktest.dialog

import android.content.Context
import android.app.AlertDialog
import com.iflytek.library_business.language.Language

/** Lists the app's languages and answers the one chosen; [cancelable] false makes a choice required. */
class MockChangeLanguageDialog(private val context: Context, private val cancelable: Boolean) {
    data class Item(val type: Language, val name: String)

    private val items = Language.values().map { Item(it, it.locale.getDisplayName(it.locale)) }
    private var listener: ((Item) -> Unit)? = null

    fun setActionListener(listener: (item: Item) -> Unit) {
        this.listener = listener
    }

    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setTitle("Language / 语言")
        .setCancelable(cancelable)
        .setItems(items.map { it.name }.toTypedArray()) { _, which -> listener?.invoke(items[which]) }
        .show()
}
