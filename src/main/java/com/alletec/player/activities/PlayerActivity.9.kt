package com.alletec.player.activities

import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.gms.ads.vsdk.AdsPlayerVast
import com.gms.ads.vsdk.BluePlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.util.Util
import com.dorvobex.player.media.PurpleVideoView
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSPlayerType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSType
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppLogger
import com.alletec.player.utils_base.BaseActivity
import disposables.Disposable

class PlayerActivity : BaseActivity() , StyledPlayerView.ControllerVisibilityListener, View.OnClickListener, View.OnFocusChangeListener , AdsPlayerVast.OnPlayerEventChangeListener {
    private var whatFrom: String? = null
    private var position: Int = 0

    private var controlsVisible: Boolean = false
    private  var disposable: Disposable? = null
    private var adsPlaying = false
    private var bluePlayer: BluePlayer? = null
    private var purpleVideoView:PurpleVideoView?=null
    private var playerView: StyledPlayerView? = null
    private var episodes: Episodes? = null
    private lateinit var handler: Handler
    private var trackSelector: DefaultTrackSelector? = null
    private var trackParameters: DefaultTrackSelector.Parameters? = null
    private lateinit var whatType: String
    private lateinit var contentType: PSType
    private lateinit var playerType: PSPlayerType
    private var liveChannel: LiveChannelModel? = null
    private var currentItem: BaseModel? = null
    private lateinit var episodeList: ArrayList<Episodes>

    private lateinit var channelTitle: String
    private lateinit var streamId: String
    private lateinit var categoryName: String

    private var playerModel: PlayerModel? = null
    private var connectionInfo: ConnectionInfoModel? = null
    private var streamUrl: String? = null
    private var source: MediaSource? = null
    private var lastPosition: Long = -1
    private var mediaItem: BaseModel? = null
    private var originalStreamUrl: String? = null
    private var fragmentManager: FragmentManager? = null
    lateinit var id: String
    private var adTagUrl = ""
    private var sessionKey : String = AppConstants.defaultPlayerName
    private val forwardSeekMs: Int

    private lateinit var streamType: PSStreamType

    private var retryCount = 0
    private val maxRetries: Int
    private val adsRetryDelay: Int
    lateinit var category:String
    private var adsCountdown = 0
    private lateinit var catchupShows:ArrayList<CatchupShowModel>
    private var catchUpPosition:Int = 0

    private fun readIntentExtras() {
        intent.extras?.let {bundle->
            if (bundle.containsKey("catchUpPosition")) {
                catchUpPosition = bundle.getInt("catchUpPosition",-1)
            }
            if (bundle.containsKey("Switch_Player")) {
                adsPlaying = bundle.getBoolean("Switch_Player", false)
            }
            if (bundle.containsKey("PLAYER_MODEL")&& bundle["PLAYER_MODEL"] != null) {
                playerModel= bundle.getParcelable("PLAYER_MODEL")
            }
            playerModel?.let {
                sessionKey = it.what ?: ""
                channelTitle = it.media_name ?: ""
            }
            // When playback was handed over from another player, the extra "Switched_Player" wins;
            // if it is empty the model's "what" is used instead, and this !! throws when no
            // PLAYER_MODEL was passed.
            if (adsPlaying){
                sessionKey = bundle.getString("Switched_Player","")
                if(sessionKey.isEmpty())
                    sessionKey= playerModel!!.what ?: ""
            }
            // A missing "whatfrom" becomes the empty string, which skips the category and stream
            // type setup below.
            whatFrom = if(bundle.containsKey("whatfrom"))  bundle.getString("whatfrom") else ""
            position = bundle.getInt("position", 0)
            streamId= bundle.getString("Stream_ids","")
            connectionInfo= appData.connectionInfoModel
            //get the stream type, is it series o other type
            whatFrom?.let {
                if (it.isNotEmpty()) {
                    category = it
                    // The comparison is case-sensitive here, while "catchup" below ignores case.
                    if (it == "seriesseasons") {
                        episodeList = appData.episodeList
                        streamType = PSStreamType.SERIES
                    }else if(it.equals("catchup",true)) {
                        // For catch-up the stream id is the model's media URL, not a numeric id.
                        streamId = playerModel?.media_url ?: ""
                        streamType = PSStreamType.CATCHUP
                    }
                }
            }

            // Any session key that matches none of the built-in names, including the empty string,
            // falls back to the default player.
            playerType = when (sessionKey) {
                AppConstants.builtInPlayerName -> PSPlayerType.VLC
                AppConstants.builtInExoPlayerName -> PSPlayerType.EXO
                AppConstants.builtInPurpleName -> PSPlayerType.PURPLE
                else -> PSPlayerType.DEFAULT
            }
            // The selected model runs after the whatfrom checks, so its stream type, stream id and
            // title overwrite any set above; a null model or another type leaves them unchanged.
            when(val model: BaseModel?= appData.selectedModel){
                is CatchupShowModel-> {
                    streamType = PSStreamType.CATCHUP
                    streamId = model.stream_id ?: ""
                    channelTitle = model.programTitle ?: ""
                }
                is VodModel -> {
                    streamType = PSStreamType.VOD
                    streamId = model.stream_id ?: ""
                    channelTitle = model.name ?: ""
                }
                is SeriesModel -> {
                    streamType = PSStreamType.SERIES
                    id = model.series_id ?: ""
                    appData.mediaInfoModel?.seriesInfoModel?.episodesList?.let {
                        // Guards the index; if position is past the end, episodes stays null and
                        // the title and stream id keep their earlier values.
                        if (it.size > position) {
                            episodes = it[position]
                            channelTitle = episodes?.title ?: ""
                            streamId = episodes?.id ?: ""
                        }
                    }
                }
            }
        }

    }

