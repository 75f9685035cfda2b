/*
 * Calls the verification endpoints with the token from the last sign-in, and returns the unwrapped
 * data of each reply.
 */
package ss.wohui.login.ui.verify

import com.iflytek.ksf.http.assert
import com.iflytek.ksf.view.AppContext
import ss.wohui.login.http.LoginApi
import ss.wohui.login.http.Token

/** The stub server's verification calls for the account whose token the last sign-in stored. */
class VerifyRepo {
    /** missing_part: "email_not_verified", "guardians_consent_not_agreed", or null once verified. */
    class Response(val missing_part: String?)

    /**
     * Read again on every call, so a later sign-in's token is picked up without rebuilding the
     * repo.
     */
    private val token get() = Token.apiToken(AppContext.context).apiToken

    /**
     * verify_status is queried for the stored token.
     */
    suspend fun verifyStatus(): Response = LoginApi.api.verifyStatus(token).assert()

    /** Returns the seconds before the next resend is allowed. */
    suspend fun resendEmail(type: String): Int = LoginApi.api.resendEmail(token, type).assert().time_left
}
