/*
 * Plays a video from a URL on a SurfaceView and can move it onto a second SurfaceView in a
 * container supplied from outside for fullscreen. A MediaPlayer is built only once a URL is set
 * and the surface for the current mode exists; both setVideoUrl and the surface-created callbacks
 * call openVideo, which rebuilds the player from scratch. currentState records what the player has
 * reached and targetState what was asked for, so a start() that arrives before preparation is
 * replayed by the prepared listener. Switching mode releases the player and lets the new surface's
 * creation callback reopen it. Two controllers share this view as their player and are refreshed
 * together.
 */
package by.meldazo.olimpbattle.ui.views.translation

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.io.IOException

class CustomVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CustomMediaController.CustomMediaPlayerControl {

    /**
     * Lifecycle values: currentState holds the one the player has reached, and targetState holds
     * the one requested through start() or pause().
     */
    enum class State {
        STATE_ERROR,
        STATE_IDLE,
        STATE_PREPARING,
        STATE_PREPARED,
        STATE_PLAYING,
        STATE_PAUSED,
        STATE_PLAYBACK_COMPLETED
    }

    private var url: String? = null
    /**
     * Replaced on every openVideo and set to null by release, so a reference held outside goes
     * stale after any reopen or mode switch.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Volume applied to each new player in openVideo; mute and unMute set it to exactly 0 or 1,
     * and isMuted compares it with 0.
     */
    var mediaVolume: Float = 0F

    private var mPreparedListener: MediaPlayer.OnPreparedListener? = null
    private var currentBufferPercentage: Int = 0
    private var currentState: State? = null
    /**
     * start() sets this to PLAYING even when the player is not ready; the prepared listener reads
     * it to begin playback on its own.
     */
    private var targetState: State? = null

    private lateinit var mainSurface: SurfaceView
    var mainSurfaceHolder: SurfaceHolder? = null

    private var fullscreenViewContainer: FrameLayout? = null

    private var fullscreenSurface: SurfaceView? = null
    private var fullscreenHolder: SurfaceHolder? = null

    private lateinit var controller: CustomMediaController
    /**
     * Created in init but added to a view only in createFullScreenSurface.
     */
    private lateinit var fsController: CustomMediaController

    // Event listeners
    private val mCompletionListener = MediaPlayer.OnCompletionListener { mp ->
        currentState = State.STATE_PLAYBACK_COMPLETED
    }

    /**
     * release() sets currentState back to IDLE whenever a player existed, so the ERROR value set
     * just before lasts only when there was no player.
     */
    private val mErrorListener = MediaPlayer.OnErrorListener { mp, what, extra ->
        currentState = State.STATE_ERROR
        release()
        false
    }

    private val mBufferingUpdateListener = MediaPlayer.OnBufferingUpdateListener { mp, percent ->
        currentBufferPercentage = percent
    }

    var inFullscreen = false
    var onFullScreenListener: OnFullScreenListener? = null