    /**
     * Drives the retry logic: both the ended state and errors share retryCount, which only a
     * user-requested play resets.
     */
    inner class PlayerEventListener : Player.Listener {

        override fun onIsLoadingChanged(isLoading: Boolean) {
            // Keep the controller hidden whenever the loading state changes
            playerView?.hideController()
        }
        
        override fun onIsPlayingChanged(isPlaying: Boolean) {
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            if (playWhenReady) {
                // A user-requested start resets the retry count
                if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
                    retryCount = 0
                }
            }
        }

        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            AppLogger.logErrorWithTag(TAG,"check player event state check: state="+state)
            // Ready means playback started, so the forwarded player message and reset run before
            // the ads layout is hidden below.
            if (state == Player.STATE_READY) {
                forwardShowMessage("EXO")
                forwardResetPlayer()
            }else if (state == Player.STATE_ENDED) {
                // Only an end reached while still meant to play counts as a failure to retry;
                // playWhenReady is cleared first so a repeated ended event does not retry twice.
                if (exoPlayer?.playWhenReady == true) {
                    exoPlayer?.playWhenReady=false
                    //check if we will retry to play
                    AppLogger.logErrorWithTag(TAG,"check player event state check: retry player $retryCount <= $maxRetries")
                    // Uses <=, so up to maxRetries + 1 attempts run, e.g. with maxRetries = 3 the
                    // attempts are counted 1 to 4 before the error text shows.
                    if (retryCount <= maxRetries) {
                        // Increment the retry count and start playback again
                        retryCount = retryCount + 1
                        playerView?.hideController()
                        binding.textError.visibility = View.GONE
                        val uri =  Uri.parse(streamUrl)
                        // The content type is inferred from the URL's extension, and the adaptive
                        // MIME type is set so HLS or DASH streams load with the right source.
                        val contentType = Util.inferContentType(uri, null)
                        val mimeType = Util.getAdaptiveMimeTypeForContentType(contentType)
                        val mediaItemBuilder: MediaItem.Builder = MediaItem.Builder()
                        val mediaMetadata: MediaMetadata = MediaMetadata.Builder().setTitle("tesss").build()
                        mediaItemBuilder.setUri(uri).setMediaMetadata(mediaMetadata).setMimeType(mimeType)
                        // Passing true resets the position, so the retry starts from the beginning
                        // rather than where playback stopped.
                        exoPlayer?.setMediaItem(mediaItemBuilder.build(), true)
                        exoPlayer?.prepare()
                        exoPlayer?.playWhenReady = true
                    }else {
                        binding.textError.visibility = View.VISIBLE
                        playerView?.hideController()
                    }
                }
            }
            // Runs on every state change, not only ready or ended.
            forwardHideAdsLayout()
        }

        override fun onPlayerError(error: PlaybackException) {
            error.printStackTrace()
            // The toast shows the count before it is increased, so the first retry reports 0.
            if ((retryCount <= maxRetries)) {
                Toast.makeText(this@PlayerActivity, "Please wait we are trying ($retryCount) to play channel", Toast.LENGTH_SHORT).show()
                // Retry by preparing the player again
                retryCount = retryCount + 1
                playerView?.hideController()
                binding.textError.visibility = View.GONE
                // Prepares again with the current media item, unlike the ended path, which
                // rebuilds the item from streamUrl.
                exoPlayer?.prepare()
            } else {
                binding.textError.visibility = View.VISIBLE
                playerView?.hideController()
            }

        }
    }
}
