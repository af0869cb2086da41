/*
 * Declares Room queries that return, for one connection, the VodModel, SeriesModel or
 * LiveChannelModel rows whose archive flag equals the boolean p. Room generates the
 * implementation, and each method is a suspend function, so the caller gets its list through the
 * Continuation.
 */
package app.database;

import androidx.room.Dao;

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface ArchiveDao {
  /**
   * Room binds p as 1 or 0. Passing false returns the rows that are not flagged, so one method
   * serves both sides of the filter.
   */
  @androidx.room.Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND archive =:p")
  @Nullable
  Object getVodArchive(long connectionId, boolean p, @NotNull Continuation<? super List<VodModel>> $completion);

  @androidx.room.Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND archive =:p")
  @Nullable
  Object getSeriesArchive(long connectionId, boolean p,
      @NotNull Continuation<? super List<SeriesModel>> $completion);

  @androidx.room.Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND archive =:p")
  @Nullable
  Object getLiveArchive(long connectionId, boolean p,
      @NotNull Continuation<? super List<LiveChannelModel>> $completion);

  /**
   * Filters live channels on channel_archive, not archive, so it can return a different set than
   * getLiveArchive for the same arguments.
   */
  @androidx.room.Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND channel_archive =:p")
  @Nullable
  Object getLiveChannelArchive(long connectionId, boolean p,
      @NotNull Continuation<? super List<LiveChannelModel>> $completion);
}
