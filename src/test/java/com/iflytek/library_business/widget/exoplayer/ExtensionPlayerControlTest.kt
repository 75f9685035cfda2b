/*
 * Inflates ExtensionPlayerControl on an activity and clicks its speed control and its subtitle,
 * fullscreen and play wrapper layouts. It checks that the first three clicks reach
 * buttonClickListener in that order and that a single 0 is posted on the
 * msg_key_orientation_change LiveEventBus channel.
 */
package com.iflytek.library_business.widget.exoplayer

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.iflytek.ksf.view.AppContext
import com.iflytek.library_business.R
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtensionPlayerControlTest {
    @Test
    fun buttonsReachTheListenerAndFullscreenPostsTheOrientationEvent() {
        AppContext.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val control = ExtensionPlayerControl(activity)
        val clicks = mutableListOf<String>()
        control.buttonClickListener = object : ExtensionPlayerControl.ControlButtonClickListener {
            override fun onChangeVideoSpeedClick() { clicks += "speed" }
            override fun onChangeSubtitleClick() { clicks += "subtitle" }
            override fun onChangeFullScreenClick() { clicks += "fullscreen" }
        }
        val events = mutableListOf<Int>()
        // observeForever needs no lifecycle owner, so the activity's state does not decide whether
        // events arrive.
        LiveEventBus.get<Int>("msg_key_orientation_change").observeForever { events += it }

        control.findViewById<View>(R.id.exo_speed_control).performClick()
        // The wrapper layouts forward to their inner buttons.
        control.findViewById<View>(R.id.subtitle_btn_layout).performClick()
        control.findViewById<View>(R.id.fullscreen_btn_layout).performClick()
        // The play area is clicked too but must add nothing to either list; the idle lets any
        // posted event arrive before the checks.
        control.findViewById<View>(R.id.play_btn_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("speed", "subtitle", "fullscreen"), clicks)
        assertEquals(listOf(0), events)
    }
}
