/*
 * Declares Room data access for EPGModel rows: inserts, an update, lookups by channel and start
 * time, and deletions. Each method is a Kotlin suspend function seen from Java, with a trailing
 * Continuation and an Object return.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Insert;
import androidx.room.Update;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@Dao
public interface EpgDao {

    @Insert
    @Nullable
    Object insertAll(@Nullable List<EPGModel> epgModelList, @NotNull Continuation<? super Unit> continuation);

    @Insert
    @Nullable
    Object insertEpg(@Nullable EPGModel epgModel, @NotNull Continuation<? super Unit> continuation);

    @Update
    @Nullable
    Object updateEpg(@Nullable EPGModel epgModel, @NotNull Continuation<? super Unit> continuation);

    /**
     * BETWEEN includes both bounds, so a programme starting exactly at threeDayBefore or
     * threeDayAfter is returned.
     */
    @Query("SELECT * From EPGModel WHERE epg_channel_id = :epg_channel_id AND start_time BETWEEN :threeDayBefore AND :threeDayAfter ")
    @Nullable
    Object getEpgByChannelInRange(@Nullable String epg_channel_id, long threeDayBefore, long threeDayAfter, @NotNull Continuation<? super List<EPGModel>> continuation);

    /**
     * The SQL binds by parameter name, so startTime coming first in the signature does not affect
     * the query; the result type is left raw.
     */
    @Query("SELECT * From EPGModel WHERE epg_channel_id = :epg_channel_id AND start_time= :startTime")
    @Nullable
    Object getEpgByChannelAndStart(long startTime, @Nullable String epg_channel_id, @NotNull Continuation continuation);

    @Query("SELECT * From EPGModel ")
    @Nullable
    Object getAllEpgs(@NotNull Continuation<? super List<EPGModel>> continuation);

    @Query("SELECT * From EPGModel LIMIT 10")
    @Nullable
    Object getFirstTenEpgs(@NotNull Continuation<? super List<EPGModel>> continuation);

    /**
     * Sorting by descending uid and keeping one row returns the row with the largest uid.
     */
    @Query("SELECT * From EPGModel order by uid desc LIMIT 1")
    @Nullable
    Object getLatestEpg(@NotNull Continuation<? super EPGModel> continuation);

    /**
     * Clears EPG rows for every connection at once.
     */
    @Query("DELETE FROM EPGModel")
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    @Query("DELETE From EPGModel WHERE connectionId LIKE :connectionID")
    @Nullable
    Object deleteByConnectionId(long connectionID, @NotNull Continuation<? super Unit> continuation);
}
