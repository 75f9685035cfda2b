/*
 * Runs the email sign-in and verification screens of LoginAndSignUpActivity against a stub server
 * started once for the class and reset before each test. Asynchronous results are awaited with
 * waitFor, and countdowns are advanced with tick. The status shown on the verify screen depends on
 * the token kept in the activity's preferences, which the tests write first.
 */
package ss.wohui.login

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.iflytek.library_business.utils.UserUtil
import com.iflytek.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ss.wohui.login.ui.verify.VerifyViewModel
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StubServer.startForTests() }
    }

    @Before fun reset() = StubServer.reset()

    private fun waitFor(cond: () -> Boolean) {
        // Each round drains the main looper, checks the condition and sleeps 20 ms, so 250 rounds
        // give up after roughly five seconds of sleeping.
        repeat(250) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return; Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    /** One second at a time: each countdown step posts the next one. */
    private fun tick(seconds: Int) = repeat(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id)?.text?.toString()

    @Test fun unverifiedSignInVerifiesAndLogsIn() {
        val c = Robolectric.buildActivity(LoginAndSignUpActivity::class.java).setup()
        val a = c.get()
        a.findViewById<EditText>(R.id.login_email).setText("lin.wang@example.com")
        a.findViewById<EditText>(R.id.login_password).setText("secret1")
        a.findViewById<View>(R.id.login_sign_in).performClick()
        waitFor { a.findViewById<View>(R.id.progressView)?.visibility == View.GONE }
        assertEquals(a.getString(R.string.login_verified_status_yourself_title), text(a, R.id.tv_check_mail_box_title))
        assertEquals("lin.wang@example.com", text(a, R.id.tv_check_mail_email))
        val resend = a.findViewById<TextView>(R.id.tv_resend_email)
        // The verify screen starts a 60 second countdown at once, shown after the label, with the
        // button disabled until the countdown ends.
        assertEquals(a.getString(R.string.login_resend_email_title) + "(60)", resend.text.toString())
        assertFalse(resend.isEnabled)
        tick(60)
        assertTrue(resend.isEnabled)
        assertEquals(a.getString(R.string.login_resend_email_title), resend.text.toString())
        resend.performClick()
        waitFor { resend.text.endsWith("(60)") }
        // Marks the address verified on the stub server over HTTP, at the base URL found in the
        // mocktest.server.url system property.
        URL(System.getProperty("mocktest.server.url") + "login/verify?email=lin.wang@example.com").readText()
        // Pausing and resuming makes the screen check the status again, which is how it learns of
        // the verification.
        c.pause().resume()
        waitFor { a.findViewById<View>(R.id.startStudying).visibility == View.VISIBLE }
        assertEquals(View.GONE, resend.visibility)
        a.findViewById<View>(R.id.startStudying).performClick()
        assertTrue(UserUtil.isLogin())
        assertEquals("tok-lin", UserUtil.getToken())
        assertTrue(a.isFinishing)
    }

    private fun verifyScreen(token: String): android.app.Activity {
        LoginAndSignUpActivity.prefs(RuntimeEnvironment.getApplication()).edit().putString("token", token).commit()
        val a = Robolectric.buildActivity(LoginAndSignUpActivity::class.java).setup().get()
        (a.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.navigate(R.id.emailVerifyFragment)
        waitFor { a.findViewById<View>(R.id.progressView)?.visibility == View.GONE }
        return a
    }

    @Test fun statusBranches() {
        // Each stored token gets a different answer from the stub server. The results are the
        // yourself title; the sent-mail title; an already verified account with the start button
        // shown; and, for an unknown token, the no-mail title with the start button hidden.
        var a = verifyScreen("tok-lin")
        assertEquals(a.getString(R.string.login_verified_status_yourself_title), text(a, R.id.tv_check_mail_box_title))
        a = verifyScreen("tok-kid")
        assertEquals(a.getString(R.string.login_mail_sended), text(a, R.id.tv_check_mail_box_title))
        a = verifyScreen("tok-done")
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.startStudying).visibility)
        a = verifyScreen("no-such-token")
        assertEquals(a.getString(R.string.login_mail_no_recive), text(a, R.id.tv_check_mail_box_title))
        assertEquals(View.GONE, a.findViewById<View>(R.id.startStudying).visibility)
    }

    @Test fun timerCountsDownAndRestarts() {
        LoginAndSignUpActivity.prefs(RuntimeEnvironment.getApplication()).edit().putString("token", "tok-lin").commit()
        val vm = VerifyViewModel()
        vm.updateTimer(3)
        assertEquals(3, vm.resentTimerFlow.value)
        tick(1); assertEquals(2, vm.resentTimerFlow.value)
        // A new updateTimer call replaces the running countdown rather than adding a second one: 5
        // becomes 4 after one tick, not 3.
        vm.updateTimer(5); tick(1); assertEquals(4, vm.resentTimerFlow.value)
        tick(4); assertEquals(0, vm.resentTimerFlow.value)
        vm.resendEmail("self")
        // resendEmail sets sendingEmail before returning and clears it when the request ends; a
        // success restarts the timer at 60.
        assertTrue(vm.sendingEmail.get())
        waitFor { !vm.sendingEmail.get() }
        assertEquals(60, vm.resentTimerFlow.value)
        // Once the stored token is one the server does not know, the resend fails and leaves the
        // timer at -1.
        LoginAndSignUpActivity.prefs(RuntimeEnvironment.getApplication()).edit().putString("token", "gone").commit()
        tick(60); vm.resendEmail("self")
        waitFor { !vm.sendingEmail.get() }
        assertEquals(-1, vm.resentTimerFlow.value)
    }
}
