/*
 * Hosts a PurpleVideoView taken from the inflated layout, gives it a fixed remote MP4 path and
 * starts it in onCreate, then forwards pause, resume, stop and release from the matching lifecycle
 * callbacks. Back first hides a visible controller and only otherwise falls through to default
 * handling.
 */
package com.dorvobex.player

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorvobex.player.media.PurpleVideoView

class PlayerActivity : AppCompatActivity() {

    var mContext: PlayerActivity? = null
    private var purplePlayer: PurpleVideoView? = null

    override fun onBackPressed() {
        purplePlayer?.let {
            // A shown controller absorbs the press; the next press, with it hidden, reaches super.
            if (it.isControllerShown) {
                it.hideControl()
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this;
        setContentView(R.layout.activity_player)
        purplePlayer = findViewById(R.id.player_view)
        purplePlayer?.let {
            it.setVideoPath("https://video.example/movie/jum/quin/497422.mp4")
            it.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        purplePlayer?.release(true)
    }

    override fun onPause() {
        super.onPause()
        purplePlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        purplePlayer?.resume()
    }

    override fun onStop() {
        super.onStop()
        purplePlayer?.stopPlayback()
    }


}
