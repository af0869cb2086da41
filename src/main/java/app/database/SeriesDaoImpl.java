/*
 * Serves SeriesModel rows for one connectionId at a time through Room, as the SeriesDao
 * implementation. Writes go through statement holders built once in the constructor. Each write
 * binds its arguments, runs in a transaction inside CoroutinesRoom.execute, and hands its
 * statement back in a finally block. Reads acquire a pooled RoomSQLiteQuery and bind every
 * placeholder in order. They then either map cursor rows into SeriesModel inline or pass the bound
 * query to a helper callable. Many list queries share a name or category LIKE, a hidden switch, an
 * optional adult-word switch and a six-way ORDER BY chosen by one sort-order string.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and set in the constructor, so one instance keeps the same database and
 * statement holders for its whole life. Every method returns Object because its real result is
 * delivered through the Continuation argument as a Kotlin suspend call.
 */
public final class SeriesDaoImpl implements SeriesDao {
   /**
    * The database every method runs against: it is passed to CoroutinesRoom.execute, DBUtil.query
    * and the begin/end transaction calls.
    */
   public final RoomDatabase __db;
   public final RoomDatabase database;
   /**
    * Built against the same database as the reads. insertAll hands this whole DAO to its callable
    * rather than passing the adapter directly.
    */
   public final SeriesInsertAdapter __insertAdapterOfSeriesModel;
   /**
    * Holds the statement for deleteByConnectionId. That method acquires it and must release it on
    * every path, which its finally block does.
    */
   public final SeriesDeleteByConnectionQuery __preparedStmtOfDeleteByConnectionId;
   /**
    * Holds the statement setFavourite binds with the flag, the connection and the id, in that
    * order.
    */
   public final SeriesFavouriteUpdateQuery __preparedStmtOfSetFavourite;
   /**
    * Holds the statement setParentalControl binds with the flag, the connection and the id, in
    * that order.
    */
   public final SeriesParentalUpdateStatement __preparedStmtOfSetParentalControl;
   /**
    * Holds the statement setCategoryHidden binds with the flag, the connection and the id, in that
    * order.
    */
   public final SeriesHiddenUpdate __preparedStmtOfSetCategoryHidden;

   /**
    * Builds every statement holder from the one PSDatabase passed in, so writes and reads share
    * the same database. The same reference is kept in both __db and database.
    */
   public SeriesDaoImpl(PSDatabase database) {
      this.__db = database;
      this.database = database;
      this.__insertAdapterOfSeriesModel = new SeriesInsertAdapter(database);
      this.__preparedStmtOfDeleteByConnectionId = new SeriesDeleteByConnectionQuery(database);
      this.__preparedStmtOfSetFavourite = new SeriesFavouriteUpdateQuery(database);
      this.__preparedStmtOfSetParentalControl = new SeriesParentalUpdateStatement(database);
      this.__preparedStmtOfSetCategoryHidden = new SeriesHiddenUpdate(database);
   }

   @Override
   public final Object insertAll(ArrayList list, Continuation continuation) {
      return CoroutinesRoom.execute(this.__db, true, new EpgListInsertCallable(this, list), continuation);
   }

