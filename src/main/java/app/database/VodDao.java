/*
 * Room data-access interface for the VodModel table; every query filters on connectionId, so rows
 * from different connections never mix. Each method takes a Continuation and is called as a Kotlin
 * suspend function, which returns its rows, count or completion through it. Most reads share one
 * hidden-row filter and one sortOption-driven ORDER BY. A list, its count and its paged form
 * therefore agree as long as callers pass the same arguments. Writes set the hidden, favourite or
 * parental-control flags per category or per stream, and deleteByConnectionId removes all of one
 * connection's rows.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@Dao
public interface VodDao {
    /**
     * Uses Room's default insert conflict strategy, which aborts on a primary-key clash, so the
     * whole batch fails rather than overwriting rows that already exist.
     */
    @Insert
    @Nullable
    Object insertVods(@NotNull ArrayList vodModel, @NotNull Continuation $completion);

    /**
     * searchQuery is a LIKE pattern, so the caller supplies any wildcards, e.g. "%news%". Only the
     * CASE matching sortOption yields values and the others yield NULL for every row, so 'RATING'
     * sorts by rating descending alone. An unknown option leaves the order unspecified. With
     * isExcludeHidden false, rows with hidden 0 or 1 pass, and rows with any other value are still
     * dropped.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    @Nullable
    Object getVodsByCategory(long connectionId, @NotNull String categoryId, @NotNull String searchQuery, boolean isExcludeHidden, @NotNull String sortOption, @NotNull Continuation<? super List<VodModel>> $completion);

    /**
     * Uses the same WHERE clause as getVodsByCategory, so it counts exactly the rows that query
     * returns for the same arguments.
     */
    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    @Nullable
    Object countVodsByCategory(long connectionId, @NotNull String categoryId, @NotNull String searchQuery, @NotNull Continuation $completion, boolean isExcludeHidden);

    /**
     * pageIndex is bound straight to OFFSET, so it counts rows, not pages: with pageSize 20, the
     * second page needs pageIndex 20, not 1.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC LIMIT :pageSize OFFSET :pageIndex")
    @Nullable
    Object getVodsByCategoryPaged(int pageIndex, int pageSize, long connectionId, @NotNull String categoryId, @NotNull String searchQuery, @NotNull String sortOption, @NotNull Continuation $completion, boolean isExcludeHidden);

    /**
     * Drops names containing xxx, adult or porn (ASCII case-insensitive under SQLite LIKE), then
     * returns the newest rows by added, at most limit of them.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY added DESC LIMIT :limit")
    @Nullable
    Object getRecentVods(int limit, long connectionId, @NotNull Continuation $completion, boolean isExcludeHidden);

    /**
     * ORDER BY RANDOM() shuffles every matching row before LIMIT, so two calls usually return
     * different sets.
     */
    @Query("SELECT * FROM VodModel WHERE connectionId = :connectionId ORDER BY RANDOM() LIMIT :limit")
    @Nullable
    Object getRandomVods(long connectionId, int limit, @NotNull Continuation<? super List<VodModel>> $completion);

    /**
     * Flags every VOD in one category of one connection at once; the boolean is stored as 1 or 0,
     * which the hidden filters above test for.
     */
    @Query("UPDATE VodModel SET hidden = :isHidden WHERE connectionId = :connectionId AND category_id = :categoryId")
    @Nullable
    Object setHidden(long connectionId, @NotNull String categoryId, boolean isHidden, @NotNull Continuation<? super Unit> $completion);

    /**
     * favourite is compared with the text '1'. This still matches the 1 that setFavourite stores
     * only if the column's type affinity converts it.
     */
    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND favourite = '1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    @Nullable
    Object countFavourites(long connectionId, boolean isExcludeHidden, @NotNull Continuation<? super Long> $completion);

    /**
     * Lists only favourites but keeps the search pattern, hidden filter and sort order of the
     * category listing.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC,CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    @Nullable
    Object getFavourites(long connectionId, @NotNull String searchQuery, @NotNull String sortOption, @NotNull Continuation $completion, boolean isExcludeHidden);

    /**
     * Targets one stream by stream_id within the connection; it changes nothing if no row matches.
     */
    @Query("UPDATE VodModel SET favourite = :isFavourite WHERE connectionId = :connectionId AND stream_id = :streamId")
    @Nullable
    Object setFavourite(long connectionId, @NotNull String streamId, boolean isFavourite, @NotNull Continuation<? super Unit> $completion);

    /**
     * The keyword exclusion applies only when searchQuery is non-empty; otherwise the ELSE branch
     * requires a non-empty name instead.
     */
    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    @Nullable
    Object countSearchResults(long connectionId, @NotNull String searchQuery, boolean isExcludeHidden, @NotNull Continuation<? super Long> $completion);

    /**
     * Same filter as countSearchResults, plus the shared sortOption ordering.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    @Nullable
    Object searchVods(long connectionId, @NotNull String searchQuery, @NotNull String sortOption, @NotNull Continuation $completion, boolean isExcludeHidden);

    /**
     * Paged form of searchVods. As in getVodsByCategoryPaged, pageIndex is a row offset, not a
     * page number.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC LIMIT :pageSize OFFSET :pageIndex")
    @Nullable
    Object searchVodsPaged(long connectionId, @NotNull String searchQuery, int pageIndex, int pageSize, boolean isExcludeHidden, @NotNull String sortOption, @NotNull Continuation<? super List<VodModel>> $completion);

    /**
     * Returns one row per category_id with channel_count_per_group holding that category's row
     * count. The other columns come from an arbitrary row of each group, SQLite's rule for bare
     * columns, so sorting by name, added, year or rating uses that row's value. DEFAULT sorts by
     * default_category_index instead of num.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group From VodModel WHERE connectionId = :connectionId AND category_name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) GROUP BY category_id ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN default_category_index END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    @Nullable
    Object getCategoryGroups(long connectionId, @NotNull String searchQuery, @NotNull String sortOption, @NotNull Continuation $completion, boolean isExcludeHidden);

    /**
     * Room returns null when no row matches, and the first row if several share the stream_id.
     */
    @Query("SELECT * FROM VodModel WHERE connectionId = :connectionId AND stream_id = :streamId")
    @Nullable
    Object getVodByStreamId(long connectionId, @NotNull String streamId, @NotNull Continuation<? super VodModel> $completion);

    /**
     * Like setHidden, applies to every VOD in the category for that connection.
     */
    @Query("UPDATE VodModel SET parental_control = :isParentalControlOn WHERE connectionId = :connectionId AND category_id = :categoryId")
    @Nullable
    Object setParentalControl(long connectionId, @NotNull String categoryId, boolean isParentalControlOn, @NotNull Continuation<? super Unit> $completion);

    /**
     * Removes every VOD stored for the connection, whatever its flags.
     */
    @Query("DELETE From VodModel WHERE connectionId = :connectionID")
    @Nullable
    Object deleteByConnectionId(long connectionID, @NotNull Continuation<? super Unit> $completion);
}
