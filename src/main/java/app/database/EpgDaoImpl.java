/*
 * Room data access for EPGModelDescription rows, exposed to Kotlin as suspend functions: each
 * public method takes a Continuation, returns Object (the Java form of a suspend call) and hands
 * its work to CoroutinesRoom.execute. Writes run inside an explicit begin, mark-successful, end
 * transaction and delegate the SQL to helpers built once in the constructor over the same
 * database. Reads acquire a pooled RoomSQLiteQuery and bind its arguments before execute. All
 * reads except getByChannelAndStart then map cursor columns by name into EPGModelDescription
 * objects here, closing the cursor and releasing the query in finally.
 */
package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every field is final and set once in the constructor, so one instance can serve all calls; each
 * method builds its own callable and query rather than keeping per-call state in fields.
 */
public final class EpgDaoImpl implements EpgDescriptionDao {
    /**
     * Database that every callable queries and whose transactions it begins and ends directly; the
     * same instance is handed to all four helpers.
     */
    public final RoomDatabase __db;
    /**
     * Holds an EpgDescriptionUpdateAdapter; update() passes its entity to handle() and nothing
     * else, so the SQL that update issues is decided there.
     */
    public final EpgDescriptionUpdateAdapter __deleteAdapterOfEPGModelDescription;
    /**
     * Called with a single entity in insert() and with the whole list in insertAll(), so it must
     * offer both overloads.
     */
    public final EpgInsertStatement __insertAdapterOfEPGModelDescription;
    /**
     * Acquired at the start of each deleteAll() and released in that call's finally block; every
     * acquire must be paired with a release so the statement can be reused.
     */
    public final EpgDescriptionDeleteAllQuery __preparedStmtOfDeleteAll;
    /**
     * Its first parameter receives the connectionId that deleteByConnection() binds before
     * executing it.
     */
    public final EpgDescriptionDeleteQuery __preparedStmtOfDeleteByConnection;

    /**
     * PSDatabase is stored in a RoomDatabase field, so it must extend RoomDatabase; building every
     * helper from this one instance keeps helper writes and the transactions begun on __db on the
     * same database.
     */
    public EpgDaoImpl(final PSDatabase database) {
        this.__db = database;
        this.__insertAdapterOfEPGModelDescription = new EpgInsertStatement(database);
        this.__deleteAdapterOfEPGModelDescription = new EpgDescriptionUpdateAdapter(database);
        this.__preparedStmtOfDeleteAll = new EpgDescriptionDeleteAllQuery(database);
        this.__preparedStmtOfDeleteByConnection = new EpgDescriptionDeleteQuery(database);
    }

