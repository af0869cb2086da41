package app.database;

import androidx.room.Dao;

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

import dk.l_2;
import dk.m_2;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface HistoryDao {
  /**
   * Returns the most recently watched LIVE entry for the connection, or null when there is none.
   * The parameter named uid is matched against connectionId.
   */
  @androidx.room.Query("select * from HistoryModel where connectionId = :uid AND stream_type = 'LIVE' order by last_watch_at desc limit 1")
  @m_2
  Object getLiveHistory(long uid, @l_2 Continuation<? super HistoryModel> $completion);

  /**
   * Inserts one HistoryModel row. Conflict handling comes from the annotation's settings.
   */
  @androidx.room.i0_2
  @m_2
  Object insertHistory(@l_2 HistoryModel model, @l_2 Continuation<? super mg.s2_2> $completion);

  @androidx.room.Query("UPDATE HistoryModel SET last_watch_at = :lastWatchAt WHERE uid = :uid")
  @m_2
  Object updateLastWatch(long uid, @l_2 String lastWatchAt,
      @l_2 Continuation<? super mg.s2_2> $completion);

  /**
   * LIMIT 1 with no ORDER BY, so when several rows share the same stream id, which one comes back
   * is unspecified.
   */
  @androidx.room.Query("SELECT * From HistoryModel WHERE connectionId=:connectionId AND stream_id=:sid LIMIT 1")
  @m_2
  Object getHistoryByStreamId(long connectionId, @l_2 String sid,
      @l_2 Continuation<? super HistoryModel> $completion);

  @androidx.room.Query("SELECT * From HistoryModel WHERE connectionId=:connectionId")
  @m_2
  Object getHistoryList(long connectionId,
      @l_2 Continuation<? super List<HistoryModel>> $completion);

  /**
   * Updates the position and the watch time together, so an entry's last_watch_at always changes
   * when its length does.
   */
  @androidx.room.Query("UPDATE HistoryModel SET current_length = :currentLength, last_watch_at = :lastWatchAt  WHERE uid = :uid")
  @m_2
  Object updateCurrentLength(long uid, @l_2 String currentLength,
      @l_2 String lastWatchAt, @l_2 Continuation<? super mg.s2_2> $completion);

  /**
   * last_watch_at is compared as text, so the newest-first order only holds if every stored value
   * sorts the same way as time.
   */
  @androidx.room.Query("SELECT * FROM HistoryModel WHERE connectionId = :connectionId AND stream_type = :streamType ORDER BY last_watch_at DESC LIMIT :limit")
  @m_2
  Object getHistoryByType(long connectionId, @l_2 PSStreamType streamType, int limit,
      @l_2 Continuation<? super List<HistoryModel>> $completion);
}
