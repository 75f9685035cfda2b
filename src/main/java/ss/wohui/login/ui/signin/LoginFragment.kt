// Stand-in for the sign-in service's screen (the navigation graph's loginFragment): signs in against the stub server.
package ss.wohui.login.ui.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.iflytek.ksf.http.assert
import kotlinx.coroutines.launch
import ss.wohui.login.LoginAndSignUpActivity
import ss.wohui.login.R
import ss.wohui.login.base.LoginBaseFragment
import ss.wohui.login.http.LoginApi
import ss.wohui.login.http.Token

/** Sign-in stand-in: email + password against the server; an unverified account goes to email verification. */
class LoginFragment : LoginBaseFragment() {
    /**
     * Inflates the sign-in layout without attaching it; the view is returned for the fragment to
     * attach.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.login_fragment_sign_in, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val email = view.findViewById<EditText>(R.id.login_email)
        val password = view.findViewById<EditText>(R.id.login_password)
        val error = view.findViewById<TextView>(R.id.login_error)
        // Each click starts a separate sign-in coroutine, tied to the fragment's lifecycle.
        view.findViewById<Button>(R.id.login_sign_in).setOnClickListener {
            lifecycleScope.launch {
                try {
                    // The email is trimmed and the password is sent as typed. An exception from
                    // the call or from assert() goes to the catch below, and otherwise result is
                    // the SignInResult.
                    val result = LoginApi.api.signIn(email.text.toString().trim(), password.text.toString()).assert()
                    // Email and token are saved before branching, so the verification screen's
                    // VerifyRepo and getEmail can read them in either case.
                    LoginAndSignUpActivity.prefs(requireContext()).edit()
                        .putString("email", result.email).putString("token", result.token).apply()
                    // A null missing_part means the account is complete, so the token goes to the
                    // activity. Any other value sends the user to verification.
                    when (result.missing_part) {
                        // When the activity does not implement LoginResultListener, this does
                        // nothing.
                        null -> loginResultListener?.onLogin(Token(result.token))
                        else -> findNavController().navigate(
                            R.id.emailVerifyFragment, bundleOf(
                                "type" to if (result.missing_part == "guardians_consent_not_agreed") "parents" else "self",
                                "time_left" to result.time_left
                            )
                        )
                    }
                } catch (e: Exception) {
                    // A message-less exception falls back to the generic sign-in failure string.
                    error.text = e.message ?: getString(R.string.login_sign_in_failed)
                }
            }
        }
    }
}
