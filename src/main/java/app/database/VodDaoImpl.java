/*
 * Reads and writes VOD rows in the VodModel table through Room. Each public method binds its
 * arguments into SQL and hands a Callable to CoroutinesRoom.execute, which runs it off the
 * caller's thread and resumes the given Continuation with the result. Reads take a pooled
 * RoomSQLiteQuery and open a Cursor. They then either map the cursor here, column by column, into
 * VodModel objects, or pass the statement to a separate callable class. Writes use the statement
 * helpers built in the constructor and wrap executeUpdateDelete in a begin, set-successful, end
 * transaction. Every read query filters on connectionId, and most also bind a boolean as 1 or 0
 * that narrows the rows by their hidden column.
 */
package app.database;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements VodDao. The interface's suspending signatures appear here as methods that take a
 * Continuation and return Object, which is whatever CoroutinesRoom.execute returns for that call.
 */
public final class VodDaoImpl implements VodDao {

    /**
     * Stored as the RoomDatabase base type although the constructor receives a PSDatabase. The
     * methods here use it only for transactions, for DBUtil.query and as the database that
     * CoroutinesRoom.execute runs against.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * Used only by insertVods, through the task it builds.
     */
    public final VodInsertAdapter insertAdapter;
    /**
     * Used only by deleteByConnectionId, which binds the connection id at index 1, acquires the
     * statement once per call and releases it in its finally block.
     */
    public final ClearVodsByConnectionQuery deleteStatement;
    /**
     * Used only by setFavourite. Its SQL takes three values in this order: the flag, connectionId,
     * streamId.
     */
    public final VodFavouriteUpdateStatement favouriteUpdater;
    /**
     * Used only by setParentalControl. Its type is VodParentalControlUpdateQuery, and that class,
     * not this field's name, decides which column the update writes.
     */
    public final VodParentalControlUpdateQuery hiddenUpdater;
    /**
     * Used only by setHidden. Its type is VodHiddenUpdateStatement, and that class, not this
     * field's name, decides which column the update writes.
     */
    public final VodHiddenUpdateStatement archiveUpdater;

    /**
     * Builds each statement helper once against the same database, so each write method acquires
     * from a helper created here rather than building one per call. The PSDatabase argument is
     * kept in the RoomDatabase-typed field, which the assignment shows it is.
     */
    public VodDaoImpl(PSDatabase database) {
        this.database = database;
        this.insertAdapter = new VodInsertAdapter(database);
        this.deleteStatement = new ClearVodsByConnectionQuery(database);
        this.favouriteUpdater = new VodFavouriteUpdateStatement(database);
        this.hiddenUpdater = new VodParentalControlUpdateQuery(database);
        this.archiveUpdater = new VodHiddenUpdateStatement(database);
    }

