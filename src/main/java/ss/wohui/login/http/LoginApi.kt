/*
 * Retrofit declarations of the login server calls, each wrapped in BaseResponse. sign_in and
 * resend_email post form fields, and verify_status passes the token as a query parameter. One
 * shared proxy is built on first use from HttpManager's Retrofit instance.
 */
package ss.wohui.login.http

import com.iflytek.ksf.http.HttpManager
import com.iflytek.library_business.net.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ss.wohui.login.ui.verify.VerifyRepo

/** missing_part is null for a verified account; time_left is the seconds before a resend. */
class SignInResult(val token: String, val email: String, val missing_part: String?, val time_left: Int)

class ResendResult(val time_left: Int)

interface LoginApi {
    @FormUrlEncoded
    @POST("login/sign_in")
    suspend fun signIn(@Field("email") email: String, @Field("password") password: String): BaseResponse<SignInResult>

    @GET("login/verify_status")
    suspend fun verifyStatus(@Query("token") token: String): BaseResponse<VerifyRepo.Response>

    @FormUrlEncoded
    @POST("login/resend_email")
    suspend fun resendEmail(@Field("token") token: String, @Field("type") type: String): BaseResponse<ResendResult>

    companion object {
        // lazy builds the proxy only once, on first access, so HttpManager must be set up before
        // any login call.
        val api: LoginApi by lazy { HttpManager._http.retrofit.create(LoginApi::class.java) }
    }
}
