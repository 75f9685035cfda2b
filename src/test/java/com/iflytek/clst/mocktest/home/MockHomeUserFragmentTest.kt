/*
 * Robolectric tests that check the account tab of MockHomeActivity against the stub server, which
 * is started once for the whole class. Each UI test opens the activity and switches to tab 1. It
 * then gives the fragment's RecyclerView a fixed size and finds rows by the index of an item type
 * in the view model's homeUserDataSet. Login state (the UserUtil token) and region
 * (AppConfigManager, AppSettings) are process-wide, so the tests set them first and log out or
 * restore them at the end. Every activity started is recorded so the @After hook can tear it down.
 */
package com.iflytek.clst.mocktest.home

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.iflytek.clst.mocktest.R
import com.iflytek.clst.mocktest.ext.HomeUserItemTypes
import com.iflytek.clst.mocktest.ext.MockHuChildEntity
import com.iflytek.clst.mocktest.ext.MockHuChildTempEntity
import com.iflytek.clst.user.about.UserAboutUsActivity
import com.iflytek.clst.user.exercise.UserExerciseActivity
import com.iflytek.clst.user.feedback.UserFeedbackActivity
import com.iflytek.clst.user.pay.UserMyPurchaseActivity
import com.iflytek.clst.user.pricing.UserPricingDetailActivity
import com.iflytek.clst.user.privacy.UserPrivacyActivity
import com.iflytek.clst.user.record.UserLearnRecordActivity
import com.iflytek.clst.user.setting.UserSetActivity
import com.iflytek.debugkit.image.ImageStore
import com.iflytek.ksf.http.KAsync
import com.iflytek.library_business.AppConfigManager
import com.iflytek.library_business.AppSettings
import com.iflytek.library_business.Region
import com.iflytek.library_business.utils.UserUtil
import com.iflytek.stubserver.StubServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ss.wohui.login.LoginAndSignUpActivity

