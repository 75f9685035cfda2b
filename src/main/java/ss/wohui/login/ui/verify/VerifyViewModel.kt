package ss.wohui.login.ui.verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ss.wohui.login.base.BaseViewModel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Drives the verification screen. pageState gets a SUCCESS or FAILURE from each status check.
 * resentTimerFlow counts the seconds before another resend is allowed. sendingEmail is true while
 * a resend is in flight. All coroutines run in viewModelScope, so they end when the view model is
 * cleared.
 */
class VerifyViewModel : BaseViewModel() {
    private val repo = VerifyRepo()
    private val _pageState = MutableLiveData<Status>()
    val pageState: LiveData<Status> = _pageState
    private val _timer = MutableStateFlow(0)
    val resentTimerFlow: StateFlow<Int> = _timer
    val sendingEmail = AtomicBoolean(false)
    private var timerJob: Job? = null

    /**
     * Every call posts one new pageState, either the status Response or the error.
     */
    fun checkGlobalVerifyStatus() {
        viewModelScope.launch {
            _pageState.value = try {
                Status.SUCCESS(repo.verifyStatus())
            } catch (e: Exception) {
                Status.FAILURE(e)
            }
        }
    }

    fun resendEmail(type: String) {
        // The flag is set before launching, so a check made straight after this call already sees
        // a send in progress.
        sendingEmail.set(true)
        viewModelScope.launch {
            val left = runCatching { repo.resendEmail(type) }
            // The flag is cleared before the timer update, whether the send succeeded or failed.
            sendingEmail.set(false)
            // A failed send emits -1 (a new value), so the fragment enables resending again.
            left.fold({ updateTimer(it) }, { _timer.value = -1 })
        }
    }

    /** Counts resentTimerFlow down from seconds to 0, one step a second. */
    fun updateTimer(seconds: Int) {
        // The previous countdown is cancelled, so only one job writes _timer. For 3 it emits 3, 2
        // and 1 a second apart and then 0; for 0 or less it emits 0 at once.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            for (s in seconds downTo 1) {
                _timer.value = s
                delay(1000)
            }
            _timer.value = 0
        }
    }
}
