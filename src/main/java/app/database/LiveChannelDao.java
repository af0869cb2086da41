/*
 * Declares the Room data access interface for stored live channel rows, in which every read,
 * count, update and delete is limited to one connectionId so that several connections can share
 * one table. Each method is a Kotlin suspend function as seen from Java: it takes a trailing
 * Continuation and returns either its result or a suspension marker, and Room generates the
 * bodies. Several list queries have a count twin that repeats the same WHERE filters, and the
 * paged variants add LIMIT and OFFSET to those same filters. Category lists come from grouping
 * channel rows by category_id.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;


import kotlin.Unit;

/**
 * The insert uses Room's default conflict strategy, ABORT, so a row that breaks a primary key or
 * unique constraint makes the call throw instead of replacing the stored row.
 */
@Dao
public interface LiveChannelDao {
    //-- Insert
    @Insert
    @Nullable
    Object insertChannels(@NotNull ArrayList<LiveChannelModel> channelList, @NotNull Continuation continuation);

    /**
     * Room returns the first matching row, or null when none matches. The connectionId term stops
     * a stream id that belongs to another connection from matching.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId AND stream_id = :streamId")
    @Nullable
    Object getChannelByStreamId(long connectionId, @NotNull String streamId, @NotNull Continuation<? super LiveChannelModel> continuation);

    /**
     * Adding category_id means a row is found only under the given category, and null comes back
     * when that pair is absent.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId AND stream_id = :streamId AND category_id = :categoryId")
    @Nullable
    Object getChannelByStreamAndCategory(long connectionId, @NotNull String streamId, @NotNull String categoryId, @NotNull Continuation<? super LiveChannelModel> continuation);

    /**
     * With isCatchup true, only tv_archive '1' rows pass. With false, '1' or '0' pass, so a row
     * holding any other value, NULL included, is never returned. RANDOM() orders every matching
     * row before LIMIT keeps the first limit rows. In SQLite a negative limit means no limit.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) ORDER BY RANDOM() LIMIT :limit")
    @Nullable
    Object getRandomChannels(int limit, long connectionId, boolean isCatchup, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * SQLite returns one row per category_id, with the bare columns taken from some row of that
     * group. The group size comes back in the extra column channel_count_per_group.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId=:connectionId group by category_id ORDER BY default_category_index")
    @Nullable
    Object getAllCategoryCounts(long connectionId, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Only archive rows are grouped and counted, so a category with no tv_archive '1' channel does
     * not appear at all.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' GROUP BY category_id ORDER BY default_category_index")
    @Nullable
    Object getArchiveCategoryCounts(long connectionId, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT COUNT(*) From LiveChannelModel WHERE category_id = :categoryId AND connectionId = :connectionId")
    @Nullable
    Object countChannelsInCategory(long connectionId, @NotNull String categoryId, @NotNull Continuation<? super Long> continuation);

    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID")
    @Nullable
    Object countChannels(long connectionID, @NotNull Continuation<? super Long> continuation);

    /**
     * searchQuery is bound verbatim to LIKE, so the caller supplies the wildcards: '%news%'
     * matches any name containing news, and LIKE ignores ASCII case. Each ORDER BY CASE is NULL
     * unless sortOption equals its key. For 'AtoZ', the num and added terms are NULL for every row
     * and the name term sorts ascending. An unknown key leaves the order undefined.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND favourite = '1' AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
    @Nullable
    Object getFavouriteChannelsSearch(long connectionId, @NotNull String searchQuery, boolean isCatchup, @NotNull String sortOption, boolean isExcludeHidden, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND favourite = '1'")
    @Nullable
    Object countFavourites(long connectionID, @NotNull Continuation<? super Long> continuation);

    /**
     * Same filters and sort keys as the favourites search, but restricted to one category_id
     * instead of favourites.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
    @Nullable
    Object getChannelsByCategorySearch(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, boolean isCatchup, @NotNull String sortOption, boolean isExcludeHidden, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND tv_archive = '1' AND favourite = '1'")
    @Nullable
    Object countArchiveFavourites(long connectionID, @NotNull Continuation<? super Long> continuation);

    /**
     * Repeats the WHERE clause of getFavouriteChannelsSearch, so this total equals the size of
     * that list for the same arguments.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND favourite = '1' AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
    @Nullable
    Object countFavouriteChannelsSearch(long connectionId, @NotNull String searchQuery, boolean isCatchup, @NotNull String sortOption, boolean isExcludeHidden, @NotNull Continuation<? super Long> continuation);

    /**
     * Count twin of getChannelsByCategorySearch, with the same WHERE clause.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
    @Nullable
    Object countChannelsByCategorySearch(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, boolean isCatchup, @NotNull String sortOption, boolean isExcludeHidden, @NotNull Continuation<? super Long> continuation);

    /**
     * Matches searchQuery against category_name rather than channel name, then groups by category.
     * 'DEFAULT' orders by default_category_index. The other keys order by the added or name value
     * of whichever row represents each group.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group From LiveChannelModel WHERE connectionId = :connectionId AND category_name LIKE :searchQuery AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) GROUP BY category_id ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN default_category_index END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
    @Nullable
    Object getCategoriesSearch(long connectionId, @NotNull String searchQuery, boolean isCatchup, @NotNull String sortOption, boolean isExcludeHidden, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * The keyword exclusion applies only when searchQuery is not empty. Because LIKE is
     * case-insensitive, 'XXX' or 'Adult' in a name also removes the row. With an empty query, the
     * CASE falls back to requiring a non-empty name.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
    @Nullable
    Object getSearchChannelsExcludingAdult(long connectionId, @NotNull String searchQuery, boolean isCatchup, @NotNull String sortOption, boolean isExcludeHidden, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Same WHERE clause as getSearchChannelsExcludingAdult, so it counts that list. No sort option
     * is needed for a single count.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END)")
    @Nullable
    Object countSearchChannelsExcludingAdult(long connectionId, @NotNull String searchQuery, boolean isCatchup, boolean isExcludeHidden, @NotNull Continuation<? super Long> continuation);

    /**
     * OFFSET counts rows, not pages: with pageSize 20, the third page needs pageIndex 40.
     */
    @Query("SELECT * From LiveChannelModel WHERE category_id = :categoryId AND connectionId = :connectionId AND tv_archive = '1' LIMIT :pageSize OFFSET :pageIndex")
    @Nullable
    Object getPagedCategoryArchiveChannels(long connectionId, @NotNull String categoryId, int pageSize, int pageIndex, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND tv_archive = '1' AND category_id = :categoryId")
    @Nullable
    Object countArchiveChannelsInCategory(long connectionID, @NotNull String categoryId, @NotNull Continuation<? super Long> continuation);

    /**
     * Excludes empty strings and the literal text 'null'. A SQL NULL also fails the !=
     * comparisons, so those rows are not counted either.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND epg_channel_id != 'null' AND epg_channel_id != ''")
    @Nullable
    Object countChannelsWithEpg(long connectionID, @NotNull Continuation<? super Long> continuation);

    /**
     * Counts every archive-capable channel of the connection, across all categories.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND tv_archive = '1'")
    @Nullable
    Object countArchiveChannels(long connectionID, @NotNull Continuation<? super Long> continuation);

    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND favourite = '1' AND epg_channel_id != 'null' AND epg_channel_id != ''")
    @Nullable
    Object countFavouritesWithEpg(long connectionID, @NotNull Continuation<? super Long> continuation);

    /**
     * Room binds the boolean as integer 1 or 0. Every channel of the category in this connection
     * is updated at once, which is how a whole category is hidden or shown.
     */
    @Query("UPDATE LiveChannelModel SET hidden = :isHidden WHERE connectionId = :connectionId AND category_id = :categoryId")
    @Nullable
    Object setHidden(long connectionId, @NotNull String categoryId, boolean isHidden, @NotNull Continuation<? super Unit> continuation);

    /**
     * A row changes only when stream_id and name both match, so a name that differs from the
     * stored one updates nothing.
     */
    @Query("UPDATE LiveChannelModel SET favourite = :isFavourite WHERE connectionId = :connectionId AND stream_id = :streamId AND name=:names")
    @Nullable
    Object setFavourite(long connectionId, @NotNull String streamId, @NotNull String names, boolean isFavourite, @NotNull Continuation<? super Unit> continuation);

    /**
     * Applies the flag to the whole category within the connection, not to a single channel.
     */
    @Query("UPDATE LiveChannelModel SET parental_control = :isParentalControl WHERE connectionId = :connectionId AND category_id= :categoryID")
    @Nullable
    Object setParentalControl(long connectionId, @NotNull String categoryID, boolean isParentalControl, @NotNull Continuation<? super Unit> continuation);

    /**
     * Paged form of getSearchChannelsExcludingAdult with identical filtering and ordering.
     * pageIndex is a row offset, as in the other paged queries.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC LIMIT :pageSize OFFSET :pageIndex")
    @Nullable
    Object getPagedChannelsExcludingAdult(long connectionId, @NotNull String searchQuery, int pageSize, int pageIndex, boolean isCatchup, @NotNull String sortOption, boolean isExcludeHidden, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Room binds parameters by name, but callers must follow this signature's order: categoryId
     * comes before searchQuery here, which is the reverse of getChannelsByCategorySearch.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC LIMIT :pageSize OFFSET :pageIndex")
    @Nullable
    Object getPagedChannelsByCategorySearch(long connectionId, @NotNull String categoryId, @NotNull String searchQuery, int pageSize, int pageIndex, boolean isCatchup, @NotNull String sortOption, boolean isExcludeHidden, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Unlike the search queries, this one always applies the keyword exclusion. The newest rows by
     * added come first, up to limit.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY added DESC LIMIT :limit")
    @Nullable
    Object getLatestChannels(long connectionId, boolean isCatchup, boolean isExcludeHidden, int limit, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Removes every channel row of the connection, whatever its category, favourite or hidden
     * state, so those user flags are lost too.
     */
    @Query("DELETE From LiveChannelModel WHERE connectionId = :connectionID")
    @Nullable
    Object deleteChannelsByConnection(long connectionID, @NotNull Continuation<? super Unit> continuation);
}
