/*
 * Singleton that plays one audio source at a time through a single MediaPlayer, tied to audio
 * focus, and publishes a shared PlayTask (resource, state, progress) through playStateLiveData.
 * toggle stops any current playback, requests focus, sets the data source and publishes Preparing.
 * Preparation begins at once when focus is granted, or later from the focus listener on
 * AUDIOFOCUS_GAIN when the grant is delayed. The prepared listener starts playback and launches a
 * coroutine that republishes progress every 100 ms. Completion, stop and focus loss reset the
 * player and abandon focus, and every update mutates and reposts the same task instance.
 */
package com.iflytek.library_business.media

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.iflytek.ksf.view.AppContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object KAudioPlayer {
    const val TAG: String = ":AudioPlayer"
    /**
     * Resolved when the object is first accessed, so AppContext.context must already be set by
     * then.
     */
    private val audioManager = AppContext.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        Log.i(TAG, "OnAudioFocusChanged:$focusChange")
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                //获取音频焦点
                Log.i(TAG, "FOCUS_GAIN")
                // A delayed grant has arrived: the source waiting in Preparing is prepared now.
                if (focusDelayed) {
                    focusDelayed = false
                    mediaPlayer.prepareAsync()
                }
            }

            AudioManager.AUDIOFOCUS_LOSS -> {
                //失去焦点，停止播放
                stop()
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                //暂时性失去焦点，同样停止播放
                stop()
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                //可降低音量时也停止播放
                stop()
            }
        }
    }

    /**
     * The same request object is used to request and to abandon focus, and its listener runs on
     * the main looper, where LiveData.value may be assigned.
     */
    private val focusRequest: AudioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
        .setAudioAttributes(
            AudioAttributes.Builder().apply {
                setUsage(AudioAttributes.USAGE_MEDIA)
                setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            }.build()
        ).setAcceptsDelayedFocusGain(true).setOnAudioFocusChangeListener(audioFocusChangeListener, Handler(Looper.getMainLooper())).build()

    data class PlayTask(var resource: Resource?, var state: State, var progress: Int)

    val playStateLiveData = MutableLiveData(PlayTask(null, State.Idle(), 0))

    private val mediaPlayer = MediaPlayer()
    private val task = PlayTask(null, State.Idle(), 0)
    /**
     * Reads the published state, not the player, so Preparing, Paused and Finished all count as
     * not playing.
     */
    private val isAudioPlaying: Boolean get() = (playStateLiveData.value?.state is State.Playing)

    @Volatile
    private var progressJob: Job? = null

    /** Set while a source waits in Preparing for a delayed focus grant. */
    private var focusDelayed = false

    data class Resource(
        val source: String,
        val tag: Any? = null
    )

    /**
     * Progress is a percentage from 0 to 100, and Finished is fixed at 100.
     */
    sealed class State(val progress: Int) {
        class Idle : State(0)
        class Preparing : State(0)
        class Playing(progress: Int) : State(progress)
        class Paused(progress: Int) : State(progress)
        class Stopped : State(0)
        class Finished : State(100)
    }

    fun stop() {
        // Acts only while audio is actually playing, so a source still waiting in Preparing for
        // delayed focus is left untouched and stays Preparing.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.reset()
            audioManager.abandonAudioFocusRequest(focusRequest)
            playStateLiveData.value = task.apply {
                state = State.Stopped()
                progress = 0
            }
        }
    }

    /**
     * Each call creates a new KAudioLifecycleRegister, passing pauseOnPause through.
     */
    private fun attach(lifecycleOwner: LifecycleOwner, pauseOnPause:Boolean = true) {
        KAudioLifecycleRegister(lifecycleOwner,pauseOnPause)
    }

    fun seek(progress: Int, resource: Resource?, lifecycleScope: LifecycleCoroutineScope? = null, lifecycleOwner: LifecycleOwner? = null) {
        // When nothing is playing, seek starts the resource and passes the progress as the offset
        // to apply once it is prepared.
        if (!isAudioPlaying) {
            toggle(resource, lifecycleScope, lifecycleOwner, progress)
        } else {
            // Converts a percentage to milliseconds: 25 over a 200000 ms duration gives
            // seekTo(50000).
            mediaPlayer.seekTo((progress / 100f * mediaPlayer.duration).toInt())
        }
    }

    fun toggle(resource: Resource?, lifecycleScope: LifecycleCoroutineScope? = null, lifecycleOwner: LifecycleOwner? = null, offsetProgress: Int? = null) {
        lifecycleOwner?.let {
            attach(it)
        }
        if (isAudioPlaying) {
            mediaPlayer.stop()
            audioManager.abandonAudioFocusRequest(focusRequest)
            playStateLiveData.value = task.apply {
                state = State.Stopped()
                progress = 0
            }
            // Resource is a data class, so matching source and tag make this a pure stop, while a
            // different resource falls through and starts playing.
            if (resource == task.resource) {
                return
            }
        }

        // Returns the player to its idle state so that setDataSource is allowed, and stops the old
        // progress loop.
        mediaPlayer.reset()
        progressJob?.cancel()

        // A DELAYED grant counts as not authorized: the source is set and Preparing is published,
        // and prepareAsync waits for the focus gain. A FAILED request plays nothing.
        val playNowAuthorized = when (audioManager.requestAudioFocus(focusRequest)) {
            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> return
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> true
            AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> false
            else -> false
        }
        Log.i(TAG, "playNowAuthorized:$playNowAuthorized")
        focusDelayed = !playNowAuthorized

        try {
            mediaPlayer.setDataSource(resource?.source)
        } catch (e: Exception) {
            Log.w(TAG, "Audio player setDataSource(${resource?.source}) exception.", e)
            focusDelayed = false
            audioManager.abandonAudioFocusRequest(focusRequest)
            return
        }
        playStateLiveData.value = task.apply {
            this.resource = resource
            state = State.Preparing()
            progress = 0
        }
        // Listeners are registered again on each toggle, so they capture this call's
        // offsetProgress and lifecycleScope.
        mediaPlayer.setOnPreparedListener {
            mediaPlayer.start()
            playStateLiveData.value =
                task.apply { state = State.Playing(0); progress = 0 }
            if (offsetProgress != null) {
                // An offset of 50 over 180000 ms seeks to 90000, while the published state stays
                // at Playing(0) until the progress loop runs.
                mediaPlayer.seekTo((offsetProgress / 100f * mediaPlayer.duration).toInt())
            }
            updateProgress(lifecycleScope)
        }
        // Returning false makes MediaPlayer call the completion listener, so a playback error ends
        // as Finished.
        mediaPlayer.setOnErrorListener { _, _, _ ->
            return@setOnErrorListener false
        }
        mediaPlayer.setOnCompletionListener {
            mediaPlayer.reset()
            audioManager.abandonAudioFocusRequest(focusRequest)
            progressJob?.cancel()
            playStateLiveData.value = task.apply { state = State.Finished(); progress = 100 }
        }
        if (playNowAuthorized) {
            mediaPlayer.prepareAsync()
        }
    }

    /**
     * With a null scope no job is launched, and progress stays at 0 until completion.
     */
    private fun updateProgress(lifecycleScope: LifecycleCoroutineScope? = null) {
        progressJob?.cancel()
        progressJob = lifecycleScope?.launch {
            // 播放期间定时刷新进度
            while (isActive) {
                if (mediaPlayer.isPlaying && mediaPlayer.duration > 0) {
                    // Multiplying before dividing keeps integer precision: 45000 of 180000 ms
                    // gives 25.
                    val current = mediaPlayer.currentPosition * 100 / mediaPlayer.duration
                    playStateLiveData.value = task.apply { state = State.Playing(current); progress = current }
                }
                delay(100)
            }
        }
    }
}
