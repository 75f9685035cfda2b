/*
 * Checks how AppRouter starts routes. A route started with arguments marks the intent as a named
 * route and carries the arguments as a Parcelable extra. A path registered by RouterMap.register()
 * resolves to its route object, and an unknown path is refused.
 */
package com.iflytek.ksf.component

import android.app.Activity
import com.iflytek.clst.user.RouterMap
import com.iflytek.clst.user.name.UserChangeNameActivity
import com.iflytek.clst.user.setting.UserSetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppRouterTest {
    /**
     * JUnit creates a new test instance per test, so each test gets its own started activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun routeWithArgsPutsThemUnderTheNamedRouteExtras() {
        // Started directly on the route object, without going through a path.
        RouterMap.userChangeNameActivity.start(activity, RouterMap.ChangeNameArgs(true))

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(UserChangeNameActivity::class.java.name, intent.component?.className)
        // Arguments travel as a Parcelable under "AppRoute-Param", and the named-route flag is set
        // beside them.
        assertTrue(intent.getBooleanExtra("AppRoute-NamedRoute", false))
        assertEquals(RouterMap.ChangeNameArgs(true), intent.getParcelableExtra("AppRoute-Param"))
    }

    @Test
    fun registeredPathsOpenTheirRoutesAndNoArgRoutesCarryNoParam() {
        // register() fills AppRouter.routes. The path must map to the very same route object
        // RouterMap exposes.
        RouterMap.register()
        assertSame(RouterMap.userSetActivity, AppRouter.routes[RouterMap.PATH_SETTING])

        assertTrue(AppRouter.start(activity, RouterMap.PATH_SETTING))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(UserSetActivity::class.java.name, intent.component?.className)
        // A route started without arguments leaves out the named-route extra entirely.
        assertFalse(intent.hasExtra("AppRoute-NamedRoute"))
        // A path with no registered route returns false.
        assertFalse(AppRouter.start(activity, "/no/such/path"))
    }
}
