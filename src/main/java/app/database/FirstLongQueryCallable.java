/*
 * Runs a prepared query on the series DAO's database and returns column 0 of the first row as a
 * long. It returns 0 when the query yields no rows. For example, a first row holding 42 gives 42.
 */
package app.database;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class FirstLongQueryCallable implements Callable<Long> {
  public final androidx.room.RoomSQLiteQuery $statement;

  public final SeriesDaoImpl dao;

  public FirstLongQueryCallable(final SeriesDaoImpl dao, final androidx.room.RoomSQLiteQuery $statement) {
    this.dao = dao;
    this.$statement = $statement;
  }

  @Override
  public Long call() {
    final Cursor _cursor = DBUtil.query(dao.database, $statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      // Releasing the query returns it to Room's pool, so each instance serves a single call.
      _cursor.close();
      $statement.release();
    }
  }
}
