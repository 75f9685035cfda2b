/*
 * Checks useState on a KsfViewModel subclass whose block returns 42 or throws. The states that
 * await() produces are counted after the main looper is idled: first Loading, then Success. An
 * observer tied to a scope gets nothing once that scope is cancelled, and awaitSync() suspends
 * until the block ends and returns its data and error as a pair.
 */
package com.iflytek.ksf.viewmodel

import android.os.Looper
import com.iflytek.ksf.http.KAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UseStateTest {
    class VM : KsfViewModel() {
        var fail = false
        val answer = useState { if (fail) throw IllegalStateException("boom") else 42 }
    }

    @Test
    fun awaitDeliversLoadingThenSuccessWhileTheScopeLives() {
        val vm = VM()
        val seen = mutableListOf<KAsync<Int>>()
        val scope = CoroutineScope(Job())
        vm.answer.observe(scope) { seen += it }

        vm.answer.await()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, seen.size)
        assertTrue(seen[0] is KAsync.Loading)
        assertEquals(42, (seen[1] as KAsync.Success).data)

        // After the cancel, await() still runs the block, yet the list keeps only the two earlier
        // states.
        scope.cancel()
        vm.answer.await()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, seen.size)
    }

    @Test
    fun throwingBlockEndsInFailure() {
        val vm = VM().apply { fail = true }
        val seen = mutableListOf<KAsync<Int>>()
        vm.answer.observe(CoroutineScope(Job())) { seen += it }

        val (data, error) = runBlocking { vm.answer.awaitSync() }
        assertEquals(null, data)
        assertEquals("boom", error?.message)
        assertTrue(seen.last() is KAsync.Fail)
    }
}
