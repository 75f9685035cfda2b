/*
 * Exercises the shared KAudioPlayer object and AudioRecorderManager on Robolectric's media
 * shadows. BusyMicRecorder replaces the recorder shadow through @Config so that one prepare() can
 * be made to fail. The player test follows toggle, seek and focus loss through playStateLiveData
 * and reads the private MediaPlayer for its position. The recorder test uses the looper clock to
 * check the maxTime stop, that end() cancels it, and that a failed start leaves the manager
 * stopped but still able to record.
 */
package com.iflytek.library_business.media

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Looper
import androidx.activity.ComponentActivity
import com.iflytek.ksf.view.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [MediaTest.BusyMicRecorder::class])
class MediaTest {
    /** A recorder whose prepare() fails once, as when the microphone is busy. */
    @Implements(MediaRecorder::class)
    class BusyMicRecorder : ShadowMediaRecorder() {
        companion object {
            /**
             * Static so a test can arm the failure before the manager makes its recorder; prepare
             * clears it, so only one call fails.
             */
            var failNext = false
            /**
             * Keeps the shadow that threw, so its state can be checked after the manager has
             * cleaned up.
             */
            var failed: BusyMicRecorder? = null
        }

        @Implementation
        override fun prepare() {
            if (failNext) {
                failNext = false
                failed = this
                throw IOException("microphone busy")
            }
            super.prepare()
        }
    }

    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun audioPlayer_toggleSeekStopAndFocusLoss() {
        val source = "https://media.example/listen.mp3"
        // Robolectric's player needs media info registered for a source before it can prepare it:
        // here a duration of 200000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), ShadowMediaPlayer.MediaInfo(200_000, 0))
        val res = KAudioPlayer.Resource(source)
        // KAudioPlayer is an object, so its single instance is passed to get() to read the private
        // mediaPlayer field.
        val player = KAudioPlayer::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(KAudioPlayer) as MediaPlayer
        val state = { KAudioPlayer.playStateLiveData.value!!.state }

        KAudioPlayer.toggle(res)
        assertTrue(state() is KAudioPlayer.State.Preparing)
        looper.idle()
        assertTrue(state() is KAudioPlayer.State.Playing)
        // seek takes a percentage of the duration: 50 of 200000 ms gives 100000 ms, and 25 later
        // gives 50000 ms.
        KAudioPlayer.seek(50, res)
        looper.idle()
        assertEquals(100_000, player.currentPosition)

        // The same resource again only stops it.
        KAudioPlayer.toggle(res)
        looper.idle()
        assertTrue(state() is KAudioPlayer.State.Stopped)
        assertFalse(player.isPlaying)

        // Seeking while stopped starts playing at that point.
        KAudioPlayer.seek(25, res)
        looper.idle()
        assertTrue(state() is KAudioPlayer.State.Playing)
        assertEquals(50_000, player.currentPosition)

        // Losing audio focus stops playback and gives the focus back.
        val audio = shadowOf(AppContext.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        // The listener the player registered with its last focus request is called directly, so no
        // idle is needed before checking.
        audio.lastAudioFocusRequest.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        assertTrue(state() is KAudioPlayer.State.Stopped)
        assertNotNull(audio.lastAbandonedAudioFocusRequest)
    }

    @Test
    fun recorder_maxTimeEndsOnceAndEndReportsTheFile() {
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val manager = AudioRecorderManager(owner)
        val results = mutableListOf<RecordResult>()

        manager.start(maxTime = 1000) { results += it }
        assertEquals(AudioState.Started, manager.state.value)
        // Idling 999 ms and then 1 ms shows that the end fires exactly when maxTime milliseconds
        // have passed, and only once.
        looper.idleFor(Duration.ofMillis(999))
        assertTrue(results.isEmpty())
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(1, results.size)
        assertEquals(AudioState.Stoped, manager.state.value)
        val file = File(results[0].path)
        assertEquals("recorder", file.parentFile!!.name)
        assertTrue(file.name.endsWith(".mp3"))
        assertTrue(results[0].time >= 0)

        // A manual end() drops the pending auto-end.
        manager.start(maxTime = 1000) { results += it }
        manager.end()
        // Two seconds is far past the dropped 1000 ms limit, yet end() produced the only new
        // result.
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(2, results.size)
        assertEquals(AudioState.Stoped, manager.state.value)

        // A start that fails partway releases its recorder; the next start records with a fresh one.
        BusyMicRecorder.failNext = true
        manager.start { results += it }
        assertEquals(AudioState.Stoped, manager.state.value)
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, BusyMicRecorder.failed!!.state)
        manager.start { results += it }
        assertEquals(AudioState.Started, manager.state.value)
    }
}
