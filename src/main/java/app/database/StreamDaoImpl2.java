/*
 * Reads the archive-flagged media rows of one connection from a Room database as suspend-style
 * queries. Each of the four methods binds a connection id and a 0/1 flag into a pooled
 * RoomSQLiteQuery and hands a Callable to CoroutinesRoom.execute. That Callable walks the
 * resulting cursor and copies every row into a VodModel, SeriesModel or LiveChannelModel in a
 * fresh list. The only shared state is the database held in __db, and each call acquires, uses and
 * releases its own statement, so the methods can be called in any order and none depends on
 * another having run.
 */
package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Java form of the ArchiveDao suspend methods. Each takes a Continuation as its last argument and
 * returns Object, which under Kotlin's coroutine convention is either the finished list or a
 * marker saying the call suspended and will later resume that continuation with the list or an
 * exception.
 */
public final class StreamDaoImpl2 implements  ArchiveDao {
    /**
     * Database every query runs against. It is set once in the constructor and read from inside
     * each Callable through StreamDaoImpl2.this, so it must be the instance whose tables hold the
     * VodModel, SeriesModel and LiveChannelModel rows.
     */
    public final RoomDatabase __db;

    /**
     * Takes the PSDatabase directly and stores it as a RoomDatabase, which is all that the query
     * helpers below need from it.
     */
    public StreamDaoImpl2(PSDatabase __psDatabase) {
        this.__db = __psDatabase;
    }

