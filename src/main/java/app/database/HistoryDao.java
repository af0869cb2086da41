/*
 * A Room DAO for watch history kept per connection. It inserts entries, looks them up by stream
 * id, by type or as the latest live entry, and updates last_watch_at, alone or with
 * current_length, by uid. Each method is a suspend function whose result arrives through the
 * Continuation.
 */
package app.database;

import androidx.room.Insert;

import kotlin.Unit;

import androidx.room.Dao;

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface HistoryDao {
  /**
   * Matches the literal 'LIVE' and keeps only the newest row. When a connection has no live
   * history, the result is null.
   */
  @androidx.room.Query("select * from HistoryModel where connectionId = :uid AND stream_type = 'LIVE' order by last_watch_at desc limit 1")
  @Nullable
  Object getLiveHistory(long uid, @NotNull Continuation<? super HistoryModel> $completion);

  /**
   * Uses Room's default ABORT conflict strategy, so inserting a row that breaks a key constraint
   * fails instead of replacing the existing row.
   */
  @Insert
  @Nullable
  Object insertHistory(@NotNull HistoryModel model, @NotNull Continuation<? super Unit> $completion);

  /**
   * Changes only last_watch_at. updateCurrentLength sets current_length and last_watch_at together
   * in a single statement.
   */
  @androidx.room.Query("UPDATE HistoryModel SET last_watch_at = :lastWatchAt WHERE uid = :uid")
  @Nullable
  Object updateLastWatch(long uid, @NotNull String lastWatchAt,
      @NotNull Continuation<? super Unit> $completion);

  /**
   * There is no ORDER BY, so if several rows share the stream id, which one comes back is not
   * fixed.
   */
  @androidx.room.Query("SELECT * From HistoryModel WHERE connectionId=:connectionId AND stream_id=:sid LIMIT 1")
  @Nullable
  Object getHistoryByStreamId(long connectionId, @NotNull String sid,
      @NotNull Continuation<? super HistoryModel> $completion);

  @androidx.room.Query("SELECT * From HistoryModel WHERE connectionId=:connectionId")
  @Nullable
  Object getHistoryList(long connectionId,
      @NotNull Continuation<? super List<HistoryModel>> $completion);

  @androidx.room.Query("UPDATE HistoryModel SET current_length = :currentLength, last_watch_at = :lastWatchAt  WHERE uid = :uid")
  @Nullable
  Object updateCurrentLength(long uid, @NotNull String currentLength,
      @NotNull String lastWatchAt, @NotNull Continuation<? super Unit> $completion);

  /**
   * SQLite treats a negative LIMIT as no limit, so a limit of -1 returns every matching row,
   * newest first.
   */
  @androidx.room.Query("SELECT * FROM HistoryModel WHERE connectionId = :connectionId AND stream_type = :streamType ORDER BY last_watch_at DESC LIMIT :limit")
  @Nullable
  Object getHistoryByType(long connectionId, @NotNull PSStreamType streamType, int limit,
      @NotNull Continuation<? super List<HistoryModel>> $completion);
}
