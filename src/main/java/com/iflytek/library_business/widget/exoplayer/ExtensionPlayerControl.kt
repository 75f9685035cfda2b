/*
 * Extends the ExoPlayer control view so its speed, subtitle and fullscreen buttons report taps to
 * an optional listener, and so the larger wrapper layouts around the buttons pass taps on to them.
 * Views are found by id on first use and wired once in init. A fullscreen tap first posts 0 on the
 * "msg_key_orientation_change" event bus channel, then calls the listener.
 */
package com.iflytek.library_business.widget.exoplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.exoplayer2.ui.PlayerControlView
import com.iflytek.library_business.R
import com.jeremyliao.liveeventbus.LiveEventBus

class ExtensionPlayerControl @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : PlayerControlView(context, attrs) {

    /**
     * Nullable and settable at any time; taps made while it is null reach no listener, though
     * fullscreen taps still post their bus event.
     */
    var buttonClickListener: ControlButtonClickListener? = null

    /**
     * Each lookup runs on first access, which happens in init after the superclass constructor has
     * run.
     */
    private val playBtn by lazy {
        findViewById<ImageButton>(R.id.exo_play)
    }
    private val pauseBtn by lazy {
        findViewById<ImageButton>(R.id.exo_pause)
    }
    private val playBtnLayout by lazy {
        findViewById<FrameLayout>(R.id.play_btn_layout)
    }
    private val exoSpeedControl by lazy {
        findViewById<TextView>(R.id.exo_speed_control)
    }
    private val exoSubtitleControl by lazy {
        findViewById<ImageView>(R.id.exo_subtitle_control)
    }
    private val subtitleLayout by lazy {
        findViewById<FrameLayout>(R.id.subtitle_btn_layout)
    }
    private val exoFullscreen by lazy {
        findViewById<ImageView>(R.id.exo_fullscreen)
    }
    private val fullscreenLayout by lazy {
        findViewById<FrameLayout>(R.id.fullscreen_btn_layout)
    }

    init {
        exoSpeedControl?.setOnClickListener {
            buttonClickListener?.onChangeVideoSpeedClick()
        }

        exoSubtitleControl?.setOnClickListener {
            buttonClickListener?.onChangeSubtitleClick()
        }

        exoFullscreen?.setOnClickListener {
            // The bus post runs before the listener callback.
            LiveEventBus.get<Int>("msg_key_orientation_change")
                .post(0)
            buttonClickListener?.onChangeFullScreenClick()
        }

        // Tapping the surrounding layout forwards to whichever play/pause button is shown
        playBtnLayout?.setOnClickListener {
            // Both checks are independent, so a button is clicked only when it is visible.
            if (playBtn.isVisible) playBtn.performClick()
            if (pauseBtn.isVisible) pauseBtn.performClick()
        }
        subtitleLayout?.setOnClickListener {
            exoSubtitleControl.performClick()
        }
        fullscreenLayout?.setOnClickListener {
            exoFullscreen.performClick()
        }
    }

    /**
     * Callbacks run on the thread that handles the click.
     */
    interface ControlButtonClickListener {
        fun onChangeVideoSpeedClick()

        fun onChangeSubtitleClick()

        fun onChangeFullScreenClick()
    }
}
