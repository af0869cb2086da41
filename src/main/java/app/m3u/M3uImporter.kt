/*
 * Turns the playlist's lines into Entry objects with read, then sorts them by URL into live
 * channels, movies or series episodes. Each import writes one table from its share of the entries.
 * Rows are numbered from 1 in file order, and each group gets a category id by first appearance.
 * Favourite, parental and archive flags come from the lists the caller passes, and the rows go to
 * the database in one DAO call. read runs forEachLine, which reads the stream to its end and
 * closes it, so each import needs its own InputStream.
 */
package app.m3u

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import java.io.InputStream

/**
 * Reads an M3U playlist (#EXTM3U, then an #EXTINF line with its attributes and title before each
 * stream URL) into the database. An entry whose URL has a /movie/ path is a movie, one with a
 * /series/ path an episode of a series, any other a live channel. The group-title attribute is
 * the category, tvg-logo the icon and tvg-id the EPG channel id. Each import keeps the user's
 * marks of the rows it replaces: favourite names, parental-controlled category names and
 * archived rows. Each returns how many rows it stored.
 */
object M3uImporter {

    /**
     * One playlist item: the parsed attributes of its #EXTINF line, its title and the URL line
     * that followed. For a URL ending in /123.ts, extension is "ts" and streamId is "123". A last
     * path segment without a dot gives extension "" and the whole segment as streamId.
     */
    private class Entry(val attributes: Map<String, String>, val title: String, val url: String) {
        val group: String get() = attributes["group-title"].orEmpty()
        val logo: String? get() = attributes["tvg-logo"]
        val extension: String get() = url.substringAfterLast('/').substringAfterLast('.', "")
        val streamId: String get() = url.substringAfterLast('/').substringBeforeLast('.')
    }

    /**
     * Matches name="value" pairs such as tvg-id="x". Group 1 is the name and group 2 the value,
     * which may be empty but cannot contain a quote.
     */
    private val attribute = Regex("([\\w-]+)=\"([^\"]*)\"")
    /**
     * Matches an episode mark and everything after it, with the spaces before it. So "Show S01
     * E02" and "Show s1e2 Part" both become "Show".
     */
    private val episodeMark = Regex("\\s*[Ss]\\d+\\s*[Ee]\\d+.*$")

    private fun read(stream: InputStream): List<Entry> {
        val entries = ArrayList<Entry>()
        // Holds the latest #EXTINF line until a URL line claims it. A second #EXTINF before any
        // URL replaces the first.
        var info: String? = null
        stream.bufferedReader().forEachLine { raw ->
            val line = raw.trim()
            when {
                line.startsWith("#EXTINF") -> info = line
                // Blank lines and other tags such as #EXTM3U are skipped and leave the pending
                // #EXTINF line in place.
                line.isEmpty() || line.startsWith("#") -> {}
                // A URL line with no pending #EXTINF line is dropped.
                info != null -> {
                    val comma = titleComma(info!!)
                    // With no comma outside quotes, the whole line is searched for attributes and
                    // the title is empty.
                    val header = if (comma < 0) info!! else info!!.substring(0, comma)
                    val title = if (comma < 0) "" else info!!.substring(comma + 1).trim()
                    val attributes = attribute.findAll(header).associate { it.groupValues[1] to it.groupValues[2] }
                    // An empty title falls back to tvg-name, and to an empty string when that is
                    // missing too.
                    entries.add(Entry(attributes, title.ifEmpty { attributes["tvg-name"].orEmpty() }, line))
                    info = null
                }
            }
        }
        return entries
    }

    /** Index of the first comma outside quoted attribute values, or -1. */
    private fun titleComma(info: String): Int {
        // Example: in #EXTINF:-1 tvg-name="A, B" group-title="News",Channel One the comma inside
        // "A, B" is skipped, since quoted is true there. The index of the comma before Channel One
        // is returned.
        var quoted = false
        info.forEachIndexed { i, c ->
            if (c == '"') quoted = !quoted
            else if (c == ',' && !quoted) return i
        }
        return -1
    }

    private fun isMovie(entry: Entry) = entry.url.contains("/movie/")

    private fun isEpisode(entry: Entry) = entry.url.contains("/series/")

    /** Category ids in order of first appearance, so the same group keeps one id. */
    private fun categoryIds(entries: List<Entry>): Map<String, String> =
        entries.map { it.group }.distinct().withIndex().associate { it.value to (it.index + 1).toString() }

