/*
 * Declares Room queries that read and reset the favourite flag on live channels, series and VOD
 * items. Each method takes a Kotlin Continuation, so Room treats it as a suspend function and
 * delivers the result through that continuation. The three clear methods have no connection filter
 * and reset favourites across every connection, while each get method is scoped to one
 * connectionId.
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

import kotlin.Unit;

@Dao
public interface VodFavouriteDao {
    /**
     * Only rows currently holding '1' are rewritten; rows with any other value are left as they
     * are.
     */
    @Query("UPDATE LiveChannelModel SET favourite='0' WHERE favourite ='1'")
    @Nullable
    Object clearFavouriteChannels(@NotNull Continuation<? super Unit> continuation);

    @Query("UPDATE SeriesModel SET favourite='0' WHERE favourite ='1'")
    @Nullable
    Object clearFavouriteSeries(@NotNull Continuation<? super Unit> continuation);

    @Query("UPDATE VodModel SET favourite='0' WHERE favourite ='1'")
    @Nullable
    Object clearFavouriteVods(@NotNull Continuation<? super Unit> continuation);

    /**
     * Returns names only, capped at 500 rows; with no ORDER BY, which 500 come back when more
     * exist is not fixed.
     */
    @Query("SELECT name FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    @Nullable
    Object getFavouriteChannelNames(long connectionId, @NotNull Continuation<? super List<String>> continuation);

    /**
     * Same filter and 500-row cap as the name query, but each row is mapped to a full
     * LiveChannelModel.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    @Nullable
    Object getFavouriteChannels(long connectionId, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    @Nullable
    Object getFavouriteSeries(long connectionId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT name FROM SeriesModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    @Nullable
    Object getFavouriteSeriesNames(long connectionId, @NotNull Continuation<? super List<String>> continuation);

    @Query("SELECT name FROM VodModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    @Nullable
    Object getFavouriteVodNames(long connectionId, @NotNull Continuation<? super List<String>> continuation);

    @Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    @Nullable
    Object getFavouriteVods(long connectionId, @NotNull Continuation<? super List<VodModel>> continuation);
}
