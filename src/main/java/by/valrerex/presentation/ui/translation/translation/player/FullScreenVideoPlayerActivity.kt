package by.valrerex.presentation.ui.translation.translation.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import by.valrerex.legacy.presentation.databinding.ActivityFullScreenPlayerBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource

/**
 * A stream played full screen. The component names it (and its view model's Hilt module, whose view
 * model has no source); no source of it is here: written over ActivityFullScreenPlayerBinding, as
 * PlayerManager (its full-screen button) and the tournaments list's stream banner start it.
 */
class FullScreenVideoPlayerActivity : AppCompatActivity() {

    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFullScreenPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val url = intent.getStringExtra(VIDEO_URL).orEmpty()
        // The same HLS source as PlayerManager's inline player, prepared at once.
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(HlsMediaSource.Factory(DefaultHlsDataSourceFactory(DefaultDataSource.Factory(this))))
            .build()
            .also {
                binding.fpaVideoView.player = it
                it.setMediaItem(MediaItem.fromUri(url))
                it.playWhenReady = true
                it.prepare()
            }
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        private const val VIDEO_URL = "video_url"

        fun getIntent(context: Context, videoUrl: String) =
            Intent(context, FullScreenVideoPlayerActivity::class.java).putExtra(VIDEO_URL, videoUrl)
    }
}
