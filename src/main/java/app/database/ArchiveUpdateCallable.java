/*
 * Binds four captured values into the DAO's shared favouriteUpdateStatement and runs it once as an
 * update inside a transaction. It then hands the statement back so the DAO can reuse it. call()
 * reads the fields in a fixed bind order, so a new argument needs a matching new position.
 */
package app.database;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Sets the favourite flag on a live channel, matching connectionId, stream_id and name.
 */
public final class ArchiveUpdateCallable implements Callable<Unit> {
  public final boolean $archive;

  public final String $category_id;

  public final long $connectionId;

  public final String $stream_id;

  /**
   * Supplies both the shared statement and the database whose transaction wraps the update.
   */
  public final LiveChannelDaoImpl dao;

  public ArchiveUpdateCallable(final LiveChannelDaoImpl dao, final boolean $archive,
      final long $connectionId, final String $stream_id, final String $category_id) {
    this.dao = dao;
    this.$archive = $archive;
    this.$connectionId = $connectionId;
    this.$stream_id = $stream_id;
    this.$category_id = $category_id;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = dao.favouriteUpdateStatement.acquire();
    int _argIndex = 1;
    // Bind positions are the flag, connectionId, stream_id, then name. The flag is stored
    // as 1 or 0.
    _stmt.bindLong(_argIndex, $archive ? 1L : 0L);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, $connectionId);
    _argIndex = 3;
    if ($stream_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, $stream_id);
    }
    _argIndex = 4;
    // The fourth position receives $category_id, and a null value binds SQL NULL rather than an
    // empty string.
    if ($category_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, $category_id);
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the change back. release runs either way, so the shared statement is not left marked as in
    // use.
    dao.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
      dao.favouriteUpdateStatement.release(_stmt);
    }
  }
}
