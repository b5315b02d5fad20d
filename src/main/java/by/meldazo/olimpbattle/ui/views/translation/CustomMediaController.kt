/*
 * Shows playback controls over a player supplied through the player property and keeps their icons
 * in step with the player's state. Each button calls into the player, refreshes the matching icon
 * and restarts a 3-second timer that hides the overlay. show and hide switch visibility and record
 * it in isHidden, which toggle reads to choose the opposite action. Assigning player refreshes all
 * icons at once.
 */
package by.meldazo.olimpbattle.ui.views.translation

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.MediaController

import by.valrerex.legacy.app.databinding.LayoutControllerBinding
import by.valrerex.legacy.presentation.R

class CustomMediaController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutControllerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * These hold the one pending auto-hide so it can be removed, and cancelHide clears both.
     */
    private var hideHandler: Handler? = null
    private var hideRunnable: Runnable? = null
    private var isHidden = false
    var player: CustomMediaPlayerControl? = null
        set(value) {
            field = value
            update()
        }

    init {
        binding.lcPlay.setOnClickListener {
            doPauseResume()
        }
        binding.lcBigPlay.setOnClickListener {
            doPauseResume()
        }

        binding.lcMute.setOnClickListener {
            doMute()
        }
        binding.lcFullscreen.setOnClickListener {
            doFullScreen()
        }
    }

    private fun doPauseResume() {
        player?.let {
            if (it.isPlaying) {
                it.pause()
            } else {
                it.start()
            }
        }
        updatePausePlay()
        hideLater()
    }

    private fun doMute() {
        player?.let {
            // When muted, takeIf passes the player on and unMute returns Unit, so the elvis branch
            // is skipped. When not muted, takeIf gives null and mute runs.
            it.takeIf { it.isMuted() }?.unMute() ?: it.mute()
        }
        updateMute()
        hideLater()
    }

    private fun doFullScreen() {
        player?.let {
            it.takeIf { it.isFullscreen() }?.exitFullscreen() ?: it.fullscreen()
        }
        updateFullscreen()
        hideLater()
    }

    /**
     * With no player set, the else branch shows the play icons. The mute and fullscreen icons
     * handle a null player the same way.
     */
    private fun updatePausePlay() {
        when {
            player?.isPlaying == true -> {
                binding.lcBigPlay.setImageResource(R.drawable.ic_big_pause)
                binding.lcPlay.setImageResource(R.drawable.ic_pause)
            }
            else -> {
                binding.lcBigPlay.setImageResource(R.drawable.ic_big_play)
                binding.lcPlay.setImageResource(R.drawable.ic_play)
            }
        }
    }

    private fun updateMute() {
        when {
            player?.isMuted() == true -> binding.lcMute.setImageResource(R.drawable.ic_sound_off)
            else -> binding.lcMute.setImageResource(R.drawable.ic_sound_on)
        }
    }

    private fun updateFullscreen() {
        when {
            player?.isFullscreen() == true -> binding.lcFullscreen.setImageResource(R.drawable.ic_minimize)
            else -> binding.lcFullscreen.setImageResource(R.drawable.ic_expand)
        }
    }

    fun update() {
        updatePausePlay()
        updateMute()
        updateFullscreen()
    }

    /**
     * Cancels any pending hide first, so an earlier timer cannot hide the overlay just after it
     * reappears.
     */
    fun show() {
        cancelHide()
        visibility = View.VISIBLE
        isHidden = false
        update()
        hideLater()
    }

    /**
     * Does not cancel a pending hide, and a later timer only sets GONE again.
     */
    fun hide() {
        visibility = View.GONE
        isHidden = true
        update()
    }

    /**
     * Removing the previous runnable first leaves at most one hide scheduled. Handler() binds to
     * the calling thread's looper, so this must run on a thread that has one, such as the main
     * thread.
     */
    private fun hideLater() {
        cancelHide()
        hideHandler = Handler()
        val runnable = Runnable { hide() }
        hideRunnable = runnable
        hideHandler?.postDelayed(runnable, 3000)
    }

    private fun cancelHide() {
        hideRunnable?.let { hideHandler?.removeCallbacks(it) }
        hideHandler = null
        hideRunnable = null
    }

    fun toggle() {
        if (isHidden) {
            show()
        } else {
            hide()
        }
    }

    /**
     * Extends the platform player contract with mute and fullscreen state checks and the actions
     * that the buttons call.
     */
    interface CustomMediaPlayerControl : MediaController.MediaPlayerControl {
        fun isMuted(): Boolean
        fun isFullscreen(): Boolean
        fun mute()
        fun unMute()
        fun fullscreen()
        fun exitFullscreen()
    }
}
