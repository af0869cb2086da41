package com.alletec.player.activities

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import com.fof.android.vlcplayer.VLCPlayer
import com.gms.ads.vsdk.AdsPlayerVast
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.util.Util
import com.dorvobex.easy.player.R
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSType
import com.alletec.player.dialogs.Dialogs
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseActivity
import constants.PreferenceKey
import app.databinding.ActivityPlayerBinding
import app.extensions.orEmpty

class PlayerActivity : BaseActivity(), StyledPlayerView.ControllerVisibilityListener,
    View.OnClickListener, View.OnFocusChangeListener,
    AdsPlayerVast.OnPlayerEventChangeListener {

    private var mainHandler2: Handler? = null

    private var baseModel: BaseModel? = null
    private var playerModel: PlayerModel? = null
    private var connectionInfo: ConnectionInfoModel? = null
    private var currentIndex: Int = 0
    private var episodes: Episodes? = null
    private var liveChannel: LiveChannelModel? = null
    private var hasHistoryRecord = false
    private var controlsVisible: Boolean = false
    private val forwardSeekMs: Int = 0
    private var isPlayerLocked = false
    private var lastPosition: Long = -1L
    private var trackSelector: DefaultTrackSelector? = null

    private var vlcPlayer: VLCPlayer? = null
    private var playerView: StyledPlayerView? = null
    private var streamUrl: String? = null
    private var adTagUrl: String = ""
    private val maxRetryCount = 0
    private var dialog: Dialogs? = null
    private lateinit var binding: ActivityPlayerBinding
    private var retryCount = 0
    private val adsRetryDelay = 0
    private var adsCountdown: Int = 0
    private lateinit var categoryId: String //true - false
    private lateinit var categoryId2: String //media url
    private lateinit var categoryName: String //true - false
    private lateinit var contentType: PSType
    private var connectionUid: Long = 0L
    private lateinit var channelTitle: String
    private lateinit var categoryTitle: String
    private lateinit var catchupShows: ArrayList<CatchupShowModel>
    private lateinit var mainHandler: Handler
    private lateinit var seekRunnable: Runnable
    private var exoPlayer: ExoPlayer? = null
    private var purpleVideoView: PurpleVideoView? = null


    private fun buildRenderersFactory(): RenderersFactory {
        return DefaultRenderersFactory(this)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
    }


    /**
     * The flag is cleared first, so an early return leaves the activity marked as having no
     * history.
     */
    private fun loadHistory(streamId: String, mediaUrl: String?, position: Long) {
        hasHistoryRecord = false
        // Without a media URL or stream id, no lookup happens and no playback is started from
        // here.
        if (mediaUrl.isNullOrEmpty() || streamId.isEmpty()) return

        // The lookup finishes in a callback, so playback starts asynchronously once the stored
        // record, or none, is known.
        PurpleSDK.db.history().getHistoryByStreamId(streamId) { storedHistory ->

            watchHistory = storedHistory
            watchHistory?.let { history ->

                pausedTimeMs = history.uid

                isLoading = true
                // While ads are playing, the prompt is skipped and the saved record is passed on
                // directly.
                if (isAdsPlaying) {
                    forwardSaveWatchHistory(history)
                } else {
                    val rememberChoice = AppPreferences.instance.getString(
                        PreferenceKey.KEY_USER_REMEMBERED_CHOICE,
                        "ask at video startup"
                    )

                    // The stored preference picks the behaviour. "ask at video startup" shows a
                    // dialog, "resume" continues from history, and any other value starts from the
                    // beginning.
                    when (rememberChoice) {
                        "ask at video startup" -> {
                            Dialogs.AlertDialogBuilder()
                                .setTitle(getString(R.string.resume))
                                .setMessage(getString(R.string.resume_player_msg))
                                .setPositiveButton(
                                    getString(R.string.yes),
                                    HistoryPlayAction(this, history)
                                )
                                .setNegativeButton(
                                    getString(R.string.no),
                                    PlayFromStartAction(this)
                                )
                                .setOnCancelListener(CloseActivityAction(this@PlayerActivity))
                                .show(this)
                        }

                        "resume" -> {
                            forwardSaveWatchHistory(history)
                        }

                        else -> {
                            forwardSaveWatchHistory(null)
                        }
                    }
                }
            } ?: run {
                isLoading = false
                forwardSaveWatchHistory(null)
            }
        }
    }

    private fun playMedia(model: HistoryModel?) {
        binding.textError.visibility = View.GONE
        val resumeFromFirstLoad = model != null
        val player = playerModel ?: return
        val mediaUrl = player.media_url ?: return

        streamUrl = mediaUrl
        categoryId2 = mediaUrl
        // The movie and series flags come from substrings of the URL and are stored as "true" or
        // "false" strings, not as Booleans.
        categoryName = if (mediaUrl.contains("movie")) "true" else "false"
        categoryId = if (mediaUrl.contains("series")) "true" else "false"
        channelTitle = player.media_name ?: ""

        connectionUid = connectionInfo?.uid ?: connectionUid
        when {
            // The VLC and video-view checks run before the ExoPlayer branch, so ExoPlayer is only
            // the fallback when neither player type is selected.
            isVlcPlayerType() -> playWithVlc(resumeFromFirstLoad, buildHeaders(), streamUrl!!)
            isVideoViewType() -> startPlayback(resumeFromFirstLoad, buildHeaders(), streamUrl!!)
            else -> {
                binding.txtCurrentPlayer.visibility = View.VISIBLE
                binding.txtCurrentPlayer.text = resources.getString(R.string.exo_player)
                // The player-name label is shown for two seconds and then cleared.
                Handler(Looper.getMainLooper()).postDelayed({
                    clearCurrentPlayerLabel()
                }, 2000)
                vlcPlayer?.visibility = View.GONE
                purpleVideoView?.visibility = View.GONE
                playerView?.visibility = View.VISIBLE
                // The player is created lazily and reused, so replaying the same activity keeps
                // one ExoPlayer instance.
                if (exoPlayer == null) initializePlayer()
                exoPlayer?.playWhenReady = true
                binding.forwardButton.requestFocus()
                seekForward()
                // The MIME type is inferred from the URL extension so adaptive streams such as HLS
                // or DASH get a matching source. An unknown extension leaves the type for
                // ExoPlayer to detect.
                val mimeType = Util.getAdaptiveMimeTypeForContentType(
                    Util.inferContentTypeForExtension(player.media_url!!)
                )
                val mediaItemBuilder = MediaItem.Builder()
                    .setUri(Uri.parse(streamUrl!!))
                    .setMediaMetadata(MediaMetadata.Builder().setTitle("tesss").build())
                    .setMimeType(mimeType)
                // Passing true resets the position, so any resume seek has to come after prepare,
                // as it does below.
                exoPlayer?.setMediaItem(mediaItemBuilder.build(), true)
                exoPlayer?.prepare()
                playerView?.hideController()
                // Resume only happens when a history record was passed in and its stored length is
                // non-empty. A null model or a blank length starts playback from the beginning.
                if (resumeFromFirstLoad && model?.current_length?.isNotEmpty() == true) {
                    if (exoPlayer != null && !isPlayerLocked) {
                        // The lock allows only one resume seek per player. Later calls to
                        // playMedia with a history model skip the seek while the flag stays set.
                        isPlayerLocked = true
                        // Resumes two seconds before the saved position so the viewer gets a
                        // little context. A saved "90000" seeks to 88000. The value must parse as
                        // a Long, or toLong throws.
                        exoPlayer!!.seekTo(model.current_length!!.toLong() - 2_000)
                        // Removing any pending runnable before reposting keeps a single update
                        // scheduled 200 ms out, instead of stacking updates on every call.
                        mainHandler2?.removeCallbacks(seekRunnable)
                        mainHandler2?.postDelayed(seekRunnable, 200)
                        seekForward()
                    }
                }
            }
        }

        binding.channelNameText.text = player.media_name.orEmpty()
        binding.channelNumberText.text = player.stream_type.orEmpty()
        binding.durationText.text = player.media_info.orEmpty()

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only drags by the user are forwarded as seeks. Progress set by code must not
                // feed back into the player.
                if (fromUser) {
                    // The first matching condition decides which player gets the seek. The VLC
                    // time and the ExoPlayer seek take the progress as milliseconds.
                    when {
                        isAdsReady() -> vlcPlayer?.mMediaPlayer?.time = progress.toLong()
                        isControlsShowing() -> purpleVideoView?.handleSeekbarListener(progress)
                        isAdsActive() -> exoPlayer?.seekTo(progress.toLong())
                    }

                    // Temporarily stop updating while seeking
                    mainHandler2?.removeCallbacks(seekRunnable)
                    mainHandler2?.postDelayed(seekRunnable, 200)
                    seekForward()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

}
