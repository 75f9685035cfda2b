/*
 * Opens both checkout screens on a real order that the stub server creates. The native screen
 * shows the order, preselects Alipay and stays open after a cancelled payment, but finishes with
 * RESULT_OK after a paid one. The H5 screen loads the configured page and answers the DripPay
 * JavaScript bridge, whose methods return true only for input they accept.
 */
package com.iflytek.drippaysdk.v2.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.iflytek.clst.mocktest.repo.MockTestRepository
import com.iflytek.drippaysdk.R
import com.iflytek.drippaysdk.v2.CheckTableOptions
import com.iflytek.library_business.AppConfigManager
import com.iflytek.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import payclient.PayClient

@RunWith(RobolectricTestRunner::class)
class CheckoutTableTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.startForTests()
        }
    }

    /**
     * Returns the first non-null value of what. It idles the main looper and sleeps 20 ms between
     * tries, and fails after 10 seconds.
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

    private fun options(): CheckTableOptions {
        // Each call creates a new order on the stub server, so the two tests never share an order.
        val order = runBlocking { MockTestRepository().getPayDrip1(1) }
        // The order server base is the configured server URL with "drip/" appended.
        return CheckTableOptions().setOrderNo(order.orderNo).setOrderServerUrl(AppConfigManager.getConfig().serverUrl + "drip/")
    }

    /**
     * The first test builds the native activity directly with this intent. The second checks that
     * an H5 URL in the options makes the intent target the H5 activity.
     */
    private fun intent(options: CheckTableOptions) = BasicCheckoutTableActivity.newIntent(RuntimeEnvironment.getApplication(), options)

    @Test
    fun nativeCheckoutShowsOrderAndPays() {
        val options = options()
        val activity = Robolectric.buildActivity(CheckoutTableActivity::class.java, intent(options)).setup().get()
        val rows = activity.findViewById<ViewGroup>(R.id.containerForOrderInfo)
        // The order rows are filled asynchronously; three are expected, the first holding the
        // order number.
        waitFor { rows.takeIf { it.childCount == 3 } }
        assertEquals(options.orderNo, rows.getChildAt(0).findViewById<TextView>(R.id.value).text.toString())
        assertEquals("9.90", activity.findViewById<TextView>(R.id.tvAmountValue).text.toString())
        val ali = activity.findViewById<View>(R.id.payWayAliPayLayout)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.payWayWxPayLayout).visibility)
        // Alipay starts selected: its layout is selected and its second child is a checked
        // CheckBox.
        assertTrue(ali.isSelected && (ali as ViewGroup).getChildAt(1).let { it is CheckBox && it.isChecked })
        val status = activity.findViewById<TextView>(R.id.tvOrderPayStatus)
        // The countdown text is checked only by its prefix, because the remaining time changes
        // while the test runs.
        assertTrue(status.text.toString(), status.text.startsWith("Please pay within 1"))

        // The pay client answers a cancel: the checkout stays open for another try.
        val button = activity.findViewById<View>(R.id.btnStartPay)
        button.performClick()
        // Without payNextForTest the pay client answers a cancel, shown with the -2 message.
        assertEquals("Payment cancelled", waitFor { ShadowToast.getTextOfLatestToast() })
        assertTrue(button.isEnabled && !activity.isFinishing)

        // A payment the test makes ends the checkout with RESULT_OK.
        PayClient.payNextForTest()
        button.performClick()
        // The activity finishes only after the paid answer, and its result must be RESULT_OK.
        waitFor { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun h5CheckoutLoadsPageAndAnswersBridge() {
        val url = AppConfigManager.getConfig().serverUrl + "drip/h5"
        val options = options().setH5CheckoutTableUrl(url)
        val intent = intent(options)
        assertEquals(H5CheckoutTableActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(H5CheckoutTableActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.findViewById<WebView>(R.id.webView))
        // The page must be loaded from exactly the configured URL.
        assertEquals(url, web.lastLoadedUrl)

        // The bridge object registered with the WebView under the name "DripPay".
        val api = web.getJavascriptInterface("DripPay")
        // Finds the bridge method by name and argument count through reflection and returns its
        // Boolean answer. isAccessible allows the call whatever the class's visibility.
        fun call(name: String, vararg args: String): Boolean = api.javaClass.methods
            .first { it.name == name && it.parameterCount == args.size }
            .apply { isAccessible = true }.invoke(api, *args) as Boolean

        // An empty string, broken JSON and JSON without a code are refused. A result with a code
        // is stored on the activity.
        for (bad in listOf("", "{not json", "{\"msg\":\"no code\"}")) assertFalse(bad, call("updatePayResult", bad))
        assertTrue(call("updatePayResult", "{\"code\":-2,\"msg\":\"cancel\"}"))
        assertEquals(-2, activity.orderPayResult.code)

        // An unknown channel is refused; alipay is accepted and starts the pay client.
        assertFalse(call("startPayClient", options.orderNo, "unknown", "{}"))
        assertTrue(call("startPayClient", options.orderNo, "alipay", "{}"))
        // The pay client's answer is sent back to the page by evaluating
        // onPayClientPayResultCallback with the order number and the result JSON. Here that result
        // is a cancel, code -2.
        waitFor { web.lastEvaluatedJavascript?.takeIf { it.contains("onPayClientPayResultCallback") } }
        assertTrue(web.lastEvaluatedJavascript.contains("\"${options.orderNo}\",{\"code\":-2"))

        // navigateToNextPage is accepted and finishes the activity.
        assertTrue(call("navigateToNextPage"))
        waitFor { activity.isFinishing.takeIf { it } }
    }
}
