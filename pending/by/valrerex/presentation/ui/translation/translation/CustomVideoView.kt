/*
 * Plays a video from a URL with MediaPlayer on one of two SurfaceViews: an inline surface this
 * view owns, or a fullscreen surface it builds inside a container passed to setFullScreenView.
 * Surface callbacks open the player once the surface for the current mode exists. Each open
 * releases the old player and prepares the new one asynchronously. currentState follows what the
 * player is doing, while targetState remembers what the caller asked for, so a start requested
 * during preparation happens later. Switching mode drops the player, and the new surface's
 * creation callback reopens it; both controllers are refreshed together.
 */
package by.valrerex.presentation.ui.translation.translation

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import java.io.IOException

class CustomVideoView : FrameLayout, CustomMediaController.CustomMediaPlayerControl {

    enum class State {
        STATE_ERROR, STATE_IDLE, STATE_PREPARING, STATE_PREPARED, STATE_PLAYING, STATE_PAUSED, STATE_PLAYBACK_COMPLETED
    }

    private var url: String? = null

    private var mainSurface: SurfaceView? = null
    private var fullscreenSurface: SurfaceView? = null
    private var fullscreenViewContainer: FrameLayout? = null
    var mediaPlayer: MediaPlayer? = null
    var mainSurfaceHolder: SurfaceHolder? = null
    private var fullscreenHolder: SurfaceHolder? = null
    private var controller: CustomMediaController? = null
    private var fsController: CustomMediaController? = null
    var onFullScreenListener: OnFullScreenListener? = null
    /**
     * What the player is actually doing; compared with isInPlaybackState before any call into
     * mediaPlayer.
     */
    private var currentState: State? = null
    /**
     * What the caller last asked for (PLAYING or PAUSED), kept even while no prepared player
     * exists.
     */
    private var targetState: State? = null
    private var currentBufferPercentage = 0
    var mediaVolume = 1f

    var inFullscreen = false

