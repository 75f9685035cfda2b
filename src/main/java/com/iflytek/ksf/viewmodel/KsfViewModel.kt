package com.iflytek.ksf.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.iflytek.ksf.component.runOnMain
import com.iflytek.ksf.http.KAsync
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

open class KsfViewModel : ViewModel() {
    /** Another view model this one uses, built on first access. */
    inline fun <reified T : ViewModel> useViewModel(): Lazy<T> = lazy {
        ViewModelFactory(null).create(T::class.java)
    }
}

/** A state holder of [block]'s outcome, run in the view model's scope. */
fun <T> KsfViewModel.useState(block: suspend () -> T): UseState<T> = UseState(viewModelScope, block)

class UseState<T>(private val scope: CoroutineScope, private val block: suspend () -> T) {
    @Volatile
    var value: KAsync<T> = KAsync.Uninitialized
        private set
    private val observers = CopyOnWriteArrayList<Pair<CoroutineScope, (KAsync<T>) -> Unit>>()

    /** Runs the block again in the view model's scope. */
    fun await(): Job = scope.launch { awaitSync() }

    /** Runs the block in the caller's coroutine and returns its outcome; a throwing block gives Fail. */
    suspend fun awaitSync(): KAsync<T> {
        emit(KAsync.Loading)
        val result: KAsync<T> = try {
            KAsync.Success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            KAsync.Fail(e)
        }
        emit(result)
        return result
    }

    /** Every new value is handed to [observer] on the main thread while [scope] lives. */
    fun observe(scope: CoroutineScope, observer: (KAsync<T>) -> Unit) {
        val entry = scope to observer
        observers.add(entry)
        scope.coroutineContext[Job]?.invokeOnCompletion { observers.remove(entry) }
    }

    private fun emit(v: KAsync<T>) {
        value = v
        runOnMain {
            for ((s, o) in observers) if (s.isActive) o(v)
        }
    }
}

/** A view model holding one immutable state S that its screen observes. */
abstract class KsfStateViewModel<S> : KsfViewModel() {
    abstract fun initialState(): S

    private val _state by lazy { MutableStateFlow(initialState()) }
    val state: S get() = _state.value

    fun setState(reducer: S.() -> S) {
        synchronized(this) { _state.value = _state.value.reducer() }
    }

    /** Hands the current state and every later one to [block] on the main thread while [scope] lives. */
    fun observe(scope: CoroutineScope, block: (S) -> Unit): Job =
        scope.launch(Dispatchers.Main.immediate) { _state.collect { block(it) } }
}

/** Builds a view model through its (Bundle) constructor when it has one, else through its no-argument one. */
class ViewModelFactory(private val args: Bundle?) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val withArgs = modelClass.constructors.firstOrNull {
            it.parameterTypes.size == 1 && it.parameterTypes[0] == Bundle::class.java
        }
        @Suppress("UNCHECKED_CAST")
        return if (withArgs != null) withArgs.newInstance(args ?: Bundle()) as T
        else modelClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    }
}
