/*
 * Wraps DialogFragment show and dismiss. show is skipped once the manager has saved its state or
 * when the dialog is already added. dismiss runs only while the dialog is added, and then allows
 * state loss.
 */
package com.iflytek.library_business.widget

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** A DialogFragment that neither shows nor dismisses into a saved state (which would throw). */
open class SafeDialogFragment : DialogFragment() {
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isStateSaved || isAdded) return
        super.show(manager, tag)
    }

    override fun dismiss() {
        if (isAdded) dismissAllowingStateLoss()
    }
}
