/*
 * Declares Room queries that read three content tables (live channels, video-on-demand and series)
 * and their category names, each filtered by a connection id and a parental-control flag. Every
 * method takes a coroutine Continuation and returns Object, which is how a Kotlin suspend function
 * looks when seen from Java.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface ContentDao {
    /**
     * The boolean p is stored as an integer, so p=true matches rows whose parental_control is 1
     * and p=false matches rows where it is 0. When no row matches, the result is an empty list.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control =:p")
    @Nullable
    Object getLiveChannels(
            long connectionId,
            boolean p, @NotNull Continuation<? super List<LiveChannelModel>> c
    );

    @Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND parental_control =:p")
    @Nullable
    Object getVods(
            long connectionId,
            boolean p, @NotNull Continuation<? super List<VodModel>> c
    );

    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND parental_control =:p")
    @Nullable
    Object getSeries(
            long connectionId,
            boolean p, @NotNull Continuation<? super List<SeriesModel>> c
    );

    /**
     * GROUP BY collapses the rows to one per distinct category_name. For example, three channels
     * in "News" and one in "Sports" yield two names. Rows whose name is NULL form a single group
     * of their own.
     */
    @Query("SELECT category_name FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    @Nullable
    Object getLiveCategoryNames(
            long connectionId,
            boolean p, @NotNull Continuation<? super List<String>> c
    );

    @Query("SELECT category_name FROM VodModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    @Nullable
    Object getVodCategoryNames(
            long connectionId,
            boolean p, @NotNull Continuation<? super List<String>> c
    );

    @Query("SELECT category_name FROM SeriesModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    @Nullable
    Object getSeriesCategoryNames(
            long connectionId,
            boolean p, @NotNull Continuation<? super List<String>> c
    );
}