    /**
     * Deletes, for one connection, the rows that deleteStatement's SQL selects. With true as the
     * second argument, CoroutinesRoom.execute runs the callable inside a Room transaction. The
     * callable then opens its own transaction, which nests inside that one, so the delete commits
     * only when both complete.
     */
    @Override
    public Object deleteByConnectionId(final long connectionId, final Continuation<? super Unit> d) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement comes from the shared helper rather than being built here. It is
                // handed back in the finally block whether the update succeeds or throws.
                final SupportSQLiteStatement statement = VodDaoImpl.this.deleteStatement.acquire();
                // This is the only placeholder bound. connectionId is a primitive long, so unlike
                // the string arguments elsewhere it needs no null branch.
                statement.bindLong(1, connectionId);
                VodDaoImpl.this.database.beginTransaction();
                try {
                    // The affected-row count that executeUpdateDelete returns is discarded.
                    // Deleting for a connection that has no rows is therefore a silent no-op, not
                    // an error.
                    statement.executeUpdateDelete();
                    // Reached only if the delete did not throw. Without this call, endTransaction
                    // would roll the delete back even on success.
                    VodDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction commits or rolls back depending on whether
                    // setTransactionSuccessful was reached, and it runs before the statement is
                    // released. The Unit returned in the try block reaches the caller only after
                    // this block has finished.
                    VodDaoImpl.this.database.endTransaction();
                    VodDaoImpl.this.deleteStatement.release(statement);
                }
            }
        }, d);
    }

    /**
     * Looks up one VOD by connection and stream id and resumes with it, or with null when no row
     * matches. The query has no LIMIT and only the cursor's first row is mapped. If several rows
     * share the same pair, the one returned depends on SQLite's scan order.
     */
    @Override
    public Object getVodByStreamId(final long connectionId, final String streamId,
                                   final Continuation<? super VodModel> d) {
        // acquire takes the SQL and its placeholder count, two here, which must equal the number
        // of ? marks. The query object is released in the callable's finally block, after the
        // cursor has closed.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM VodModel WHERE connectionId = ? AND stream_id = ?", 2);
        statement.bindLong(1, connectionId);
        // A null streamId binds SQL NULL. stream_id = NULL is never true, so such a call resumes
        // with null instead of failing.
        if (streamId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, streamId);
        }
        // Kept in a local here, while the other reads create the signal inline. CoroutinesRoom
        // uses it to cancel the running SQLite work when the coroutine is cancelled.
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false marks this as a read that does not need a transaction.
        return androidx.room.CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<VodModel>() {
            @Override
            public VodModel call() throws Exception {
                // The false argument tells DBUtil not to copy the cursor into memory. The cursor
                // stays open until the finally block closes it.
                final Cursor cursor = DBUtil.query(VodDaoImpl.this.database, statement, false, null);
                try {
                    // Column positions are looked up once, by name, before any row is read.
                    // getColumnIndexOrThrow throws if SELECT * did not return a column with that
                    // name, so a missing column fails loudly instead of reading the wrong slot.
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    // Read as a plain int. With SELECT * this is whatever value is stored in the
                    // row; only the grouped query in getCategoryGroups recomputes it.
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
                    final int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    final int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    final int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "container_extension");
                    final int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    final int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    final int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    final int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    final int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    final int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                    final int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    final int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
                    final int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
                    final int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");
                    VodModel vodModel;
                    // moveToFirst returns false on an empty result. That is how a missing stream
                    // becomes a null result rather than an exception.
                    if (cursor.moveToFirst()) {
                        // uid, connectionId and num go straight into primitive longs with no
                        // isNull test, since the matching constructor slots are primitives.
                        final long long2 = cursor.getLong(columnIndexOrThrow);
                        final long long3 = cursor.getLong(columnIndexOrThrow2);
                        final long long4 = cursor.getLong(columnIndexOrThrow3);
                        final int int2 = cursor.getInt(columnIndexOrThrow4);
                        final int int3 = cursor.getInt(columnIndexOrThrow5);
                        // Each text column is tested with isNull first, so SQL NULL reaches the
                        // model as Java null. The same pattern repeats for all seventeen text
                        // columns.
                        String string;
                        if (cursor.isNull(columnIndexOrThrow6)) {
                            string = null;
                        } else {
                            string = cursor.getString(columnIndexOrThrow6);
                        }
                        String string2;
                        if (cursor.isNull(columnIndexOrThrow7)) {
                            string2 = null;
                        } else {
                            string2 = cursor.getString(columnIndexOrThrow7);
                        }
                        String string3;
                        if (cursor.isNull(columnIndexOrThrow8)) {
                            string3 = null;
                        } else {
                            string3 = cursor.getString(columnIndexOrThrow8);
                        }
                        String string4;
                        if (cursor.isNull(columnIndexOrThrow9)) {
                            string4 = null;
                        } else {
                            string4 = cursor.getString(columnIndexOrThrow9);
                        }
                        String string5;
                        if (cursor.isNull(columnIndexOrThrow10)) {
                            string5 = null;
                        } else {
                            string5 = cursor.getString(columnIndexOrThrow10);
                        }
                        String string6;
                        if (cursor.isNull(columnIndexOrThrow11)) {
                            string6 = null;
                        } else {
                            string6 = cursor.getString(columnIndexOrThrow11);
                        }
                        String string7;
                        // year is read as a String, so the model receives the stored value in
                        // string form whether SQLite holds it as text or as a number.
                        if (cursor.isNull(columnIndexOrThrow12)) {
                            string7 = null;
                        } else {
                            string7 = cursor.getString(columnIndexOrThrow12);
                        }
                        String string8;
                        if (cursor.isNull(columnIndexOrThrow13)) {
                            string8 = null;
                        } else {
                            string8 = cursor.getString(columnIndexOrThrow13);
                        }
                        String string9;
                        if (cursor.isNull(columnIndexOrThrow14)) {
                            string9 = null;
                        } else {
                            string9 = cursor.getString(columnIndexOrThrow14);
                        }
                        String string10;
                        if (cursor.isNull(columnIndexOrThrow15)) {
                            string10 = null;
                        } else {
                            string10 = cursor.getString(columnIndexOrThrow15);
                        }
                        String string11;
                        if (cursor.isNull(columnIndexOrThrow16)) {
                            string11 = null;
                        } else {
                            string11 = cursor.getString(columnIndexOrThrow16);
                        }
                        String string12;
                        if (cursor.isNull(columnIndexOrThrow17)) {
                            string12 = null;
                        } else {
                            string12 = cursor.getString(columnIndexOrThrow17);
                        }
                        String string13;
                        if (cursor.isNull(columnIndexOrThrow18)) {
                            string13 = null;
                        } else {
                            string13 = cursor.getString(columnIndexOrThrow18);
                        }
                        String string14;
                        if (cursor.isNull(columnIndexOrThrow19)) {
                            string14 = null;
                        } else {
                            string14 = cursor.getString(columnIndexOrThrow19);
                        }
                        // The five flag columns become booleans by a nonzero test. A stored 1
                        // gives true, 0 gives false, and any other nonzero integer also gives
                        // true.
                        final boolean b = cursor.getInt(columnIndexOrThrow20) != 0;
                        final boolean b2 = cursor.getInt(columnIndexOrThrow21) != 0;
                        final boolean b3 = cursor.getInt(columnIndexOrThrow22) != 0;
                        final boolean b4 = cursor.getInt(columnIndexOrThrow23) != 0;
                        // archive is written as an if statement rather than a comparison
                        // expression, but it follows the same nonzero rule as the four flags above
                        // it.
                        boolean archive = false;
                        if (cursor.getInt(columnIndexOrThrow24) != 0) {
                            archive = true;
                        }
                        String string15;
                        if (cursor.isNull(columnIndexOrThrow25)) {
                            string15 = null;
                        } else {
                            string15 = cursor.getString(columnIndexOrThrow25);
                        }
                        String string16;
                        if (cursor.isNull(columnIndexOrThrow26)) {
                            string16 = null;
                        } else {
                            string16 = cursor.getString(columnIndexOrThrow26);
                        }
                        String string17;
                        if (cursor.isNull(columnIndexOrThrow27)) {
                            string17 = null;
                        } else {
                            string17 = cursor.getString(columnIndexOrThrow27);
                        }
                        // The arguments follow the column lookup order above: three longs, two
                        // ints, fourteen strings, five booleans, then three more strings.
                        // Reordering the lookups without reordering these arguments would put
                        // values into the wrong fields.
                        vodModel = new VodModel(long2, long3, long4, int2, int3, string, string2, string3, string4, string5, string6, string7,
                                string8, string9, string10, string11,
                                string12, string13, string14,
                                b, b2, b3, b4, archive, string15, string16, string17);
                    } else {
                        vodModel = null;
                    }
                    return vodModel;
                } finally {
                    // The cursor closes before the query object is released. release returns the
                    // RoomSQLiteQuery to Room's shared pool, where another call may rebind it.
                    cursor.close();
                    statement.release();
                }
            }
        }, d);
    }

    /**
     * Counts favourite rows for one connection, and the mature flag decides whether hidden rows
     * count. Example: three favourites with hidden 0, 0 and 1 give 2 when mature is true and 3
     * when it is false.
     */
    @Override
    public Object countFavourites(final long connectionId, final boolean mature,
                                    final Continuation<? super Long> d) {
        // The CASE chooses between two predicates. With 1 bound, only hidden = 0 qualifies; with
        // 0, the ELSE accepts hidden 1 or 0. A row whose hidden is NULL or any other value matches
        // in neither case.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) From VodModel WHERE connectionId = ? AND favourite = '1' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)", 2);
        statement.bindLong(1, connectionId);
        // Booleans are bound as 1 or 0 because SQLite has no boolean type. The CASE condition
        // treats 1 as true and 0 as false.
        statement.bindLong(2, (long) (mature ? 1 : 0));
        return androidx.room.CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor cursor = DBUtil.query(VodDaoImpl.this.database, statement, false, null);
                try {
                    // An aggregate with no GROUP BY always yields exactly one row, so the 0L
                    // fallback only covers an unexpected empty cursor.
                    if (cursor.moveToFirst()) {
                        return cursor.getLong(0);
                    }
                    return 0L;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, d);
    }

    /**
     * Counts rows whose name matches the pattern s, after the adult-word exclusion and the hidden
     * filter. s goes to LIKE unchanged, so the caller must supply any % wildcards. For example,
     * "%star%" matches "Star Trek", because SQLite's LIKE ignores case for ASCII letters.
     */
    @Override
    public Object countSearchResults(final long connectionId, final String s, final boolean mature,
                                 final Continuation<? super Long> d) {
        // The adult-word CASE tests the term itself. When s is not the empty string, the three NOT
        // LIKE patterns drop names that contain those words in any ASCII case; otherwise the ELSE
        // only requires a non-empty name. A null s makes both the LIKE and the CASE test NULL, so
        // the count is 0.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) From VodModel WHERE connectionId = ? AND name LIKE ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)", 4);
        statement.bindLong(1, connectionId);
        // Placeholder 2 is the LIKE pattern, and a null pattern binds SQL NULL, which matches no
        // row.
        if (s == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, s);
        }
        // the search term also decides whether the adult-name filter applies
        if (s == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, s);
        }
        // The fourth placeholder drives the hidden-flag CASE; the meaning is the same as in
        // countFavourites.
        statement.bindLong(4, (long) (mature ? 1 : 0));
        // The count is read from the single row the same way as in countFavourites. The
        // cancellation signal lets a cancelled coroutine stop the query.
        return androidx.room.CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor cursor = DBUtil.query(VodDaoImpl.this.database, statement, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        return cursor.getLong(0);
                    }
                    return 0L;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, d);
    }

    /**
     * Writes the list through EpgDescriptionInsertTask, built with this DAO so the task can reach
     * its database and insertAdapter. true runs the task inside a Room transaction, so if it
     * throws, Room rolls back what it wrote during that call. The raw ArrayList parameter means
     * element types are not checked at compile time.
     */
    @Override
    public Object insertVods(final ArrayList vods, final Continuation d) {
        return androidx.room.CoroutinesRoom.execute(this.database, true,
                new EpgDescriptionInsertTask(this, vods), d);
    }

    /**
     * Updates a flag on rows that favouriteUpdater's SQL selects by connection and stream id.
     * isFavorite is bound as 1 or 0. Which column changes and how rows are matched are decided by
     * that helper's SQL, not here.
     */
    @Override
    public Object setFavourite(final long connectionId, final String streamId,
                                  final boolean isFavorite,
                                  final Continuation<? super Unit> d) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // All three indexes are bound before the update runs, and their order must match
                // the ? marks in the helper's SQL: value first, then connectionId, then streamId.
                final SupportSQLiteStatement acquire = VodDaoImpl.this.favouriteUpdater.acquire();
                acquire.bindLong(1, (long) (isFavorite ? 1 : 0));
                acquire.bindLong(2, connectionId);
                // A null streamId is bound as SQL NULL rather than skipped, so placeholder 3 is
                // always set.
                if (streamId == null) {
                    acquire.bindNull(3);
                } else {
                    acquire.bindString(3, streamId);
                }
                // Same transaction pattern as deleteByConnectionId: commit only after a successful
                // update, and release after endTransaction.
                VodDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    VodDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    VodDaoImpl.this.database.endTransaction();
                    VodDaoImpl.this.favouriteUpdater.release(acquire);
                }
            }
        }, d);
    }

    /**
     * Writes the mature flag through hiddenUpdater, using the same three-parameter order as
     * setFavourite: value, connectionId, streamId.
     */
    @Override
    public Object setParentalControl(final long connectionId, final String streamId, final boolean mature, final Continuation<? super Unit> d) {
        // The same transaction wrapping as the other writes. The statement is acquired from
        // hiddenUpdater and must be released to that same helper in the finally block.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement acquire = VodDaoImpl.this.hiddenUpdater.acquire();
                // Here the mature flag is written into the row, whereas the read methods use it
                // only to filter on hidden.
                acquire.bindLong(1, (long) (mature ? 1 : 0));
                acquire.bindLong(2, connectionId);
                if (streamId == null) {
                    acquire.bindNull(3);
                } else {
                    acquire.bindString(3, streamId);
                }
                VodDaoImpl.this.database.beginTransaction();
                try {
                    // As in the other writes, the row count is ignored, so a stream id that
                    // matches nothing leaves the table unchanged without any error.
                    acquire.executeUpdateDelete();
                    VodDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    VodDaoImpl.this.database.endTransaction();
                    VodDaoImpl.this.hiddenUpdater.release(acquire);
                }
            }
        }, d);
    }

    /**
     * Stores isArchived as 1 or 0 through archiveUpdater, with connectionId and streamId at
     * indexes 2 and 3. It follows the same begin, set-successful, end sequence as the other
     * writes.
     */
    @Override
    public Object setHidden(final long connectionId, final String streamId, final boolean isArchived, final Continuation<? super Unit> d) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement acquire = VodDaoImpl.this.archiveUpdater.acquire();
                // Index 1 carries the new flag value, which is the same position setFavourite and
                // setParentalControl use for theirs.
                acquire.bindLong(1, (long) (isArchived ? 1 : 0));
                acquire.bindLong(2, connectionId);
                if (streamId == null) {
                    acquire.bindNull(3);
                } else {
                    acquire.bindString(3, streamId);
                }
                VodDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    VodDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    VodDaoImpl.this.database.endTransaction();
                    // The statement goes back to archiveUpdater, the helper it was acquired from,
                    // after the transaction has ended.
                    VodDaoImpl.this.archiveUpdater.release(acquire);
                }
            }
        }, d);
    }

    /**
     * Lists one row per category_id, where channel_count_per_group holds how many of the
     * connection's rows fell into that group after the category-name and hidden filters.
     * categoryName is a LIKE pattern and s is the sort key. The Continuation comes before mature
     * in the parameter list.
     */
    @Override
    public Object getCategoryGroups(final long connectionId, final String categoryName,
                                final String s,
                                final Continuation d,
                                final boolean mature) {
        // GROUP BY category_id collapses each category into one row. SELECT * takes the other
        // columns from one row of the group as SQLite chooses, so only the count and the grouping
        // key describe the whole group. Example: three rows with category_id 7 become one row
        // whose count is 3.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT *,COUNT(*) as channel_count_per_group From VodModel WHERE connectionId = ? AND category_name LIKE ? AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) GROUP BY category_id ORDER BY CASE WHEN (? == 'DEFAULT') THEN default_category_index END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC", 9);
        statement.bindLong(1, connectionId);
        if (categoryName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, categoryName);
        }
        // Index 3 is the hidden-filter flag. It comes right after the category pattern and before
        // the six copies of the sort key.
        statement.bindLong(3, (long) (mature ? 1 : 0));
        // The sort key s is bound once per ORDER BY CASE. Each CASE yields its column only when s
        // equals its label, otherwise NULL. With "RATING", the first five give NULL for every row,
        // so only rating DESC orders the groups. A null or unknown key leaves all six NULL and the
        // order undefined. DEFAULT sorts by default_category_index here, not num.
        if (s == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, s);
        }
        if (s == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, s);
        }
        if (s == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, s);
        }
        if (s == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, s);
        }
        if (s == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, s);
        }
        if (s == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, s);
        }
        // The grouped cursor is mapped by VodListQueryCallable, which receives the bound
        // statement. getVodsByCategoryPaged hands its statement to the same class.
        return androidx.room.CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(),
                new VodListQueryCallable(this, statement), d);
    }

    /**
     * Counts rows in one category. s must equal category_id exactly, while s2 is a LIKE pattern on
     * name. Example: s = "12" and s2 = "%" count every row with a non-null name in category 12
     * that passes the hidden filter.
     */
    @Override
    public Object countVodsByCategory(final long connectionId, final String s, final String s2,
                                      final Continuation d, final boolean mature) {
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)", 4);
        statement.bindLong(1, connectionId);
        if (s == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, s);
        }
        if (s2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, s2);
        }
        // Index 4 is the hidden-filter flag, bound after the two string arguments, which follow
        // the order of the WHERE clause.
        statement.bindLong(4, (long) (mature ? 1 : 0));
        // The count is read by FirstLongQueryCallableAlt from the statement it is given, rather
        // than by an inline callable as in countFavourites.
        return androidx.room.CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(),
                new FirstLongQueryCallableAlt(this, statement), d);
    }

    /**
     * Lists every row of one category whose name matches the pattern s, filtered by the hidden
     * flag and sorted by sortType. The cursor is mapped here rather than by a helper class.
     */
    @Override
    public Object getVodsByCategory(final long connectionId, final String categoryId, final String s,
                                    final boolean mature, final String sortType,
                                    final Continuation<? super List<VodModel>> d) {
        // Ten placeholders: connection, category, name pattern, hidden flag, then the sort key six
        // times. As in getCategoryGroups, only the CASE that matches sortType affects the order. year,
        // added and rating are read back as text; if they are stored as text, the sort is
        // lexicographic, so "9" comes after "10" in DESC order.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC", 10);
        // The binding order follows the placeholders in the SQL text: connection, category id,
        // name pattern, flag, then the sort key.
        statement.bindLong(1, connectionId);
        if (categoryId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, categoryId);
        }
        if (s == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, s);
        }
        statement.bindLong(4, (long) (mature ? 1 : 0));
        // Labels are compared with ==, which is exact and case-sensitive for text in SQLite. For
        // example, "atoz" matches no CASE and leaves the rows unsorted, just as null does.
        if (sortType == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, sortType);
        }
        if (sortType == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, sortType);
        }
        if (sortType == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, sortType);
        }
        if (sortType == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, sortType);
        }
        if (sortType == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, sortType);
        }
        if (sortType == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, sortType);
        }
        return androidx.room.CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                // The query runs on whichever thread CoroutinesRoom picked, without copying the
                // cursor.
                final Cursor cursor = DBUtil.query(VodDaoImpl.this.database, statement, false, null);
                try {
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
                    final int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    final int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    final int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "container_extension");
                    final int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    final int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    final int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    final int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    final int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    final int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                    final int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    final int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
                    final int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
                    final int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");
                    // The list is sized to the cursor's row count up front, so it does not grow
                    // while rows are added. It is raw-typed but only ever receives VodModel
                    // objects.
                    final ArrayList list = new ArrayList<>(cursor.getCount());
                    // moveToNext starts before the first row, so the loop visits each row once. An
                    // empty result returns an empty list, never null.
                    while (cursor.moveToNext()) {
                        final long long2 = cursor.getLong(columnIndexOrThrow);
                        final long long3 = cursor.getLong(columnIndexOrThrow2);
                        final long long4 = cursor.getLong(columnIndexOrThrow3);
                        // channel_count_per_group and default_category_index fill the model's two
                        // int slots. In this ungrouped query the count is whatever the row stores.
                        final int int2 = cursor.getInt(columnIndexOrThrow4);
                        final int int3 = cursor.getInt(columnIndexOrThrow5);
                        String string;
                        if (cursor.isNull(columnIndexOrThrow6)) {
                            string = null;
                        } else {
                            string = cursor.getString(columnIndexOrThrow6);
                        }
                        String string2;
                        if (cursor.isNull(columnIndexOrThrow7)) {
                            string2 = null;
                        } else {
                            string2 = cursor.getString(columnIndexOrThrow7);
                        }
                        String string3;
                        if (cursor.isNull(columnIndexOrThrow8)) {
                            string3 = null;
                        } else {
                            string3 = cursor.getString(columnIndexOrThrow8);
                        }
                        String string4;
                        if (cursor.isNull(columnIndexOrThrow9)) {
                            string4 = null;
                        } else {
                            string4 = cursor.getString(columnIndexOrThrow9);
                        }
                        String string5;
                        if (cursor.isNull(columnIndexOrThrow10)) {
                            string5 = null;
                        } else {
                            string5 = cursor.getString(columnIndexOrThrow10);
                        }
                        String string6;
                        if (cursor.isNull(columnIndexOrThrow11)) {
                            string6 = null;
                        } else {
                            string6 = cursor.getString(columnIndexOrThrow11);
                        }
                        String string7;
                        if (cursor.isNull(columnIndexOrThrow12)) {
                            string7 = null;
                        } else {
                            string7 = cursor.getString(columnIndexOrThrow12);
                        }
                        String string8;
                        if (cursor.isNull(columnIndexOrThrow13)) {
                            string8 = null;
                        } else {
                            string8 = cursor.getString(columnIndexOrThrow13);
                        }
                        String string9;
                        if (cursor.isNull(columnIndexOrThrow14)) {
                            string9 = null;
                        } else {
                            string9 = cursor.getString(columnIndexOrThrow14);
                        }
                        String string10;
                        if (cursor.isNull(columnIndexOrThrow15)) {
                            string10 = null;
                        } else {
                            string10 = cursor.getString(columnIndexOrThrow15);
                        }
                        String string11;
                        if (cursor.isNull(columnIndexOrThrow16)) {
                            string11 = null;
                        } else {
                            string11 = cursor.getString(columnIndexOrThrow16);
                        }
                        String string12;
                        if (cursor.isNull(columnIndexOrThrow17)) {
                            string12 = null;
                        } else {
                            string12 = cursor.getString(columnIndexOrThrow17);
                        }
                        String string13;
                        if (cursor.isNull(columnIndexOrThrow18)) {
                            string13 = null;
                        } else {
                            string13 = cursor.getString(columnIndexOrThrow18);
                        }
                        String string14;
                        if (cursor.isNull(columnIndexOrThrow19)) {
                            string14 = null;
                        } else {
                            string14 = cursor.getString(columnIndexOrThrow19);
                        }
                        // is_adult, parental_control, favourite and hidden become booleans by the
                        // same nonzero test used in getVodByStreamId.
                        final boolean b = cursor.getInt(columnIndexOrThrow20) != 0;
                        final boolean b2 = cursor.getInt(columnIndexOrThrow21) != 0;
                        final boolean b3 = cursor.getInt(columnIndexOrThrow22) != 0;
                        final boolean b4 = cursor.getInt(columnIndexOrThrow23) != 0;
                        boolean archive = false;
                        if (cursor.getInt(columnIndexOrThrow24) != 0) {
                            archive = true;
                        }
                        String string15;
                        if (cursor.isNull(columnIndexOrThrow25)) {
                            string15 = null;
                        } else {
                            string15 = cursor.getString(columnIndexOrThrow25);
                        }
                        String string16;
                        if (cursor.isNull(columnIndexOrThrow26)) {
                            string16 = null;
                        } else {
                            string16 = cursor.getString(columnIndexOrThrow26);
                        }
                        String string17;
                        if (cursor.isNull(columnIndexOrThrow27)) {
                            string17 = null;
                        } else {
                            string17 = cursor.getString(columnIndexOrThrow27);
                        }
                        // One new VodModel per row. The list keeps cursor order, which is the
                        // ORDER BY result.
                        list.add(new VodModel(long2, long3, long4, int2, int3, string, string2, string3, string4,
                                string5, string6, string7, string8, string9, string10,
                                string11, string12, string13, string14,
                                b, b2, b3, b4, archive, string15, string16, string17));
                    }
                    return list;
                } finally {
                    // Cleanup runs even when a column lookup throws, so neither the cursor nor the
                    // pooled query is leaked on that path.
                    cursor.close();
                    statement.release();
                }
            }
        }, d);
    }

    /**
     * Returns favourite rows whose name matches the pattern s, sorted by s2 using the same six
     * labels as getVodsByCategory, with DEFAULT meaning num. Unlike the search methods, it applies
     * no adult-word exclusion.
     */
    @Override
    public Object getFavourites(final long connectionId, final String s,
                                   final String s2,
                                   final Continuation d, final boolean mature) {
        // Nine placeholders: connection, name pattern, hidden flag, then s2 six times. favourite
        // is compared with the literal '1' rather than a bound value, so it cannot be changed per
        // call.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * From VodModel WHERE connectionId = ? AND favourite = '1' AND name LIKE ? AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC,CASE WHEN (? == 'RATING') THEN rating END DESC", 9);
        statement.bindLong(1, connectionId);
        if (s == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, s);
        }
        // The flag sits at index 3 here because there is no category placeholder ahead of the name
        // pattern.
        statement.bindLong(3, (long) (mature ? 1 : 0));
        // s2 fills indexes 4 to 9, one per ORDER BY CASE. Leaving any of them unbound would leave
        // that CASE comparing NULL.
        if (s2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, s2);
        }
        if (s2 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, s2);
        }
        if (s2 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, s2);
        }
        if (s2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, s2);
        }
        if (s2 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, s2);
        }
        if (s2 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, s2);
        }
        // Rows are mapped by VodListQueryCallable2, which receives the bound statement.
        return androidx.room.CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(),
                new VodListQueryCallable2(this, statement), d);
    }

    /**
     * Search listing: the name filter and adult-name filter are the same as in countSearchResults, and
     * the sort key is s2.
     */
    @Override
    public Object searchVods(final long connectionId, final String s,
                             final String s2,
                             final Continuation d, final boolean mature) {
        // Placeholders 2 and 3 are both s, one for the LIKE pattern and one for the empty-string
        // test. An empty s returns no rows, as explained for countSearchResults.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * From VodModel WHERE connectionId = ? AND name LIKE ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC", 10);
        statement.bindLong(1, connectionId);
        if (s == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, s);
        }
        if (s == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, s);
        }
        // Index 4 is the hidden flag, bound after both copies of s and before the six copies of
        // the sort key.
        statement.bindLong(4, (long) (mature ? 1 : 0));
        if (s2 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, s2);
        }
        if (s2 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, s2);
        }
        if (s2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, s2);
        }
        if (s2 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, s2);
        }
        if (s2 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, s2);
        }
        if (s2 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, s2);
        }
        // Rows are mapped by VodListQuery, which receives the bound statement.
        return androidx.room.CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(),
                new VodListQuery(this, statement), d);
    }

    /**
     * Returns one page of the searchVods result: the same filters and sort, followed by LIMIT and
     * OFFSET. offset comes before limit in the signature, but limit is bound first, at index 11,
     * to match LIMIT ? OFFSET ? in the SQL.
     */
    @Override
    public Object searchVodsPaged(final long connectionId, final String s, final int offset, final int limit,
                                  final boolean mature, final String s2,
                                  final Continuation<? super List<VodModel>> d) {
        // Twelve placeholders: connection, the term twice, the flag, the sort key six times, then
        // limit and offset.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * From VodModel WHERE connectionId = ? AND name LIKE ? AND (CASE WHEN (? != '') THEN name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' ELSE name != '' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC LIMIT ? OFFSET ?", 12);
        statement.bindLong(1, connectionId);
        if (s == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, s);
        }
        if (s == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, s);
        }
        statement.bindLong(4, (long) (mature ? 1 : 0));
        if (s2 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, s2);
        }
        if (s2 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, s2);
        }
        if (s2 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, s2);
        }
        if (s2 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, s2);
        }
        if (s2 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, s2);
        }
        if (s2 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, s2);
        }
        // Example: offset 40 and limit 20 return rows 41 to 60 of the sorted matches, or fewer
        // near the end. An offset past the last match gives an empty list, and in SQLite a
        // negative limit means no upper bound.
        statement.bindLong(11, limit);
        statement.bindLong(12, offset);
        return androidx.room.CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                // The page is read in full inside this callable, so the cursor never outlives the
                // call.
                final Cursor cursor = DBUtil.query(VodDaoImpl.this.database, statement, false, null);
                try {
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
                    final int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    final int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    final int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "container_extension");
                    final int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    final int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    final int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    final int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    final int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    final int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                    final int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    final int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
                    final int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
                    final int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");
                    // The capacity is at most limit, because the cursor holds only the requested
                    // page.
                    final ArrayList list = new ArrayList<>(cursor.getCount());
                    // Each step maps one row of the page, in the order the ORDER BY and OFFSET
                    // produced.
                    while (cursor.moveToNext()) {
                        final long long2 = cursor.getLong(columnIndexOrThrow);
                        final long long3 = cursor.getLong(columnIndexOrThrow2);
                        final long long4 = cursor.getLong(columnIndexOrThrow3);
                        final int int2 = cursor.getInt(columnIndexOrThrow4);
                        final int int3 = cursor.getInt(columnIndexOrThrow5);
                        String string;
                        if (cursor.isNull(columnIndexOrThrow6)) {
                            string = null;
                        } else {
                            string = cursor.getString(columnIndexOrThrow6);
                        }
                        String string2;
                        if (cursor.isNull(columnIndexOrThrow7)) {
                            string2 = null;
                        } else {
                            string2 = cursor.getString(columnIndexOrThrow7);
                        }
                        String string3;
                        if (cursor.isNull(columnIndexOrThrow8)) {
                            string3 = null;
                        } else {
                            string3 = cursor.getString(columnIndexOrThrow8);
                        }
                        String string4;
                        if (cursor.isNull(columnIndexOrThrow9)) {
                            string4 = null;
                        } else {
                            string4 = cursor.getString(columnIndexOrThrow9);
                        }
                        String string5;
                        if (cursor.isNull(columnIndexOrThrow10)) {
                            string5 = null;
                        } else {
                            string5 = cursor.getString(columnIndexOrThrow10);
                        }
                        String string6;
                        if (cursor.isNull(columnIndexOrThrow11)) {
                            string6 = null;
                        } else {
                            string6 = cursor.getString(columnIndexOrThrow11);
                        }
                        String string7;
                        if (cursor.isNull(columnIndexOrThrow12)) {
                            string7 = null;
                        } else {
                            string7 = cursor.getString(columnIndexOrThrow12);
                        }
                        String string8;
                        if (cursor.isNull(columnIndexOrThrow13)) {
                            string8 = null;
                        } else {
                            string8 = cursor.getString(columnIndexOrThrow13);
                        }
                        String string9;
                        if (cursor.isNull(columnIndexOrThrow14)) {
                            string9 = null;
                        } else {
                            string9 = cursor.getString(columnIndexOrThrow14);
                        }
                        String string10;
                        if (cursor.isNull(columnIndexOrThrow15)) {
                            string10 = null;
                        } else {
                            string10 = cursor.getString(columnIndexOrThrow15);
                        }
                        String string11;
                        if (cursor.isNull(columnIndexOrThrow16)) {
                            string11 = null;
                        } else {
                            string11 = cursor.getString(columnIndexOrThrow16);
                        }
                        String string12;
                        if (cursor.isNull(columnIndexOrThrow17)) {
                            string12 = null;
                        } else {
                            string12 = cursor.getString(columnIndexOrThrow17);
                        }
                        String string13;
                        if (cursor.isNull(columnIndexOrThrow18)) {
                            string13 = null;
                        } else {
                            string13 = cursor.getString(columnIndexOrThrow18);
                        }
                        String string14;
                        if (cursor.isNull(columnIndexOrThrow19)) {
                            string14 = null;
                        } else {
                            string14 = cursor.getString(columnIndexOrThrow19);
                        }
                        // Flag columns map nonzero to true, as in the other mappers.
                        final boolean b = cursor.getInt(columnIndexOrThrow20) != 0;
                        final boolean b2 = cursor.getInt(columnIndexOrThrow21) != 0;
                        final boolean b3 = cursor.getInt(columnIndexOrThrow22) != 0;
                        final boolean b4 = cursor.getInt(columnIndexOrThrow23) != 0;
                        boolean archive = false;
                        if (cursor.getInt(columnIndexOrThrow24) != 0) {
                            archive = true;
                        }
                        String string15;
                        if (cursor.isNull(columnIndexOrThrow25)) {
                            string15 = null;
                        } else {
                            string15 = cursor.getString(columnIndexOrThrow25);
                        }
                        String string16;
                        if (cursor.isNull(columnIndexOrThrow26)) {
                            string16 = null;
                        } else {
                            string16 = cursor.getString(columnIndexOrThrow26);
                        }
                        String string17;
                        if (cursor.isNull(columnIndexOrThrow27)) {
                            string17 = null;
                        } else {
                            string17 = cursor.getString(columnIndexOrThrow27);
                        }
                        // The constructor arguments are in the same order as in getVodByStreamId,
                        // so a change to VodModel's parameters must be made in every copy of this
                        // mapping.
                        list.add(new VodModel(long2, long3, long4, int2, int3, string, string2, string3, string4,
                                string5, string6, string7, string8, string9, string10,
                                string11, string12, string13, string14,
                                b, b2, b3, b4, archive, string15, string16, string17));
                    }
                    return list;
                } finally {
                    // The query object goes back to Room's pool only after the cursor over it has
                    // closed.
                    cursor.close();
                    statement.release();
                }
            }
        }, d);
    }

    /**
     * Paged form of getVodsByCategory with the same filters and sort labels. Pages are cut from
     * the sorted result, so callers step offset by limit to walk through a category. The
     * Continuation sits between sortType and mature in the parameter list.
     */
    @Override
    public Object getVodsByCategoryPaged(final int offset, final int limit, final long connectionId,
                                         final String categoryId, final String s, final String sortType,
                                         final Continuation d, final boolean mature) {
        // The same ORDER BY as getVodsByCategory, with LIMIT ? OFFSET ? appended. The acquire
        // count is therefore 12 instead of 10.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC, CASE WHEN (? == 'RATING') THEN rating END DESC LIMIT ? OFFSET ?", 12);
        statement.bindLong(1, connectionId);
        if (categoryId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, categoryId);
        }
        if (s == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, s);
        }
        statement.bindLong(4, (long) (mature ? 1 : 0));
        if (sortType == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, sortType);
        }
        if (sortType == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, sortType);
        }
        if (sortType == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, sortType);
        }
        if (sortType == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, sortType);
        }
        if (sortType == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, sortType);
        }
        if (sortType == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, sortType);
        }
        // limit goes to index 11 and offset to index 12, matching LIMIT ? OFFSET ?. Both int
        // arguments widen to long for bindLong.
        statement.bindLong(11, limit);
        statement.bindLong(12, offset);
        // Rows are mapped by VodListQueryCallable, the same class getCategoryGroups uses.
        return androidx.room.CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(),
                new VodListQueryCallable(this, statement), d);
    }

    /**
     * Returns the connection's newest rows first, ordered by added descending, at most limit of
     * them. The adult-word exclusion always applies, since there is no search term to switch it
     * off, and the hidden flag works as in the count methods.
     */
    @Override
    public Object getRecentVods(final int limit, final long connectionId,
                                   final Continuation d, final boolean mature) {
        // Three placeholders: connection, hidden flag, limit. added is ordered as stored, so its
        // stored form decides what "newest" means.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * From VodModel WHERE connectionId = ? AND name NOT LIKE '%xxx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY added DESC LIMIT ?", 3);
        statement.bindLong(1, connectionId);
        statement.bindLong(2, (long) (mature ? 1 : 0));
        // A limit of 0 returns no rows, and a negative limit returns every matching row.
        statement.bindLong(3, limit);
        // Rows are mapped by VodModelQuery, which receives the bound statement.
        return androidx.room.CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(),
                new VodModelQuery(this, statement), d);
    }

    /**
     * Returns up to n rows of one connection in random order. There is no hidden filter and no
     * adult-word exclusion, so hidden rows can appear. ORDER BY RANDOM() sorts every row of the
     * connection before LIMIT applies, so the cost grows with the table. A row appears at most
     * once per call.
     */
    @Override
    public Object getRandomVods(final long connectionId, final int n,
                                final Continuation<? super List<VodModel>> d) {
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM VodModel WHERE connectionId = ? ORDER BY RANDOM() LIMIT ?", 2);
        statement.bindLong(1, connectionId);
        // n of 0 gives an empty list, and a negative n returns every row of the connection in
        // shuffled order.
        statement.bindLong(2, (long) n);
        return androidx.room.CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                // Each call draws new random keys, so repeated calls usually return different sets
                // and orders.
                final Cursor cursor = DBUtil.query(VodDaoImpl.this.database, statement, false, null);
                try {
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
                    final int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    final int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    final int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "container_extension");
                    final int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    final int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    final int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    final int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    final int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    final int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                    final int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    final int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
                    final int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
                    final int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");
                    // The capacity is at most n, because LIMIT caps the cursor.
                    final ArrayList list = new ArrayList<>(cursor.getCount());
                    // An empty table for this connection skips the loop and returns an empty list.
                    while (cursor.moveToNext()) {
                        final long long2 = cursor.getLong(columnIndexOrThrow);
                        final long long3 = cursor.getLong(columnIndexOrThrow2);
                        final long long4 = cursor.getLong(columnIndexOrThrow3);
                        final int int2 = cursor.getInt(columnIndexOrThrow4);
                        final int int3 = cursor.getInt(columnIndexOrThrow5);
                        String string;
                        if (cursor.isNull(columnIndexOrThrow6)) {
                            string = null;
                        } else {
                            string = cursor.getString(columnIndexOrThrow6);
                        }
                        String string2;
                        if (cursor.isNull(columnIndexOrThrow7)) {
                            string2 = null;
                        } else {
                            string2 = cursor.getString(columnIndexOrThrow7);
                        }
                        String string3;
                        if (cursor.isNull(columnIndexOrThrow8)) {
                            string3 = null;
                        } else {
                            string3 = cursor.getString(columnIndexOrThrow8);
                        }
                        String string4;
                        if (cursor.isNull(columnIndexOrThrow9)) {
                            string4 = null;
                        } else {
                            string4 = cursor.getString(columnIndexOrThrow9);
                        }
                        String string5;
                        if (cursor.isNull(columnIndexOrThrow10)) {
                            string5 = null;
                        } else {
                            string5 = cursor.getString(columnIndexOrThrow10);
                        }
                        String string6;
                        if (cursor.isNull(columnIndexOrThrow11)) {
                            string6 = null;
                        } else {
                            string6 = cursor.getString(columnIndexOrThrow11);
                        }
                        String string7;
                        if (cursor.isNull(columnIndexOrThrow12)) {
                            string7 = null;
                        } else {
                            string7 = cursor.getString(columnIndexOrThrow12);
                        }
                        String string8;
                        if (cursor.isNull(columnIndexOrThrow13)) {
                            string8 = null;
                        } else {
                            string8 = cursor.getString(columnIndexOrThrow13);
                        }
                        String string9;
                        if (cursor.isNull(columnIndexOrThrow14)) {
                            string9 = null;
                        } else {
                            string9 = cursor.getString(columnIndexOrThrow14);
                        }
                        String string10;
                        if (cursor.isNull(columnIndexOrThrow15)) {
                            string10 = null;
                        } else {
                            string10 = cursor.getString(columnIndexOrThrow15);
                        }
                        String string11;
                        if (cursor.isNull(columnIndexOrThrow16)) {
                            string11 = null;
                        } else {
                            string11 = cursor.getString(columnIndexOrThrow16);
                        }
                        String string12;
                        if (cursor.isNull(columnIndexOrThrow17)) {
                            string12 = null;
                        } else {
                            string12 = cursor.getString(columnIndexOrThrow17);
                        }
                        String string13;
                        if (cursor.isNull(columnIndexOrThrow18)) {
                            string13 = null;
                        } else {
                            string13 = cursor.getString(columnIndexOrThrow18);
                        }
                        String string14;
                        if (cursor.isNull(columnIndexOrThrow19)) {
                            string14 = null;
                        } else {
                            string14 = cursor.getString(columnIndexOrThrow19);
                        }
                        final boolean b = cursor.getInt(columnIndexOrThrow20) != 0;
                        final boolean b2 = cursor.getInt(columnIndexOrThrow21) != 0;
                        final boolean b3 = cursor.getInt(columnIndexOrThrow22) != 0;
                        final boolean b4 = cursor.getInt(columnIndexOrThrow23) != 0;
                        boolean archive = false;
                        if (cursor.getInt(columnIndexOrThrow24) != 0) {
                            archive = true;
                        }
                        String string15;
                        if (cursor.isNull(columnIndexOrThrow25)) {
                            string15 = null;
                        } else {
                            string15 = cursor.getString(columnIndexOrThrow25);
                        }
                        String string16;
                        if (cursor.isNull(columnIndexOrThrow26)) {
                            string16 = null;
                        } else {
                            string16 = cursor.getString(columnIndexOrThrow26);
                        }
                        String string17;
                        if (cursor.isNull(columnIndexOrThrow27)) {
                            string17 = null;
                        } else {
                            string17 = cursor.getString(columnIndexOrThrow27);
                        }
                        // The model is built in the same argument order as in the other mappers,
                        // including the stored channel_count_per_group, since this query does not
                        // group.
                        list.add(new VodModel(long2, long3, long4, int2, int3, string, string2, string3, string4,
                                string5, string6, string7, string8, string9, string10,
                                string11, string12, string13, string14,
                                b, b2, b3, b4, archive, string15, string16, string17));
                    }
                    return list;
                } finally {
                    // The cursor is closed before the query object is released.
                    cursor.close();
                    statement.release();
                }
            }
        }, d);
    }
}
