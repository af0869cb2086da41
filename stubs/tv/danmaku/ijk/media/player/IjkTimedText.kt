/*
 * Stand-in for ijkplayer's IjkTimedText (tv.danmaku.ijk.media:ijkplayer-java, which no registry
 * serves here). Not the real thing: only the type that the timed-text callback names.
 */
package tv.danmaku.ijk.media.player

/**
 * The class is empty here, while ijkplayer's IjkTimedText carries the subtitle text and its
 * bounds.
 */
class IjkTimedText