    suspend fun importPlaylist(
        db: PSDatabase, stream: InputStream, connectionId: Long,
        favourites: List<String>, parentals: List<String>,
        archives: List<BaseModel>, channelArchives: List<BaseModel>
    ): Int {
        // Live channels are whatever is neither a movie nor an episode URL, so category ids and
        // numbering count only these entries.
        val entries = read(stream).filter { !isMovie(it) && !isEpisode(it) }
        val categories = categoryIds(entries)
        // Archive marks match by stream id. Models of other types in the lists are ignored.
        val archived = archives.filterIsInstance<LiveChannelModel>().map { it.stream_id }.toSet()
        val channelArchived = channelArchives.filterIsInstance<LiveChannelModel>().map { it.stream_id }.toSet()
        val rows = ArrayList<LiveChannelModel>()
        // Favourites match the title and parental control matches the group name, so renaming
        // either in the playlist drops the mark. A catchup attribute of any value sets tv_archive
        // to "1". The URL goes to linkM3u8 only when it ends in .m3u8, and to linkTS otherwise.
        entries.forEachIndexed { index, entry ->
            rows.add(
                LiveChannelModel(
                    connectionId = connectionId, num = (index + 1).toLong(),
                    category_id = categories[entry.group], category_name = entry.group, name = entry.title,
                    stream_type = "live", stream_id = entry.streamId, stream_icon = entry.logo,
                    epg_channel_id = entry.attributes["tvg-id"], direct_source = entry.url,
                    tv_archive = if (entry.attributes.containsKey("catchup")) "1" else "0",
                    parental_control = entry.group in parentals, favourite = entry.title in favourites,
                    archive = entry.streamId in archived, channel_archive = entry.streamId in channelArchived,
                    linkM3u8 = entry.url.takeIf { entry.extension == "m3u8" },
                    linkTS = entry.url.takeIf { entry.extension != "m3u8" }
                )
            )
        }
        // A playlist without live entries writes nothing and returns 0.
        if (rows.isNotEmpty()) db.liveChannelDao.insertChannels(rows)
        return rows.size
    }

    suspend fun importVods(
        db: PSDatabase, inputStream: InputStream, connectionId: Long,
        favList: List<String>, parentList: List<String>, archiveList: List<BaseModel>,
        forceEncryptedCatCheck: Boolean
    ): Int {
        val entries = read(inputStream).filter { isMovie(it) }
        val categories = categoryIds(entries)
        val archived = archiveList.filterIsInstance<VodModel>().map { it.stream_id }.toSet()
        val rows = ArrayList<VodModel>()
        // container_extension is the URL's file ending, empty when the last segment has no dot.
        entries.forEachIndexed { index, entry ->
            rows.add(
                VodModel(
                    connectionId = connectionId, num = (index + 1).toLong(),
                    category_id = categories[entry.group], category_name = entry.group,
                    stream_type = "movie", stream_id = entry.streamId, name = entry.title,
                    stream_icon = entry.logo, container_extension = entry.extension, direct_source = entry.url,
                    parental_control = entry.group in parentList, favourite = entry.title in favList,
                    archive = entry.streamId in archived
                )
            )
        }
        if (rows.isNotEmpty()) db.vodDao.insertVods(rows)
        return rows.size
    }

    /** One series row per series name, the episode marks (S01 E02 ...) taken off the titles. */
    suspend fun importSeries(
        database: PSDatabase, stream: InputStream, connectionUID: Long,
        favSeries: List<String>, parentSeries: List<String>, streamArchive: List<BaseModel>,
        isFullImport: Boolean
    ): Int {
        val episodes = read(stream).filter { isEpisode(it) }
        val categories = categoryIds(episodes)
        // Series archive marks match by the stripped series name, not by a stream id.
        val archived = streamArchive.filterIsInstance<SeriesModel>().map { it.name }.toSet()
        val rows = ArrayList<SeriesModel>()
        // groupBy keeps first-appearance order, so num and series_id (both the 1-based group
        // index) follow the file. The category and cover come from each series' first episode.
        // Titles that still differ after stripping, for example by case, make separate series.
        episodes.groupBy { it.title.replace(episodeMark, "") }.entries.forEachIndexed { index, (name, group) ->
            val first = group.first()
            rows.add(
                SeriesModel(
                    connectionId = connectionUID, num = (index + 1).toLong(),
                    category_id = categories[first.group], category_name = first.group, name = name,
                    series_id = (index + 1).toString(), stream_type = "series", cover = first.logo,
                    parental_control = first.group in parentSeries, favourite = name in favSeries,
                    archive = name in archived
                )
            )
        }
        // The count returned is of series rows, not of episodes.
        if (rows.isNotEmpty()) database.seriesDao.insertAll(rows)
        return rows.size
    }
}
