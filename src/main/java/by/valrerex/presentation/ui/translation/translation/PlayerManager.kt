/*
 * Plays one HLS stream through a single ExoPlayer shown in a StyledPlayerView, and wires the mute,
 * play/pause and fullscreen buttons it finds next to that view. addTranslation is the entry point.
 * A blank URL hides the container, releases the player and unregisters the lifecycle observer. Any
 * other URL registers the observer, builds the player once and stores a listener that opens the
 * full-screen activity. Lifecycle callbacks then stop or resume playback, and onDestroy releases
 * everything.
 */
package by.valrerex.presentation.ui.translation.translation

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.ui.translation.translation.player.FullScreenVideoPlayerActivity
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import javax.inject.Inject

class PlayerManager @Inject constructor() : DefaultLifecycleObserver {
    /**
     * Set before the player is built and cleared first in releasePlayer. While it is true,
     * addTranslation and initPlayer both return without doing anything.
     */
    var isInitialized = false

    var streamUrl: String = ""
        private set

    /**
     * The fullscreen click listener reads this field at click time, so it sees the value that
     * addTranslation assigns after initPlayer has returned.
     */
    private var fullScreenListener: (() -> Unit)? = null

    private var player: Player? = null
    private var playerView: StyledPlayerView? = null

    private var isFullScreen: Boolean = false

    /**
     * When isFullScreen is false the player is never prepared here, so nothing loads until the
     * play/pause handler calls prepare() from IDLE.
     */
    private fun initPlayer(
        context: Context,
        playerView: StyledPlayerView,
        videoUrl: String,
        isFullScreen: Boolean
    ) {
        if (isInitialized) return

        isInitialized = true

        val mediaItem = MediaItem.fromUri(videoUrl)

        val httpDataSourceFactory = DefaultHlsDataSourceFactory(DefaultDataSource.Factory(context))

        val player = ExoPlayer.Builder(context)
            .setMediaSourceFactory(HlsMediaSource.Factory(httpDataSourceFactory))
            .build()
            .also { this.player = it }

        // Buttons are looked up through the view's parent, so they must sit under that parent. A
        // missing button or a non-ViewGroup parent yields null, and its wiring is skipped.
        val muteUnmuteButton: ImageButton? = (playerView.parent as? ViewGroup)
            ?.findViewById(R.id.exo_mute_unmute)

        val playPauseButton: ImageButton? = (playerView.parent as? ViewGroup)
            ?.findViewById(com.google.android.exoplayer2.ui.R.id.exo_play_pause)

        val fullScreenButton: ImageButton? = (playerView.parent as? ViewGroup)
            ?.findViewById(R.id.exo_fullscreen_btn)

        player.playWhenReady = true

        if (isFullScreen) {
            player.prepare()
        }

        muteUnmuteButton?.setOnClickListener {
            // Only an exact 0 counts as muted, so the first tap always mutes and later taps switch
            // between 0 and 1.
            if (player.volume == 0f) {
                player.volume = 1f
                muteUnmuteButton.setImageResource(R.drawable.ic_sound_on)
            } else {
                player.volume = 0f
                muteUnmuteButton.setImageResource(R.drawable.ic_sound_off)
            }
        }

        playPauseButton?.setOnClickListener { onPlayPauseClick(player) }

        this.isFullScreen = isFullScreen

        fullScreenButton?.setImageResource(if (isFullScreen) R.drawable.ic_minimize else R.drawable.ic_expand)
        fullScreenButton?.setOnClickListener {
            fullScreenListener?.invoke()
        }

        player.setMediaItem(mediaItem)

        playerView.controllerShowTimeoutMs = 3000
        playerView.keepScreenOn = true
        playerView.player = player
        playerView.showController()

        this.playerView = playerView
    }

    /**
     * The flag is cleared even when no view is held, so a later addTranslation can build a player
     * again. Nulling both references makes the lifecycle callbacks no-ops.
     */
    fun releasePlayer() {
        isInitialized = false

        if (playerView == null) return
        playerView?.onPause()
        player?.stop()
        player?.release()
        player = null
        playerView = null
    }

    context(fragment: Fragment)
    fun addTranslation(
        videoUrl: String?,
        videoViewContainer: View,
        videoView: StyledPlayerView
    ) {
        if (videoUrl.isNullOrBlank()) {
            videoViewContainer.gone()
            releasePlayer()
            fragment.lifecycle.removeObserver(this)
        } else {
            // A second non-blank URL is ignored while a player exists, so streamUrl and the stream
            // both keep the first URL until a blank URL releases them.
            if (isInitialized) return

            videoViewContainer.show()
            fragment.lifecycle.addObserver(this)
            videoViewContainer.show()
            streamUrl = videoUrl
            initPlayer(fragment.requireContext(), videoView, videoUrl, false)

            initFullScreenListener {
                fragment.startActivity(
                    FullScreenVideoPlayerActivity.getIntent(
                        videoView.context, videoUrl
                    )
                )
            }
        }
    }

    private fun initFullScreenListener(listener: () -> Unit) {
        fullScreenListener = listener
    }

    /**
     * Playback restarts from IDLE after prepare() and from ENDED after a seek back to the default
     * position. prepare() covers the inline player,
     * which is never prepared up front, and a player reset to IDLE by stopPlayer().
     */
    private fun onPlayPauseClick(player: Player) {
        if (player.playbackState == Player.STATE_ENDED) {
            player.seekToDefaultPosition()
        } else if (player.playbackState == Player.STATE_IDLE) {
            player.prepare()
        }

        if (player.isPlaying) {
            player.pause()
        } else {
            player.play()
        }
    }

    /**
     * Above API 23, playback follows start and stop. On 23 and below it follows resume and pause.
     * Each callback checks its own condition, so only one callback of each pair acts on a given
     * device.
     */
    override fun onStart(owner: LifecycleOwner) {
        if (Build.VERSION.SDK_INT > 23) {
            initializePlayer()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        if ((Build.VERSION.SDK_INT <= 23)) {
            initializePlayer()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        if (Build.VERSION.SDK_INT <= 23) {
            stopPlayer()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        if (Build.VERSION.SDK_INT > 23) {
            stopPlayer()
        }
    }

    /**
     * Only acts while a view is held. After stopPlayer the player is in IDLE, which is the state
     * the play/pause handler's prepare() handles.
     */
    private fun initializePlayer() {
        playerView?.let {
            playerView?.onResume()
            player?.playWhenReady = true
        }
    }

    /**
     * stop() keeps the player instance so it can be prepared again. Only releasePlayer calls
     * release().
     */
    private fun stopPlayer() {
        playerView?.onPause()
        player?.stop()
    }

    /**
     * After release isInitialized is false, so a later addTranslation builds a new player.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        releasePlayer()
    }
}
