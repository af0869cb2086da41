/*
 * Implements the EPG data access object over a Room database. Each method wraps its work in a
 * Callable and hands it to CoroutinesRoom.execute, which runs it away from the caller's thread and
 * resumes the supplied Continuation with the result. Writes go through adapters and shared
 * statements that the constructor creates once, and each write runs inside an explicit
 * transaction. Reads acquire a pooled RoomSQLiteQuery, walk a Cursor and map each row to an
 * EPGModel by column name. Each read closes its cursor and releases its query when its Callable
 * finishes.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings("unchecked")
public final class EpgDaoImpl2 implements EpgDao {
    /**
     * Typed as the base RoomDatabase so that transaction and query calls use the common API. The
     * constructor stores the PSDatabase it receives here.
     */
    public final androidx.room.RoomDatabase database;

    /**
     * Runs the UPDATE built in EpgUpdateAdapter, which finds the row to change by uid.
     */
    public final EpgUpdateAdapter updateAdapter;

    /**
     * Insert helper shared by insertEpg and insertAll.
     */
    public final EpgInsertAdapter insertionAdapter;

    /**
     * Shared statement with no placeholders. It is acquired and released around each deleteAll
     * call.
     */
    public final EpgDeleteAllQuery deleteAllStatement;

    /**
     * Shared statement whose single placeholder is bound to a connection id in
     * deleteByConnectionId.
     */
    public final EpgDeleteByConnectionQuery deleteByUidStatement;

    /**
     * Builds every helper once against the same database, so the statements they compile can be
     * reused across calls instead of being prepared for each operation.
     */
    public EpgDaoImpl2(final PSDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EpgInsertAdapter(__db);
        this.updateAdapter = new EpgUpdateAdapter(__db);
        this.deleteAllStatement = new EpgDeleteAllQuery(__db);
        this.deleteByUidStatement = new EpgDeleteByConnectionQuery(__db);
    }

    @Override
    public Object insertEpg(final EPGModel epg, final Continuation<? super Unit> $completion) {
        // The true flag runs the Callable on the database's transaction executor rather than its
        // query executor.
        return androidx.room.CoroutinesRoom.execute(this.database, true,
                new Callable<Unit>() {
                    @Override
                    public Unit call() throws Exception {
                        // The order is begin, mark successful, end. If insert throws,
                        // setTransactionSuccessful is skipped, and endTransaction in the finally
                        // rolls the insert back before the exception reaches the caller.
                        EpgDaoImpl2.this.database.beginTransaction();
                        try {
                            EpgDaoImpl2.this.insertionAdapter.insert(epg);
                            EpgDaoImpl2.this.database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            EpgDaoImpl2.this.database.endTransaction();
                        }
                    }
                }, $completion);
    }

    /**
     * Inserts the whole list in one transaction. Either every row is written or, if any insert
     * throws, none is. An empty list commits a transaction with no changes.
     */
    @Override
    public Object insertAll(final List<EPGModel> epgs,
            final Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                EpgDaoImpl2.this.database.beginTransaction();
                try {
                    EpgDaoImpl2.this.insertionAdapter.insert(epgs);
                    EpgDaoImpl2.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EpgDaoImpl2.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateEpg(final EPGModel epg, final Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                EpgDaoImpl2.this.database.beginTransaction();
                try {
                    // handle binds the model into the UPDATE and executes it. A model whose uid
                    // matches no row changes nothing and raises no error.
                    EpgDaoImpl2.this.updateAdapter.handle(epg);
                    EpgDaoImpl2.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EpgDaoImpl2.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Removes every EPG row tied to the given connection id, inside one transaction.
     */
    @Override
    public Object deleteByConnectionId(final long connectionId, final Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in the finally
                // after endTransaction, so it is handed back even when the delete fails. Without
                // the release, the shared statement would stay marked as in use, and later calls
                // would compile a fresh statement each time.
                final SupportSQLiteStatement _stmt = EpgDaoImpl2.this.deleteByUidStatement.acquire();
                // Placeholder indexes start at 1. Position 1 is this statement's only argument.
                _stmt.bindLong(1, connectionId);
                EpgDaoImpl2.this.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    EpgDaoImpl2.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EpgDaoImpl2.this.database.endTransaction();
                    EpgDaoImpl2.this.deleteByUidStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Empties the table in one transaction. There are no arguments to bind, so the statement runs
     * exactly as acquired.
     */
    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = EpgDaoImpl2.this.deleteAllStatement.acquire();
                EpgDaoImpl2.this.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    EpgDaoImpl2.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EpgDaoImpl2.this.database.endTransaction();
                    EpgDaoImpl2.this.deleteAllStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Loads every EPG row with no filter and no ORDER BY. The list grows with the table, and its
     * order is whatever SQLite returns.
     */
    @Override
    public Object getAllEpgs(final Continuation<? super List<EPGModel>> $completion) {
        final String _sql = "SELECT * From EPGModel ";
        // The argument count is zero because the SQL has no placeholders. The query object comes
        // from a shared pool and must be released exactly once after use, which the finally below
        // does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Handed to CoroutinesRoom.execute, which cancels this signal if the calling coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false marks a plain read: no transaction, run on the query executor.
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<EPGModel>>() {
            @Override
            public List<EPGModel> call() throws Exception {
                // The false copy flag means rows are read straight from the live cursor rather
                // than from a copied one.
                final Cursor _cursor = DBUtil.query(EpgDaoImpl2.this.database, _statement, false, null);
                try {
                    // Each column is located by name once per query, not once per row. A missing
                    // column throws IllegalArgumentException, so renaming an entity column without
                    // updating these names fails at read time.
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    // getCount presizes the list to the exact row count. An empty table yields an
                    // empty list, never null.
                    final List<EPGModel> _result = new ArrayList<EPGModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EPGModel _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final String _tmpEpg_channel_id;
                        // The text columns may hold SQL NULL, which becomes a Java null. The long
                        // columns are read without a null check.
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }
                        final String _tmpProgramme_title;
                        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                            _tmpProgramme_title = null;
                        } else {
                            _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
                        }
                        final long _tmpStart_time;
                        _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
                        final long _tmpEnd_time;
                        _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
                        // The constructor order is uid, connectionId, channel id, title, start,
                        // end. The two strings sit next to each other, as do the long values, so
                        // swapping a pair would still compile but put data in the wrong field.
                        _item = new EPGModel(_tmpUid, _tmpConnectionId, _tmpEpg_channel_id, _tmpProgramme_title, _tmpStart_time, _tmpEnd_time);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs whether mapping succeeds or throws, so in every case the cursor is
                    // closed and the pooled query returned.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the row with the highest uid, or null when the table is empty. For uids 3, 7 and 5
     * it returns the row with uid 7.
     */
    @Override
    public Object getLatestEpg(final Continuation<? super EPGModel> $completion) {
        final String _sql = "SELECT * From EPGModel order by uid desc LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<EPGModel>() {
            @Override
            public EPGModel call() throws Exception {
                final Cursor _cursor = DBUtil.query(EpgDaoImpl2.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final EPGModel _result;
                    // moveToFirst is false only when no row matched, which leads to the null
                    // branch. LIMIT 1 means at most one row is ever read.
                    if (_cursor.moveToFirst()) {
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final String _tmpEpg_channel_id;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }
                        final String _tmpProgramme_title;
                        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                            _tmpProgramme_title = null;
                        } else {
                            _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
                        }
                        final long _tmpStart_time;
                        _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
                        final long _tmpEnd_time;
                        _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
                        _result = new EPGModel(_tmpUid, _tmpConnectionId, _tmpEpg_channel_id, _tmpProgramme_title, _tmpStart_time, _tmpEnd_time);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns at most ten rows, or all of them when the table holds fewer. With no ORDER BY, SQL
     * leaves open which ten are returned.
     */
    @Override
    public Object getFirstTenEpgs(final Continuation<? super List<EPGModel>> $completion) {
        final String _sql = "SELECT * From EPGModel LIMIT 10";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<EPGModel>>() {
            @Override
            public List<EPGModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(EpgDaoImpl2.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final List<EPGModel> _result = new ArrayList<EPGModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EPGModel _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final String _tmpEpg_channel_id;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }
                        final String _tmpProgramme_title;
                        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                            _tmpProgramme_title = null;
                        } else {
                            _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
                        }
                        final long _tmpStart_time;
                        _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
                        final long _tmpEnd_time;
                        _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
                        _item = new EPGModel(_tmpUid, _tmpConnectionId, _tmpEpg_channel_id, _tmpProgramme_title, _tmpStart_time, _tmpEnd_time);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the channel's programmes whose start_time lies in the range, and BETWEEN includes
     * both ends. With startTime 1000 and endTime 2000, rows starting at 1000 or 2000 are kept. A
     * programme starting at 900 and ending at 1500 is left out, because only start_time is tested.
     * If startTime is greater than endTime, nothing matches and the list is empty.
     */
    @Override
    public Object getEpgByChannelInRange(final String epg_channel_id, final long startTime,
            final long endTime, final Continuation<? super List<EPGModel>> $completion) {
        final String _sql = "SELECT * From EPGModel WHERE epg_channel_id = ? AND start_time BETWEEN ? AND ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // A null channel id is bound as SQL NULL. Because "= NULL" is never true in SQL, the query
        // then returns an empty list.
        if (epg_channel_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, epg_channel_id);
        }
        _statement.bindLong(2, startTime);
        // Arguments are bound in placeholder order: channel id, then the lower bound, then the
        // upper bound.
        _statement.bindLong(3, endTime);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<EPGModel>>() {
            @Override
            public List<EPGModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(EpgDaoImpl2.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final List<EPGModel> _result = new ArrayList<EPGModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EPGModel _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final String _tmpEpg_channel_id;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }
                        final String _tmpProgramme_title;
                        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                            _tmpProgramme_title = null;
                        } else {
                            _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
                        }
                        final long _tmpStart_time;
                        _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
                        final long _tmpEnd_time;
                        _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
                        _item = new EPGModel(_tmpUid, _tmpConnectionId, _tmpEpg_channel_id, _tmpProgramme_title, _tmpStart_time, _tmpEnd_time);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Finds programmes by channel and exact start time. The reading is delegated to
     * EpgModelQueryTask, which is constructed with this DAO and the bound query.
     */
    @Override
    public Object getEpgByChannelAndStart(final long startTime, final String epg_channel_id,
            final Continuation $completion) {
        // Placeholder 1 is the channel id and placeholder 2 is the start time, the reverse of the
        // parameter order. That is why the second parameter is bound at index 1.
        final String _sql = "SELECT * From EPGModel WHERE epg_channel_id = ? AND start_time= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // As in the range query, a null channel id matches no row.
        if (epg_channel_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, epg_channel_id);
        }
        _statement.bindLong(2, startTime);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new EpgModelQueryTask(this, _statement), $completion);
    }
}
