/*
 * Stand-in for ijkplayer's IMediaPlayer (tv.danmaku.ijk.media:ijkplayer-java, which no registry
 * serves here). Not the real thing: the type that player callbacks name, with the seek the app
 * calls on it.
 */
package tv.danmaku.ijk.media.player

/**
 * Only seekTo is declared here, while ijkplayer's IMediaPlayer also declares start, pause and the
 * listener setters.
 */
interface IMediaPlayer {
    fun seekTo(msec: Long)
}
