/*
 * Result wrapper for view model state: SUCCESS carries any data, and FAILURE carries the thrown
 * error.
 */
package ss.wohui.login.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    sealed class Status {
        class SUCCESS(val data: Any?) : Status()
        class FAILURE(val error: Throwable) : Status()
    }
}
