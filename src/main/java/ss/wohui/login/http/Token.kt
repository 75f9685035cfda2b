/*
 * Carries the api token across Parcel boundaries, and can rebuild it from the "login" preferences.
 */
package ss.wohui.login.http

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import ss.wohui.login.LoginAndSignUpActivity

/** The api token a sign-in hands back to the app. */
class Token(val apiToken: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(apiToken)
    override fun describeContents() = 0

    /**
     * The companion is named CREATOR so Parcelable finds the creator it requires.
     */
    companion object CREATOR : Parcelable.Creator<Token> {
        /**
         * A null string read from the parcel becomes an empty token.
         */
        override fun createFromParcel(source: Parcel) = Token(source.readString().orEmpty())
        override fun newArray(size: Int) = arrayOfNulls<Token>(size)

        /** The token stored by the last sign-in. */
        fun apiToken(context: Context) = Token(LoginAndSignUpActivity.prefs(context).getString("token", null).orEmpty())
    }
}