@RunWith(RobolectricTestRunner::class)
class MockHomeUserFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // The view model's repository calls go to this stub server, so it must be running
            // before any activity in the class is built.
            StubServer.startForTests()
        }
    }

    /**
     * Holds every controller that start built, so destroyScreens can pause, stop and destroy each
     * one after the test.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    /**
     * setup() drives the activity through creation to a resumed, visible state. The controller is
     * recorded and returned.
     */
    private fun <A : Activity> start(activity: Class<A>, intent: Intent? = null) =
        Robolectric.buildActivity(activity, intent).setup().also { controllers.add(it) }

    /** Destroys this test's screens, so their server calls still in flight end with them, not in the next test. */
    @After
    fun destroyScreens() = controllers.forEach { runCatching { it.pause().stop().destroy() } }

    /**
     * The app-opened flag is set before the activity is built. The fragment's root view is itself
     * the RecyclerView, so it is cast directly. single() throws unless exactly one
     * MockHomeUserFragment is attached.
     */
    private fun openAccountTab(): Pair<MockHomeActivity, RecyclerView> {
        AppSettings.setAppOpened(1)
        val activity = start(MockHomeActivity::class.java).get()
        activity.selectHomeTab(1)
        idle()
        val rv = activity.supportFragmentManager.fragments.filterIsInstance<MockHomeUserFragment>().single().view as RecyclerView
        return activity to rv
    }

    /**
     * Each round advances the main looper by 20 ms of virtual time and returns as soon as until()
     * holds. Otherwise it sleeps 50 ms of real time so background server calls can finish. After
     * 100 rounds it returns silently and leaves the caller's assertions to fail. The default
     * until() returns after the first round.
     */
    private fun idle(until: () -> Boolean = { true }) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (until()) return
            Thread.sleep(50)
        }
    }

    /**
     * Forces an exact 1080 x 4000 px measure and layout so rows are bound. The tall height lets
     * every row get a view holder; a row not laid out would make findViewHolderForAdapterPosition
     * return null.
     */
    private fun layout(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
    }

    private fun rowOf(rv: RecyclerView, vm: MockHomeViewModel, type: HomeUserItemTypes): View {
        layout(rv)
        // If no item has this type, indexOfFirst gives -1, the view holder lookup returns null,
        // and the !! below throws.
        val index = vm.homeUserDataSet.indexOfFirst { (it.data as? MockHuChildEntity)?.type == type }
        return rv.findViewHolderForAdapterPosition(index)!!.itemView
    }

    @Test
    fun loggedInShowsUserAvatarCreditItemsAndRedPoint() {
        UserUtil.saveToken("token-1")
        AppConfigManager.region = Region.MockChina
        val (activity, rv) = openAccountTab()
        val vm = ViewModelProvider(activity)[MockHomeViewModel::class.java]
        // Waits for three asynchronous results together: the avatar image recorded by ImageStore,
        // exercise info reaching Success, and some item whose red-point flag is set.
        idle {
            ImageStore.getImages().any { it.imgUrl.contains("avatar.png") } && vm.homeExerciseInfo.value is KAsync.Success &&
                vm.homeUserDataSet.any { (it.data as? MockHuChildEntity)?.isShowRedPoint == true }
        }
        layout(rv)
        val header = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Lin Wang", header.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals("Credit: 0", header.findViewById<TextView>(R.id.tvCredit).text.toString())
        assertTrue(header.findViewById<ImageView>(R.id.ivAvatar).drawable is BitmapDrawable)

        // Maps both entity kinds to their type. Any other item, such as the header, becomes null.
        val types = vm.homeUserDataSet.map { (it.data as? MockHuChildEntity)?.type ?: (it.data as? MockHuChildTempEntity)?.type }
        assertTrue(types.containsAll(listOf(HomeUserItemTypes.ComplaintsReport, HomeUserItemTypes.Temp)))
        assertFalse(HomeUserItemTypes.Pricing in types)

        // The stub server answers unread: the Exercise item shows its red point, and hides it when the flag clears.
        val redPoint = { rowOf(rv, vm, HomeUserItemTypes.Exercise).findViewById<View>(R.id.img_red_point).visibility }
        assertEquals(View.VISIBLE, redPoint())
        // Clearing the flag rebuilds the item data. One idle round lets the change reach the
        // adapter before the row is read again.
        vm.updateMeItemData(false)
        idle()
        assertEquals(View.GONE, redPoint())

        // Feedback and ComplaintsReport both lead to the same feedback screen.
        val routes = mapOf(
            HomeUserItemTypes.Setting to UserSetActivity::class.java,
            HomeUserItemTypes.LearnRecord to UserLearnRecordActivity::class.java,
            HomeUserItemTypes.Wallet to UserMyPurchaseActivity::class.java,
            HomeUserItemTypes.Exercise to UserExerciseActivity::class.java,
            HomeUserItemTypes.Feedback to UserFeedbackActivity::class.java,
            HomeUserItemTypes.ComplaintsReport to UserFeedbackActivity::class.java,
            HomeUserItemTypes.About to UserAboutUsActivity::class.java,
            HomeUserItemTypes.Privacy to UserPrivacyActivity::class.java,
        )
        for ((type, clazz) in routes) {
            rowOf(rv, vm, type).performClick()
            // nextStartedActivity removes the intent it returns, so each check sees only the start
            // caused by its own click. The item type is the failure message.
            assertEquals(type.toString(), clazz.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        // Language opens a dialog rather than an activity. Comparing by identity with the dialog
        // that was latest before the click proves a new one appeared.
        val before = ShadowDialog.getLatestDialog()
        rowOf(rv, vm, HomeUserItemTypes.Language).performClick()
        ShadowDialog.getLatestDialog().let { assertTrue(it !== before && it.isShowing) }
        UserUtil.logout()
    }

    @Test
    fun codeOnlyUsersFirstRebuiltListsHaveNoPricing() {
        UserUtil.saveToken("token-1")
        try {
            val vm = MockHomeViewModel()
            val hasPricing = { vm.homeUserDataSet.any { (it.data as? MockHuChildEntity)?.type == HomeUserItemTypes.Pricing } }
            // Both states are checked in turn. isVietnam is reset to false before each await, and
            // the loop waits for Success. After each rebuild, the user list must contain no
            // Pricing item.
            for (state in listOf(vm.freeTest, vm.homeExerciseInfo)) {
                AppSettings.isVietnam = false
                state.await()
                idle { state.value is KAsync.Success }
                assertTrue(state.value is KAsync.Success)
                assertFalse(hasPricing())
            }
        } finally {
            UserUtil.logout()
        }
    }

    @Test
    fun codeUserOutsideChinaHasNoPricingComplaintsOrTemp() {
        // Calls getUserViewList directly, with no activity, under the Vietnam flag and the global
        // region. The flags are set back at the end.
        AppSettings.isVietnam = true
        AppConfigManager.region = Region.MockGlobal
        val types = MockHomeViewModel().getUserViewList().map { it.data }
        assertFalse(types.any { it is MockHuChildEntity && it.type in listOf(HomeUserItemTypes.Pricing, HomeUserItemTypes.ComplaintsReport) })
        assertFalse(types.any { it is MockHuChildTempEntity })
        assertTrue(types.any { it is MockHuChildEntity && it.type == HomeUserItemTypes.Feedback })
        AppSettings.isVietnam = false
        AppConfigManager.region = Region.MockChina
    }

    @Test
    fun loggedOutHeaderOpensLogin() {
        // With no token, the header shows the login prompt and opens the login screen when
        // clicked. A Pricing row is present and opens the pricing detail.
        UserUtil.logout()
        val (activity, rv) = openAccountTab()
        layout(rv)
        val header = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(activity.getString(R.string.user_login_sign_up), header.findViewById<TextView>(R.id.tvUserName).text.toString())
        header.performClick()
        assertEquals(LoginAndSignUpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        rowOf(rv, ViewModelProvider(activity)[MockHomeViewModel::class.java], HomeUserItemTypes.Pricing).performClick()
        assertEquals(UserPricingDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
