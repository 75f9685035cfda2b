/*
 * Hosts the login navigation graph in a NavHostFragment placed at the content root. It sends back
 * presses to the current login screen. On a finished sign-in it copies the token into UserUtil and
 * closes with RESULT_OK. The companion wraps a private "login" preferences file that the sign-in
 * screen writes and the verification screens read.
 */
package ss.wohui.login

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.Utils
import com.iflytek.library_business.utils.UserUtil
import ss.wohui.login.base.LoginBaseFragment
import ss.wohui.login.base.LoginResultListener
import ss.wohui.login.http.Token

/** Hosts the login navigation graph (sign-in, then email verification). */
class LoginAndSignUpActivity : AppCompatActivity(), LoginResultListener {
    companion object {
        /**
         * The same "login" file holds "email" and "token", which LoginFragment stores after every
         * sign-in.
         */
        fun prefs(context: Context) = context.getSharedPreferences("login", Context.MODE_PRIVATE)

        /** The address of the account being signed in / verified. */
        fun getEmail(context: Context): String = prefs(context).getString("email", null).orEmpty()

        /** The language the login screens use (a Language name), kept with the login state. */
        fun setLanguage(name: String) = prefs(Utils.getApp()).edit().putString("language", name).apply()
    }

    private lateinit var host: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager has already restored the host, so it is reused
        // rather than stacked a second time. commitNow makes it ready before onCreate returns, and
        // being the primary navigation fragment gives its child manager the current destination.
        host = supportFragmentManager.findFragmentById(android.R.id.content) as? NavHostFragment
            ?: NavHostFragment.create(R.navigation.login_nav).also {
                supportFragmentManager.beginTransaction().replace(android.R.id.content, it)
                    .setPrimaryNavigationFragment(it).commitNow()
            }
    }

    /**
     * The current destination fragment decides what back does. Screens that are not
     * LoginBaseFragment get the default behaviour.
     */
    override fun onBackPressed() {
        (host.childFragmentManager.primaryNavigationFragment as? LoginBaseFragment)?.onBackPressed()
            ?: super.onBackPressed()
    }

    /**
     * This token goes to AppSettings for the rest of the app; the copy in the "login" file stays.
     */
    override fun onLogin(token: Token) {
        UserUtil.saveToken(token.apiToken)
        setResult(RESULT_OK)
        finish()
    }
}
