package com.iflytek.ksf.http

import com.iflytek.library_business.net.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The outcome of an asynchronous call. */
sealed class KAsync<out T>(val data: T?, val error: Throwable?) {
    object Uninitialized : KAsync<Nothing>(null, null)
    object Loading : KAsync<Nothing>(null, null)
    class Success<out T>(data: T) : KAsync<T>(data, null)
    class Fail(error: Throwable) : KAsync<Nothing>(null, error)

    operator fun component1(): T? = data
    operator fun component2(): Throwable? = error

    override fun toString(): String = "${javaClass.simpleName}(data=$data, error=$error)"
}

/** A failed server answer: its code and message. */
class ApiException(val code: Int, message: String?) : RuntimeException(message ?: "request failed: $code")

const val SUCCESS_CODE = 200

/** The data of a successful response; throws [ApiException] with the server's message otherwise. */
@Suppress("UNCHECKED_CAST")
fun <T> BaseResponse<T>.assert(): T {
    if (code != SUCCESS_CODE) throw ApiException(code, message)
    return data as T
}

/** The same outcome as [assert], wrapped in a KAsync instead of thrown. */
fun <T> BaseResponse<T>.toAsync(): KAsync<T> = try {
    KAsync.Success(assert())
} catch (e: ApiException) {
    KAsync.Fail(e)
}

@Suppress("UNCHECKED_CAST")
inline fun <T> KAsync<T>.ifSuccess(block: (T) -> Unit): KAsync<T> {
    if (this is KAsync.Success) block(data as T)
    return this
}

/** Maps a success's data; other states pass through, and a throwing mapping gives Fail. */
@Suppress("UNCHECKED_CAST")
inline fun <T, R> KAsync<T>.transform(block: (T) -> R): KAsync<R> = when (this) {
    is KAsync.Success -> try {
        KAsync.Success(block(data as T))
    } catch (e: Exception) {
        KAsync.Fail(e)
    }
    is KAsync.Fail -> this
    KAsync.Loading -> KAsync.Loading
    KAsync.Uninitialized -> KAsync.Uninitialized
}

/** Runs [block] in [scope] and hands its result to [callback] on the main thread; a throw becomes Fail. */
fun <T> onAsync(block: suspend () -> KAsync<T>, scope: CoroutineScope, callback: (KAsync<T>) -> Unit): Job =
    scope.launch(Dispatchers.Main) {
        val result = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            KAsync.Fail(e)
        }
        callback(result)
    }