    /**
     * Opens the video only in inline mode. On destroy it detaches the display so the player stops
     * drawing into a surface that is gone.
     */
    private val mainHolderCallback: SurfaceHolder.Callback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            mainSurfaceHolder = holder
            if (!inFullscreen) openVideo()
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
            // do nothing
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            mainSurfaceHolder = null
            if (!inFullscreen) mediaPlayer?.setDisplay(null)
        }
    }

    /**
     * Mirror of the inline callback, acting only while inFullscreen is true.
     */
    private val fullscreenHolderCallback: SurfaceHolder.Callback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            fullscreenHolder = holder
            if (inFullscreen) openVideo()
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            // do nothing
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            fullscreenHolder = null
            if (inFullscreen) mediaPlayer?.setDisplay(null)
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    /**
     * The fullscreen controller is built here but added to a layout only in
     * createFullScreenSurface.
     */
    constructor(context: Context, set: AttributeSet?, deff: Int) : super(context, set, deff) {
        mainSurface = SurfaceView(context)
        with(mainSurface!!) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            holder.addCallback(mainHolderCallback)
            setZOrderOnTop(false)
        }
        addView(mainSurface)
        controller = CustomMediaController(context)
        with(controller!!) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setPlayer(this@CustomVideoView)
        }
        addView(controller)
        mainSurface?.setOnClickListener { controller?.toggle() }
        fsController = CustomMediaController(context)
        with(fsController!!) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setPlayer(this@CustomVideoView)
        }
        currentState = State.STATE_IDLE
        targetState = State.STATE_IDLE
    }

    private fun release() {
        mediaPlayer?.apply {
            reset()
            release()
            mediaPlayer = null
            currentState = State.STATE_IDLE
        }
    }

    /**
     * If start() ran while preparing, isInPlaybackState was false, so only targetState was set;
     * playback begins here instead.
     */
    private var mPreparedListener = MediaPlayer.OnPreparedListener {
        currentState = State.STATE_PREPARED
        if (targetState === State.STATE_PLAYING) {
            start()
        }
    }

    private val mCompletionListener = MediaPlayer.OnCompletionListener {
        currentState = State.STATE_PLAYBACK_COMPLETED
    }

    /**
     * The player is discarded on any error, so the next start needs openVideo (for example through
     * resume) first.
     */
    private val mErrorListener = MediaPlayer.OnErrorListener { _, _, _ ->
        currentState = State.STATE_ERROR
        release()
        false
    }

    private val mBufferingUpdateListener = MediaPlayer.OnBufferingUpdateListener { _, percent ->
        currentBufferPercentage = percent
    }

    private fun openVideo() {
        url?.let { url ->
            if ((inFullscreen || mainSurfaceHolder != null) && (!inFullscreen || fullscreenHolder != null)) {
                // Only one player exists at a time; any earlier instance is reset and freed first.
                release()
                try {
                    currentBufferPercentage = 0
                    mediaPlayer = MediaPlayer()
                    mediaPlayer?.apply {
                        // Applies the stored volume so a mute survives reopening.
                        setVolume(mediaVolume, mediaVolume)
                        setOnPreparedListener(mPreparedListener)
                        setOnCompletionListener(mCompletionListener)
                        setOnErrorListener(mErrorListener)
                        setOnBufferingUpdateListener(mBufferingUpdateListener)
                        // Can throw IOException or IllegalArgumentException, handled below by
                        // marking STATE_ERROR.
                        setDataSource(url)

                        if (!inFullscreen) {
                            setDisplay(mainSurfaceHolder)
                        } else {
                            setDisplay(fullscreenHolder)
                        }

                        setScreenOnWhilePlaying(true)
                        // Returns at once; mPreparedListener moves the state to PREPARED later.
                        prepareAsync()
                    }
                    currentState = State.STATE_PREPARING
                } catch (ex: IOException) {
                    currentState = State.STATE_ERROR
                } catch (ex: IllegalArgumentException) {
                    currentState = State.STATE_ERROR
                }
            }
        }

    }

    /**
     * Frees the player but keeps url and targetState, so resume() can reopen it.
     */
    fun stop() { release() }

    /**
     * Playback restarts on its own only if targetState is still PLAYING.
     */
    fun resume() { openVideo() }

    /**
     * An unchanged URL is ignored so repeated calls don't restart playback.
     */
    fun setVideoUrl(url: String) {
        if (this.url != url) {
            this.url = url
            openVideo()
        }
    }

    interface OnFullScreenListener {
        fun onFullScreen(fullscreen: Boolean)
    }

    fun setFullScreenView(view: FrameLayout) {
        fullscreenViewContainer = view
    }

    /**
     * The controller is added after the surface, so in the FrameLayout it sits above the video and
     * gets touches. The container stays INVISIBLE until fullscreen() shows it.
     */
    private fun createFullScreenSurface() {
        fullscreenSurface = SurfaceView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            holder?.addCallback(fullscreenHolderCallback)
        }
        fullscreenViewContainer?.addView(fullscreenSurface)
        fullscreenViewContainer?.visibility = INVISIBLE
        fullscreenViewContainer?.addView(fsController)
        fullscreenSurface?.setOnClickListener { fsController?.toggle() }
    }

    private fun removeFullScreenSurface() {
        // Removes the fullscreen surface and fsController, which destroys that surface and clears
        // fullscreenHolder.
        fullscreenViewContainer?.removeAllViews()
    }

    /**
     * True only after preparation succeeded: PREPARED, PLAYING, PAUSED or PLAYBACK_COMPLETED with
     * a live player.
     */
    private val isInPlaybackState: Boolean
        get() = mediaPlayer != null && currentState !== State.STATE_ERROR && currentState !== State.STATE_IDLE && currentState !== State.STATE_PREPARING

    /**
     * mediaVolume is stored so players created later start muted too.
     */
    override fun mute() {
        mediaVolume = 0f
        mediaPlayer?.setVolume(0f, 0f)
    }

    override fun unMute() {
        mediaVolume = 1f
        mediaPlayer?.setVolume(1f, 1f)
    }

    override fun isMuted(): Boolean = (mediaVolume == 0f)

    private fun updateControllers() {
        controller?.update()
        fsController?.update()
    }

    /**
     * Rebinds the display to the surface for the current mode before starting. Without a prepared
     * player it only records the request.
     */
    override fun start() {
        if (isInPlaybackState) {
            if (!inFullscreen) mediaPlayer?.setDisplay(mainSurfaceHolder)
            else mediaPlayer?.setDisplay(fullscreenHolder)
            mediaPlayer?.start()
            currentState = State.STATE_PLAYING
            updateControllers()
        }
        targetState = State.STATE_PLAYING
    }

    /**
     * Calls pause only when the player is really playing. targetState is still set, so a prepared
     * listener won't start it.
     */
    override fun pause() {
        if (isInPlaybackState) {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
                currentState = State.STATE_PAUSED
            }
        }
        targetState = State.STATE_PAUSED
    }

    /**
     * Fixed values: the controller gets no duration, position, buffering or seeking from this
     * view.
     */
    override fun getDuration(): Int = -1
    override fun getCurrentPosition(): Int = 0
    override fun seekTo(pos: Int) {}
    override fun isPlaying(): Boolean = isInPlaybackState && mediaPlayer?.isPlaying == true
    override fun getBufferPercentage(): Int = 0
    override fun canPause(): Boolean = true
    override fun canSeekBackward(): Boolean = false
    override fun canSeekForward(): Boolean = false
    /**
     * Returns -1 unless a prepared player exists.
     */
    override fun getAudioSessionId(): Int = if (isInPlaybackState && mediaPlayer != null) mediaPlayer!!.audioSessionId else -1

    override fun isFullscreen(): Boolean = inFullscreen

    override fun fullscreen() {
        // The listener is told before the container check, so it fires even when no container was
        // set and nothing switches.
        onFullScreenListener?.onFullScreen(true)
        if (fullscreenViewContainer != null) {
            mediaPlayer?.setDisplay(null)
            release()
            createFullScreenSurface()
            // Set after the surface is created but before its creation callback, which then sees
            // fullscreen mode and opens the video there.
            inFullscreen = true

            mainSurface?.visibility = GONE
            fullscreenViewContainer?.apply { visibility = VISIBLE }

            updateControllers()
        }
    }

    override fun exitFullscreen() {
        // Releasing here means the inline surface's creation callback, running when it becomes
        // visible again, reopens the video inline.
        mediaPlayer?.setDisplay(null)
        release()
        removeFullScreenSurface()
        inFullscreen = false
        fullscreenViewContainer?.apply { visibility = GONE }
        mainSurface?.visibility = VISIBLE
        onFullScreenListener?.onFullScreen(false)

        updateControllers()
    }

}
