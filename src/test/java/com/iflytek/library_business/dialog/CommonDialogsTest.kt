/*
 * Drives three shared dialogs on a Robolectric activity, with AppContext initialised before the
 * activity in each test, and checks what their controls report. The attention dialog is configured
 * by myDialog before show() and runs the matching listener before closing itself. The language
 * popup and the person dialog each fill a RecyclerView whose item clicks pass the chosen item or
 * position to a callback and then close the dialog.
 */
package com.iflytek.library_business.dialog

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.iflytek.ksf.view.AppContext
import com.iflytek.library_business.R
import com.iflytek.library_business.card.CommonDialogSpeaker
import com.iflytek.library_business.language.Language
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonDialogsTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /**
     * A RecyclerView makes no item views until it is measured and laid out, so the list gets an
     * exact width of 1080 and at most 1920 of height before the holder at position is looked up
     * and clicked; idling afterwards runs anything the click posted.
     */
    private fun RecyclerView.clickItem(position: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun attentionDialog_buttonsRunListenerThenDismiss_noButtonsHideBottomBar() {
        val calls = mutableListOf<String>()
        val attention = CommonAttentionDialog()
        attention.myDialog(activity, "Delete it?", okText = "Yes", isShowCancel = true)
        attention.setOnClickCallBack(object : CommonAttentionDialog.ClickListener {
            override fun okListener() { calls += "ok" }
            override fun cancelListener() { calls += "cancel" }
        })
        attention.show()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Delete it?", attention.getContentTextView().text.toString())
        val ok = dialog.findViewById<TextView>(R.id.tv_ok)
        assertEquals("Yes", ok.text.toString())
        assertTrue(dialog.findViewById<View>(R.id.tv_cancel).isVisible)
        ok.performClick()
        assertEquals(listOf("ok"), calls)
        assertFalse(dialog.isShowing)

        // With the ok button off and cancel left at its default, the whole bottom bar is hidden
        // and the close icon still dismisses the dialog.
        CommonAttentionDialog().apply { myDialog(activity, "", isShowOk = false); show() }
        val bare = ShadowDialog.getLatestDialog()
        assertFalse(bare.findViewById<View>(R.id.cl_dialog_bottom).isVisible)
        bare.findViewById<View>(R.id.img_dialog_close).performClick()
        assertFalse(bare.isShowing)
    }

    @Test
    fun languagePopup_listsItemsAndAnswersTheChosenOne() {
        val popup = CommonChooseLanguagePopupView(activity)
        var chosen: CommonChooseLanguagePopupView.LanguageItem? = null
        popup.itemClickListener = { chosen = it }
        popup.show()
        // The items are given after show(), so an already shown popup has to pick up the new list.
        popup.setListData(listOf(
            CommonChooseLanguagePopupView.LanguageItem(Language.English, android.R.string.yes, 0),
            CommonChooseLanguagePopupView.LanguageItem(Language.Chinese, android.R.string.no, 0),
        ))
        assertTrue(popup.isShow)
        val rv = popup.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, rv.adapter!!.itemCount)
        rv.clickItem(1)
        assertEquals(Language.Chinese, chosen!!.language)
        assertFalse(popup.isShow)
    }

    @Test
    fun choosePersonDialog_answersPositionOrClose() {
        var chosen: Int? = null
        val dialog = CommonChoosePersonDialog().apply {
            // Two setData calls of one speaker each end with two rows, so setData adds to the list
            // instead of replacing it.
            setData(listOf(CommonDialogSpeaker("Li Lei")))
            setData(listOf(CommonDialogSpeaker("Han Meimei")))
            choosePerson { chosen = it }
        }
        dialog.show(activity.supportFragmentManager, "person")
        // DialogFragment.show commits its transaction asynchronously, so the looper must run
        // before requireView() has a view.
        shadowOf(Looper.getMainLooper()).idle()
        val rv = dialog.requireView().findViewById<RecyclerView>(R.id.personRv)
        assertEquals(2, rv.adapter!!.itemCount)
        rv.clickItem(1)
        assertEquals(1, chosen)
        assertFalse(dialog.isAdded)

        var closed = false
        val second = CommonChoosePersonDialog().apply { closeListener { closed = true } }
        second.show(activity.supportFragmentManager, "person2")
        shadowOf(Looper.getMainLooper()).idle()
        second.requireView().findViewById<View>(R.id.close).performClick()
        // A second idle lets the dismissal go through, after which the tag finds no fragment.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(closed)
        assertNull(activity.supportFragmentManager.findFragmentByTag("person2"))
    }
}
