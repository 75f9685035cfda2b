/*
 * Checks every route that RouterMap declares. It reads all PATH_ constants by reflection and
 * starts each one through AppRouter. It then builds the activity from the captured intent and
 * checks its binding class, the title bar height, the title text and that the back button finishes
 * it.
 */
package com.iflytek.clst.user

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.iflytek.clst.user.databinding.UserActivityAboutUsBinding
import com.iflytek.clst.user.databinding.UserActivityExerciseMainBinding
import com.iflytek.clst.user.databinding.UserActivityFeedbackBinding
import com.iflytek.clst.user.databinding.UserActivityMyClassBinding
import com.iflytek.clst.user.databinding.UserActivityMyPurchaseBinding
import com.iflytek.clst.user.databinding.UserActivityPricingBinding
import com.iflytek.clst.user.databinding.UserActivityPrivacyBinding
import com.iflytek.ksf.component.AppRouter
import com.iflytek.library_business.databinding.BusLayoutTitleArrowGreyLeftBinding
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterMapRoutesTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Pops the intent most recently recorded by the shadow application; each loop round consumes
     * exactly one.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun everyRouteOpensItsScreenUnderTheTitleBarAndBackCloses() {
        // Screens with their own layout binding. Every other path is expected to bind the shared
        // BusLayoutTitleArrowGreyLeftBinding.
        val withBinding = mapOf(
            RouterMap.PATH_FEEDBACK to UserActivityFeedbackBinding::class.java,
            RouterMap.PATH_ABOUT_US to UserActivityAboutUsBinding::class.java,
            RouterMap.PATH_USER_EXERCISE to UserActivityExerciseMainBinding::class.java,
            RouterMap.PATH_MY_CLASS to UserActivityMyClassBinding::class.java,
            RouterMap.PATH_WALLET to UserActivityMyPurchaseBinding::class.java,
            RouterMap.PATH_USER_PRICING to UserActivityPricingBinding::class.java,
            RouterMap.PATH_USER_PRIVACY to UserActivityPrivacyBinding::class.java,
        )
        // Class.fields lists public fields, and get(null) works because the PATH_ constants are
        // static. Only constants visible as fields whose names start with PATH_ are picked up.
        val paths = RouterMap::class.java.fields.filter { it.name.startsWith("PATH_") }.map { it.get(null) as String }
        // Pinning the count means adding or removing a path fails here until this number is
        // updated.
        assertEquals(18, paths.size)
        for (path in paths) {
            // Only the change-name route is given arguments. ChangeNameArgs(true) is expected to
            // produce the family-name title checked further down.
            val args = if (path == RouterMap.PATH_CHANGE_NAME) RouterMap.ChangeNameArgs(true) else null
            assertTrue(path, AppRouter.start(app, path, args))
            val intent = started()
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<UserBaseActivity<*>>, intent).setup().get()
            assertEquals(path, withBinding[path] ?: BusLayoutTitleArrowGreyLeftBinding::class.java, activity.bindingView.javaClass)
            val title = activity.findViewById<TextView>(R.id.tvTitle).text.toString()
            // The title text is available right after setup, but the bar's height is set only by a
            // layout pass, which runs while the looper idles.
            shadowOf(Looper.getMainLooper()).idle()
            val bar = activity.findViewById<View>(R.id.tvTitle).parent as View
            // 48 dp converted to pixels and rounded. For example, a density of 1.5 gives 72 px.
            assertEquals(path, (48 * app.resources.displayMetrics.density).roundToInt(), bar.height)
            // The activity's own title must match the text shown in the bar.
            assertEquals(path, activity.title.toString(), title)
            assertTrue(path, title.isNotEmpty())
            if (args != null) assertEquals(app.getString(R.string.user_change_family_name), title)
            // The back arrow must finish the activity on every screen.
            activity.findViewById<View>(R.id.ivBack).performClick()
            assertTrue(path, activity.isFinishing)
        }
    }
}
