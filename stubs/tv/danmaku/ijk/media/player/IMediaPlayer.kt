/*
 * Stand-in for ijkplayer's IMediaPlayer (tv.danmaku.ijk.media:ijkplayer-java, which no registry
 * serves here). Not the real thing: only the type that player callbacks name.
 */
package tv.danmaku.ijk.media.player

interface IMediaPlayer
