/*
 * Checks both ways of unwrapping a BaseResponse. assert() returns the data for code 200 and
 * otherwise throws ApiException with the response's code and message. toAsync() gives a success
 * whose transform maps the data, or a KAsync.Fail whose transform gives null data.
 */
package com.iflytek.ksf.http

import com.iflytek.library_business.net.BaseResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class ResponseAssertTest {
    @Test
    fun failedResponseThrowsOrGivesFailWithTheServerMessage() {
        val failed = BaseResponse<String>(code = 401, message = "token expired", data = "ignored")
        try {
            failed.assert()
            fail("assert must throw for a failed code")
        } catch (e: ApiException) {
            assertEquals(401, e.code)
            assertEquals("token expired", e.message)
        }
        val async = failed.toAsync()
        assertTrue(async is KAsync.Fail)
        assertEquals("token expired", async.error?.message)
        assertEquals(null, async.transform { it.length }.data)
    }

    @Test
    fun successResponseGivesItsData() {
        val ok = BaseResponse(code = 200, message = "ok", data = "abc")
        assertEquals("abc", ok.assert())
        assertEquals(3, ok.toAsync().transform { it.length }.data)
    }
}
