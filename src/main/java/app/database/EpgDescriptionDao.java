/*
 * Declares Room data access for EPGModelDescription rows: reading all or some rows, looking them
 * up by channel and times, and inserting, updating and deleting them. Every method is a Kotlin
 * suspend function seen from Java, so it takes a Continuation and returns either its result or a
 * suspension marker as Object.
 */
package app.database;

import androidx.room.Update;

import androidx.room.Insert;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@Dao
public interface EpgDescriptionDao {
    @Query("SELECT * From EPGModelDescription ")
    @Nullable
    Object getAll(@NotNull Continuation<? super List<EPGModelDescription>> continuation);

    /**
     * Returns at most 10 rows; with no ORDER BY, SQLite decides which 10 are returned.
     */
    @Query("SELECT * From EPGModelDescription LIMIT 10")
    @Nullable
    Object getAllLimited(@NotNull Continuation<? super List<EPGModelDescription>> continuation);

    @Query("DELETE FROM EPGModelDescription")
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    @Insert
    @Nullable
    Object insert(@Nullable EPGModelDescription description, @NotNull Continuation<? super Unit> continuation);

    @Update
    @Nullable
    Object update(@Nullable EPGModelDescription description, @NotNull Continuation<? super Unit> continuation);

    @Insert
    @Nullable
    Object insertAll(@Nullable List<EPGModelDescription> list, @NotNull Continuation<? super Unit> continuation);

    /**
     * Removes all description rows tied to one connection id.
     */
    @Query("DELETE From EPGModelDescription WHERE connectionId LIKE :connectionID")
    @Nullable
    Object deleteByConnection(long connectionID, @NotNull Continuation<? super Unit> continuation);

    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id ")
    @Nullable
    Object getByChannel(@Nullable String epg_channel_id, @NotNull Continuation<? super List<EPGModelDescription>> continuation);

    /**
     * Matches only rows whose start_time and end_time both equal the given values exactly. For
     * example, start 1000 and end 2000 skips a row running from 1000 to 2500.
     */
    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id AND start_time=:start AND end_time=:end")
    @Nullable
    Object getByChannelAndTimeRange(@Nullable String epg_channel_id, long start, long end, @NotNull Continuation<? super List<EPGModelDescription>> continuation);

    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id AND start_time= :startTime")
    @Nullable
    Object getByChannelAndStart(long startTime, @Nullable String epg_channel_id, @NotNull Continuation continuation);

    /**
     * Sorts by uid descending and keeps one row, so it yields the row with the largest uid.
     */
    @Query("SELECT * From EPGModelDescription order by uid desc LIMIT 1")
    @Nullable
    Object getLatest(@NotNull Continuation<? super EPGModelDescription> continuation);
}
