/*
 * Plays a muted guide video, picked by the supported language, in the layout's player view. A new
 * player is built in onStart and released in onStop. releasePlayer saves the position, the item
 * index and the play-when-ready flag into fields that initializePlayer reads back, so playback
 * resumes where it stopped when the activity becomes visible again. These fields exist only on
 * this instance, and onCreate does not restore them.
 */
package com.jalnonia.breeze.mobilekeys.guide

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.ActivityMobileKeysVideoBinding
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import com.jalnonia.breeze.shared.utils.ProjectUtils

class MobileKeysVideoActivity : BaseActivity() {
    private var player: ExoPlayer? = null
    private var playWhenReady = true
    private var currentItem = 0
    private var playbackPosition = 0L
    private lateinit var binding: ActivityMobileKeysVideoBinding

    private val mobileKeysGuideVideo: String
        get() {
            // Only three language codes get their own video. Any other code falls to the default
            // entry.
            val supportedLanguage = ProjectUtils.getSupportedLanguage()
            return when (supportedLanguage) {
                "nb" -> "https://video-store.example/app_check_in_NO.mp4"
                "sv" -> "https://video-store.example/app_check_in_SE.mp4"
                "fi" -> "https://video-store.example/app_check_in_FI.mp4"
                else -> "https://video-store.example/app_check_in_EN.mp4"
            }
        }

    private fun initializePlayer() {
        binding.exoPlayerView.setBackgroundColor(ContextCompat.getColor(this, R.color.black))

        player = ExoPlayer.Builder(this)
            .build()
            .also { exoPlayer ->
                binding.exoPlayerView.player = exoPlayer
                val mediaItem = MediaItem.fromUri(mobileKeysGuideVideo)
                exoPlayer.setMediaItem(mediaItem)
                exoPlayer.playWhenReady = playWhenReady
                exoPlayer.volume = 0f
                // seekTo is called before prepare so that the first load starts at the saved
                // position rather than at zero.
                exoPlayer.seekTo(currentItem, playbackPosition)
                exoPlayer.prepare()
            }
    }

    private fun releasePlayer() {
        player?.run {
            // The state must be read before release(), because release frees the player.
            playbackPosition = this.currentPosition
            currentItem = this.currentMediaItemIndex
            // The this@ qualifier is needed here, because inside run an unqualified playWhenReady
            // refers to the player's own property.
            this@MobileKeysVideoActivity.playWhenReady = this.playWhenReady
            release()
        }
        // Clearing the reference makes a repeated releasePlayer do nothing, so the next onStart
        // builds a fresh player.
        player = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMobileKeysVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    public override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    public override fun onStop() {
        super.onStop()
        releasePlayer()
    }
}
