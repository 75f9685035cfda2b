/*
 * Checks the double-press-to-leave behavior of BackAppToDesktop against the Robolectric main
 * looper. A lone press shows the message as a toast and leaves the task in place. A press three
 * seconds later is again treated as a first press. A press 500 ms after that moves the activity's
 * task to the back without a further toast.
 */
package com.iflytek.ksf.component

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BackAppToDesktopTest {
    @Test
    fun firstPressShowsMessageAndQuickSecondPressMovesTaskToBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(10)) // away from any earlier press

        BackAppToDesktop.onBackPressed("press again")
        assertEquals("press again", ShadowToast.getTextOfLatestToast())
        assertFalse(shadowOf(activity).isTaskMovedToBack)

        looper.idleFor(Duration.ofSeconds(3)) // too late: counts as a first press again
        BackAppToDesktop.onBackPressed("press again")
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(shadowOf(activity).isTaskMovedToBack)

        // Half a second is inside the double-press window and three seconds is outside it, so the
        // window lies somewhere between the two.
        looper.idleFor(Duration.ofMillis(500))
        BackAppToDesktop.onBackPressed("press again")
        assertTrue(shadowOf(activity).isTaskMovedToBack)
        assertEquals(2, ShadowToast.shownToastCount())
    }
}
