/*
 * Declares Room operations on LiveChannelModelForSc rows. A caller can insert one row or list
 * every row of a connection. It can also find a row, or only its uid, by connection, stream id,
 * programme title, start time and end time. Finally it can set one row's status by uid or delete
 * all rows that share a channelUid.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc;
import com.dorvobex.purplesdk.sdknums.PSReminderStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

@Dao
public interface LiveChannelForScDao {
    @Insert
    void insert(@NotNull
    LiveChannelModelForSc liveChannelModelForSc);

    @Query("SELECT * From LiveChannelModelForSc WHERE connection_id = :connectionId")
    @NotNull
    ArrayList getAllByConnection(long connectionId);

    /**
     * Runs the same lookup as findProgramme, and Room returns null when no row matches. A null
     * streamId or title never matches, because in SQL the comparison = NULL is never true.
     */
    @Query("SELECT * FROM LiveChannelModelForSc WHERE connection_id =:connectionId AND stream_id =:streamId AND programme_title = :title AND start_time = :startTime AND end_time = :endTime")
    @Nullable
    LiveChannelModelForSc getProgramme(long connectionId, @Nullable
    String streamId, @Nullable
    String title, long startTime, long endTime);

    @Query("SELECT * From LiveChannelModelForSc WHERE connection_id = :connectionId AND stream_id = :streamId AND programme_title = :title AND start_time = :startTime AND end_time = :endTime")
    @Nullable
    LiveChannelModelForSc findProgramme(long connectionId, @Nullable
    String streamId, @Nullable
    String title, long startTime, long endTime);

    /**
     * Selects only the uid column, so a caller can pass the result to updateStatus without loading
     * the whole row.
     */
    @Query("SELECT uid From LiveChannelModelForSc WHERE connection_id = :connectionId AND stream_id = :streamId AND programme_title = :title AND start_time = :startTime AND end_time = :endTime")
    long findUidByProgramme(long connectionId, @Nullable
    String streamId, @Nullable
    String title, long startTime, long endTime);

    @Query("UPDATE LiveChannelModelForSc SET status = :status WHERE uid = :uid")
    void updateStatus(long uid, @NotNull
    PSReminderStatus status);

    /**
     * Removes every row carrying this channelUid, so several programmes can go at once.
     */
    @Query("DELETE From LiveChannelModelForSc WHERE channelUid = :channelUid")
    void deleteByChannelUid(long channelUid);
}
