/*
 * Implements the user-info DAO on Room. Writes go through an insertion adapter and a shared delete
 * statement, and reads map XstreamUserInfoModel rows into model objects column by column. Every
 * method passes a Callable to CoroutinesRoom.execute, which runs it off the caller's thread and
 * resumes the Continuation with its result. Writes set the in-transaction flag and also open their
 * own transaction on __db. Reads acquire a pooled RoomSQLiteQuery and release it in a finally
 * block once the cursor is closed, so a query object is never used after its call.
 */
package app.database;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class XstreamUserInfoDaoImpl implements XstreamUserInfoDao {
  // The database every callable runs against. The write methods also open and end their
  // transactions on it.
  public final androidx.room.RoomDatabase __db;

  // insertAll passes it the whole models array in one call, inside insertAll's own transaction.
  public final XstreamUserInfoInsertStatement __insertAdapterOfXstreamUserInfoModel;

  // The shared statement that deleteAll runs. It is acquired and released around each run, so two
  // callers never use one compiled statement at the same time.
  public final XstreamUserInfoDeleteQuery __deleteStatement;

  // Builds both write helpers against the same database, so their statements run within the
  // transactions opened on __db.
  public XstreamUserInfoDaoImpl(final PSDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfXstreamUserInfoModel = new XstreamUserInfoInsertStatement(__db);
    this.__deleteStatement = new XstreamUserInfoDeleteQuery(__db);
  }

  // Inserts all the models in one transaction, so a failure on any element also discards the ones
  // inserted before it.
  @Override
  public final Object insertAll(final XstreamUserInfoModel[] models,
      final Continuation<? super Unit> $completion) {
    // true tells CoroutinesRoom the work is a transaction, so it runs the callable on the
    // database's transaction executor.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // setTransactionSuccessful is reached only after insert returns. An exception from any
        // model skips it, and endTransaction in finally then rolls back the partial insert.
        __db.beginTransaction();
        try {
          __insertAdapterOfXstreamUserInfoModel.insert(models);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Clears the table through the shared statement. The row count that executeUpdateDelete returns
  // is not passed on, and the caller only gets Unit.
  @Override
  public final Object deleteAll(final Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is acquired before the transaction begins and released in finally after it
        // ends, so it goes back to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __deleteStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads every row into a list. An empty table gives an empty list, not null.
  @Override
  public final Object getAll(final Continuation<? super List<XstreamUserInfoModel>> $completion) {
    // The query has no placeholders, so it is acquired with an argument count of 0. It goes back
    // to the pool only after the cursor closes.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * From XstreamUserInfoModel ", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read without opening a transaction. The cancellation signal is handed to
    // CoroutinesRoom, which ties it to the calling coroutine.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<XstreamUserInfoModel>>() {
      @Override
      public List<XstreamUserInfoModel> call() {
        // maybeCopy is false, so rows are read straight from the returned cursor instead of from a
        // copied one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column position is resolved once by name before the loop. If any of these
          // eighteen columns is missing, getColumnIndexOrThrow throws here, before any row is
          // read.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfSetIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "set_is_trial");
          final int _cursorIndexOfActiveConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "active_connection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfMaxConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "max_connection");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
          final int _cursorIndexOfHttpsPort = CursorUtil.getColumnIndexOrThrow(_cursor, "https_port");
          final int _cursorIndexOfServerProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "server_protocol");
          final int _cursorIndexOfRtmpPort = CursorUtil.getColumnIndexOrThrow(_cursor, "rtmp_port");
          final int _cursorIndexOfTimestampNow = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_now");
          final int _cursorIndexOfTimeNow = CursorUtil.getColumnIndexOrThrow(_cursor, "time_now");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          // The list is sized from the row count, so filling it never grows it. For example, 3
          // rows allocate capacity 3.
          final List<XstreamUserInfoModel> _result = new ArrayList<XstreamUserInfoModel>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row 0. The
          // loop ends after the last row, or at once when there are no rows.
          while (_cursor.moveToNext()) {
            final XstreamUserInfoModel _item;
            // uid is read as a nullable Integer and connectionId as a nullable Long, so SQL NULL
            // maps to null rather than to a number.
            final Integer _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            }
            final Long _tmpConnectionId;
            if (_cursor.isNull(_cursorIndexOfConnectionId)) {
              _tmpConnectionId = null;
            } else {
              _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            }
            // The other sixteen columns, ports and timestamps included, are read as strings, and
            // each maps SQL NULL to null.
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpAccountStatus;
            if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
              _tmpAccountStatus = null;
            } else {
              _tmpAccountStatus = _cursor.getString(_cursorIndexOfAccountStatus);
            }
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final String _tmpSetIsTrial;
            if (_cursor.isNull(_cursorIndexOfSetIsTrial)) {
              _tmpSetIsTrial = null;
            } else {
              _tmpSetIsTrial = _cursor.getString(_cursorIndexOfSetIsTrial);
            }
            final String _tmpActiveConnection;
            if (_cursor.isNull(_cursorIndexOfActiveConnection)) {
              _tmpActiveConnection = null;
            } else {
              _tmpActiveConnection = _cursor.getString(_cursorIndexOfActiveConnection);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpMaxConnection;
            if (_cursor.isNull(_cursorIndexOfMaxConnection)) {
              _tmpMaxConnection = null;
            } else {
              _tmpMaxConnection = _cursor.getString(_cursorIndexOfMaxConnection);
            }
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            // Even a numeric value comes back as text. For example, a stored integer 8080 is
            // returned by getString as "8080".
            final String _tmpPort;
            if (_cursor.isNull(_cursorIndexOfPort)) {
              _tmpPort = null;
            } else {
              _tmpPort = _cursor.getString(_cursorIndexOfPort);
            }
            final String _tmpHttpsPort;
            if (_cursor.isNull(_cursorIndexOfHttpsPort)) {
              _tmpHttpsPort = null;
            } else {
              _tmpHttpsPort = _cursor.getString(_cursorIndexOfHttpsPort);
            }
            final String _tmpServerProtocol;
            if (_cursor.isNull(_cursorIndexOfServerProtocol)) {
              _tmpServerProtocol = null;
            } else {
              _tmpServerProtocol = _cursor.getString(_cursorIndexOfServerProtocol);
            }
            final String _tmpRtmpPort;
            if (_cursor.isNull(_cursorIndexOfRtmpPort)) {
              _tmpRtmpPort = null;
            } else {
              _tmpRtmpPort = _cursor.getString(_cursorIndexOfRtmpPort);
            }
            final String _tmpTimestampNow;
            if (_cursor.isNull(_cursorIndexOfTimestampNow)) {
              _tmpTimestampNow = null;
            } else {
              _tmpTimestampNow = _cursor.getString(_cursorIndexOfTimestampNow);
            }
            final String _tmpTimeNow;
            if (_cursor.isNull(_cursorIndexOfTimeNow)) {
              _tmpTimeNow = null;
            } else {
              _tmpTimeNow = _cursor.getString(_cursorIndexOfTimeNow);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            // Arguments are passed by position in column-list order. Sixteen of them are Strings,
            // so swapping two would still compile and put values in the wrong fields.
            _item = new XstreamUserInfoModel(_tmpUid,_tmpConnectionId,_tmpUsername,_tmpPassword,_tmpAccountStatus,_tmpExpiryDate,_tmpSetIsTrial,_tmpActiveConnection,_tmpCreatedAt,_tmpMaxConnection,_tmpTimezone,_tmpPort,_tmpHttpsPort,_tmpServerProtocol,_tmpRtmpPort,_tmpTimestampNow,_tmpTimeNow,_tmpUrl);
            _result.add(_item);
          }
          // The result is a new ArrayList built for this call.
          return _result;
        } finally {
          // Closing the cursor and releasing the query both run even if a column lookup or a read
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the first row whose connectionId matches, or null when none does.
  @Override
  public final Object getByConnectionId(final long connectionId,
      final Continuation<? super XstreamUserInfoModel> $completion) {
    // Acquired with one argument slot for the connectionId placeholder.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * From XstreamUserInfoModel WHERE connectionId = ?", 1);
    int _argIndex = 1;
    // The value is bound on the calling thread before execute, so the callable only reads an
    // already bound query.
    _statement.bindLong(_argIndex, connectionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Like getAll, this read runs without a transaction.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<XstreamUserInfoModel>() {
      @Override
      public XstreamUserInfoModel call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfSetIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "set_is_trial");
          final int _cursorIndexOfActiveConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "active_connection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfMaxConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "max_connection");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
          final int _cursorIndexOfHttpsPort = CursorUtil.getColumnIndexOrThrow(_cursor, "https_port");
          final int _cursorIndexOfServerProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "server_protocol");
          final int _cursorIndexOfRtmpPort = CursorUtil.getColumnIndexOrThrow(_cursor, "rtmp_port");
          final int _cursorIndexOfTimestampNow = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_now");
          final int _cursorIndexOfTimeNow = CursorUtil.getColumnIndexOrThrow(_cursor, "time_now");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final XstreamUserInfoModel _result;
          // Only the first row is mapped. The query has no ORDER BY, so if several rows share the
          // connectionId, which one is first is not fixed and the rest are ignored.
          if (_cursor.moveToFirst()) {
            final Integer _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            }
            final Long _tmpConnectionId;
            if (_cursor.isNull(_cursorIndexOfConnectionId)) {
              _tmpConnectionId = null;
            } else {
              _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpAccountStatus;
            if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
              _tmpAccountStatus = null;
            } else {
              _tmpAccountStatus = _cursor.getString(_cursorIndexOfAccountStatus);
            }
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final String _tmpSetIsTrial;
            if (_cursor.isNull(_cursorIndexOfSetIsTrial)) {
              _tmpSetIsTrial = null;
            } else {
              _tmpSetIsTrial = _cursor.getString(_cursorIndexOfSetIsTrial);
            }
            final String _tmpActiveConnection;
            if (_cursor.isNull(_cursorIndexOfActiveConnection)) {
              _tmpActiveConnection = null;
            } else {
              _tmpActiveConnection = _cursor.getString(_cursorIndexOfActiveConnection);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpMaxConnection;
            if (_cursor.isNull(_cursorIndexOfMaxConnection)) {
              _tmpMaxConnection = null;
            } else {
              _tmpMaxConnection = _cursor.getString(_cursorIndexOfMaxConnection);
            }
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmpPort;
            if (_cursor.isNull(_cursorIndexOfPort)) {
              _tmpPort = null;
            } else {
              _tmpPort = _cursor.getString(_cursorIndexOfPort);
            }
            final String _tmpHttpsPort;
            if (_cursor.isNull(_cursorIndexOfHttpsPort)) {
              _tmpHttpsPort = null;
            } else {
              _tmpHttpsPort = _cursor.getString(_cursorIndexOfHttpsPort);
            }
            final String _tmpServerProtocol;
            if (_cursor.isNull(_cursorIndexOfServerProtocol)) {
              _tmpServerProtocol = null;
            } else {
              _tmpServerProtocol = _cursor.getString(_cursorIndexOfServerProtocol);
            }
            final String _tmpRtmpPort;
            if (_cursor.isNull(_cursorIndexOfRtmpPort)) {
              _tmpRtmpPort = null;
            } else {
              _tmpRtmpPort = _cursor.getString(_cursorIndexOfRtmpPort);
            }
            final String _tmpTimestampNow;
            if (_cursor.isNull(_cursorIndexOfTimestampNow)) {
              _tmpTimestampNow = null;
            } else {
              _tmpTimestampNow = _cursor.getString(_cursorIndexOfTimestampNow);
            }
            final String _tmpTimeNow;
            if (_cursor.isNull(_cursorIndexOfTimeNow)) {
              _tmpTimeNow = null;
            } else {
              _tmpTimeNow = _cursor.getString(_cursorIndexOfTimeNow);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            // Uses the same positional mapping as getAll, applied to a single row.
            _result = new XstreamUserInfoModel(_tmpUid,_tmpConnectionId,_tmpUsername,_tmpPassword,_tmpAccountStatus,_tmpExpiryDate,_tmpSetIsTrial,_tmpActiveConnection,_tmpCreatedAt,_tmpMaxConnection,_tmpTimezone,_tmpPort,_tmpHttpsPort,_tmpServerProtocol,_tmpRtmpPort,_tmpTimestampNow,_tmpTimeNow,_tmpUrl);
          } else {
            // A connection with no stored user info gives null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // As in getAll, the pooled query is released only after the cursor is closed.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