    /**
     * Returns VOD rows whose connectionId equals j and whose archive column equals z. For example,
     * getVodArchive(7, true, c) runs the statement with parameters 7 and 1 and yields one VodModel
     * per matching row, or an empty list when no row matches.
     */
    @Override
    public Object getVodArchive(final long j, final boolean z, Continuation<? super List<VodModel>> continuation) {
        // acquire takes a statement from Room's shared pool sized for two arguments. The count
        // must match the two placeholders in the SQL, and this same object goes back to the pool
        // in the finally block once the cursor has been read.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM VodModel WHERE connectionId =? AND archive =?", 2);
        // Placeholders are 1-based and follow their order in the SQL, so index 1 is connectionId
        // and index 2 is archive.
        statement.bindLong(1, j);
        // SQLite has no boolean type, so the flag is bound as the integer 1 for true and 0 for
        // false to match how the archive column is compared.
        statement.bindLong(2, (z ? 1 : 0));
        // The signal is handed to CoroutinesRoom so it can cancel the running query when the
        // calling coroutine is cancelled.
        final CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        // The false argument means no transaction is opened. The Callable runs on Room's query
        // executor while the caller suspends, and its return value or thrown exception is
        // delivered through continuation.
        return CoroutinesRoom.execute(this.__db, false, createCancellationSignal, new Callable<List<VodModel>>() {
            @Override // java.util.concurrent.Callable
            public List<VodModel> call() throws Exception {
                // Always null; it serves as the value for any text column whose stored value is
                // SQL NULL, so callers see null rather than an empty string.
                String str = null;
                // The statement is final and captured by this Callable, so its parameters must be
                // bound before execute is called. The false argument asks for a plain cursor
                // rather than a copied one.
                Cursor __query = DBUtil.query(StreamDaoImpl2.this.__db, statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, instead of
                    // being assumed from the order of SELECT *, so each row is read into the right
                    // field even if the table's columns are stored in a different order.
                    int columnIndex = CursorUtil.getColumnIndex(__query, "uid");
                    int columnIndex2 = CursorUtil.getColumnIndex(__query, "connectionId");
                    int columnIndex3 = CursorUtil.getColumnIndex(__query, "num");
                    int columnIndex4 = CursorUtil.getColumnIndex(__query, "channel_count_per_group");
                    int columnIndex5 = CursorUtil.getColumnIndex(__query, "default_category_index");
                    int columnIndex6 = CursorUtil.getColumnIndex(__query, "category_id");
                    int columnIndex7 = CursorUtil.getColumnIndex(__query, "category_name");
                    int columnIndex8 = CursorUtil.getColumnIndex(__query, "stream_type");
                    int columnIndex9 = CursorUtil.getColumnIndex(__query, "stream_id");
                    int columnIndex10 = CursorUtil.getColumnIndex(__query, "name");
                    int columnIndex11 = CursorUtil.getColumnIndex(__query, "stream_icon");
                    int columnIndex12 = CursorUtil.getColumnIndex(__query, "year");
                    int columnIndex13 = CursorUtil.getColumnIndex(__query, "rating");
                    int columnIndex14 = CursorUtil.getColumnIndex(__query, "rating_5based");
                    int columnIndex15 = CursorUtil.getColumnIndex(__query, "added");
                    int columnIndex16 = CursorUtil.getColumnIndex(__query, "custom_sid");
                    int columnIndex17 = CursorUtil.getColumnIndex(__query, "container_extension");
                    int columnIndex18 = CursorUtil.getColumnIndex(__query, "direct_source");
                    int columnIndex19 = CursorUtil.getColumnIndex(__query, "userAgent");
                    int columnIndex20 = CursorUtil.getColumnIndex(__query, "is_adult");
                    int columnIndex21 = CursorUtil.getColumnIndex(__query, "parental_control");
                    int columnIndex22 = CursorUtil.getColumnIndex(__query, "favourite");
                    int columnIndex23 = CursorUtil.getColumnIndex(__query, "hidden");
                    int columnIndex24 = CursorUtil.getColumnIndex(__query, "archive");
                    int columnIndex25 = CursorUtil.getColumnIndex(__query, "tmdb_id");
                    int columnIndex26 = CursorUtil.getColumnIndex(__query, "tmdb_logo");
                    int columnIndex27 = CursorUtil.getColumnIndex(__query, "tmdb_backdrop");
                    // Pre-sizing with the row count avoids growing the list while adding; a count
                    // of zero gives an empty list, which is returned as is.
                    ArrayList arrayList = new ArrayList(__query.getCount());
                    while (__query.moveToNext()) {
                        // The first five columns are numeric and are read without an isNull check,
                        // while each text column below is checked with isNull before getString.
                        long j = __query.getLong(columnIndex);
                        long j2 = __query.getLong(columnIndex2);
                        long j3 = __query.getLong(columnIndex3);
                        int i = __query.getInt(columnIndex4);
                        int i2 = __query.getInt(columnIndex5);
                        String string = __query.isNull(columnIndex6) ? str : __query.getString(columnIndex6);
                        String string2 = __query.isNull(columnIndex7) ? str : __query.getString(columnIndex7);
                        String string3 = __query.isNull(columnIndex8) ? str : __query.getString(columnIndex8);
                        String string4 = __query.isNull(columnIndex9) ? str : __query.getString(columnIndex9);
                        String string5 = __query.isNull(columnIndex10) ? str : __query.getString(columnIndex10);
                        String string6 = __query.isNull(columnIndex11) ? str : __query.getString(columnIndex11);
                        String string7 = __query.isNull(columnIndex12) ? str : __query.getString(columnIndex12);
                        String string8 = __query.isNull(columnIndex13) ? str : __query.getString(columnIndex13);
                        String string9 = __query.isNull(columnIndex14) ? str : __query.getString(columnIndex14);
                        String string10 = __query.isNull(columnIndex15) ? str : __query.getString(columnIndex15);
                        String string11 = __query.isNull(columnIndex16) ? str : __query.getString(columnIndex16);
                        String string12 = __query.isNull(columnIndex17) ? str : __query.getString(columnIndex17);
                        String string13 = __query.isNull(columnIndex18) ? str : __query.getString(columnIndex18);
                        String string14 = __query.isNull(columnIndex19) ? str : __query.getString(columnIndex19);
                        // Flags are stored as integers and any nonzero value reads as true; a
                        // stored 1 or 2 both give true and only 0 gives false.
                        boolean z = __query.getInt(columnIndex20) != 0;
                        boolean z2 = __query.getInt(columnIndex21) != 0;
                        boolean z3 = __query.getInt(columnIndex22) != 0;
                        boolean z4 = __query.getInt(columnIndex23) != 0;
                        boolean z5 = __query.getInt(columnIndex24) != 0;
                        String string15 = __query.isNull(columnIndex25) ? str : __query.getString(columnIndex25);
                        String string16 = __query.isNull(columnIndex26) ? str : __query.getString(columnIndex26);
                        // Arguments are positional and must follow VodModel's constructor order
                        // exactly: five numbers, fourteen strings, five flags, then three strings.
                        // A string placed in the wrong slot would still compile and would silently
                        // swap two fields. The last column, tmdb_backdrop, is read inline as the
                        // final argument.
                        arrayList.add(new VodModel(j, j2, j3, i, i2, string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, z, z2, z3, z4, z5, string15, string16, __query.isNull(columnIndex27) ? str : __query.getString(columnIndex27)));
                    }
                    // The list is returned only after every row has been read; the finally block
                    // still runs before the value reaches the caller.
                    return arrayList;
                } finally {
                    // The finally block runs on success and on any exception thrown while reading,
                    // so even a failed row closes the cursor and returns the statement to the
                    // pool. Each happens once per call, and the statement must not be used after
                    // release.
                    __query.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Same steps as getVodArchive, applied to series: the filter is connectionId equal to j and
     * archive equal to z, bound as 1 or 0, and each matching row becomes one SeriesModel.
     */
    @Override
    public Object getSeriesArchive(final long j, final boolean z, Continuation<? super List<SeriesModel>> continuation) {
        // The two placeholders again match the count passed to acquire, and the statement is
        // released in the finally block of the Callable.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM SeriesModel WHERE connectionId =? AND archive =?", 2);
        statement.bindLong(1, j);
        statement.bindLong(2, (z ? 1 : 0));
        final CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        // As above, execute runs the Callable without a transaction and resumes continuation with
        // the list or with the exception it throws.
        return CoroutinesRoom.execute(this.__db, false, createCancellationSignal, new Callable<List<SeriesModel>>() {
            @Override // java.util.concurrent.Callable
            public List<SeriesModel> call() throws Exception {
                String str = null;
                Cursor __query = DBUtil.query(StreamDaoImpl2.this.__db, statement, false, null);
                try {
                    // Series rows carry more text than VOD rows, so thirty-one column positions
                    // are looked up by name here before any row is read.
                    int columnIndex = CursorUtil.getColumnIndex(__query, "uid");
                    int columnIndex2 = CursorUtil.getColumnIndex(__query, "connectionId");
                    int columnIndex3 = CursorUtil.getColumnIndex(__query, "num");
                    int columnIndex4 = CursorUtil.getColumnIndex(__query, "channel_count_per_group");
                    int columnIndex5 = CursorUtil.getColumnIndex(__query, "default_category_index");
                    int columnIndex6 = CursorUtil.getColumnIndex(__query, "category_id");
                    int columnIndex7 = CursorUtil.getColumnIndex(__query, "category_name");
                    int columnIndex8 = CursorUtil.getColumnIndex(__query, "name");
                    int columnIndex9 = CursorUtil.getColumnIndex(__query, "series_id");
                    int columnIndex10 = CursorUtil.getColumnIndex(__query, "stream_type");
                    int columnIndex11 = CursorUtil.getColumnIndex(__query, "plot");
                    int columnIndex12 = CursorUtil.getColumnIndex(__query, "cast");
                    int columnIndex13 = CursorUtil.getColumnIndex(__query, "director");
                    int columnIndex14 = CursorUtil.getColumnIndex(__query, "genre");
                    int columnIndex15 = CursorUtil.getColumnIndex(__query, "releaseDate");
                    int columnIndex16 = CursorUtil.getColumnIndex(__query, "last_modified");
                    int columnIndex17 = CursorUtil.getColumnIndex(__query, "year");
                    int columnIndex18 = CursorUtil.getColumnIndex(__query, "rating");
                    int columnIndex19 = CursorUtil.getColumnIndex(__query, "rating_5based");
                    int columnIndex20 = CursorUtil.getColumnIndex(__query, "backdrop");
                    int columnIndex21 = CursorUtil.getColumnIndex(__query, "youtube_trailer");
                    int columnIndex22 = CursorUtil.getColumnIndex(__query, "episode_run_time");
                    int columnIndex23 = CursorUtil.getColumnIndex(__query, "cover");
                    int columnIndex24 = CursorUtil.getColumnIndex(__query, "userAgent");
                    int columnIndex25 = CursorUtil.getColumnIndex(__query, "parental_control");
                    int columnIndex26 = CursorUtil.getColumnIndex(__query, "favourite");
                    int columnIndex27 = CursorUtil.getColumnIndex(__query, "hidden");
                    int columnIndex28 = CursorUtil.getColumnIndex(__query, "archive");
                    int columnIndex29 = CursorUtil.getColumnIndex(__query, "tmdb_id");
                    int columnIndex30 = CursorUtil.getColumnIndex(__query, "tmdb_logo");
                    int columnIndex31 = CursorUtil.getColumnIndex(__query, "tmdb_backdrop");
                    ArrayList arrayList = new ArrayList(__query.getCount());
                    while (__query.moveToNext()) {
                        // Five numeric columns come first, followed by nineteen nullable text
                        // columns, from category_id through userAgent.
                        long j = __query.getLong(columnIndex);
                        long j2 = __query.getLong(columnIndex2);
                        long j3 = __query.getLong(columnIndex3);
                        int i = __query.getInt(columnIndex4);
                        int i2 = __query.getInt(columnIndex5);
                        String string = __query.isNull(columnIndex6) ? str : __query.getString(columnIndex6);
                        String string2 = __query.isNull(columnIndex7) ? str : __query.getString(columnIndex7);
                        String string3 = __query.isNull(columnIndex8) ? str : __query.getString(columnIndex8);
                        String string4 = __query.isNull(columnIndex9) ? str : __query.getString(columnIndex9);
                        String string5 = __query.isNull(columnIndex10) ? str : __query.getString(columnIndex10);
                        String string6 = __query.isNull(columnIndex11) ? str : __query.getString(columnIndex11);
                        String string7 = __query.isNull(columnIndex12) ? str : __query.getString(columnIndex12);
                        String string8 = __query.isNull(columnIndex13) ? str : __query.getString(columnIndex13);
                        String string9 = __query.isNull(columnIndex14) ? str : __query.getString(columnIndex14);
                        String string10 = __query.isNull(columnIndex15) ? str : __query.getString(columnIndex15);
                        String string11 = __query.isNull(columnIndex16) ? str : __query.getString(columnIndex16);
                        String string12 = __query.isNull(columnIndex17) ? str : __query.getString(columnIndex17);
                        String string13 = __query.isNull(columnIndex18) ? str : __query.getString(columnIndex18);
                        String string14 = __query.isNull(columnIndex19) ? str : __query.getString(columnIndex19);
                        String string15 = __query.isNull(columnIndex20) ? str : __query.getString(columnIndex20);
                        String string16 = __query.isNull(columnIndex21) ? str : __query.getString(columnIndex21);
                        String string17 = __query.isNull(columnIndex22) ? str : __query.getString(columnIndex22);
                        String string18 = __query.isNull(columnIndex23) ? str : __query.getString(columnIndex23);
                        String string19 = __query.isNull(columnIndex24) ? str : __query.getString(columnIndex24);
                        // Four flags follow the text columns: parental_control, favourite, hidden
                        // and archive. Each is true for any nonzero stored value.
                        boolean z = __query.getInt(columnIndex25) != 0;
                        boolean z2 = __query.getInt(columnIndex26) != 0;
                        boolean z3 = __query.getInt(columnIndex27) != 0;
                        boolean z4 = __query.getInt(columnIndex28) != 0;
                        // A null literal is used here instead of str; both give null for a SQL
                        // NULL, so the result is the same.
                        String string20 = __query.isNull(columnIndex29) ? null : __query.getString(columnIndex29);
                        String string21 = __query.isNull(columnIndex30) ? null : __query.getString(columnIndex30);
                        // Positional order must match SeriesModel's constructor: five numbers,
                        // nineteen strings, four flags, then tmdb_id, tmdb_logo and tmdb_backdrop,
                        // the last read inline.
                        arrayList.add(new SeriesModel(j, j2, j3, i, i2, string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, string15, string16, string17, string18, string19, z, z2, z3, z4, string20, string21, __query.isNull(columnIndex31) ? null : __query.getString(columnIndex31)));
                    }
                    return arrayList;
                } finally {
                    // Same cleanup as in the VOD query: the cursor is closed and the pooled
                    // statement released whether reading succeeded or threw.
                    __query.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns live channels whose connectionId equals j and whose archive column equals z. For
     * example, getLiveArchive(3, false, c) binds 3 and 0 and returns every channel of connection 3
     * whose archive value is stored as 0.
     */
    @Override
    public Object getLiveArchive(final long j, final boolean z, Continuation<? super List<LiveChannelModel>> continuation) {
        // The filter uses the archive column; getLiveChannelArchive below runs the same query
        // against channel_archive instead.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId =? AND archive =?", 2);
        statement.bindLong(1, j);
        statement.bindLong(2, (z ? 1 : 0));
        final CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        // The Callable is built the same way as the ones above, so cancellation, threading and
        // result delivery behave identically.
        return CoroutinesRoom.execute(this.__db, false, createCancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override // java.util.concurrent.Callable
            public List<LiveChannelModel> call() throws Exception {
                String str = null;
                Cursor __query = DBUtil.query(StreamDaoImpl2.this.__db, statement, false, null);
                try {
                    // Twenty-eight column positions are looked up by name, including both archive
                    // and channel_archive, so every LiveChannelModel carries both flags whichever
                    // one was filtered on.
                    int columnIndex = CursorUtil.getColumnIndex(__query, "uid");
                    int columnIndex2 = CursorUtil.getColumnIndex(__query, "connectionId");
                    int columnIndex3 = CursorUtil.getColumnIndex(__query, "num");
                    int columnIndex4 = CursorUtil.getColumnIndex(__query, "channel_count_per_group");
                    int columnIndex5 = CursorUtil.getColumnIndex(__query, "default_category_index");
                    int columnIndex6 = CursorUtil.getColumnIndex(__query, "category_id");
                    int columnIndex7 = CursorUtil.getColumnIndex(__query, "category_name");
                    int columnIndex8 = CursorUtil.getColumnIndex(__query, "name");
                    int columnIndex9 = CursorUtil.getColumnIndex(__query, "stream_type");
                    int columnIndex10 = CursorUtil.getColumnIndex(__query, "stream_id");
                    int columnIndex11 = CursorUtil.getColumnIndex(__query, "stream_icon");
                    int columnIndex12 = CursorUtil.getColumnIndex(__query, "epg_channel_id");
                    int columnIndex13 = CursorUtil.getColumnIndex(__query, "userAgent");
                    int columnIndex14 = CursorUtil.getColumnIndex(__query, "added");
                    int columnIndex15 = CursorUtil.getColumnIndex(__query, "custom_sid");
                    int columnIndex16 = CursorUtil.getColumnIndex(__query, "direct_source");
                    // tv_archive, tv_archive_id and tv_archive_duration are read as nullable
                    // strings like the other text columns, not as numbers, because those
                    // constructor positions take strings.
                    int columnIndex17 = CursorUtil.getColumnIndex(__query, "tv_archive");
                    int columnIndex18 = CursorUtil.getColumnIndex(__query, "tv_archive_id");
                    int columnIndex19 = CursorUtil.getColumnIndex(__query, "tv_archive_duration");
                    int columnIndex20 = CursorUtil.getColumnIndex(__query, "is_adult");
                    int columnIndex21 = CursorUtil.getColumnIndex(__query, "parental_control");
                    int columnIndex22 = CursorUtil.getColumnIndex(__query, "favourite");
                    int columnIndex23 = CursorUtil.getColumnIndex(__query, "set_as_default");
                    int columnIndex24 = CursorUtil.getColumnIndex(__query, "hidden");
                    int columnIndex25 = CursorUtil.getColumnIndex(__query, "archive");
                    int columnIndex26 = CursorUtil.getColumnIndex(__query, "channel_archive");
                    int columnIndex27 = CursorUtil.getColumnIndex(__query, "linkM3u8");
                    int columnIndex28 = CursorUtil.getColumnIndex(__query, "linkTS");
                    ArrayList arrayList = new ArrayList(__query.getCount());
                    while (__query.moveToNext()) {
                        long j = __query.getLong(columnIndex);
                        long j2 = __query.getLong(columnIndex2);
                        long j3 = __query.getLong(columnIndex3);
                        int i = __query.getInt(columnIndex4);
                        int i2 = __query.getInt(columnIndex5);
                        String string = __query.isNull(columnIndex6) ? str : __query.getString(columnIndex6);
                        String string2 = __query.isNull(columnIndex7) ? str : __query.getString(columnIndex7);
                        String string3 = __query.isNull(columnIndex8) ? str : __query.getString(columnIndex8);
                        String string4 = __query.isNull(columnIndex9) ? str : __query.getString(columnIndex9);
                        String string5 = __query.isNull(columnIndex10) ? str : __query.getString(columnIndex10);
                        String string6 = __query.isNull(columnIndex11) ? str : __query.getString(columnIndex11);
                        String string7 = __query.isNull(columnIndex12) ? str : __query.getString(columnIndex12);
                        String string8 = __query.isNull(columnIndex13) ? str : __query.getString(columnIndex13);
                        String string9 = __query.isNull(columnIndex14) ? str : __query.getString(columnIndex14);
                        String string10 = __query.isNull(columnIndex15) ? str : __query.getString(columnIndex15);
                        String string11 = __query.isNull(columnIndex16) ? str : __query.getString(columnIndex16);
                        String string12 = __query.isNull(columnIndex17) ? str : __query.getString(columnIndex17);
                        String string13 = __query.isNull(columnIndex18) ? str : __query.getString(columnIndex18);
                        String string14 = __query.isNull(columnIndex19) ? str : __query.getString(columnIndex19);
                        // Seven flags in a row, from is_adult through channel_archive; each is
                        // true for any nonzero stored value and false only for 0.
                        boolean z = __query.getInt(columnIndex20) != 0;
                        boolean z2 = __query.getInt(columnIndex21) != 0;
                        boolean z3 = __query.getInt(columnIndex22) != 0;
                        boolean z4 = __query.getInt(columnIndex23) != 0;
                        boolean z5 = __query.getInt(columnIndex24) != 0;
                        boolean z6 = __query.getInt(columnIndex25) != 0;
                        boolean z7 = __query.getInt(columnIndex26) != 0;
                        // linkM3u8 and linkTS are the two trailing text columns; linkTS is read
                        // inline as the final constructor argument.
                        String string15 = __query.isNull(columnIndex27) ? null : __query.getString(columnIndex27);
                        // Positional order must match LiveChannelModel's constructor: five
                        // numbers, fourteen strings, seven flags, then two strings.
                        arrayList.add(new LiveChannelModel(j, j2, j3, i, i2, string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, z, z2, z3, z4, z5, z6, z7, string15, __query.isNull(columnIndex28) ? null : __query.getString(columnIndex28)));
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor and returns the statement to the pool whether or not
                    // reading threw.
                    __query.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Identical to getLiveArchive apart from the filter column. A channel stored with archive 1
     * and channel_archive 0 is returned by getLiveArchive(id, true) but not by
     * getLiveChannelArchive(id, true), and the reverse holds when the two values are swapped.
     */
    @Override
    public Object getLiveChannelArchive(final long j, final boolean z, Continuation<? super List<LiveChannelModel>> continuation) {
        // The second placeholder compares channel_archive, bound as 1 for true and 0 for false.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId =? AND channel_archive =?", 2);
        statement.bindLong(1, j);
        statement.bindLong(2, (z ? 1 : 0));
        final CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        // Runs without a transaction on Room's query executor, the same way as the other three
        // methods.
        return CoroutinesRoom.execute(this.__db, false, createCancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override // java.util.concurrent.Callable
            public List<LiveChannelModel> call() throws Exception {
                String str = null;
                Cursor __query = DBUtil.query(StreamDaoImpl2.this.__db, statement, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndex(__query, "uid");
                    int columnIndex2 = CursorUtil.getColumnIndex(__query, "connectionId");
                    int columnIndex3 = CursorUtil.getColumnIndex(__query, "num");
                    int columnIndex4 = CursorUtil.getColumnIndex(__query, "channel_count_per_group");
                    int columnIndex5 = CursorUtil.getColumnIndex(__query, "default_category_index");
                    int columnIndex6 = CursorUtil.getColumnIndex(__query, "category_id");
                    int columnIndex7 = CursorUtil.getColumnIndex(__query, "category_name");
                    int columnIndex8 = CursorUtil.getColumnIndex(__query, "name");
                    int columnIndex9 = CursorUtil.getColumnIndex(__query, "stream_type");
                    int columnIndex10 = CursorUtil.getColumnIndex(__query, "stream_id");
                    int columnIndex11 = CursorUtil.getColumnIndex(__query, "stream_icon");
                    int columnIndex12 = CursorUtil.getColumnIndex(__query, "epg_channel_id");
                    int columnIndex13 = CursorUtil.getColumnIndex(__query, "userAgent");
                    int columnIndex14 = CursorUtil.getColumnIndex(__query, "added");
                    int columnIndex15 = CursorUtil.getColumnIndex(__query, "custom_sid");
                    int columnIndex16 = CursorUtil.getColumnIndex(__query, "direct_source");
                    int columnIndex17 = CursorUtil.getColumnIndex(__query, "tv_archive");
                    int columnIndex18 = CursorUtil.getColumnIndex(__query, "tv_archive_id");
                    int columnIndex19 = CursorUtil.getColumnIndex(__query, "tv_archive_duration");
                    int columnIndex20 = CursorUtil.getColumnIndex(__query, "is_adult");
                    int columnIndex21 = CursorUtil.getColumnIndex(__query, "parental_control");
                    int columnIndex22 = CursorUtil.getColumnIndex(__query, "favourite");
                    int columnIndex23 = CursorUtil.getColumnIndex(__query, "set_as_default");
                    int columnIndex24 = CursorUtil.getColumnIndex(__query, "hidden");
                    int columnIndex25 = CursorUtil.getColumnIndex(__query, "archive");
                    // Both flag columns are still read into every row, so the returned models also
                    // report their archive value even though the filter ignored it.
                    int columnIndex26 = CursorUtil.getColumnIndex(__query, "channel_archive");
                    int columnIndex27 = CursorUtil.getColumnIndex(__query, "linkM3u8");
                    int columnIndex28 = CursorUtil.getColumnIndex(__query, "linkTS");
                    ArrayList arrayList = new ArrayList(__query.getCount());
                    while (__query.moveToNext()) {
                        long j = __query.getLong(columnIndex);
                        long j2 = __query.getLong(columnIndex2);
                        long j3 = __query.getLong(columnIndex3);
                        int i = __query.getInt(columnIndex4);
                        int i2 = __query.getInt(columnIndex5);
                        String string = __query.isNull(columnIndex6) ? str : __query.getString(columnIndex6);
                        String string2 = __query.isNull(columnIndex7) ? str : __query.getString(columnIndex7);
                        String string3 = __query.isNull(columnIndex8) ? str : __query.getString(columnIndex8);
                        String string4 = __query.isNull(columnIndex9) ? str : __query.getString(columnIndex9);
                        String string5 = __query.isNull(columnIndex10) ? str : __query.getString(columnIndex10);
                        String string6 = __query.isNull(columnIndex11) ? str : __query.getString(columnIndex11);
                        String string7 = __query.isNull(columnIndex12) ? str : __query.getString(columnIndex12);
                        String string8 = __query.isNull(columnIndex13) ? str : __query.getString(columnIndex13);
                        String string9 = __query.isNull(columnIndex14) ? str : __query.getString(columnIndex14);
                        String string10 = __query.isNull(columnIndex15) ? str : __query.getString(columnIndex15);
                        String string11 = __query.isNull(columnIndex16) ? str : __query.getString(columnIndex16);
                        String string12 = __query.isNull(columnIndex17) ? str : __query.getString(columnIndex17);
                        String string13 = __query.isNull(columnIndex18) ? str : __query.getString(columnIndex18);
                        String string14 = __query.isNull(columnIndex19) ? str : __query.getString(columnIndex19);
                        boolean z = __query.getInt(columnIndex20) != 0;
                        boolean z2 = __query.getInt(columnIndex21) != 0;
                        boolean z3 = __query.getInt(columnIndex22) != 0;
                        boolean z4 = __query.getInt(columnIndex23) != 0;
                        boolean z5 = __query.getInt(columnIndex24) != 0;
                        boolean z6 = __query.getInt(columnIndex25) != 0;
                        boolean z7 = __query.getInt(columnIndex26) != 0;
                        String string15 = __query.isNull(columnIndex27) ? null : __query.getString(columnIndex27);
                        // The constructor arguments are in the same order as in getLiveArchive, so
                        // a change to LiveChannelModel's parameters must be made in both places.
                        arrayList.add(new LiveChannelModel(j, j2, j3, i, i2, string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, z, z2, z3, z4, z5, z6, z7, string15, __query.isNull(columnIndex28) ? null : __query.getString(columnIndex28)));
                    }
                    return arrayList;
                } finally {
                    // Releases the statement only after the cursor is closed, and does both even
                    // when an exception was thrown while reading.
                    __query.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