    /**
     * A player is opened from here only when this surface exists and fullscreen is off; otherwise
     * the holder is just stored.
     */
    private val mainHolderCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            mainSurfaceHolder = holder
            if (!inFullscreen) {
                openVideo()
            }
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
            // pass
        }

        // Detaches the display only in normal mode, because in fullscreen the player draws on the
        // other surface.
        override fun surfaceDestroyed(holder: SurfaceHolder) {
            mainSurfaceHolder = null
            if (!inFullscreen) {
                mediaPlayer?.setDisplay(null)
            }
        }
    }

    init {
        // init surface
        mainSurface = SurfaceView(context)
        mainSurface.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mainSurface.holder.addCallback(mainHolderCallback)
        // Once attached and laid out, the surface's creation fires mainHolderCallback, which opens
        // the video if a URL is already set.
        addView(mainSurface)
        // init controller
        controller = CustomMediaController(context)
        controller.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        controller.player = this
        addView(controller)
        // tap listener
        mainSurface.setOnClickListener {
            controller.toggle()
        }
        // init fullscreen controller
        fsController = CustomMediaController(context)
        fsController.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        fsController.player = this

        currentState = State.STATE_IDLE
        targetState = State.STATE_IDLE
        mediaVolume = 1.0f

        // Example: setVideoUrl followed by start() before preparing ends, where isInPlaybackState
        // is false and only targetState becomes PLAYING; this listener then calls start() again
        // and playback begins.
        mPreparedListener = MediaPlayer.OnPreparedListener {
            currentState = State.STATE_PREPARED
            if (targetState == State.STATE_PLAYING) {
                start()
            }
        }

    }

    /**
     * Does nothing, and leaves the state as it is, when no player exists.
     */
    private fun release() {
        mediaPlayer?.let {
            it.reset()
            it.release()
            mediaPlayer = null
            currentState = State.STATE_IDLE
        }
    }

    private val fullscreenHolderCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            fullscreenHolder = holder
            if (inFullscreen) {
                openVideo()
            }
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
            // pass
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            fullscreenHolder = null
            if (inFullscreen) {
                mediaPlayer?.setDisplay(null)
            }
        }
    }

    private fun openVideo() {
        val video = url

        // Example: the URL is set before the surface is created, so this returns; surfaceCreated
        // later calls openVideo again and passes this check.
        if (video == null || (!inFullscreen && mainSurfaceHolder == null) || (inFullscreen && fullscreenHolder == null)) {
            return
        }

        // Any earlier player is discarded, so every call starts from a fresh, unprepared player.
        release()

        try {
            currentBufferPercentage = 0
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setVolume(mediaVolume, mediaVolume)
            mediaPlayer?.setOnPreparedListener(mPreparedListener)
            mediaPlayer?.setOnCompletionListener(mCompletionListener)
            mediaPlayer?.setOnErrorListener(mErrorListener)
            mediaPlayer?.setOnBufferingUpdateListener(mBufferingUpdateListener)
            mediaPlayer?.setDataSource(video)


            if (!inFullscreen) {
                mediaPlayer?.setDisplay(mainSurfaceHolder)
            } else {
                mediaPlayer?.setDisplay(fullscreenHolder)
            }
            mediaPlayer?.setScreenOnWhilePlaying(true)
            mediaPlayer?.prepareAsync()
            currentState = State.STATE_PREPARING
        } catch (e: IOException) {
            // The new player stays assigned, but the ERROR state makes isInPlaybackState reject
            // it.
            currentState = State.STATE_ERROR
        } catch (e: IllegalArgumentException) {
            currentState = State.STATE_ERROR
        }
    }

    fun stop() {
        release()
    }

    /**
     * Rebuilds the player from the stored URL; playback resumes only if targetState is still
     * PLAYING when preparation ends.
     */
    fun resume() {
        openVideo()
    }

    fun setVideoUrl(url: String) {
        // An unchanged URL is ignored, so setting it again does not restart the stream.
        if (this.url != url) {
            this.url = url
            openVideo()
        }
    }

    /**
     * Needed before fullscreen(); without a container, fullscreen() only notifies the listener.
     */
    fun setFullScreenView(view: FrameLayout?) {
        fullscreenViewContainer = view
    }

    /**
     * The container stays INVISIBLE here; fullscreen() sets inFullscreen and then shows it, so
     * when the surface is created its callback sees fullscreen mode and opens the video.
     */
    private fun createFullScreenSurface() {
        fullscreenSurface = SurfaceView(context)
        fullscreenSurface?.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        fullscreenSurface?.holder?.addCallback(fullscreenHolderCallback)
        fullscreenViewContainer?.addView(fullscreenSurface)
        fullscreenViewContainer?.visibility = View.INVISIBLE
        fullscreenViewContainer?.addView(fsController)
        fullscreenSurface?.setOnClickListener { fsController.toggle() }
    }

    private fun removeFullScreenSurface() {
        // Removes every child of the container, including fsController and any view placed there
        // from outside.
        fullscreenViewContainer?.removeAllViews()
    }

    /**
     * True for PREPARED, PLAYING, PAUSED and PLAYBACK_COMPLETED while a player exists.
     */
    private fun isInPlaybackState(): Boolean {
        return mediaPlayer != null &&
                currentState != State.STATE_ERROR &&
                currentState != State.STATE_IDLE &&
                currentState != State.STATE_PREPARING
    }

    private fun updateControllers() {
        controller.update()
        fsController.update()
    }

    // CustomMediaController.CustomMediaPlayerControl
    override fun pause() {
        if (isInPlaybackState()) {
            mediaPlayer?.apply {
                if (isPlaying) {
                    pause()
                    currentState = State.STATE_PAUSED
                }
            }
        }
        targetState = State.STATE_PAUSED
    }

    /**
     * The display is set again each time so that the player draws on the surface for the current
     * mode.
     */
    override fun start() {
        if (isInPlaybackState()) {
            if (!inFullscreen) {
                mediaPlayer?.setDisplay(mainSurfaceHolder)
            } else {
                mediaPlayer?.setDisplay(fullscreenHolder)
            }

            mediaPlayer?.start()
            currentState = State.STATE_PLAYING
            updateControllers()
        }
        targetState = State.STATE_PLAYING
    }

    override fun getDuration(): Int {
        return -1
    }

    override fun getCurrentPosition(): Int {
        return 0
    }

    override fun seekTo(pos: Int) {

    }

    override fun isPlaying(): Boolean {
        if (isInPlaybackState()) {
            mediaPlayer?.let {
                if (it.isPlaying) return true
            }
        }
        return false
    }

    override fun getBufferPercentage(): Int {
        return 0
    }

    override fun canPause(): Boolean {
        return true
    }

    override fun canSeekBackward(): Boolean {
        return false
    }

    override fun canSeekForward(): Boolean {
        return false
    }

    override fun getAudioSessionId(): Int {
        return if (isInPlaybackState())
            mediaPlayer?.audioSessionId ?: -1 else -1
    }

    override fun isFullscreen(): Boolean {
        return inFullscreen
    }

    /**
     * The listener is notified before the container check; the release leaves no player until the
     * new surface is created.
     */
    override fun fullscreen() {
        onFullScreenListener?.onFullScreen(true)

        if (fullscreenViewContainer != null) {
            mediaPlayer?.setDisplay(null)
            release()
            createFullScreenSurface()
            inFullscreen = true
            mainSurface.visibility = View.GONE
            fullscreenViewContainer?.visibility = View.VISIBLE
            updateControllers()
        }
    }

    /**
     * The main surface becomes visible again, and its surfaceCreated callback reopens the video
     * because inFullscreen is now false.
     */
    override fun exitFullscreen() {
        mediaPlayer?.setDisplay(null)
        release()
        removeFullScreenSurface()
        inFullscreen = false

        fullscreenViewContainer?.visibility = View.GONE
        mainSurface.visibility = View.VISIBLE

        onFullScreenListener?.onFullScreen(false)
        updateControllers()
    }

    // mute
    override fun isMuted(): Boolean {
        return mediaVolume == 0.0f
    }

    override fun mute() {
        // Stored so that a player built later by openVideo also starts muted.
        mediaVolume = 0.0f
        mediaPlayer?.setVolume(0.0f, 0.0f)
    }

    override fun unMute() {
        mediaVolume = 1.0f
        mediaPlayer?.setVolume(1.0f, 1.0f)
    }

    /**
     * Receives true when entering fullscreen and false when leaving it.
     */
    interface OnFullScreenListener {
        fun onFullScreen(fullScreen: Boolean)
    }

}
