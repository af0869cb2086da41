/*
 * Turns a SeriesModel into one row of the SeriesModel table for Room's EntityInsertionAdapter.
 * createQuery supplies the 31-column INSERT, and bind fills each placeholder from the entity's
 * getters. The adapter's insert methods call bind once per entity on a reused statement, so the
 * positions in bind must follow the column list exactly. Adding or moving a column means editing
 * both in step.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

/**
 * Room compiles createQuery into the statement it passes to bind. This class keeps no state of its
 * own beyond what EntityInsertionAdapter holds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeriesInsertAdapter extends androidx.room.EntityInsertionAdapter<SeriesModel> {
  public SeriesInsertAdapter(final PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) turns a uid of 0 into NULL, which lets an INTEGER PRIMARY KEY receive a
    // generated value, while any other uid is stored as given. OR ABORT makes any constraint clash
    // fail the statement.
    return "INSERT OR ABORT INTO `SeriesModel` (`uid`,`connectionId`,`num`,`channel_count_per_group`,`default_category_index`,`category_id`,`category_name`,`name`,`series_id`,`stream_type`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`last_modified`,`year`,`rating`,`rating_5based`,`backdrop`,`youtube_trailer`,`episode_run_time`,`cover`,`userAgent`,`parental_control`,`favourite`,`hidden`,`archive`,`tmdb_id`,`tmdb_logo`,`tmdb_backdrop`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  // A null string binds SQL NULL, never an empty string. Numeric fields and flags are bound with
  // bindLong and have no null check.
  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final SeriesModel entity) {
    // Position 1 feeds the nullif in the query. For example, uid 0 ends up NULL in the row, while
    // uid 57 stays 57.
    statement.bindLong(1, entity.getUid());
    statement.bindLong(2, entity.getConnectionId());
    statement.bindLong(3, entity.getNum());
    statement.bindLong(4, entity.getChannel_count_per_group());
    statement.bindLong(5, entity.getDefault_category_index());
    if (entity.getCategory_id() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getCategory_id());
    }
    if (entity.getCategory_name() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getCategory_name());
    }
    if (entity.getName() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getName());
    }
    if (entity.getSeries_id() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getSeries_id());
    }
    if (entity.getStream_type() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getStream_type());
    }
    if (entity.getPlot() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getPlot());
    }
    if (entity.getCast() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getCast());
    }
    if (entity.getDirector() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getDirector());
    }
    if (entity.getGenre() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getGenre());
    }
    if (entity.getReleaseDate() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getReleaseDate());
    }
    if (entity.getLast_modified() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getLast_modified());
    }
    if (entity.getYear() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.getYear());
    }
    if (entity.getRating() == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.getRating());
    }
    if (entity.getRating_5based() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.getRating_5based());
    }
    if (entity.getBackdrop() == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.getBackdrop());
    }
    if (entity.getYoutube_trailer() == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, entity.getYoutube_trailer());
    }
    if (entity.getEpisode_run_time() == null) {
      statement.bindNull(22);
    } else {
      statement.bindString(22, entity.getEpisode_run_time());
    }
    if (entity.getCover() == null) {
      statement.bindNull(23);
    } else {
      statement.bindString(23, entity.getCover());
    }
    if (entity.getUserAgent() == null) {
      statement.bindNull(24);
    } else {
      statement.bindString(24, entity.getUserAgent());
    }
    // Positions 25 to 28 store the four flags as 1 or 0, which is what filters such as archive =
    // :p compare against.
    statement.bindLong(25, entity.getParental_control() ? 1L : 0L);
    statement.bindLong(26, entity.getFavourite() ? 1L : 0L);
    statement.bindLong(27, entity.getHidden() ? 1L : 0L);
    statement.bindLong(28, entity.getArchive() ? 1L : 0L);
    // The last three positions, 29 to 31, hold the tmdb strings and must line up with the last
    // three columns in createQuery.
    if (entity.getTmdb_id() == null) {
      statement.bindNull(29);
    } else {
      statement.bindString(29, entity.getTmdb_id());
    }
    if (entity.getTmdb_logo() == null) {
      statement.bindNull(30);
    } else {
      statement.bindString(30, entity.getTmdb_logo());
    }
    if (entity.getTmdb_backdrop() == null) {
      statement.bindNull(31);
    } else {
      statement.bindString(31, entity.getTmdb_backdrop());
    }
  }
}
