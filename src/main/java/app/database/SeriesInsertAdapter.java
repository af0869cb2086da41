package app.database;

import a5.m_2;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

/**
 * Insert adapter for SeriesModel. Bind indexes follow the column list in e() one for one, 1 to 31.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeriesInsertAdapter extends androidx.room.EntityInsertionAdapter<SeriesModel> {
  public SeriesInsertAdapter(final PSDatabase database) {
    super(database);
  }

  @Override
  public final String e() {
    // ABORT makes a conflicting row fail the insert instead of replacing it. nullif(?, 0) turns a
    // uid of 0 into NULL, so SQLite assigns a fresh row id. For example, uid 0 is stored under a
    // new id, while uid 7 is stored as 7.
    return "INSERT OR ABORT INTO `SeriesModel` (`uid`,`connectionId`,`num`,`channel_count_per_group`,`default_category_index`,`category_id`,`category_name`,`name`,`series_id`,`stream_type`,`plot`,`cast`,`director`,`genre`,`releaseDate`,`last_modified`,`year`,`rating`,`rating_5based`,`backdrop`,`youtube_trailer`,`episode_run_time`,`cover`,`userAgent`,`parental_control`,`favourite`,`hidden`,`archive`,`tmdb_id`,`tmdb_logo`,`tmdb_backdrop`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final m_2 statement,
      final SeriesModel entity) {
    // A uid of 0 is bound as-is here; the nullif in the SQL is what turns it into a new id.
    statement.C1(1, entity.getUid());
    statement.C1(2, entity.getConnectionId());
    statement.C1(3, entity.getNum());
    statement.C1(4, entity.getChannel_count_per_group());
    statement.C1(5, entity.getDefault_category_index());
    // Nullable string fields are bound as SQL NULL rather than an empty string, and each one keeps
    // its own position in the column list.
    if (entity.getCategory_id() == null) {
      statement.b2(6);
    } else {
      statement.o1(6, entity.getCategory_id());
    }
    if (entity.getCategory_name() == null) {
      statement.b2(7);
    } else {
      statement.o1(7, entity.getCategory_name());
    }
    if (entity.getName() == null) {
      statement.b2(8);
    } else {
      statement.o1(8, entity.getName());
    }
    if (entity.getSeries_id() == null) {
      statement.b2(9);
    } else {
      statement.o1(9, entity.getSeries_id());
    }
    if (entity.getStream_type() == null) {
      statement.b2(10);
    } else {
      statement.o1(10, entity.getStream_type());
    }
    if (entity.getPlot() == null) {
      statement.b2(11);
    } else {
      statement.o1(11, entity.getPlot());
    }
    if (entity.getCast() == null) {
      statement.b2(12);
    } else {
      statement.o1(12, entity.getCast());
    }
    if (entity.getDirector() == null) {
      statement.b2(13);
    } else {
      statement.o1(13, entity.getDirector());
    }
    if (entity.getGenre() == null) {
      statement.b2(14);
    } else {
      statement.o1(14, entity.getGenre());
    }
    if (entity.getReleaseDate() == null) {
      statement.b2(15);
    } else {
      statement.o1(15, entity.getReleaseDate());
    }
    if (entity.getLast_modified() == null) {
      statement.b2(16);
    } else {
      statement.o1(16, entity.getLast_modified());
    }
    if (entity.getYear() == null) {
      statement.b2(17);
    } else {
      statement.o1(17, entity.getYear());
    }
    if (entity.getRating() == null) {
      statement.b2(18);
    } else {
      statement.o1(18, entity.getRating());
    }
    if (entity.getRating_5based() == null) {
      statement.b2(19);
    } else {
      statement.o1(19, entity.getRating_5based());
    }
    if (entity.getBackdrop() == null) {
      statement.b2(20);
    } else {
      statement.o1(20, entity.getBackdrop());
    }
    if (entity.getYoutube_trailer() == null) {
      statement.b2(21);
    } else {
      statement.o1(21, entity.getYoutube_trailer());
    }
    if (entity.getEpisode_run_time() == null) {
      statement.b2(22);
    } else {
      statement.o1(22, entity.getEpisode_run_time());
    }
    if (entity.getCover() == null) {
      statement.b2(23);
    } else {
      statement.o1(23, entity.getCover());
    }
    if (entity.getUserAgent() == null) {
      statement.b2(24);
    } else {
      statement.o1(24, entity.getUserAgent());
    }
    // Booleans are stored as 1 or 0, so queries that filter on these columns compare against those
    // integers.
    statement.C1(25, entity.getParental_control() ? 1L : 0L);
    statement.C1(26, entity.getFavourite() ? 1L : 0L);
    statement.C1(27, entity.getHidden() ? 1L : 0L);
    statement.C1(28, entity.getArchive() ? 1L : 0L);
    // The tmdb fields are the last three columns, at indexes 29 to 31, after the four flag
    // columns.
    if (entity.getTmdb_id() == null) {
      statement.b2(29);
    } else {
      statement.o1(29, entity.getTmdb_id());
    }
    if (entity.getTmdb_logo() == null) {
      statement.b2(30);
    } else {
      statement.o1(30, entity.getTmdb_logo());
    }
    if (entity.getTmdb_backdrop() == null) {
      statement.b2(31);
    } else {
      statement.o1(31, entity.getTmdb_backdrop());
    }
  }
}
