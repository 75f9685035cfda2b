/*
 * Records microphone audio to an AAC/MPEG-4 file in the recorder resource directory and hands the
 * file path and elapsed milliseconds to a callback. start builds or reuses a MediaRecorder,
 * configures and starts it, and publishes Started through the state LiveData. When maxTime is
 * positive, start also schedules end on the main-thread handler. end stops the recorder, drops any
 * pending scheduled end and invokes the stored callback. reset releases the recorder so the next
 * start creates a new one, and init creates a RecordLifecycleRegister for the given lifecycle
 * owner.
 */
package com.iflytek.library_business.media

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.iflytek.library_business.extensions.liveDataOf
import com.iflytek.library_business.utils.ResourceManager
import java.io.File

/**
 *  描述：录音
 */
class AudioRecorderManager(lifecycleOwner: LifecycleOwner) {
    private var recorder: MediaRecorder? = null
    private val handler = Handler(Looper.getMainLooper())
    private var filePath: String = ""
    var state: MutableLiveData<AudioState> = liveDataOf(AudioState.Stoped)
    var resultCallback: ((RecordResult) -> Unit)? = null
    /**
     * Set only after recorder.start succeeds, and end subtracts it from the current time: a start
     * at 1000 and an end at 4500 report 3500 ms.
     */
    var startTimestamp: Long = 0

    init {
        RecordLifecycleRegister(lifecycleOwner, this)
    }

    fun start(maxTime: Long = -1, callback: (RecordResult) -> Unit) {
        try {
            if (recorder == null) {
                recorder = MediaRecorder()
            }
            resultCallback = callback
            recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            val dir = ResourceManager.getResourceDir("/recorder")
            filePath = File(dir, "${System.currentTimeMillis()}.mp3").absolutePath
            recorder?.setOutputFile(filePath)
            recorder?.prepare()
            recorder?.start()
            startTimestamp = System.currentTimeMillis()
            state.value = AudioState.Started
            if (maxTime > 0) {
                handler.postDelayed({
                    end()
                }, maxTime)
            }
        } catch (e: Exception) {
            // Any setup failure sets the state to Stoped without invoking the callback; the
            // half-configured recorder is released, so the next start builds a fresh one.
            reset()
            state.value = AudioState.Stoped
        }
    }

    fun end() {
        try {
            recorder?.stop()
            state.value = AudioState.Stoped
        } catch (e: Exception) {
            reset()
            state.value = AudioState.Stoped
        }
        // Removing pending messages means a manual end before maxTime cancels the scheduled end,
        // so that end cannot fire the callback a second time.
        handler.removeCallbacksAndMessages(null)
        val time = (System.currentTimeMillis() - startTimestamp)

        // Reached on both the success and the failure path of stop, with the path chosen by the
        // latest start.
        resultCallback?.invoke(RecordResult(filePath, time))
    }

    fun reset() {
        try {
            recorder?.stop()
            recorder?.release()
        } catch (e: Exception) {
            // When stop throws, the recorder is reset before it is released.
            recorder?.reset()
            recorder?.release()
        }
        handler.removeCallbacksAndMessages(null)
        recorder = null
    }
}
