/*
 * Drives ChinaPay's purchase flow inside a Robolectric activity against the stub server. pay()
 * shows PayDialog, the test picks a payment row and confirms, and then either a payment-method
 * alert dialog or the card checkout activity follows. The static ChinaPay.isShowing flag decides
 * whether pay() may open PayDialog again, so the tests clear it between purchases whenever the
 * flow leaves it set. Server calls finish asynchronously, so waitFor idles the main looper and
 * sleeps between checks until a result appears.
 */
package com.iflytek.clst.region

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.iflytek.clst.mocktest.repo.MockTestRepository
import com.iflytek.debugkit.log.LogStore
import com.iflytek.drippaysdk.v2.CheckTableOptions
import com.iflytek.drippaysdk.v2.ui.BasicCheckoutTableActivity
import com.iflytek.drippaysdk.v2.ui.CheckoutTableActivity
import com.iflytek.ksf.viewmodel.ViewModelFactory
import com.iflytek.library_business.service.MockPayStatus
import com.iflytek.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import payclient.PayClient

@RunWith(RobolectricTestRunner::class)
class ChinaPayTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // The stub server is started once for the whole class; every test in the class talks
            // to the same instance.
            StubServer.startForTests()
        }
    }

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // Both the stub server and the static flag outlive a single test. A flag left set by an
        // earlier test would stop pay() from showing PayDialog at all.
        StubServer.reset()
        ChinaPay.isShowing = false
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme has to be set on the activity before setup() creates its views.
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        activity = controller.setup().get()
    }

    /**
     * Returns the first non-null value of what. Each round runs the main looper's pending tasks,
     * so posted callbacks can produce the value. The 20 ms sleep gives background work time to
     * progress. The test fails with "timed out" once 10 seconds have passed without a value.
     */
    private fun <T : Any> waitFor(what: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /**
     * ViewModelProvider scoped to the activity returns the MockPayViewModel that the activity
     * already holds for that class. That instance is where the test reads the order id the flow
     * created.
     */
    private fun viewModel() = ViewModelProvider(activity, ViewModelFactory(null))[MockPayViewModel::class.java]

    /** Opens PayDialog through ChinaPay, picks the payment at [position] and confirms. */
    private fun buy(productId: Int, position: Int = 0, status: (MockPayStatus) -> Unit = {}) {
        ChinaPay().pay(productId, "Paper A", status)
        // Polls until the fragment tagged PayDialog is attached. Once it is found, its dialog is
        // expected to exist.
        val dialog = waitFor { activity.supportFragmentManager.findFragmentByTag("PayDialog") as? PayDialog }.dialog!!
        val list = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.content_rv)
        // Rows are bound only after a layout pass on the looper, so the test waits for the view
        // holder at position before clicking it.
        waitFor { list.findViewHolderForAdapterPosition(position) }.itemView.performClick()
        dialog.findViewById<View>(R.id.confirm_btn).performClick()
    }

    /**
     * Waits for the newest showing AlertDialog other than previous. getLatestAlertDialog can still
     * return an earlier purchase's dialog, so passing that dialog keeps a second purchase from
     * matching it.
     */
    private fun payMethods(previous: AlertDialog?) = waitFor { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it !== previous && it.isShowing } }

    @Test
    fun payDialogRoutesEachPayment() {
        // Alipay: the order is created on the server, the pay client answers a cancel.
        var answered: MockPayStatus? = null
        buy(1) { answered = it }
        // Item 0 of the methods dialog is the one this test treats as Alipay.
        shadowOf(payMethods(null)).clickOnItem(0)
        // The flag drops back to false once the cancelled purchase is finished.
        waitFor { if (ChinaPay.isShowing) null else true }
        val orderId = viewModel().productOrderId
        // The server still reports the order as unpaid after the cancel. The status callback was
        // never invoked, so answered stays null.
        assertFalse(runBlocking { MockTestRepository().getChinaPayStatus(orderId) }.status)
        assertNull(answered)

        // Closing the dialog reports the dismissal, so pay() may open it again.
        ChinaPay().pay(1, "Paper A") {}
        waitFor { activity.supportFragmentManager.findFragmentByTag("PayDialog") as? PayDialog }.dialog!!
            .findViewById<View>(R.id.close_iv).performClick()
        waitFor { if (ChinaPay.isShowing) null else true }

        // A product id of 0 only toasts (the flag stays set).
        buy(0)
        // Waits for any toast first; the next line checks its exact text.
        waitFor { ShadowToast.getTextOfLatestToast() }
        // The failure toast appends the code in brackets, so product 0 gives the user_pay_fail
        // text followed by "[0]".
        assertEquals(activity.getString(R.string.user_pay_fail) + "[0]", ShadowToast.getTextOfLatestToast())

        // Card: MockPayStatusDialog opens the native checkout; back from it, the dialog shows the failure.
        ChinaPay.isShowing = false
        // The row index comes from the enum order. This assumes PayDialog lists one row per
        // Payment value, in declaration order.
        buy(1, PayDialog.Payment.values().indexOf(PayDialog.Payment.CardPay))
        // The card path starts the checkout for a result. receiveResult then hands RESULT_CANCELED
        // back to the activity as if the checkout had closed.
        val checkout = waitFor { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(CheckoutTableActivity::class.java.name, checkout.intent.component!!.className)
        shadowOf(activity).receiveResult(checkout.intent, Activity.RESULT_CANCELED, Intent())
        val statusDialog = ShadowDialog.getLatestDialog()
        waitFor { statusDialog.findViewById<View>(R.id.layoutPayFail).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, statusDialog.findViewById<View>(R.id.layoutPaySuccess).visibility)
        // The purchase counts as ongoing while the status dialog is up.
        assertTrue(ChinaPay.isShowing)
        // Closing the card dialog ends the purchase, so pay() may open PayDialog again.
        statusDialog.findViewById<View>(R.id.tvCancel).performClick()
        assertFalse(statusDialog.isShowing || ChinaPay.isShowing)
    }

    @Test
    fun paidOrderFiresStatusAndUnpaidOrderIsAskedAgain() {
        var answered: MockPayStatus? = null
        // Sequence of this section: markOrderPaid makes the server report the order as paid, and
        // payNextForTest makes the pay client report success for the next payment. With both
        // agreeing, the callback gets MockPayStatus(true, paidId).
        buy(1) { answered = it }
        val first = payMethods(null)
        val paidId = viewModel().productOrderId
        assertTrue(StubServer.markOrderPaid(paidId))
        PayClient.payNextForTest()
        shadowOf(first).clickOnItem(0)
        assertEquals(MockPayStatus(true, paidId), waitFor { answered })

        // A paid card order answers the status too.
        answered = null
        ChinaPay.isShowing = false
        buy(1, PayDialog.Payment.values().indexOf(PayDialog.Payment.CardPay)) { answered = it }
        val checkout = waitFor { shadowOf(activity).nextStartedActivityForResult }
        // The card order number is read from the CheckTableOptions carried in the checkout intent,
        // not from the view model.
        val cardOrder = (checkout.intent.getSerializableExtra(BasicCheckoutTableActivity.EXTRA_OPTIONS) as CheckTableOptions).orderNo
        assertTrue(StubServer.markOrderPaid(cardOrder))
        shadowOf(activity).receiveResult(checkout.intent, Activity.RESULT_OK, Intent())
        assertEquals(MockPayStatus(true, cardOrder), waitFor { answered })
        // This purchase ended with a callback, but the test still clears the flag before starting
        // the next one.
        ChinaPay.isShowing = false

        // The client says paid but the server does not: one query and three more, then "[1]".
        LogStore.clear()
        buy(1)
        // Passing the first purchase's dialog makes the wait match only the new one.
        val second = payMethods(first)
        val unpaidId = viewModel().productOrderId
        PayClient.payNextForTest()
        shadowOf(second).clickOnItem(0)
        val fail = activity.getString(R.string.user_pay_fail) + "[1]"
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == fail } }
        // Each status query logs one "--> GET" line naming the order id. The count of 4 therefore
        // pins how many times the flow asks again; changing the retry count or the log format
        // changes it.
        val queries = LogStore.get().count { it.contains("--> GET") && it.contains("drip_order_status?order_id=$unpaidId") }
        assertEquals(4, queries)
    }
}
