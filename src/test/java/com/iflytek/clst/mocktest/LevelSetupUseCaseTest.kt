/*
 * Checks LevelSetupUseCase against the stub server, which is started once per class and reset
 * before each test. A first setup must succeed, store the HSK, HSKK and YCT types, and choose
 * level 1 (HSK1). The server default is then moved to 21, and a second setup must keep level 1.
 * Only after userLevelId is cleared to 0 does setup take 21 (YCT1). An unknown id such as 999 must
 * fail.
 */
package com.iflytek.clst.mocktest

import com.iflytek.ksf.http.KAsync
import com.iflytek.library_business.AppSettings
import com.iflytek.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LevelSetupUseCaseTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.startForTests()
        }
    }

    @Before
    fun reset() = StubServer.reset()

    @Test
    fun storesTheLevelsAndTakesTheServerDefaultOnlyWhenNoLevelIsSet(): Unit = runBlocking {
        val useCase = LevelSetupUseCase()
        assertTrue(useCase.setupLevel.awaitSync() is KAsync.Success)
        assertEquals(listOf("HSK", "HSKK", "YCT"), AppSettings.levelInfo_2.map { it.typeName })
        assertEquals(1, AppSettings.userLevelId)
        assertEquals("HSK1", AppSettings.userSelectLevelType)

        // The server accepts 21 as the new default and reports true.
        assertEquals(true, useCase.setDefaultLevel(21).awaitSync().data)
        useCase.setupLevel.awaitSync()
        assertEquals(1, AppSettings.userLevelId)
        // 0 stands for "no level chosen", which is what lets setup take the server default.
        AppSettings.userLevelId = 0
        useCase.setupLevel.awaitSync()
        assertEquals(21, AppSettings.userLevelId)
        assertEquals("YCT1", AppSettings.userSelectLevelType)

        assertTrue(useCase.setDefaultLevel(999).awaitSync() is KAsync.Fail)
    }
}
