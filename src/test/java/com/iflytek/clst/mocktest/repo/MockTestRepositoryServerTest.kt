/*
 * Runs MockTestRepository's suspend methods and the vocabulary ServerApis Retrofit interface
 * against StubServer. The server is started once per class and reset before each test, so changes
 * to server state do not carry over between tests. Such changes include the default level,
 * redeemed codes, paid orders and read notifications. Repository methods come in two styles. Those
 * returning KAsync are unwrapped by ok. Those returning data directly throw ApiException on
 * failure and are checked with assertThrows. The AppSettings level fields decide which data the
 * home exercise calls get back.
 */
package com.iflytek.clst.mocktest.repo

import com.iflytek.clst.vocabulary.net.RequestParams
import com.iflytek.clst.vocabulary.net.ServerApis
import com.iflytek.ksf.http.ApiException
import com.iflytek.ksf.http.HttpManager
import com.iflytek.ksf.http.KAsync
import com.iflytek.library_business.AppSettings
import com.iflytek.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every MockTestRepository method and vocabulary ServerApis call against the stub server (tests' data file). */
@RunWith(RobolectricTestRunner::class)
class MockTestRepositoryServerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.startForTests()
        }
    }

    /**
     * Built on first use inside a test, after the class-level server start.
     */
    private val repo by lazy { MockTestRepository() }

    /**
     * Clears stub state so each test sees the data file's initial values.
     */
    @Before
    fun reset() = StubServer.reset()

    /**
     * Fails with the KAsync's own string as the message unless it is Success, then returns its
     * data. The !! throws if that data is null.
     */
    private fun <T> ok(async: KAsync<T>): T {
        assertTrue("$async", async is KAsync.Success)
        return async.data!!
    }

    /**
     * Only ApiException counts as the expected failure. The AssertionError from fail is not
     * caught, so a call that succeeds fails the test.
     */
    private fun assertThrows(block: suspend () -> Unit) = runBlocking {
        try {
            block(); fail("expected a server failure")
        } catch (e: ApiException) {
        }
    }

    @Test
    fun levelsAndHomeExercise(): Unit = runBlocking {
        val groups = repo.getLevelList2()
        assertEquals(listOf("HSK", "HSKK", "YCT"), groups.map { it.typeName })
        assertEquals("HSK7-9", groups[0].levels!![2].levelName)
        assertEquals(listOf(21), ok(repo.getLevelList())[2].levels!!.map { it.id })
        assertEquals(1, repo.getDefaultLevel().levelId)
        // Setting the default level changes server state, which the next read shows. An unknown id
        // such as 999 throws.
        assertTrue(repo.setDefaultLevel(21))
        assertEquals(21, repo.getDefaultLevel().levelId)
        assertThrows { repo.setDefaultLevel(999) }

        // The home exercise calls read the user's level id and level type from AppSettings, so
        // these must be set first.
        AppSettings.userLevelId = 1
        AppSettings.userSelectLevelType = "HSK1"
        val papers = repo.getHomeExerciseInfo2(false)
        assertEquals("HSK1", papers.detail!!.userLevelName)
        assertEquals(listOf(101, 102), papers.paperResult!!.paperList!!.map { it.paperId })
        // Asking for assignments fills assignmentResult and leaves paperResult null.
        val homework = repo.getHomeExerciseInfo2(true)
        assertTrue(homework.isAssignment && homework.paperResult == null)
        assertEquals(listOf(true, false), homework.assignmentResult!!.paperList!!.map { it.isInProgress })

        // YCT sends its own mock_type, so the YCT paper list is found.
        AppSettings.userLevelId = 21
        AppSettings.userSelectLevelType = "YCT1"
        assertEquals(301, repo.getHomeExerciseInfo2(false).paperResult!!.paperList!!.single().paperId)

        AppSettings.userLevelId = 7
        // With isQueryFile, level 7 returns the file-paper resource list instead of papers or
        // assignments.
        val files = repo.getHomeExerciseInfo2(false, isQueryFile = true)
        assertTrue(files.isFilePaper && !files.isAssignment)
        assertEquals("HSK7-9 Sample paper", files.filePaperResultList!!.mock_levels_resource_list!!.single().name)

        // An unknown level makes the direct call throw and the KAsync call return Fail.
        AppSettings.userLevelId = 555
        assertThrows { repo.getHomeExerciseInfo2(false) }
        assertTrue(repo.getPractisePrepare() is KAsync.Fail)
    }

    @Test
    fun practiceAndUser(): Unit = runBlocking {
        assertEquals("listening", ok(repo.getLevelDetailNew(1)).segments.single().segment_code)
        assertEquals(5, ok(repo.getPractisePrepare(1)).paperCount)
        val init = ok(repo.initPartPractise("HSK1", "listening", RepoSegmentPartBean(partCode = 1)))
        assertEquals("X-1001", init.result.examination_id)
        assertEquals("listening", init.segment)
        // An unknown part code gives Fail rather than an exception.
        assertTrue(repo.initPartPractise("HSK1", "listening", RepoSegmentPartBean(partCode = 9)) is KAsync.Fail)
        assertTrue(ok(repo.getPracticeRecord("listening", "HSK1", 2)).isEmpty())

        // Paper 102 costs 1 credit, which the stub user cannot cover. Passing the code 9001 brings
        // the cost to 0.
        val credit = repo.getCheckPaperCredit3(102)
        assertEquals(1, credit.paperCredit)
        assertFalse(credit.enough)
        assertEquals(0, repo.getCheckPaperCredit3(0, "9001").paperCredit)
        assertEquals(0, ok(repo.getCheckPaperCreditNow(101)).paperCredit)

        val user = repo.getUserInfo2()
        assertEquals("u-1001", user.userId)
        assertEquals("2000-05-01", user.userMetadata!!.dateOfBirth)
        assertEquals(listOf("Beijing"), user.appMetadata!!.campuses_production_en)
        assertTrue(repo.getCanFreeTest().isFree!!)
        assertTrue(repo.getUnReadMessage())
        assertTrue(repo.getResourceUrl().pubUrl!!.endsWith("/res/"))
        assertEquals("mocktest", repo.getUpgradeInfo().data.name)
        assertEquals("CTI", ok(repo.getPartnerList()).single().name)

        // Reading the notification marks it read on the server, so the next fetch has no subject.
        assertTrue(repo.getNotification().subject!!.contains("Exam dates"))
        assertTrue(repo.getNotificationRead())
        assertNull(repo.getNotification().subject)
    }

    @Test
    fun codesProductsAndOrders(): Unit = runBlocking {
        assertEquals(listOf("CODE-1111"), repo.getCodeList(1).codes)
        // A code can be redeemed once: the second verify throws. An unknown code makes the KAsync
        // variant return Fail.
        assertEquals(1, repo.codeVerify1(CodeVerifyParam("CODE-1111", 102)).credit)
        assertThrows { repo.codeVerify1(CodeVerifyParam("CODE-1111", 102)) }
        assertTrue(repo.codeVerify(CodeVerifyParam("CODE-2222", 102)) is KAsync.Fail)
        assertEquals(listOf(true, true), repo.getCodeListA("ORD900").codes!!.map { it.is_used })
        assertEquals(2, ok(repo.getCodeList("ORD900")).codes!!.size)
        assertTrue(repo.getCodeList("ORD-NONE") is KAsync.Fail)

        assertEquals(listOf("CNY", "USD"), ok(repo.getUserCurrency()).currencyList)
        assertEquals(listOf(1, 2), ok(repo.getPayProductData("CNY")).products!!.map { it.product_id })
        assertEquals(4, ok(repo.getDiscountList(1)).products!!.single().product_id)

        // The created order carries the same value as order_id and order_no. It stays unpaid until
        // the stub marks it paid.
        val order = repo.createChinaOrder(MockPayParam(1, "alipay"))
        assertEquals(order.order_id, order.order_no)
        assertEquals(listOf("alipay"), order.pay_channels)
        assertFalse(repo.getChinaPayStatus(order.order_id!!).status)
        StubServer.markOrderPaid(order.order_id)
        assertTrue(repo.getChinaPayStatus(order.order_id!!).status)
        assertThrows { repo.getChinaPayStatus("ORD-NONE") }

        val card = repo.getPayDrip1(1)
        assertFalse(ok(repo.checkPayStatus(card.orderId!!)).status)
        // Every channel and product returns an order id with the ORD prefix. An unknown product
        // such as 77 gives Fail.
        listOf(ok(repo.getPayDrip(2)), ok(repo.getPayStripe(3)), repo.getPayStripe1(1)).forEach { assertTrue(it.orderId!!.startsWith("ORD")) }
        assertTrue(repo.getPayStripe(77) is KAsync.Fail)
    }

    @Test
    fun vocabularyServerApis(): Unit = runBlocking {
        // Builds ServerApis from the shared Retrofit instance. Its calls return the response
        // envelope, so a bad peg id shows up as code 400 in the body rather than as a thrown
        // error.
        val api = HttpManager._http.retrofit.create(ServerApis::class.java)
        val words = api.searchWords(mapOf("level" to "1", "keyword" to "hao")).data!!
        assertEquals(listOf("你好", "好吃"), words.list!!.map { it.word })
        val detail = api.wordDetail("1").data!!
        assertEquals("hello; hi", detail.fullTranslation)
        assertEquals("你", detail.chars!!.single().word)
        val char = api.charDetail("11", "你", "ni3").data!!
        assertEquals(7, char.writting!!.single().strokes!!.size)
        assertTrue(char.audio!!.endsWith("ni.mp3"))
        assertEquals("拟", api.charDetailSpeaking("11", "你", "ni3").data!!.speaking!!.soundSameWords!!.words!!.single().word)
        assertEquals("you", api.charDetailMeaning("11", "你", "ni3").data!!.meaning!!.translation)
        assertTrue(api.peg(RequestParams.Peg("1", true)).data!!)
        assertEquals(400, api.peg(RequestParams.Peg("nope", true)).code)
    }
}
