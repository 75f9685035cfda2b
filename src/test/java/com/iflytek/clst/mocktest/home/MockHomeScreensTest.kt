/*
 * Robolectric UI tests for the mock-test home and the screens it opens, all against the stub
 * server, which is started once per class and reset before each test. Screens are started through
 * start(), which records every controller so the @After hook can tear them down. waitFor polls a
 * condition while running the main looper, because server replies arrive from other threads. State
 * is read from views and from the activities' own view models through ViewModelProvider. Tests
 * that set the token or the locale undo it in finally blocks.
 */
package com.iflytek.clst.mocktest.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.iflytek.clst.mocktest.R
import com.iflytek.clst.mocktest.RouteMap
import com.iflytek.clst.mocktest.dialog.MockNotificationDialog
import com.iflytek.clst.mocktest.ext.LevelPartTypes
import com.iflytek.clst.mocktest.ext.MockHeLevelEntity
import com.iflytek.clst.mocktest.ext.MockModuleEntity
import com.iflytek.clst.mocktest.ext.MockMoneyEntity
import com.iflytek.clst.mocktest.level.MockLevelChooseActivity
import com.iflytek.clst.mocktest.level.MockLevelDetailNewViewModel
import com.iflytek.clst.mocktest.level.MockLevelDetailsActivity
import com.iflytek.clst.mocktest.level.MockLevelTestFormatFragment
import com.iflytek.clst.mocktest.repo.MockLevelResource
import com.iflytek.clst.mocktest.repo.RepoAssignmentBean
import com.iflytek.clst.mocktest.repo.RepoLevelDetailBean
import com.iflytek.clst.mocktest.repo.RepoPaperBean
import com.iflytek.clst.region.ChinaPay
import com.iflytek.clst.region.MockPayViewModel
import com.iflytek.clst.region.PayDialog
import com.iflytek.debugkit.log.LogStore
import com.iflytek.ksf.component.BusKt
import com.iflytek.ksf.component.LanguageKt
import com.iflytek.ksf.http.KAsync
import com.iflytek.ksf.viewmodel.ViewModelFactory
import com.iflytek.library_business.AppSettings
import com.iflytek.library_business.language.Language
import com.iflytek.library_business.msg.NoneParamsMsgEvent
import com.iflytek.library_business.utils.UserUtil
import com.iflytek.stubserver.StubServer
import payclient.PayClient
import com.jeremyliao.liveeventbus.LiveEventBus
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MockHomeScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.startForTests()
        }
    }

    @Before
    fun reset() = StubServer.reset()

    /**
     * JUnit builds a new test instance for each test method, so this list only holds the current
     * test's screens.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    /**
     * setup() takes the activity through create, start and resume to visible; a null intent gives
     * a default one.
     */
    private fun <A : Activity> start(activity: Class<A>, intent: Intent? = null) =
        Robolectric.buildActivity(activity, intent).setup().also { controllers.add(it) }

    /** Destroys this test's screens, so their server calls still in flight end with them, not in the next test. */
    @After
    fun destroyScreens() = controllers.forEach { runCatching { it.pause().stop().destroy() } }

    /**
     * Makes 150 rounds of 20 ms looper time, a check and a 40 ms sleep, about 6 s of real waiting,
     * then fails with the name of what it waited for. repeat is inline, so return leaves waitFor
     * itself.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (cond()) return
            Thread.sleep(40)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun home(): MockHomeActivity {
        // Marks the app as already opened, so home does not start with the first-launch language
        // question that firstLaunchAsksTheLanguageOnceAndRecreatesWithNotification covers.
        AppSettings.setAppOpened(1)
        return start(MockHomeActivity::class.java).get()
    }

    /**
     * ViewModelProvider returns the activity's existing MockHomeViewModel when one is in its
     * store, so assertions see the screen's own state.
     */
    private fun homeVm(a: AppCompatActivity) = ViewModelProvider(a, ViewModelFactory(null))[MockHomeViewModel::class.java]

    private fun loadedHome(): Pair<MockHomeActivity, MockHomeViewModel> {
        val a = home()
        val vm = homeVm(a)
        waitFor("exercise list") { vm.homeExerciseInfo.value is KAsync.Success<*> }
        return a to vm
    }

    /**
     * A forced 1080 x 4000 px layout makes the RecyclerView bind every row, so
     * findViewHolderForAdapterPosition and childCount reach them.
     */
    private fun laidOut(rv: RecyclerView) = rv.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /**
     * single() fails when there is no exercise fragment or more than one.
     */
    private fun exercisePage(a: MockHomeActivity) =
        a.supportFragmentManager.fragments.filterIsInstance<MockHomeExerciseFragment>().single().requireView()

    @Test
    fun homeHasTwoIconTabsNoSwipingAndLogsTabClicks() {
        val a = home()
        val tabs = a.bindingView.homeTabLt
        assertEquals(2, tabs.tabCount)
        assertNotNull(tabs.getTabAt(0)!!.icon)
        assertNotNull(tabs.getTabAt(1)!!.icon)
        assertFalse(a.bindingView.viewpager2.isUserInputEnabled)
        // Cleared first, so only logs from the tab click below can match.
        LogStore.clear()
        a.selectHomeTab(1)
        waitFor("account page") { a.bindingView.viewpager2.currentItem == 1 }
        assertTrue(LogStore.get().any { it.contains("hskapp_tabbar_click") && it.contains("account") })
    }

    @Test
    fun firstLaunchAsksTheLanguageOnceAndRecreatesWithNotification() {
        try {
            // No setAppOpened here, so this start is a first launch and asks for the language.
            val controller = start(MockHomeActivity::class.java)
            val first = controller.get()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            // Showing the question already marks the app as opened.
            assertEquals(1, AppSettings.isAppOpened())
            shadowOf(dialog).clickOnItem(Language.values().indexOf(Language.Chinese))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(Language.Chinese, LanguageKt.getLanguage(first))
            assertEquals("zh", Locale.getDefault().language)
            // Choosing a language recreates the activity, so the controller now holds a new
            // instance.
            assertNotSame(first, controller.get())
            waitFor("notification after recreate") { ShadowDialog.getLatestDialog() is MockNotificationDialog }
            // The recreated screen asks no second time: the latest alert is still the first one.
            assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog())
        } finally {
            // The default locale is JVM-wide and would otherwise leak Chinese into later tests.
            Locale.setDefault(Locale.ENGLISH)
        }
    }

    @Test
    fun notificationShowsUntilItsCloseMarksItRead() {
        val a = home()
        waitFor("notification") { ShadowDialog.getLatestDialog() is MockNotificationDialog }
        val dialog = ShadowDialog.getLatestDialog() as MockNotificationDialog
        dialog.findViewById<View>(R.id.tv_english)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rv = laidOut(dialog.findViewById(R.id.rv_notification)!!)
        // The expected texts are the English ones, read after the tv_english click.
        val texts = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_content)!!.text.toString() }
        assertEquals(listOf("Exam dates", "New mock papers are online."), texts)
        dialog.findViewById<View>(R.id.img_notification_close)!!.performClick()
        assertFalse(dialog.isShowing)
        val vm = homeVm(a)
        // Closing sends the read mark to the server; the test waits for that call to succeed.
        waitFor("notification read") { vm.notificationRead.value is KAsync.Success<*> }

        // A second home fetches again after the read mark.
        val again = homeVm(home())
        waitFor("second fetch") { again.notification.value is KAsync.Success<*> }
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one notification dialog was shown in the whole test, so the second home showed
        // none.
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<MockNotificationDialog>().size == 1)
    }

    @Test
    fun backTwiceMovesTheAppToTheBackground() {
        val a = home()
        a.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The first back press only shows the toast and keeps the task in front; the second moves
        // the task to the back.
        assertEquals(a.getString(R.string.bus_back_top_desktop), ShadowToast.getTextOfLatestToast())
        assertFalse(shadowOf(a).isTaskMovedToBack)
        a.onBackPressed()
        assertTrue(shadowOf(a).isTaskMovedToBack)
    }

    @Test
    fun exerciseTabListsPapersInProgressFirstAndSwitchesToFilesOnLevelChange() {
        val (a, vm) = loadedHome()
        // Data order is level header, module title, price entity, and then the papers.
        val data = vm.homeExerciseDataSet.map { it.data }
        assertTrue(data[0] is MockHeLevelEntity)
        assertEquals(a.getString(R.string.mock_simulation_exercise), (data[1] as MockModuleEntity).title)
        assertTrue(data[2] is MockMoneyEntity)
        val papers = data.drop(3).map { it as RepoPaperBean }
        // Paper 102 leads: the in-progress one comes first, and only it has guide set.
        assertEquals(listOf(102, 101), papers.map { it.paperId })
        assertEquals(listOf(true, false), papers.map { it.guide })

        val page = exercisePage(a)
        assertEquals("HSK1", page.findViewById<TextView>(R.id.tv_level_level)!!.text.toString())
        val rv = laidOut(page.findViewById(R.id.rvExercise)!!)
        // The adapter has one row fewer than the data set, so position 2 is the first paper.
        assertEquals(4, rv.adapter!!.itemCount)
        val paper = rv.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("HSK1 Mock 2", paper.findViewById<TextView>(R.id.tvPaperName)!!.text.toString())
        assertEquals(View.VISIBLE, paper.findViewById<View>(R.id.ivGoExam)!!.visibility)
        assertEquals(View.VISIBLE, paper.findViewById<View>(R.id.tv_paper_buy)!!.visibility)

        // A level change is simulated by writing the settings and then posting KEY_LEVEL_CHANGE,
        // which the home reloads on.
        AppSettings.userSelectLevelType = "HSK7-9"
        AppSettings.userLevelId = 7
        LiveEventBus.get<NoneParamsMsgEvent>("KEY_LEVEL_CHANGE").post(NoneParamsMsgEvent)
        waitFor("file resources") { vm.homeExerciseDataSet.any { it.data is MockLevelResource } }
        // For HSK7-9 the module becomes resource download, with file entries and no price entity.
        assertEquals(a.getString(R.string.mock_reource_download), (vm.homeExerciseDataSet[1].data as MockModuleEntity).title)
        assertTrue(vm.homeExerciseDataSet.none { it.data is MockMoneyEntity })
    }

    @Test
    fun loggedInFreeUserSeesAssignmentsInProgressFirst() {
        // Any non-empty token makes UserUtil report logged in; logout in finally returns later
        // tests to logged out.
        UserUtil.saveToken("token")
        try {
            val (_, vm) = loadedHome()
            val assignments = vm.homeExerciseDataSet.map { it.data }.filterIsInstance<RepoAssignmentBean>()
            // Assignment 401, the one in progress, comes before 402.
            assertEquals(listOf(401, 402), assignments.map { it.paperId })
            assertEquals(listOf(true, false), assignments.map { it.guide })
        } finally {
            UserUtil.logout()
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun chosenLevelIsSavedAndTheExerciseTabReloadsForIt() {
        val (a, vm) = loadedHome()
        exercisePage(a).findViewById<View>(R.id.ivChooseLevel)!!.performClick()
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(MockLevelChooseActivity::class.java.name, intent.component!!.className)
        val chooser = start(MockLevelChooseActivity::class.java, intent).get()
        val hsk79 = chooser.findViewById<View>(R.id.tv_hsk_level7_9)!!
        val x = IntArray(2).also { hsk79.getLocationOnScreen(it) }[0]
        assertTrue(hsk79.width > 0 && x + hsk79.width <= chooser.window.decorView.width)
        chooser.findViewById<View>(R.id.tv_hsk_level2)!!.performClick()
        chooser.findViewById<View>(R.id.tvConfirm)!!.performClick()
        // Confirming saves the choice and finishes the chooser; the home list then reloads on its
        // own.
        waitFor("chooser closed") { chooser.isFinishing }
        assertEquals("HSK2", AppSettings.userSelectLevelType)
        assertEquals(2, AppSettings.userLevelId)
        waitFor("HSK2 list") { (vm.homeExerciseDataSet.firstOrNull()?.data as? MockHeLevelEntity)?.detail?.userLevelName == "HSK2" }
    }

    @Test
    fun levelDetailsShowTabsAndPartStartAndRecord() {
        val (a, _) = loadedHome()
        exercisePage(a).findViewById<View>(R.id.cl_level_info)!!.performClick()
        val intent = shadowOf(a).nextStartedActivity
        // The intent from the level-info click carries the level's arguments to the details
        // screen.
        val d = start(MockLevelDetailsActivity::class.java, intent).get()
        // The tabs appear only after the details reply arrives.
        waitFor("tabs") { d.bindingView.levelTabLt.tabCount == 3 }
        assertEquals(listOf(LevelPartTypes.Description, LevelPartTypes.TestFormat, LevelPartTypes.Word).map { d.getString(it.title) },
            (0 until 3).map { d.bindingView.levelTabLt.getTabAt(it)!!.text.toString() })
        assertEquals("HSK Level 1", d.bindingView.tvLevelLevel.text.toString())

        // Jumping without smooth scrolling creates the test-format fragment at once.
        d.bindingView.viewpager2.setCurrentItem(1, false)
        waitFor("test format page") { d.supportFragmentManager.fragments.any { it is MockLevelTestFormatFragment } }
        val page = d.supportFragmentManager.fragments.filterIsInstance<MockLevelTestFormatFragment>().single().requireView()
        val segment = laidOut(page.findViewById(R.id.rvTest)!!).findViewHolderForAdapterPosition(0)!!.itemView
        val parts = segment.findViewById<LinearLayout>(R.id.ll_content)!!
        val record = parts.getChildAt(0)
        val start = parts.getChildAt(1)
        // In the first segment, row 0 is the record part with its button unselected, and row 1 is
        // a start part with its button selected.
        assertFalse(record.findViewById<View>(R.id.tv_item_part_start)!!.isSelected)
        assertTrue(start.findViewById<View>(R.id.tv_item_part_start)!!.isSelected)

        // Built from the same extras, so the provider returns the screen's existing view model.
        val vm = ViewModelProvider(d, ViewModelFactory(intent.extras))[MockLevelDetailNewViewModel::class.java]
        record.findViewById<View>(R.id.tv_item_part_start)!!.performClick()
        waitFor("report") { vm.state.report is KAsync.Success<*> }
        assertTrue(record.findViewById<TextView>(R.id.tv_item_part_content)!!.text.startsWith("Records"))
        start.findViewById<View>(R.id.tv_item_part_start)!!.performClick()
        waitFor("init part") { vm.state.initPart is KAsync.Success<*> }
        assertEquals("Practice ready: P-L2", start.findViewById<TextView>(R.id.tv_item_part_content)!!.text.toString())
        val described = vm.state.description
        // A status change posted on the String bus channel makes the view model fetch the
        // description again, as a new object.
        BusKt.busRoute.getOrCreate(String::class.java).post("EXAMINATION_STATUS_CHANGED")
        waitFor("refetch") { vm.state.description !== described && vm.state.description is KAsync.Success<*> }
        // The refetch rebuilds the tab list instead of adding the tabs again.
        assertEquals(listOf(LevelPartTypes.Description, LevelPartTypes.TestFormat, LevelPartTypes.Word), vm.tabData)

        // HSKK level 11 shows only two tabs and the title HSKK Elementary.
        val hskk = RouteMap.levelDetailsActivity.intent(d, RouteMap.MockLevelDetailArgs(RepoLevelDetailBean(levelId = 11, userLevelName = "HSKK1")))
        val k = start(MockLevelDetailsActivity::class.java, hskk).get()
        waitFor("HSKK tabs") { k.bindingView.levelTabLt.tabCount > 0 }
        assertEquals(2, k.bindingView.levelTabLt.tabCount)
        assertEquals("HSKK Elementary", k.bindingView.tvLevelLevel.text.toString())

        // The stub server has no details for level 2, so the screen toasts the server's error
        // message.
        val hsk2 = RouteMap.levelDetailsActivity.intent(d, RouteMap.MockLevelDetailArgs(RepoLevelDetailBean(levelId = 2, userLevelName = "HSK2")))
        start(MockLevelDetailsActivity::class.java, hsk2)
        waitFor("failure toast") { ShadowToast.getTextOfLatestToast() == "no level_details_new for level 2" }
    }

    @Test
    fun paidPaperPurchaseReloadsTheTabAndCreditWhileACancelledOneChangesNothing() {
        // The flag is static, so it is reset before the flow is watched.
        ChinaPay.isShowing = false
        val (a, vm) = loadedHome()
        val page = exercisePage(a)
        // Lays the list out again on every call and checks that row 2 is still HSK1 Mock 2 before
        // returning its buy button.
        fun buyControl() = laidOut(page.findViewById(R.id.rvExercise)!!).findViewHolderForAdapterPosition(2)!!.itemView.let {
            assertEquals("HSK1 Mock 2", it.findViewById<TextView>(R.id.tvPaperName)!!.text.toString())
            it.findViewById<View>(R.id.tv_paper_buy)!!
        }
        fun buyWithAlipay(paid: Boolean) {
            // The earlier alert is kept so the wait below accepts only a newly shown pay-method
            // list.
            val previous = ShadowAlertDialog.getLatestAlertDialog()
            buyControl().performClick()
            waitFor("pay dialog") { a.supportFragmentManager.findFragmentByTag("PayDialog") != null }
            val dialog = (a.supportFragmentManager.findFragmentByTag("PayDialog") as PayDialog).dialog!!
            val list = dialog.findViewById<RecyclerView>(R.id.content_rv)
            waitFor("payments") { list.findViewHolderForAdapterPosition(0) != null }
            // Chooses the first payment entry and then confirms it.
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            dialog.findViewById<View>(R.id.confirm_btn).performClick()
            waitFor("pay methods") { ShadowAlertDialog.getLatestAlertDialog().let { it !== previous && it.isShowing } }
            if (paid) {
                // For a paid run the stub server marks the order paid, and PayClient is told to
                // succeed on its next payment.
                assertTrue(StubServer.markOrderPaid(ViewModelProvider(a)[MockPayViewModel::class.java].productOrderId))
                PayClient.payNextForTest()
            }
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
            // Picking the first pay method starts payment, and ChinaPay.isShowing turns false when
            // it ends.
            waitFor("payment end") { !ChinaPay.isShowing }
        }

        val loaded = vm.homeExerciseInfo.value
        buyWithAlipay(paid = false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, buyControl().visibility)
        // A cancelled payment leaves the buy button visible and the exercise data unchanged, the
        // same object with no reload.
        assertTrue(loaded === vm.homeExerciseInfo.value)

        buyWithAlipay(paid = true)
        // A paid order triggers a reload, which yields a new Success and hides the buy button.
        waitFor("reload") { vm.homeExerciseInfo.value !== loaded && vm.homeExerciseInfo.value is KAsync.Success<*> }
        assertEquals(View.GONE, buyControl().visibility)

        UserUtil.saveToken("token")
        try {
            a.selectHomeTab(1)
            // Both lambdas look again on each poll, because the account fragment and its rows may
            // not exist yet. A missing view gives the text "null", so the wait keeps going.
            val account = { a.supportFragmentManager.fragments.filterIsInstance<MockHomeUserFragment>().singleOrNull()?.view as? RecyclerView }
            val credit = { account()?.let { laidOut(it).findViewHolderForAdapterPosition(0) }?.itemView?.findViewById<TextView>(R.id.tvCredit)?.text.toString() }
            // After the purchase the account page shows a credit of 1.
            waitFor("grown credit") { credit() == "Credit: 1" }
        } finally {
            UserUtil.logout()
        }
    }
}