   @Override
   public final Object deleteByConnectionId(final long connectionId, Continuation<? super Unit> continuation) {
      // Deletes every row of one connection. The work is wrapped in a Callable so Room can run it
      // through its coroutine executor and resume the caller with Unit.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The statement is acquired before the transaction starts. The finally block can
            // therefore always release the same object, even if beginTransaction or the update
            // throws.
            SupportSQLiteStatement statement = SeriesDaoImpl.this.__preparedStmtOfDeleteByConnectionId.acquire();
            // SQLite placeholders are 1-based, so index 1 is the first ? in the held statement.
            statement.bindLong(1, connectionId);
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the delete back. Either every matching row goes or none does.
            SeriesDaoImpl.this.__db.beginTransaction();
            try {
               statement.executeUpdateDelete();
               SeriesDaoImpl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               SeriesDaoImpl.this.__db.endTransaction();
               // The release happens after endTransaction, so the statement is back in its holder
               // only once the transaction is closed.
               SeriesDaoImpl.this.__preparedStmtOfDeleteByConnectionId.release(statement);
            }
         }
      }, continuation);
   }

   @Override
   public final Object getCategorySummaries(long connectionId, String categoryName, String sortOrder, Continuation continuation, boolean excludeHidden) {
      // COUNT(*) with GROUP BY category_id yields one row per category. In SQLite the other
      // selected columns come from one row of each group, so fields like name describe an
      // arbitrary member. The nine ? are, in order: connectionId, the category-name pattern, the
      // hidden switch, then the sort order six times, which matches the 9 given to acquire.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT *,COUNT(*) as channel_count_per_group From SeriesModel WHERE connectionId = ? AND category_name LIKE ? AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) GROUP BY category_id ORDER BY CASE WHEN (? == 'DEFAULT') THEN default_category_index END, CASE WHEN (? == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC", 9);
      query.bindLong(1, connectionId);
      // A null pattern binds SQL NULL. category_name LIKE NULL is NULL for every row, so the
      // result is then empty. The pattern is bound unchanged, so any % or _ wildcards must come
      // from the caller.
      if (categoryName == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, categoryName);
      }

      // Example: excludeHidden true binds 1, so the CASE takes its THEN branch and keeps only
      // hidden = 0. False binds 0, so the ELSE keeps rows whose hidden is 1 or 0.
      int hiddenFlag;
      if (excludeHidden) {
         hiddenFlag = 1;
      } else {
         hiddenFlag = 0;
      }

      query.bindLong(3, (long)hiddenFlag);
      // The same sortOrder fills each of the six CASE tests. Only the branch whose literal matches
      // yields a value, and every other sort key is NULL for all rows. Example: 'DEFAULT' orders
      // groups by default_category_index ascending. A null or unknown string makes every key NULL,
      // which leaves the order undefined.
      if (sortOrder == null) {
         query.bindNull(4);
      } else {
         query.bindString(4, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(5);
      } else {
         query.bindString(5, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(6);
      } else {
         query.bindString(6, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(7);
      } else {
         query.bindString(7, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(8);
      } else {
         query.bindString(8, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(9);
      } else {
         query.bindString(9, sortOrder);
      }

      // The false flag runs this as a plain read. SeriesModelQueryCallable receives this DAO and
      // the bound query, and the signal from createCancellationSignal lets Room tie the read to
      // coroutine cancellation.
      return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new SeriesModelQueryCallable(this, query), continuation);
   }

   @Override
   public final Object getFavouriteCategories(long connectionId, String searchText, String sortOrder, Continuation continuation, boolean excludeHidden) {
      // Unlike the grouped summary, there is no GROUP BY and no adult-word clause. The 'DEFAULT'
      // sort here uses num instead of default_category_index. The placeholders are connectionId,
      // name pattern, hidden switch and six sort slots, 9 in all.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From SeriesModel WHERE connectionId = ? AND favourite = '1' AND name LIKE ? AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC", 9);
      query.bindLong(1, connectionId);
      if (searchText == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, searchText);
      }

      int hiddenFlag;
      if (excludeHidden) {
         hiddenFlag = 1;
      } else {
         hiddenFlag = 0;
      }

      // Bound as 1 or 0 into the CASE test, with the same meaning as in every other read in this
      // DAO.
      query.bindLong(3, (long)hiddenFlag);
      // Sort slots 4 through 9 each receive the same string, one per CASE in the ORDER BY, so a
      // change to the number of CASE branches must also change the binds and the count passed to
      // acquire.
      if (sortOrder == null) {
         query.bindNull(4);
      } else {
         query.bindString(4, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(5);
      } else {
         query.bindString(5, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(6);
      } else {
         query.bindString(6, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(7);
      } else {
         query.bindString(7, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(8);
      } else {
         query.bindString(8, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(9);
      } else {
         query.bindString(9, sortOrder);
      }

      // SeriesQueryCallable receives this DAO and the bound query and produces the result the
      // Continuation resumes with.
      return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new SeriesQueryCallable(this, query), continuation);
   }

   @Override
   public final Object getSortedSeries(long connectionId, String searchText, String sortOrder, Continuation continuation, boolean excludeHidden) {
      // The adult switch tests the search text, not a separate flag. When the bound text is
      // non-empty, names containing xxx, adult or porn are dropped; SQLite LIKE matches these
      // ASCII words case-insensitively. When it is empty or NULL, the comparison is not true, so
      // the ELSE branch keeps only non-empty names. Ten placeholders in total.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From SeriesModel WHERE connectionId = ? AND name LIKE ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC", 10);
      query.bindLong(1, connectionId);
      // searchText is bound twice: slot 2 is the LIKE pattern and slot 3 drives the adult switch.
      // Example: '%war%' matches names containing war and also turns the adult-word exclusion on,
      // because the text is not empty.
      if (searchText == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, searchText);
      }

      if (searchText == null) {
         query.bindNull(3);
      } else {
         query.bindString(3, searchText);
      }

      // The boolean becomes 1 or 0 inline. Slot 4 is the hidden switch because the adult switch
      // took slot 3.
      query.bindLong(4, (long) (excludeHidden ? 1 : 0));
      // Sort slots here run from 5 to 10, one later than in the favourite query, because of the
      // extra adult-switch slot.
      if (sortOrder == null) {
         query.bindNull(5);
      } else {
         query.bindString(5, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(6);
      } else {
         query.bindString(6, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(7);
      } else {
         query.bindString(7, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(8);
      } else {
         query.bindString(8, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(9);
      } else {
         query.bindString(9, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(10);
      } else {
         query.bindString(10, sortOrder);
      }

      // SeriesQueryTask receives this DAO and the ten-slot query and runs it as a read.
      return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new SeriesQueryTask(this, query), continuation);
   }

   @Override
   public final Object setFavourite(final long connectionId, final String id, final boolean favourite, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            SupportSQLiteStatement statement = SeriesDaoImpl.this.__preparedStmtOfSetFavourite.acquire();
            // The argument order is fixed by the held statement: the flag as 1 or 0 first, then
            // connectionId, then id.
            statement.bindLong(1, (long) (favourite ? 1 : 0));
            statement.bindLong(2, connectionId);
            String value = id;
            // A null id is bound as SQL NULL instead of calling bindString, which does not accept
            // null.
            if (value == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value);
            }

            // If the update throws, setTransactionSuccessful is skipped and endTransaction rolls
            // it back, so a partial update is never committed.
            SeriesDaoImpl.this.__db.beginTransaction();
            try {
               statement.executeUpdateDelete();
               SeriesDaoImpl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               SeriesDaoImpl.this.__db.endTransaction();
               // The release sits in finally so the held statement is handed back even when the
               // update or the commit throws.
               SeriesDaoImpl.this.__preparedStmtOfSetFavourite.release(statement);
            }
         }
      }, continuation);
   }

   @Override
   public final Object setParentalControl(final long connectionId, final String id, final boolean parentalControl, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            SupportSQLiteStatement statement = SeriesDaoImpl.this.__preparedStmtOfSetParentalControl.acquire();
            // The flag becomes 1 or 0 in slot 1, ahead of connectionId and id.
            statement.bindLong(1, (long) (parentalControl ? 1 : 0));
            statement.bindLong(2, connectionId);
            String value = id;
            if (value == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value);
            }

            // The update commits only if executeUpdateDelete returns normally, and endTransaction
            // runs on every path.
            SeriesDaoImpl.this.__db.beginTransaction();
            try {
               statement.executeUpdateDelete();
               SeriesDaoImpl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               SeriesDaoImpl.this.__db.endTransaction();
               SeriesDaoImpl.this.__preparedStmtOfSetParentalControl.release(statement);
            }
         }
      }, continuation);
   }

   @Override
   public final Object setCategoryHidden(final long connectionId, final String id, final boolean hidden, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            SupportSQLiteStatement statement = SeriesDaoImpl.this.__preparedStmtOfSetCategoryHidden.acquire();
            // hidden becomes 1 or 0, the values the hidden switch in the read queries compares
            // against.
            statement.bindLong(1, (long) (hidden ? 1 : 0));
            statement.bindLong(2, connectionId);
            String value = id;
            if (value == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value);
            }

            // The update commits only when executeUpdateDelete returns normally. Otherwise
            // endTransaction rolls it back.
            SeriesDaoImpl.this.__db.beginTransaction();
            try {
               statement.executeUpdateDelete();
               SeriesDaoImpl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               SeriesDaoImpl.this.__db.endTransaction();
               SeriesDaoImpl.this.__preparedStmtOfSetCategoryHidden.release(statement);
            }
         }
      }, continuation);
   }

   @Override
   public final Object getSeriesById(long connectionId, String seriesId, Continuation<? super SeriesModel> continuation) {
      // Both conditions are equality tests. A null seriesId therefore binds NULL, series_id = NULL
      // is never true, and the result is null.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SeriesModel WHERE connectionId = ? AND series_id = ?", 2);
      query.bindLong(1, connectionId);
      if (seriesId == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, seriesId);
      }

      // The mapping is done inline, so this callable owns both the cursor and the pooled query and
      // must free both.
      return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<SeriesModel>() {
         @Override
         public SeriesModel call() {
            // The false argument leaves the cursor uncopied, and the read uses the callable's
            // thread rather than a second query.
            Cursor cursor = DBUtil.query(SeriesDaoImpl.this.__db, query, false, (CancellationSignal)null);

            SeriesModel model;
            try {
               // Column indexes are resolved once, before any row is read. getColumnIndexOrThrow
               // throws if a name is missing from the result, so these names must stay in step
               // with the SeriesModel table.
               int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
               int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
               int numColumn = CursorUtil.getColumnIndexOrThrow(cursor, "num");
               int channelCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
               int defaultCategoryIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
               int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
               int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
               int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int seriesIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
               int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
               int plotColumn = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
               int castColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
               int directorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "director");
               int genreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
               int releaseDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
               int lastModifiedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
               int yearColumn = CursorUtil.getColumnIndexOrThrow(cursor, "year");
               int ratingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
               int rating5BasedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
               int backdropColumn = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
               int youtubeTrailerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "youtube_trailer");
               int episodeRunTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "episode_run_time");
               int coverColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
               int userAgentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
               int parentalControlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
               int favouriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
               int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
               int archiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
               int tmdbIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
               int tmdbLogoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
               int tmdbBackdropColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");
               // Only the first row is read. If several rows share the same connection and
               // series_id, the rest are ignored.
               if (cursor.moveToFirst()) {
                  // The numeric columns are read without null checks because the SeriesModel
                  // constructor takes primitive long and int values for them.
                  long uid = cursor.getLong(uidColumn);
                  long connectionId = cursor.getLong(connectionIdColumn);
                  long num = cursor.getLong(numColumn);
                  int channelCountPerGroup = cursor.getInt(channelCountColumn);
                  int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                  String categoryId;
                  // Each text column checks isNull first so a NULL in the table becomes a Java
                  // null rather than whatever getString would return.
                  if (cursor.isNull(categoryIdColumn)) {
                     categoryId = null;
                  } else {
                     categoryId = cursor.getString(categoryIdColumn);
                  }

                  String categoryName;
                  if (cursor.isNull(categoryNameColumn)) {
                     categoryName = null;
                  } else {
                     categoryName = cursor.getString(categoryNameColumn);
                  }

                  String name;
                  if (cursor.isNull(nameColumn)) {
                     name = null;
                  } else {
                     name = cursor.getString(nameColumn);
                  }

                  String seriesId;
                  if (cursor.isNull(seriesIdColumn)) {
                     seriesId = null;
                  } else {
                     seriesId = cursor.getString(seriesIdColumn);
                  }

                  String streamType;
                  if (cursor.isNull(streamTypeColumn)) {
                     streamType = null;
                  } else {
                     streamType = cursor.getString(streamTypeColumn);
                  }

                  String plot;
                  if (cursor.isNull(plotColumn)) {
                     plot = null;
                  } else {
                     plot = cursor.getString(plotColumn);
                  }

                  String cast;
                  if (cursor.isNull(castColumn)) {
                     cast = null;
                  } else {
                     cast = cursor.getString(castColumn);
                  }

                  String director;
                  if (cursor.isNull(directorColumn)) {
                     director = null;
                  } else {
                     director = cursor.getString(directorColumn);
                  }

                  String genre;
                  if (cursor.isNull(genreColumn)) {
                     genre = null;
                  } else {
                     genre = cursor.getString(genreColumn);
                  }

                  String releaseDate;
                  if (cursor.isNull(releaseDateColumn)) {
                     releaseDate = null;
                  } else {
                     releaseDate = cursor.getString(releaseDateColumn);
                  }

                  String lastModified;
                  if (cursor.isNull(lastModifiedColumn)) {
                     lastModified = null;
                  } else {
                     lastModified = cursor.getString(lastModifiedColumn);
                  }

                  String year;
                  if (cursor.isNull(yearColumn)) {
                     year = null;
                  } else {
                     year = cursor.getString(yearColumn);
                  }

                  String rating;
                  if (cursor.isNull(ratingColumn)) {
                     rating = null;
                  } else {
                     rating = cursor.getString(ratingColumn);
                  }

                  String rating5Based;
                  if (cursor.isNull(rating5BasedColumn)) {
                     rating5Based = null;
                  } else {
                     rating5Based = cursor.getString(rating5BasedColumn);
                  }

                  String backdrop;
                  if (cursor.isNull(backdropColumn)) {
                     backdrop = null;
                  } else {
                     backdrop = cursor.getString(backdropColumn);
                  }

                  String youtubeTrailer;
                  if (cursor.isNull(youtubeTrailerColumn)) {
                     youtubeTrailer = null;
                  } else {
                     youtubeTrailer = cursor.getString(youtubeTrailerColumn);
                  }

                  String episodeRunTime;
                  if (cursor.isNull(episodeRunTimeColumn)) {
                     episodeRunTime = null;
                  } else {
                     episodeRunTime = cursor.getString(episodeRunTimeColumn);
                  }

                  String cover;
                  if (cursor.isNull(coverColumn)) {
                     cover = null;
                  } else {
                     cover = cursor.getString(coverColumn);
                  }

                  String userAgent;
                  if (cursor.isNull(userAgentColumn)) {
                     userAgent = null;
                  } else {
                     userAgent = cursor.getString(userAgentColumn);
                  }

                  // Flag columns are stored as numbers. Any nonzero value counts as true, so 2
                  // would read the same as 1.
                  boolean parentalControl;
                  if (cursor.getInt(parentalControlColumn) != 0) {
                     parentalControl = true;
                  } else {
                     parentalControl = false;
                  }

                  boolean favourite;
                  if (cursor.getInt(favouriteColumn) != 0) {
                     favourite = true;
                  } else {
                     favourite = false;
                  }

                  boolean hidden;
                  if (cursor.getInt(hiddenColumn) != 0) {
                     hidden = true;
                  } else {
                     hidden = false;
                  }

                  boolean archive;
                  if (cursor.getInt(archiveColumn) != 0) {
                     archive = true;
                  } else {
                     archive = false;
                  }

                  String tmdbId;
                  if (cursor.isNull(tmdbIdColumn)) {
                     tmdbId = null;
                  } else {
                     tmdbId = cursor.getString(tmdbIdColumn);
                  }

                  String tmdbLogo;
                  if (cursor.isNull(tmdbLogoColumn)) {
                     tmdbLogo = null;
                  } else {
                     tmdbLogo = cursor.getString(tmdbLogoColumn);
                  }

                  String tmdbBackdrop;
                  if (cursor.isNull(tmdbBackdropColumn)) {
                     tmdbBackdrop = null;
                  } else {
                     tmdbBackdrop = cursor.getString(tmdbBackdropColumn);
                  }

                  // The arguments follow the SeriesModel constructor's parameter order, and a swap
                  // between two String positions would still compile. Keep this list aligned with
                  // the column reads above.
                  model = new SeriesModel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, name, seriesId, streamType, plot, cast, director, genre, releaseDate, lastModified, year, rating, rating5Based, backdrop, youtubeTrailer, episodeRunTime, cover, userAgent, parentalControl, favourite, hidden, archive, tmdbId, tmdbLogo, tmdbBackdrop);
               } else {
                  // No matching row leaves model null, and that null is what the caller receives.
                  model = null;
               }
            } finally {
               // The cursor is closed and the pooled query released on both the found and
               // not-found paths, and also when a column lookup throws.
               cursor.close();
               query.release();
            }

            return model;
         }
      }, continuation);
   }

   @Override
   public final Object getFilteredSeries(long connectionId, String searchText, String categoryId, boolean excludeHidden, String sortOrder, Continuation<? super List<SeriesModel>> continuation) {
      // category_id is an exact match, not a LIKE. The slots are connectionId, name pattern,
      // category, adult switch, hidden switch, then six sort values, 11 in all.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From SeriesModel WHERE connectionId = ? AND name LIKE ? AND category_id = ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC", 11);
      query.bindLong(1, connectionId);
      // The search text fills both the LIKE pattern and the adult-filter switch.
      if (searchText == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, searchText);
      }

      // A null category binds NULL. category_id = NULL is never true, so the list comes back
      // empty.
      if (categoryId == null) {
         query.bindNull(3);
      } else {
         query.bindString(3, categoryId);
      }

      // The second use of searchText fills the adult switch. It must stay in slot 4 because the
      // category took slot 3.
      if (searchText == null) {
         query.bindNull(4);
      } else {
         query.bindString(4, searchText);
      }

      // The hidden switch sits in slot 5 in this query.
      long hiddenFlag;
      if (excludeHidden) {
         hiddenFlag = 1L;
      } else {
         hiddenFlag = 0L;
      }

      query.bindLong(5, hiddenFlag);
      // The six sort slots run from 6 to 11.
      if (sortOrder == null) {
         query.bindNull(6);
      } else {
         query.bindString(6, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(7);
      } else {
         query.bindString(7, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(8);
      } else {
         query.bindString(8, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(9);
      } else {
         query.bindString(9, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(10);
      } else {
         query.bindString(10, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(11);
      } else {
         query.bindString(11, sortOrder);
      }

      // Unlike the delegated reads, this callable maps the rows itself, so it must close the
      // cursor and release the query itself.
      return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<SeriesModel>>() {
         @Override
         public List<SeriesModel> call() {
            // The query is run when Room calls the callable, not when getFilteredSeries returns.
            Cursor cursor = DBUtil.query(SeriesDaoImpl.this.__db, query, false, (CancellationSignal)null);

            ArrayList<SeriesModel> list;
            try {
               int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
               int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
               int numColumn = CursorUtil.getColumnIndexOrThrow(cursor, "num");
               int channelCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
               int defaultCategoryIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
               int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
               int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
               int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int seriesIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
               int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
               int plotColumn = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
               int castColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
               int directorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "director");
               int genreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
               int releaseDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
               int lastModifiedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
               int yearColumn = CursorUtil.getColumnIndexOrThrow(cursor, "year");
               int ratingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
               int rating5BasedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
               int backdropColumn = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
               int youtubeTrailerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "youtube_trailer");
               int episodeRunTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "episode_run_time");
               int coverColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
               int userAgentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
               int parentalControlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
               int favouriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
               int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
               int archiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
               int tmdbIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
               int tmdbLogoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
               int tmdbBackdropColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");
               // The list is sized to the cursor's row count, so adding every row never needs to
               // grow it.
               list = new ArrayList<>(cursor.getCount());
               // A fresh cursor sits before the first row, so moveToNext visits each row once and
               // an empty result leaves the list empty.
               while (cursor.moveToNext()) {
                  long uid = cursor.getLong(uidColumn);
                  long connectionId = cursor.getLong(connectionIdColumn);
                  long num = cursor.getLong(numColumn);
                  int channelCountPerGroup = cursor.getInt(channelCountColumn);
                  int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                  // The inline ternaries give the same null handling as the if/else form in
                  // getSeriesById: a NULL column gives a Java null.
                  String categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                  String categoryName = cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn);
                  String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                  String seriesId = cursor.isNull(seriesIdColumn) ? null : cursor.getString(seriesIdColumn);
                  String streamType = cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn);
                  String plot = cursor.isNull(plotColumn) ? null : cursor.getString(plotColumn);
                  String cast = cursor.isNull(castColumn) ? null : cursor.getString(castColumn);
                  String director = cursor.isNull(directorColumn) ? null : cursor.getString(directorColumn);
                  String genre = cursor.isNull(genreColumn) ? null : cursor.getString(genreColumn);
                  String releaseDate = cursor.isNull(releaseDateColumn) ? null : cursor.getString(releaseDateColumn);
                  String lastModified = cursor.isNull(lastModifiedColumn) ? null : cursor.getString(lastModifiedColumn);
                  String year = cursor.isNull(yearColumn) ? null : cursor.getString(yearColumn);
                  String rating = cursor.isNull(ratingColumn) ? null : cursor.getString(ratingColumn);
                  String rating5Based = cursor.isNull(rating5BasedColumn) ? null : cursor.getString(rating5BasedColumn);
                  String backdrop = cursor.isNull(backdropColumn) ? null : cursor.getString(backdropColumn);
                  String youtubeTrailer = cursor.isNull(youtubeTrailerColumn) ? null : cursor.getString(youtubeTrailerColumn);
                  String episodeRunTime = cursor.isNull(episodeRunTimeColumn) ? null : cursor.getString(episodeRunTimeColumn);
                  String cover = cursor.isNull(coverColumn) ? null : cursor.getString(coverColumn);
                  String userAgent = cursor.isNull(userAgentColumn) ? null : cursor.getString(userAgentColumn);
                  // Nonzero means true, as in the single-row mapper.
                  boolean parentalControl = cursor.getInt(parentalControlColumn) != 0;
                  boolean favourite = cursor.getInt(favouriteColumn) != 0;
                  boolean hidden = cursor.getInt(hiddenColumn) != 0;
                  boolean archive = cursor.getInt(archiveColumn) != 0;
                  String tmdbId = cursor.isNull(tmdbIdColumn) ? null : cursor.getString(tmdbIdColumn);
                  String tmdbLogo = cursor.isNull(tmdbLogoColumn) ? null : cursor.getString(tmdbLogoColumn);
                  String tmdbBackdrop = cursor.isNull(tmdbBackdropColumn) ? null : cursor.getString(tmdbBackdropColumn);
                  // The constructor argument order must stay identical to the one used in
                  // getSeriesById, since both build SeriesModel from the same columns.
                  list.add(new SeriesModel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, name, seriesId, streamType, plot, cast, director, genre, releaseDate, lastModified, year, rating, rating5Based, backdrop, youtubeTrailer, episodeRunTime, cover, userAgent, parentalControl, favourite, hidden, archive, tmdbId, tmdbLogo, tmdbBackdrop));
               }
            } finally {
               // The finally block runs even if a row read throws partway, so no cursor or pooled
               // query is left open.
               cursor.close();
               query.release();
            }

            return list;
         }
      }, continuation);
   }

   @Override
   public final Object getSeriesPage(long connectionId, String searchText, int limit, int offset, boolean excludeHidden, String sortOrder, Continuation<? super List<SeriesModel>> continuation) {
      // The WHERE and ORDER BY match getSortedSeries, so the pages follow the order that query
      // would give. Slots 11 and 12 take LIMIT and OFFSET, for 12 in all.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From SeriesModel WHERE connectionId = ? AND name LIKE ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC LIMIT ? OFFSET ?", 12);
      query.bindLong(1, connectionId);
      // Slot 2 is the LIKE pattern, and slot 3 reuses the text for the adult switch.
      if (searchText == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, searchText);
      }

      if (searchText == null) {
         query.bindNull(3);
      } else {
         query.bindString(3, searchText);
      }

      long hiddenFlag;
      if (excludeHidden) {
         hiddenFlag = 1L;
      } else {
         hiddenFlag = 0L;
      }

      // The hidden switch is in slot 4 because there is no category slot here.
      query.bindLong(4, hiddenFlag);
      if (sortOrder == null) {
         query.bindNull(5);
      } else {
         query.bindString(5, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(6);
      } else {
         query.bindString(6, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(7);
      } else {
         query.bindString(7, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(8);
      } else {
         query.bindString(8, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(9);
      } else {
         query.bindString(9, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(10);
      } else {
         query.bindString(10, sortOrder);
      }

      // Example: limit 20 and offset 40 return rows 41 to 60 of the sorted result. In SQLite a
      // negative LIMIT means no limit.
      query.bindLong(11, limit);
      query.bindLong(12, offset);
      // The page is mapped inline, with the cursor and pooled query freed in finally.
      return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<SeriesModel>>() {
         @Override
         public List<SeriesModel> call() {
            Cursor cursor = DBUtil.query(SeriesDaoImpl.this.__db, query, false, (CancellationSignal)null);

            ArrayList<SeriesModel> list;
            try {
               int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
               int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
               int numColumn = CursorUtil.getColumnIndexOrThrow(cursor, "num");
               int channelCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
               int defaultCategoryIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
               int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
               int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
               int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int seriesIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
               int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
               int plotColumn = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
               int castColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
               int directorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "director");
               int genreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
               int releaseDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
               int lastModifiedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
               int yearColumn = CursorUtil.getColumnIndexOrThrow(cursor, "year");
               int ratingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
               int rating5BasedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
               int backdropColumn = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
               int youtubeTrailerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "youtube_trailer");
               int episodeRunTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "episode_run_time");
               int coverColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
               int userAgentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
               int parentalControlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
               int favouriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
               int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
               int archiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
               int tmdbIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
               int tmdbLogoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
               int tmdbBackdropColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");
               // Sized to the page's row count, which is at most limit.
               list = new ArrayList<>(cursor.getCount());
               // Rows arrive in the ORDER BY order, and the list keeps that order.
               while (cursor.moveToNext()) {
                  long uid = cursor.getLong(uidColumn);
                  long connectionId = cursor.getLong(connectionIdColumn);
                  long num = cursor.getLong(numColumn);
                  int channelCountPerGroup = cursor.getInt(channelCountColumn);
                  int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                  String categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                  String categoryName = cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn);
                  String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                  String seriesId = cursor.isNull(seriesIdColumn) ? null : cursor.getString(seriesIdColumn);
                  String streamType = cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn);
                  String plot = cursor.isNull(plotColumn) ? null : cursor.getString(plotColumn);
                  String cast = cursor.isNull(castColumn) ? null : cursor.getString(castColumn);
                  String director = cursor.isNull(directorColumn) ? null : cursor.getString(directorColumn);
                  String genre = cursor.isNull(genreColumn) ? null : cursor.getString(genreColumn);
                  String releaseDate = cursor.isNull(releaseDateColumn) ? null : cursor.getString(releaseDateColumn);
                  String lastModified = cursor.isNull(lastModifiedColumn) ? null : cursor.getString(lastModifiedColumn);
                  String year = cursor.isNull(yearColumn) ? null : cursor.getString(yearColumn);
                  String rating = cursor.isNull(ratingColumn) ? null : cursor.getString(ratingColumn);
                  String rating5Based = cursor.isNull(rating5BasedColumn) ? null : cursor.getString(rating5BasedColumn);
                  String backdrop = cursor.isNull(backdropColumn) ? null : cursor.getString(backdropColumn);
                  String youtubeTrailer = cursor.isNull(youtubeTrailerColumn) ? null : cursor.getString(youtubeTrailerColumn);
                  String episodeRunTime = cursor.isNull(episodeRunTimeColumn) ? null : cursor.getString(episodeRunTimeColumn);
                  String cover = cursor.isNull(coverColumn) ? null : cursor.getString(coverColumn);
                  String userAgent = cursor.isNull(userAgentColumn) ? null : cursor.getString(userAgentColumn);
                  boolean parentalControl = cursor.getInt(parentalControlColumn) != 0;
                  boolean favourite = cursor.getInt(favouriteColumn) != 0;
                  boolean hidden = cursor.getInt(hiddenColumn) != 0;
                  boolean archive = cursor.getInt(archiveColumn) != 0;
                  String tmdbId = cursor.isNull(tmdbIdColumn) ? null : cursor.getString(tmdbIdColumn);
                  String tmdbLogo = cursor.isNull(tmdbLogoColumn) ? null : cursor.getString(tmdbLogoColumn);
                  String tmdbBackdrop = cursor.isNull(tmdbBackdropColumn) ? null : cursor.getString(tmdbBackdropColumn);
                  list.add(new SeriesModel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, name, seriesId, streamType, plot, cast, director, genre, releaseDate, lastModified, year, rating, rating5Based, backdrop, youtubeTrailer, episodeRunTime, cover, userAgent, parentalControl, favourite, hidden, archive, tmdbId, tmdbLogo, tmdbBackdrop));
               }
            } finally {
               cursor.close();
               // The pooled query is released only after the cursor is closed, on every path.
               query.release();
            }

            return list;
         }
      }, continuation);
   }

   @Override
   public final Object getCategoryPage(int limit, int offset, long connectionId, String searchText, String categoryId, String sortOrder, Continuation continuation, boolean excludeHidden) {
      // This is the getFilteredSeries query plus LIMIT and OFFSET in slots 12 and 13, so the pages
      // follow that query's order.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From SeriesModel WHERE connectionId = ? AND name LIKE ? AND category_id = ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN last_modified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC LIMIT ? OFFSET ?", 13);
      query.bindLong(1, connectionId);
      if (searchText == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, searchText);
      }

      // A null category binds NULL, which matches no row, as in getFilteredSeries.
      if (categoryId == null) {
         query.bindNull(3);
      } else {
         query.bindString(3, categoryId);
      }

      // The adult switch reads the same search text in slot 4.
      if (searchText == null) {
         query.bindNull(4);
      } else {
         query.bindString(4, searchText);
      }

      long hiddenFlag;
      if (excludeHidden) {
         hiddenFlag = 1L;
      } else {
         hiddenFlag = 0L;
      }

      query.bindLong(5, hiddenFlag);
      if (sortOrder == null) {
         query.bindNull(6);
      } else {
         query.bindString(6, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(7);
      } else {
         query.bindString(7, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(8);
      } else {
         query.bindString(8, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(9);
      } else {
         query.bindString(9, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(10);
      } else {
         query.bindString(10, sortOrder);
      }

      if (sortOrder == null) {
         query.bindNull(11);
      } else {
         query.bindString(11, sortOrder);
      }

      // Example: limit 30 and offset 0 give the first 30 rows, and offset 30 gives the next 30.
      query.bindLong(12, limit);
      query.bindLong(13, offset);
      // SeriesModelQuery receives this DAO and the 13-slot query and runs it as a read.
      return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new SeriesModelQuery(this, query), continuation);
   }

   @Override
   public final Object getRecentSeries(int limit, long connectionId, Continuation continuation, boolean excludeHidden) {
      // The adult-word filter has no switch here, so it always applies. There is no search or sort
      // parameter, and only three placeholders: connectionId, hidden switch and limit.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From SeriesModel WHERE connectionId = ? AND name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY last_modified DESC LIMIT ?", 3);
      query.bindLong(1, connectionId);
      long hiddenFlag;
      if (excludeHidden) {
         hiddenFlag = 1L;
      } else {
         hiddenFlag = 0L;
      }

      query.bindLong(2, hiddenFlag);
      // The limit fills the last slot. Its position must follow the hidden switch to match the
      // SQL.
      query.bindLong(3, limit);
      // SeriesLoader receives this DAO and the bound query and runs it as a read.
      return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new SeriesLoader(this, query), continuation);
   }

   @Override
   public final Object getRandomSeries(long connectionId, int limit, Continuation<? super List<SeriesModel>> continuation) {
      // ORDER BY RANDOM() shuffles on each run, so two calls with the same arguments can return
      // different rows.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SeriesModel WHERE connectionId = ? ORDER BY RANDOM() LIMIT ?", 2);
      query.bindLong(1, connectionId);
      query.bindLong(2, limit);
      // The rows are mapped inline, as in getFilteredSeries, with the same column set and
      // constructor order.
      return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<SeriesModel>>() {
         @Override
         public List<SeriesModel> call() {
            Cursor cursor = DBUtil.query(SeriesDaoImpl.this.__db, query, false, (CancellationSignal)null);

            ArrayList<SeriesModel> list;
            try {
               int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
               int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
               int numColumn = CursorUtil.getColumnIndexOrThrow(cursor, "num");
               int channelCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
               int defaultCategoryIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
               int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
               int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
               int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int seriesIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
               int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
               int plotColumn = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
               int castColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
               int directorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "director");
               int genreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
               int releaseDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
               int lastModifiedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
               int yearColumn = CursorUtil.getColumnIndexOrThrow(cursor, "year");
               int ratingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
               int rating5BasedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
               int backdropColumn = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
               int youtubeTrailerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "youtube_trailer");
               int episodeRunTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "episode_run_time");
               int coverColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
               int userAgentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
               int parentalControlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
               int favouriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
               int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
               int archiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
               int tmdbIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
               int tmdbLogoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
               int tmdbBackdropColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");
               // Sized to the row count, which is at most limit.
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  long uid = cursor.getLong(uidColumn);
                  long connectionId = cursor.getLong(connectionIdColumn);
                  long num = cursor.getLong(numColumn);
                  int channelCountPerGroup = cursor.getInt(channelCountColumn);
                  int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                  String categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                  String categoryName = cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn);
                  String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                  String seriesId = cursor.isNull(seriesIdColumn) ? null : cursor.getString(seriesIdColumn);
                  String streamType = cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn);
                  String plot = cursor.isNull(plotColumn) ? null : cursor.getString(plotColumn);
                  String cast = cursor.isNull(castColumn) ? null : cursor.getString(castColumn);
                  String director = cursor.isNull(directorColumn) ? null : cursor.getString(directorColumn);
                  String genre = cursor.isNull(genreColumn) ? null : cursor.getString(genreColumn);
                  String releaseDate = cursor.isNull(releaseDateColumn) ? null : cursor.getString(releaseDateColumn);
                  String lastModified = cursor.isNull(lastModifiedColumn) ? null : cursor.getString(lastModifiedColumn);
                  String year = cursor.isNull(yearColumn) ? null : cursor.getString(yearColumn);
                  String rating = cursor.isNull(ratingColumn) ? null : cursor.getString(ratingColumn);
                  String rating5Based = cursor.isNull(rating5BasedColumn) ? null : cursor.getString(rating5BasedColumn);
                  String backdrop = cursor.isNull(backdropColumn) ? null : cursor.getString(backdropColumn);
                  String youtubeTrailer = cursor.isNull(youtubeTrailerColumn) ? null : cursor.getString(youtubeTrailerColumn);
                  String episodeRunTime = cursor.isNull(episodeRunTimeColumn) ? null : cursor.getString(episodeRunTimeColumn);
                  String cover = cursor.isNull(coverColumn) ? null : cursor.getString(coverColumn);
                  String userAgent = cursor.isNull(userAgentColumn) ? null : cursor.getString(userAgentColumn);
                  boolean parentalControl = cursor.getInt(parentalControlColumn) != 0;
                  boolean favourite = cursor.getInt(favouriteColumn) != 0;
                  boolean hidden = cursor.getInt(hiddenColumn) != 0;
                  boolean archive = cursor.getInt(archiveColumn) != 0;
                  String tmdbId = cursor.isNull(tmdbIdColumn) ? null : cursor.getString(tmdbIdColumn);
                  String tmdbLogo = cursor.isNull(tmdbLogoColumn) ? null : cursor.getString(tmdbLogoColumn);
                  String tmdbBackdrop = cursor.isNull(tmdbBackdropColumn) ? null : cursor.getString(tmdbBackdropColumn);
                  list.add(new SeriesModel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, name, seriesId, streamType, plot, cast, director, genre, releaseDate, lastModified, year, rating, rating5Based, backdrop, youtubeTrailer, episodeRunTime, cover, userAgent, parentalControl, favourite, hidden, archive, tmdbId, tmdbLogo, tmdbBackdrop));
               }
            } finally {
               // The cursor and pooled query are freed even if mapping a row throws.
               cursor.close();
               query.release();
            }

            return list;
         }
      }, continuation);
   }

   @Override
   public final Object countByCategory(long connectionId, String searchText, String categoryId, Continuation continuation, boolean excludeHidden) {
      // The WHERE clause is the same as getCategoryPage's, without ORDER BY or LIMIT. The count
      // therefore equals the full length of that paged list. Example: 45 rows with limit 20 give
      // pages at offsets 0, 20 and 40, and the last page holds 5 rows.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) From SeriesModel WHERE connectionId = ? AND name LIKE ? AND category_id = ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)", 5);
      query.bindLong(1, connectionId);
      if (searchText == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, searchText);
      }

      if (categoryId == null) {
         query.bindNull(3);
      } else {
         query.bindString(3, categoryId);
      }

      // Slot 4 reuses searchText for the adult switch, keeping the count in step with the paged
      // query.
      if (searchText == null) {
         query.bindNull(4);
      } else {
         query.bindString(4, searchText);
      }

      int hiddenFlag;
      if (excludeHidden) {
         hiddenFlag = 1;
      } else {
         hiddenFlag = 0;
      }

      query.bindLong(5, (long)hiddenFlag);
      // FirstLongQueryCallable receives this DAO and the bound count query and runs it as a read.
      return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new FirstLongQueryCallable(this, query), continuation);
   }

   @Override
   public final Object countFavourites(long connectionId, boolean excludeHidden, Continuation<? super Long> continuation) {
      // favourite is compared with the text '1', as in getFavouriteCategories, so both treat the
      // same rows as favourites.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) From SeriesModel WHERE connectionId = ? AND favourite = '1' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)", 2);
      query.bindLong(1, connectionId);
      long hiddenFlag;
      if (excludeHidden) {
         hiddenFlag = 1L;
      } else {
         hiddenFlag = 0L;
      }

      query.bindLong(2, hiddenFlag);
      return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Long>() {
         @Override
         public Long call() {
            Cursor cursor = DBUtil.query(SeriesDaoImpl.this.__db, query, false, (CancellationSignal)null);

            Long count;
            try {
               // COUNT(*) returns one row, and column 0 holds the count. The early return inside
               // try still runs the finally block, so the cursor and query are freed before the
               // value leaves.
               if (cursor.moveToFirst()) {
                  count = cursor.getLong(0);
                  return count;
               }

               // This is reached only if the cursor has no row at all, and it reports zero in that
               // case.
               count = 0L;
            } finally {
               cursor.close();
               query.release();
            }

            return count;
         }
      }, continuation);
   }

   @Override
   public final Object countSearchResults(long connectionId, String searchText, boolean excludeHidden, Continuation<? super Long> continuation) {
      // The WHERE clause matches getSeriesPage's, so this total and that query's pages describe
      // the same set of rows. The four slots are connectionId, name pattern, adult switch and
      // hidden switch.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) From SeriesModel WHERE connectionId = ? AND name LIKE ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)", 4);
      query.bindLong(1, connectionId);
      if (searchText == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, searchText);
      }

      // The search text is bound a second time for the adult switch, as in the paged query.
      if (searchText == null) {
         query.bindNull(3);
      } else {
         query.bindString(3, searchText);
      }

      int hiddenFlag;
      if (excludeHidden) {
         hiddenFlag = 1;
      } else {
         hiddenFlag = 0;
      }

      query.bindLong(4, (long)hiddenFlag);
      return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Long>() {
         @Override
         public Long call() {
            Cursor cursor = DBUtil.query(SeriesDaoImpl.this.__db, query, false, (CancellationSignal)null);

            Long count;
            try {
               // A cursor with no row gives a count of zero. Otherwise column 0 holds the count,
               // and the finally block releases everything after the early return.
               if (cursor.moveToFirst()) {
                  count = cursor.getLong(0);
                  return count;
               }

               count = 0L;
            } finally {
               cursor.close();
               query.release();
            }

            return count;
         }
      }, continuation);
   }
}
