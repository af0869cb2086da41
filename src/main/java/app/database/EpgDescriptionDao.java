package app.database;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import dk.l_2;
import dk.m_2;

import java.util.List;

import kotlin.coroutines.Continuation;

import mg.s2_2;

/**
 * Room DAO for programme descriptions; every method suspends and hands its result to the
 * continuation.
 */
@Dao
public interface EpgDescriptionDao {
    @Query("SELECT * From EPGModelDescription ")
    @m_2
    Object getAll(@l_2 Continuation<? super List<EPGModelDescription>> continuation);

    /**
     * Returns at most ten rows, with no ordering, so which ten is up to SQLite.
     */
    @Query("SELECT * From EPGModelDescription LIMIT 10")
    @m_2
    Object getAllLimited(@l_2 Continuation<? super List<EPGModelDescription>> continuation);

    @Query("DELETE FROM EPGModelDescription")
    @m_2
    Object deleteAll(@l_2 Continuation<? super s2_2> continuation);

    @androidx.room.i0_2
    @m_2
    Object insert(@m_2 EPGModelDescription description, @l_2 Continuation<? super s2_2> continuation);

    @androidx.room.t2_2
    @m_2
    Object update(@m_2 EPGModelDescription description, @l_2 Continuation<? super s2_2> continuation);

    @androidx.room.i0_2
    @m_2
    Object insertAll(@m_2 List<EPGModelDescription> list, @l_2 Continuation<? super s2_2> continuation);

    /**
     * LIKE with a numeric id and no wildcards matches rows whose connectionId equals it, so this
     * removes only that connection's descriptions.
     */
    @Query("DELETE From EPGModelDescription WHERE connectionId LIKE :connectionID")
    @m_2
    Object deleteByConnection(long connectionID, @l_2 Continuation<? super s2_2> continuation);

    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id ")
    @m_2
    Object getByChannel(@m_2 String epg_channel_id, @l_2 Continuation<? super List<EPGModelDescription>> continuation);

    /**
     * Exact matches on both start_time and end_time, so a programme whose bounds differ by any
     * amount from the arguments is not returned.
     */
    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id AND start_time=:start AND end_time=:end")
    @m_2
    Object getByChannelAndTimeRange(@m_2 String epg_channel_id, long start, long end, @l_2 Continuation<? super List<EPGModelDescription>> continuation);

    /**
     * The parameter order here differs from the SQL order; callers must pass the start time first.
     */
    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id AND start_time= :startTime")
    @m_2
    Object getByChannelAndStart(long startTime, @m_2 String epg_channel_id, @l_2 Continuation continuation);

    /**
     * Returns the row with the highest uid, or null when the table is empty.
     */
    @Query("SELECT * From EPGModelDescription order by uid desc LIMIT 1")
    @m_2
    Object getLatest(@l_2 Continuation<? super EPGModelDescription> continuation);
}
