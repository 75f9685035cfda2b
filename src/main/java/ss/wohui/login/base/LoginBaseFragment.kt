/*
 * Base for the login screens. It finds the LoginResultListener in the hosting activity and defines
 * back as popping the navigation stack.
 */
package ss.wohui.login.base

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ss.wohui.login.http.Token

fun interface LoginResultListener {
    fun onLogin(token: Token)
}

open class LoginBaseFragment : Fragment() {
    /**
     * Looked up on every read, so the value is null while the fragment is detached or when the
     * host does not implement the listener.
     */
    val loginResultListener: LoginResultListener? get() = activity as? LoginResultListener

    /** Back from the activity: pops this screen, or closes login on the first one. */
    open fun onBackPressed() {
        // popBackStack returns false when nothing is left to pop, so back on the first screen ends
        // the activity.
        if (!findNavController().popBackStack()) requireActivity().finish()
    }
}
