/*
 * Declares Room queries over SeriesModel rows, and Room generates an implementation that runs each
 * one as a suspend call resuming the given Continuation. Every query but insertAll is scoped to
 * one connectionId. The read queries share a filter built from three parts: a LIKE pattern on name
 * or category_name, an optional keyword exclusion and the hidden switch. A string picks their sort
 * order. countSearchResults and countByCategory use the same WHERE clauses as getSortedSeries and
 * getFilteredSeries, so their totals match those lists, and the paged variants add LIMIT and
 * OFFSET to the same filter and order. Write queries change flags per category or per series,
 * delete a connection's rows, or insert a list.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Insert;

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Series queries; when isExcludeHidden is set hidden rows are skipped, otherwise hidden and visible rows both match.
 */
@Dao
public interface SeriesDao {
    /**
     * Groups by category_id, so each returned row stands for one category. channel_count_per_group
     * holds how many series that category has, and the other columns come from one series of the
     * group, as SQLite allows for bare columns. searchQuery is matched against category_name, not
     * name. Every ORDER BY term is a CASE that is NULL unless sortOption equals its key, so only
     * the chosen key orders the rows. With 'AtoZ', every other term is NULL for all rows and name
     * ASC decides. A sortOption matching no key leaves the order unspecified.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group From SeriesModel WHERE connectionId = :connectionId AND category_name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) GROUP BY category_id ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN default_category_index END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    @Nullable
    Object getCategorySummaries(long connectionId, @NotNull String searchQuery, @NotNull String sortOption, @NotNull Continuation continuation, boolean isExcludeHidden);

    /**
     * ORDER BY RANDOM() gives a fresh shuffle on each call, then LIMIT keeps the first limit rows;
     * SQLite treats a negative limit as no limit.
     */
    @Nullable
    @Query("SELECT * FROM SeriesModel WHERE connectionId = :connectionId ORDER BY RANDOM() LIMIT :limit")
    Object getRandomSeries(long connectionId, int limit, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Counts favourite series only; unlike the list queries it takes no search pattern, so it is
     * not the size of a searched favourites list.
     */
    @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND favourite = '1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    @Nullable
    Object countFavourites(long connectionId, boolean isExcludeHidden, @NotNull Continuation<? super Long> continuation);

    /**
     * Sets hidden for every series in the category at once; SeriesHiddenUpdate holds the same
     * statement in prepared form.
     */
    @Query("UPDATE SeriesModel SET hidden = :isHidden WHERE connectionId = :connectionId AND category_id = :categoryId")
    @Nullable
    Object setCategoryHidden(long connectionId, @NotNull String categoryId, boolean isHidden, @NotNull Continuation<? super Unit> continuation);

    /**
     * Removes all series of one connection and leaves rows of other connections untouched.
     */
    @Query("DELETE From SeriesModel WHERE connectionId = :connectionID")
    @Nullable
    Object deleteByConnectionId(long connectionID, @NotNull Continuation<? super Unit> continuation);

    /**
     * Looks up one series by series_id within the connection; Room yields null when no row matches
     * and the first row when several do.
     */
    @Query("SELECT * FROM SeriesModel WHERE connectionId = :connectionId AND series_id = :seriesId")
    @Nullable
    Object getSeriesById(long connectionId, @NotNull String seriesId, @NotNull Continuation<? super SeriesModel> continuation);

    /**
     * Uses Room's default conflict strategy, ABORT, so a row clashing with an existing primary key
     * makes the call fail.
     */
    @Insert
    @Nullable
    Object insertAll(@NotNull ArrayList series, @NotNull Continuation continuation);

    /**
     * Matches by series_id, so only that one series changes, unlike the category-wide flag
     * updates.
     */
    @Query("UPDATE SeriesModel SET favourite = :isFavourite WHERE connectionId = :connectionId AND series_id = :seriesId")
    @Nullable
    Object setFavourite(long connectionId, @NotNull String seriesId, boolean isFavourite, @NotNull Continuation<? super Unit> continuation);

    /**
     * Sets parental_control for every series in the category, in the same way setCategoryHidden
     * sets hidden.
     */
    @Query("UPDATE SeriesModel SET parental_control = :isParentalControlOn WHERE connectionId = :connectionId AND category_id = :categoryId")
    @Nullable
    Object setParentalControl(long connectionId, @NotNull String categoryId, boolean isParentalControlOn, @NotNull Continuation<? super Unit> continuation);

    /**
     * Matches searchQuery against name, so the caller supplies wildcards for a substring match.
     * For example, '%star%' counts 'Star Trek', since SQLite LIKE ignores ASCII case. With a
     * non-empty searchQuery, names containing xxx, adult or porn in any ASCII case are left out.
     */
    @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    @Nullable
    Object countSearchResults(long connectionId, @NotNull String searchQuery, boolean isExcludeHidden, @NotNull Continuation<? super Long> continuation);

    /**
     * Applies the filter of getFilteredSeries, giving the length of one category's list for that
     * search.
     */
    @Nullable
    @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    Object countByCategory(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, @NotNull Continuation continuation, boolean isExcludeHidden);

    /**
     * Lists one category; DEFAULT orders by num ascending, whereas the category summary query
     * orders by default_category_index.
     */
    @Nullable
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    Object getFilteredSeries(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, boolean isExcludeHidden, @NotNull String sortOption, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Same filter and order as getFilteredSeries, with paging. pageIndex goes into OFFSET, so it
     * counts skipped rows, not pages: pageSize 20 with pageIndex 40 returns the 41st to 60th rows.
     */
    @Nullable
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC LIMIT :pageSize OFFSET :pageIndex")
    Object getCategoryPage(int pageSize, int pageIndex, long connectionId, @NotNull String searchQuery, @NotNull String categoryId, @NotNull String sortOption, @NotNull Continuation continuation, boolean isExcludeHidden);

    /**
     * Returns the favourite series rows themselves, not grouped by category, and applies no
     * keyword exclusion even when searchQuery is set.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    @Nullable
    Object getFavouriteCategories(long connectionId, @NotNull String searchQuery, @NotNull String sortOption, @NotNull Continuation continuation, boolean isExcludeHidden);

    /**
     * Same filter as getFilteredSeries without the category condition, so it covers all series of
     * the connection.
     */
    @Nullable
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC")
    Object getSortedSeries(long connectionId, @NotNull String searchQuery, @NotNull String sortOption, @NotNull Continuation continuation, boolean isExcludeHidden);

    /**
     * Paged form of getSortedSeries; as in getCategoryPage, pageIndex is a row offset.
     */
    @Nullable
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:searchQuery != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC LIMIT :pageSize OFFSET :pageIndex")
    Object getSeriesPage(long connectionId, @NotNull String searchQuery, int pageSize, int pageIndex, boolean isExcludeHidden, @NotNull String sortOption, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Always applies the keyword exclusion, independent of any search, and returns at most limit
     * rows with the newest last_modified first; it takes no sortOption.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY last_modified DESC LIMIT :limit")
    @Nullable
    Object getRecentSeries(int limit, long connectionId, @NotNull Continuation continuation, boolean isExcludeHidden);
}