    @Override
    public Object insert(final EPGModelDescription entity,
            final Continuation<? super Unit> continuation) {
        // Passing true makes Room run the callable on its transaction executor; the Object
        // returned is either the Unit result or the coroutine-suspended marker, as is usual for
        // suspend functions called from Java.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in
                // finally rolls the write back instead of committing it.
                __db.beginTransaction();
                try {
                    __insertAdapterOfEPGModelDescription.insert(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on every path; without it an exception would leave the transaction open
                    // on the executor thread.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<EPGModelDescription> entities,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // All entities share one transaction, so a failure on any row rolls back every row
                // written earlier in the same call; an empty list commits with nothing written.
                __db.beginTransaction();
                try {
                    __insertAdapterOfEPGModelDescription.insert(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final EPGModelDescription entity,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Same transaction pattern as insert(): handle() either completes and is
                // committed, or throws and is rolled back.
                __db.beginTransaction();
                try {
                    __deleteAdapterOfEPGModelDescription.handle(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction begins and released after endTransaction in
                // finally, so the statement goes back for reuse even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // The row count that executeUpdateDelete returns is discarded; callers only
                    // ever receive Unit, whether zero rows or many were removed.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByConnection(final long connectionId,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquire, bind, execute and release all happen inside call(), so concurrent
                // deleteByConnection calls each bind their own connectionId on the statement they
                // were handed.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConnection.acquire();
                int _argIndex = 1;
                // Bind indexes are 1-based; the connection id fills the statement's first
                // placeholder.
                _stmt.bindLong(_argIndex, connectionId);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByConnection.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(
            final Continuation<? super List<EPGModelDescription>> continuation) {
        // The query is acquired and prepared on the calling thread before execute; 0 is its number
        // of bind arguments.
        final String _sql = "SELECT * From EPGModelDescription ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no wrapping transaction: the read runs on Room's query executor as a single
        // SELECT.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EPGModelDescription>>() {
            @Override
            public List<EPGModelDescription> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up by name once, before the loop, so the mapping does not
                    // depend on the column order SELECT * returns; a missing column throws
                    // IllegalArgumentException before any row is read.
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
                    final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
                    // Presized from getCount so the list does not grow while rows are added; an
                    // empty table yields an empty list, never null.
                    final List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EPGModelDescription _item;
                        final long _tmpUid;
                        // uid, connectionId, start_time and end_time are read straight as longs
                        // with no isNull check, unlike the four text columns.
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final String _tmpEpg_channel_id;
                        // Each text column checks isNull first so that a SQL NULL is mapped to a
                        // Java null explicitly.
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }
                        final String _tmpProgramme_date;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
                            _tmpProgramme_date = null;
                        } else {
                            _tmpProgramme_date = _cursor.getString(_cursorIndexOfProgrammeDate);
                        }
                        final long _tmpStart_time;
                        _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
                        final long _tmpEnd_time;
                        _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
                        final String _tmpProgramme_title;
                        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                            _tmpProgramme_title = null;
                        } else {
                            _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
                        }
                        final String _tmpProgramme_desc;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                            _tmpProgramme_desc = null;
                        } else {
                            _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
                        }
                        // The constructor is positional: uid, connectionId, channel id, programme
                        // date, start, end, title, description. Start and end are both long and
                        // the four texts are all String, so swapping two of them would still
                        // compile but would put values into the wrong fields.
                        _item = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpg_channel_id,_tmpProgramme_date,_tmpStart_time,_tmpEnd_time,_tmpProgramme_title,_tmpProgramme_desc);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled query happen even on exception;
                    // after release the query must not be used again, which is why each call
                    // acquires a fresh one.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllLimited(
            final Continuation<? super List<EPGModelDescription>> continuation) {
        // LIMIT 10 with no ORDER BY returns at most ten rows, and which rows is left to SQLite's
        // scan order; with 4 rows in the table all 4 come back.
        final String _sql = "SELECT * From EPGModelDescription LIMIT 10";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EPGModelDescription>>() {
            @Override
            public List<EPGModelDescription> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
                    final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
                    // Row mapping here repeats getAll() line for line, so a column added to
                    // EPGModelDescription has to be handled in each copy.
                    final List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EPGModelDescription _item;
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
                        final String _tmpProgramme_date;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
                            _tmpProgramme_date = null;
                        } else {
                            _tmpProgramme_date = _cursor.getString(_cursorIndexOfProgrammeDate);
                        }
                        final long _tmpStart_time;
                        _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
                        final long _tmpEnd_time;
                        _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
                        final String _tmpProgramme_title;
                        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                            _tmpProgramme_title = null;
                        } else {
                            _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
                        }
                        final String _tmpProgramme_desc;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                            _tmpProgramme_desc = null;
                        } else {
                            _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
                        }
                        _item = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpg_channel_id,_tmpProgramme_date,_tmpStart_time,_tmpEnd_time,_tmpProgramme_title,_tmpProgramme_desc);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByChannel(final String channelId,
            final Continuation<? super List<EPGModelDescription>> continuation) {
        // A null channelId is bound as NULL, and since epg_channel_id = NULL is never true in SQL,
        // such a call returns an empty list rather than the rows whose channel id is null.
        final String _sql = "SELECT * From EPGModelDescription WHERE epg_channel_id = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (channelId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, channelId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The statement is fully bound before execute, so the callable only reads the cursor and
        // builds the list.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EPGModelDescription>>() {
            @Override
            public List<EPGModelDescription> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
                    final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
                    // Same column lookup and mapping as getAll(); only the WHERE clause differs,
                    // so the result may be empty when no row carries this channel id.
                    final List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EPGModelDescription _item;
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
                        final String _tmpProgramme_date;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
                            _tmpProgramme_date = null;
                        } else {
                            _tmpProgramme_date = _cursor.getString(_cursorIndexOfProgrammeDate);
                        }
                        final long _tmpStart_time;
                        _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
                        final long _tmpEnd_time;
                        _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
                        final String _tmpProgramme_title;
                        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                            _tmpProgramme_title = null;
                        } else {
                            _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
                        }
                        final String _tmpProgramme_desc;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                            _tmpProgramme_desc = null;
                        } else {
                            _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
                        }
                        _item = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpg_channel_id,_tmpProgramme_date,_tmpStart_time,_tmpEnd_time,_tmpProgramme_title,_tmpProgramme_desc);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByChannelAndTimeRange(final String channelId, final long startTime,
            final long endTime,
            final Continuation<? super List<EPGModelDescription>> continuation) {
        // Both times are compared with equality, not as a range: startTime 1000 and endTime 2000
        // match a row stored with start 1000 and end 2000, but not one stored with start 1000 and
        // end 1800.
        final String _sql = "SELECT * From EPGModelDescription WHERE epg_channel_id = ? AND start_time=? AND end_time=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Bind indexes follow placeholder order, not parameter names: channel id at 1, start_time
        // at 2, end_time at 3.
        int _argIndex = 1;
        if (channelId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, channelId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 3;
        _statement.bindLong(_argIndex, endTime);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EPGModelDescription>>() {
            @Override
            public List<EPGModelDescription> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
                    final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
                    // Mapping matches getAll(); with exact time matching, the list normally holds
                    // zero or a few rows, but duplicates of the same channel and times are all
                    // returned.
                    final List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EPGModelDescription _item;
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
                        final String _tmpProgramme_date;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
                            _tmpProgramme_date = null;
                        } else {
                            _tmpProgramme_date = _cursor.getString(_cursorIndexOfProgrammeDate);
                        }
                        final long _tmpStart_time;
                        _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
                        final long _tmpEnd_time;
                        _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
                        final String _tmpProgramme_title;
                        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                            _tmpProgramme_title = null;
                        } else {
                            _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
                        }
                        final String _tmpProgramme_desc;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                            _tmpProgramme_desc = null;
                        } else {
                            _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
                        }
                        _item = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpg_channel_id,_tmpProgramme_date,_tmpStart_time,_tmpEnd_time,_tmpProgramme_title,_tmpProgramme_desc);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getLatest(final Continuation<? super EPGModelDescription> continuation) {
        // Sorting by uid descending with LIMIT 1 selects the single row with the largest uid.
        final String _sql = "SELECT * From EPGModelDescription order by uid desc LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EPGModelDescription>() {
            @Override
            public EPGModelDescription call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
                    final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
                    final EPGModelDescription _result;
                    // moveToFirst is false only when the result is empty; the method then yields
                    // null instead of throwing, so callers must handle a missing row.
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
                        final String _tmpProgramme_date;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
                            _tmpProgramme_date = null;
                        } else {
                            _tmpProgramme_date = _cursor.getString(_cursorIndexOfProgrammeDate);
                        }
                        final long _tmpStart_time;
                        _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
                        final long _tmpEnd_time;
                        _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
                        final String _tmpProgramme_title;
                        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
                            _tmpProgramme_title = null;
                        } else {
                            _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
                        }
                        final String _tmpProgramme_desc;
                        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
                            _tmpProgramme_desc = null;
                        } else {
                            _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
                        }
                        // Built with the same positional argument order as in the list queries.
                        _result = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpg_channel_id,_tmpProgramme_date,_tmpStart_time,_tmpEnd_time,_tmpProgramme_title,_tmpProgramme_desc);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByChannelAndStart(final long startTime, final String channelId,
            final Continuation continuation) {
        // start_time is matched exactly; a null channelId matches no rows for the same reason as
        // in getByChannel().
        final String _sql = "SELECT * From EPGModelDescription WHERE epg_channel_id = ? AND start_time= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (channelId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, channelId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, startTime);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Row mapping is delegated to EpgDescriptionLoader, which receives this DAO and the
        // bound statement.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                new EpgDescriptionLoader(this, _statement), continuation);
    }
}
