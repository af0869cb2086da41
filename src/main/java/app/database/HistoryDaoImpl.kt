/*
 * Reads and writes watch-history rows through Room for the HistoryDao interface. Each write runs a
 * Callable through CoroutinesRoom.execute with the transaction flag set, and that Callable wraps
 * either one adapter insert or one reusable update statement in begin, setTransactionSuccessful
 * and end. Each read binds its arguments into a pooled RoomSQLiteQuery before dispatching, then
 * runs a Callable that finds the thirteen columns by name and maps rows to HistoryModel. In that
 * mapping, stream_type passes through the converter and every other text column keeps its NULLs.
 * Every read closes its cursor and releases its query in finally, and the helpers built in init
 * serve only the writes.
 */
package app.database

import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.room.util.getColumnIndexOrThrow
import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import converter.ConnectionEnumConverter
import java.util.concurrent.Callable

 /**
  * The constructor keeps the database and builds each write helper once, so every later call
  * reuses the same objects.
  */
 class HistoryDaoImpl(database : PSDatabase) : HistoryDao {
     /**
      * Each read uses this to turn stored stream_type text back into the enum. It is set by its
      * initializer, which runs before the init block, so it already exists when the insert adapter
      * is built with this DAO.
      */
     final val converter : ConnectionEnumConverter = ConnectionEnumConverter()
     final val database : RoomDatabase
     /**
      * Built from this DAO and the database, and used only by insertHistory.
      */
     final val historyInsertAdapter : HistoryModelInsertionAdapter
     /**
      * Shared compiled statement for updateCurrentLength, acquired and released on every call.
      */
     final val historyUpdateStatement : HistoryUpdateStatement
     /**
      * Holds a HistoryLastWatchUpdateQuery, and updateLastWatch is its only user in this class.
      */
     final val historyDeleteStatement : HistoryLastWatchUpdateQuery
     /**
      * Kotlin runs property initializers and init blocks in textual order, so converter is ready
      * before any helper below is created.
      */
     init {
         this.database = database
         this.historyInsertAdapter = HistoryModelInsertionAdapter(this, database)
         this.historyUpdateStatement = HistoryUpdateStatement(database)
         this.historyDeleteStatement = HistoryLastWatchUpdateQuery(database)
     }
     /**
      * The true flag makes Room run the Callable on its transaction dispatcher, and the
      * transaction itself is opened inside. If insert throws, endTransaction runs without
      * setTransactionSuccessful, so the insert is rolled back and the exception reaches the
      * caller.
      */
     public override suspend fun insertHistory(history : HistoryModel){
         return CoroutinesRoom.execute(database, true, object : Callable<Unit>{
             public override fun call(): Unit {
                 database.beginTransaction()
                 try{
                     historyInsertAdapter.insert(history)
                     // Marking success before return is what lets endTransaction commit. If this
                     // line came after a failing step, the row would be discarded.
                     database.setTransactionSuccessful()
                     return Unit
                 }
                 finally{
                     database.endTransaction()
                 }
             }
         })
     }
     /**
      * Arguments are bound in a different order from the parameter list: playingUrl goes to
      * placeholder 1, streamId to 2 and currentLength to 3. That order must match the placeholders
      * in the SQL held by HistoryUpdateStatement.
      */
     public override suspend fun updateCurrentLength(currentLength : Long, playingUrl : String, streamId : String) = CoroutinesRoom.execute(database, true, object : Callable<Unit>{
         public override fun call(): Unit {
             // acquire hands out the helper's shared compiled statement. It has to go back through
             // release in the finally below, even when the update fails.
             val _tmp : SupportSQLiteStatement = historyUpdateStatement.acquire()
             if(playingUrl == null){
                 _tmp.bindNull(1)
             }
             else {
                 _tmp.bindString(1, playingUrl)
             }
             if(streamId == null){
                 _tmp.bindNull(2)
             }
             else {
                 _tmp.bindString(2, streamId)
             }
             // currentLength is stored as an integer, while the readers fetch current_length with
             // getString, so 1500 written here reads back as the string "1500".
             _tmp.bindLong(3, currentLength)
             database.beginTransaction()
             try{
                 // The row count from executeUpdateDelete is discarded, so a call whose WHERE
                 // matches no row still completes normally.
                 _tmp.executeUpdateDelete()
                 database.setTransactionSuccessful()
                 return Unit
             }
             finally{
                 database.endTransaction()
                 // Release follows endTransaction in the same finally, so the statement is
                 // returned only after the transaction has committed or rolled back.
                 historyUpdateStatement.release(_tmp)
             }
         }
     })
     /**
      * Binds lastWatchAt to placeholder 1 and uid to 2, then follows the same acquire, transaction
      * and release sequence as updateCurrentLength. lastWatchAt is stored exactly as the caller
      * formats it, and getLiveHistory and getHistoryByType sort on that stored text.
      */
     public override suspend fun updateLastWatch(uid : Long, lastWatchAt : String) = CoroutinesRoom.execute(database, true, object : Callable<Unit>{
         public override fun call(): Unit {
             // The statement comes from historyDeleteStatement, and the finally below returns it
             // there.
             val _tmp : SupportSQLiteStatement = historyDeleteStatement.acquire()
             if(lastWatchAt == null){
                 _tmp.bindNull(1)
             }
             else {
                 _tmp.bindString(1, lastWatchAt)
             }
             _tmp.bindLong(2, uid)
             database.beginTransaction()
             try{
                 _tmp.executeUpdateDelete()
                 database.setTransactionSuccessful()
                 return Unit
             }
             finally{
                 database.endTransaction()
                 historyDeleteStatement.release(_tmp)
             }
         }
     })
     /**
      * Returns every history row of one connection in whatever order SQLite produces, since the
      * query has no ORDER BY. An unknown connectionId gives an empty list, not null.
      */
     public override suspend fun getHistoryList(connectionId : Long): List<HistoryModel>{
         val _sql : String = "SELECT * From HistoryModel WHERE connectionId=?"
         // The pooled query is acquired and bound on the caller's coroutine before the work is
         // dispatched. It is released inside the Callable's finally, so nothing may use it after
         // execute returns.
         val _statement : RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
         var _argIndex : Int = 1
         _statement.bindLong(_argIndex, connectionId)
         // The signal goes to CoroutinesRoom.execute with the transaction flag false, so this read
         // runs outside any transaction.
         val _cancellationSignal : CancellationSignal? = createCancellationSignal()
         return CoroutinesRoom.execute(database, false, _cancellationSignal, object : Callable<List<HistoryModel>>{
             public override fun call(): List<HistoryModel> {
                 // The cursor is opened without copying and without a signal of its own. It
                 // belongs to this Callable, which closes it in finally.
                 val _cursor : Cursor = query(database, _statement, false, null)
                 try{
                     // Columns are found by name rather than by position, so table column order
                     // does not matter. A renamed or missing column makes getColumnIndexOrThrow
                     // throw before any row is read.
                     val _cursorIndexOfUid : Int = getColumnIndexOrThrow(_cursor, "uid")
                     val _cursorIndexOfConnectionId : Int = getColumnIndexOrThrow(_cursor, "connectionId")
                     val _cursorIndexOfStreamType : Int = getColumnIndexOrThrow(_cursor, "stream_type")
                     val _cursorIndexOfStreamId : Int = getColumnIndexOrThrow(_cursor, "stream_id")
                     val _cursorIndexOfSeriesId : Int = getColumnIndexOrThrow(_cursor, "series_id")
                     val _cursorIndexOfPlayName : Int = getColumnIndexOrThrow(_cursor, "play_name")
                     val _cursorIndexOfFirstWatchAt : Int = getColumnIndexOrThrow(_cursor, "first_watch_at")
                     val _cursorIndexOfLastWatchAt : Int = getColumnIndexOrThrow(_cursor, "last_watch_at")
                     val _cursorIndexOfTotalLength : Int = getColumnIndexOrThrow(_cursor, "total_length")
                     val _cursorIndexOfCurrentLength : Int = getColumnIndexOrThrow(_cursor, "current_length")
                     val _cursorIndexOfPlayingUrl : Int = getColumnIndexOrThrow(_cursor, "playing_url")
                     val _cursorIndexOfPlayerType : Int = getColumnIndexOrThrow(_cursor, "player_type")
                     val _cursorIndexOfCategoryId : Int = getColumnIndexOrThrow(_cursor, "category_id")
                     // The list is presized to the cursor's row count, so 12 matching rows give
                     // capacity 12 and no regrowth while adding.
                     val _result : MutableList<HistoryModel> = ArrayList<HistoryModel>(_cursor.count)
                     // The cursor starts before the first row, so the loop visits each row once
                     // and goes straight to the return when there are none.
                     while(_cursor.moveToNext()){
                         val _item : HistoryModel
                         val _tmpUid : Long
                         _tmpUid = _cursor.getLong(_cursorIndexOfUid)
                         val _tmpConnectionId : Long
                         _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId)
                         val _tmpStreamType : String?
                         if(_cursor.isNull(_cursorIndexOfStreamType)){
                             _tmpStreamType = null
                         }
                         else {
                             _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType)
                         }
                         val _tmpStreamTypeConverted : PSStreamType
                         // The nullable text goes to the converter unchanged, so the converter
                         // decides what a NULL stream_type becomes, and the model always gets a
                         // non-null enum.
                         _tmpStreamTypeConverted = converter.toStreamType(_tmpStreamType)
                         val _tmpStreamId : String?
                         if(_cursor.isNull(_cursorIndexOfStreamId)){
                             _tmpStreamId = null
                         }
                         else {
                             _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId)
                         }
                         val _tmpSeriesId : String?
                         if(_cursor.isNull(_cursorIndexOfSeriesId)){
                             _tmpSeriesId = null
                         }
                         else {
                             _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId)
                         }
                         val _tmpPlayName : String?
                         if(_cursor.isNull(_cursorIndexOfPlayName)){
                             _tmpPlayName = null
                         }
                         else {
                             _tmpPlayName = _cursor.getString(_cursorIndexOfPlayName)
                         }
                         val _tmpFirstWatchAt : String?
                         if(_cursor.isNull(_cursorIndexOfFirstWatchAt)){
                             _tmpFirstWatchAt = null
                         }
                         else {
                             _tmpFirstWatchAt = _cursor.getString(_cursorIndexOfFirstWatchAt)
                         }
                         val _tmpLastWatchAt : String?
                         if(_cursor.isNull(_cursorIndexOfLastWatchAt)){
                             _tmpLastWatchAt = null
                         }
                         else {
                             _tmpLastWatchAt = _cursor.getString(_cursorIndexOfLastWatchAt)
                         }
                         val _tmpTotalLength : String?
                         if(_cursor.isNull(_cursorIndexOfTotalLength)){
                             _tmpTotalLength = null
                         }
                         else {
                             _tmpTotalLength = _cursor.getString(_cursorIndexOfTotalLength)
                         }
                         // total_length and current_length are read as strings whatever SQLite
                         // type they hold, so an integer 1500 comes back as "1500".
                         val _tmpCurrentLength : String?
                         if(_cursor.isNull(_cursorIndexOfCurrentLength)){
                             _tmpCurrentLength = null
                         }
                         else {
                             _tmpCurrentLength = _cursor.getString(_cursorIndexOfCurrentLength)
                         }
                         val _tmpPlayingUrl : String?
                         if(_cursor.isNull(_cursorIndexOfPlayingUrl)){
                             _tmpPlayingUrl = null
                         }
                         else {
                             _tmpPlayingUrl = _cursor.getString(_cursorIndexOfPlayingUrl)
                         }
                         val _tmpPlayerType : String?
                         if(_cursor.isNull(_cursorIndexOfPlayerType)){
                             _tmpPlayerType = null
                         }
                         else {
                             _tmpPlayerType = _cursor.getString(_cursorIndexOfPlayerType)
                         }
                         val _tmpCategoryId : String?
                         if(_cursor.isNull(_cursorIndexOfCategoryId)){
                             _tmpCategoryId = null
                         }
                         else {
                             _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId)
                         }
                         // Constructor arguments are positional, so their order must track
                         // HistoryModel's parameter list. Swapping two adjacent String values here
                         // would still compile and would quietly mix up the fields.
                         _item = HistoryModel(_tmpUid,_tmpConnectionId,_tmpStreamTypeConverted,_tmpStreamId,_tmpSeriesId,_tmpPlayName,_tmpFirstWatchAt,_tmpLastWatchAt,_tmpTotalLength,_tmpCurrentLength,_tmpPlayingUrl,_tmpPlayerType,_tmpCategoryId)
                         _result.add(_item)
                     }
                     return _result
                 }
                 finally{
                     // Closing the cursor and releasing the pooled query both sit in finally, so a
                     // failed column lookup or conversion still frees them. The cursor is closed
                     // before the query is released.
                     _cursor.close()
                     _statement.release()
                 }
             }
         })
     }
     /**
      * Returns the connection's LIVE row with the greatest last_watch_at, or null when the
      * connection has none.
      */
     public override suspend fun getLiveHistory(connectionId : Long): HistoryModel?{
         // 'LIVE' is a literal in the SQL, so only rows whose stream_type text is exactly LIVE
         // qualify. For text values the ordering compares character by character, so "9" sorts
         // above "10".
         val _sql : String = "select * from HistoryModel where connectionId = ? AND stream_type = 'LIVE' order by last_watch_at desc limit 1"
         val _statement : RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
         var _argIndex : Int = 1
         _statement.bindLong(_argIndex, connectionId)
         val _cancellationSignal : CancellationSignal? = createCancellationSignal()
         return CoroutinesRoom.execute(database, false, _cancellationSignal, object : Callable<HistoryModel?>{
             public override fun call(): HistoryModel? {
                 // The cursor holds at most one row because of LIMIT 1, so the single moveToFirst
                 // below covers every case.
                 val _cursor : Cursor = query(database, _statement, false, null)
                 try{
                     val _cursorIndexOfUid : Int = getColumnIndexOrThrow(_cursor, "uid")
                     val _cursorIndexOfConnectionId : Int = getColumnIndexOrThrow(_cursor, "connectionId")
                     val _cursorIndexOfStreamType : Int = getColumnIndexOrThrow(_cursor, "stream_type")
                     val _cursorIndexOfStreamId : Int = getColumnIndexOrThrow(_cursor, "stream_id")
                     val _cursorIndexOfSeriesId : Int = getColumnIndexOrThrow(_cursor, "series_id")
                     val _cursorIndexOfPlayName : Int = getColumnIndexOrThrow(_cursor, "play_name")
                     val _cursorIndexOfFirstWatchAt : Int = getColumnIndexOrThrow(_cursor, "first_watch_at")
                     val _cursorIndexOfLastWatchAt : Int = getColumnIndexOrThrow(_cursor, "last_watch_at")
                     val _cursorIndexOfTotalLength : Int = getColumnIndexOrThrow(_cursor, "total_length")
                     val _cursorIndexOfCurrentLength : Int = getColumnIndexOrThrow(_cursor, "current_length")
                     val _cursorIndexOfPlayingUrl : Int = getColumnIndexOrThrow(_cursor, "playing_url")
                     val _cursorIndexOfPlayerType : Int = getColumnIndexOrThrow(_cursor, "player_type")
                     val _cursorIndexOfCategoryId : Int = getColumnIndexOrThrow(_cursor, "category_id")
                     val _result : HistoryModel?
                     if(_cursor.moveToFirst()){
                         val _tmpUid : Long
                         _tmpUid = _cursor.getLong(_cursorIndexOfUid)
                         val _tmpConnectionId : Long
                         _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId)
                         val _tmpStreamType : String?
                         if(_cursor.isNull(_cursorIndexOfStreamType)){
                             _tmpStreamType = null
                         }
                         else {
                             _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType)
                         }
                         val _tmpStreamTypeConverted : PSStreamType
                         _tmpStreamTypeConverted = converter.toStreamType(_tmpStreamType)
                         val _tmpStreamId : String?
                         if(_cursor.isNull(_cursorIndexOfStreamId)){
                             _tmpStreamId = null
                         }
                         else {
                             _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId)
                         }
                         val _tmpSeriesId : String?
                         if(_cursor.isNull(_cursorIndexOfSeriesId)){
                             _tmpSeriesId = null
                         }
                         else {
                             _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId)
                         }
                         val _tmpPlayName : String?
                         if(_cursor.isNull(_cursorIndexOfPlayName)){
                             _tmpPlayName = null
                         }
                         else {
                             _tmpPlayName = _cursor.getString(_cursorIndexOfPlayName)
                         }
                         val _tmpFirstWatchAt : String?
                         if(_cursor.isNull(_cursorIndexOfFirstWatchAt)){
                             _tmpFirstWatchAt = null
                         }
                         else {
                             _tmpFirstWatchAt = _cursor.getString(_cursorIndexOfFirstWatchAt)
                         }
                         val _tmpLastWatchAt : String?
                         if(_cursor.isNull(_cursorIndexOfLastWatchAt)){
                             _tmpLastWatchAt = null
                         }
                         else {
                             _tmpLastWatchAt = _cursor.getString(_cursorIndexOfLastWatchAt)
                         }
                         val _tmpTotalLength : String?
                         if(_cursor.isNull(_cursorIndexOfTotalLength)){
                             _tmpTotalLength = null
                         }
                         else {
                             _tmpTotalLength = _cursor.getString(_cursorIndexOfTotalLength)
                         }
                         val _tmpCurrentLength : String?
                         if(_cursor.isNull(_cursorIndexOfCurrentLength)){
                             _tmpCurrentLength = null
                         }
                         else {
                             _tmpCurrentLength = _cursor.getString(_cursorIndexOfCurrentLength)
                         }
                         val _tmpPlayingUrl : String?
                         if(_cursor.isNull(_cursorIndexOfPlayingUrl)){
                             _tmpPlayingUrl = null
                         }
                         else {
                             _tmpPlayingUrl = _cursor.getString(_cursorIndexOfPlayingUrl)
                         }
                         val _tmpPlayerType : String?
                         if(_cursor.isNull(_cursorIndexOfPlayerType)){
                             _tmpPlayerType = null
                         }
                         else {
                             _tmpPlayerType = _cursor.getString(_cursorIndexOfPlayerType)
                         }
                         val _tmpCategoryId : String?
                         if(_cursor.isNull(_cursorIndexOfCategoryId)){
                             _tmpCategoryId = null
                         }
                         else {
                             _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId)
                         }
                         _result = HistoryModel(_tmpUid,_tmpConnectionId,_tmpStreamTypeConverted,_tmpStreamId,_tmpSeriesId,_tmpPlayName,_tmpFirstWatchAt,_tmpLastWatchAt,_tmpTotalLength,_tmpCurrentLength,_tmpPlayingUrl,_tmpPlayerType,_tmpCategoryId)
                     }
                     else {
                         _result = null
                     }
                     return _result
                 }
                 finally{
                     _cursor.close()
                     _statement.release()
                 }
             }
         })
     }
     /**
      * Returns up to limit rows for one connection and stream type, newest last_watch_at first.
      */
     public override suspend fun getHistoryByType(
         connectionId : Long,
         streamType : PSStreamType,
         limit : Int,
     ): List<HistoryModel> {
         // SQLite treats LIMIT 0 as no rows and a negative LIMIT as no limit. So limit 5 yields at
         // most the five newest rows, and -1 yields every matching row.
         val _sql : String = "SELECT * FROM HistoryModel WHERE connectionId = ? AND stream_type = ? ORDER BY last_watch_at DESC LIMIT ?"
         val _statement : RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
         var _argIndex : Int = 1
         _statement.bindLong(_argIndex, connectionId)
         _argIndex = 2
         // The bound value is the enum constant's name, the same text form the 'LIVE' literal in
         // getLiveHistory matches against.
         val _tmp : String? = streamType.name
         if(_tmp == null){
             _statement.bindNull(_argIndex)
         }
         else {
             _statement.bindString(_argIndex, _tmp)
         }
         _argIndex = 3
         // limit is widened from Int to Long for binding, so every Int value fits.
         _statement.bindLong(_argIndex, limit.toLong())
         val _cancellationSignal : CancellationSignal? = createCancellationSignal()
         return CoroutinesRoom.execute(database, false, _cancellationSignal, object : Callable<List<HistoryModel>>{
             public override fun call(): List<HistoryModel> {
                 // The query was fully bound before dispatch, and this Callable only reads the
                 // cursor and then frees it.
                 val _cursor : Cursor = query(database, _statement, false, null)
                 try{
                     val _cursorIndexOfUid : Int = getColumnIndexOrThrow(_cursor, "uid")
                     val _cursorIndexOfConnectionId : Int = getColumnIndexOrThrow(_cursor, "connectionId")
                     val _cursorIndexOfStreamType : Int = getColumnIndexOrThrow(_cursor, "stream_type")
                     val _cursorIndexOfStreamId : Int = getColumnIndexOrThrow(_cursor, "stream_id")
                     val _cursorIndexOfSeriesId : Int = getColumnIndexOrThrow(_cursor, "series_id")
                     val _cursorIndexOfPlayName : Int = getColumnIndexOrThrow(_cursor, "play_name")
                     val _cursorIndexOfFirstWatchAt : Int = getColumnIndexOrThrow(_cursor, "first_watch_at")
                     val _cursorIndexOfLastWatchAt : Int = getColumnIndexOrThrow(_cursor, "last_watch_at")
                     val _cursorIndexOfTotalLength : Int = getColumnIndexOrThrow(_cursor, "total_length")
                     val _cursorIndexOfCurrentLength : Int = getColumnIndexOrThrow(_cursor, "current_length")
                     val _cursorIndexOfPlayingUrl : Int = getColumnIndexOrThrow(_cursor, "playing_url")
                     val _cursorIndexOfPlayerType : Int = getColumnIndexOrThrow(_cursor, "player_type")
                     val _cursorIndexOfCategoryId : Int = getColumnIndexOrThrow(_cursor, "category_id")
                     val _result : MutableList<HistoryModel> = ArrayList<HistoryModel>(_cursor.count)
                     while(_cursor.moveToNext()){
                         val _item : HistoryModel
                         val _tmpUid : Long
                         _tmpUid = _cursor.getLong(_cursorIndexOfUid)
                         val _tmpConnectionId : Long
                         _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId)
                         val _tmpStreamType_1 : String?
                         if(_cursor.isNull(_cursorIndexOfStreamType)){
                             _tmpStreamType_1 = null
                         }
                         else {
                             _tmpStreamType_1 = _cursor.getString(_cursorIndexOfStreamType)
                         }
                         val _tmpStreamType : PSStreamType
                         // Each returned row's enum comes from its stored text through the
                         // converter, not from the streamType argument.
                         _tmpStreamType = converter.toStreamType(_tmpStreamType_1)
                         val _tmpStreamId : String?
                         if(_cursor.isNull(_cursorIndexOfStreamId)){
                             _tmpStreamId = null
                         }
                         else {
                             _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId)
                         }
                         val _tmpSeriesId : String?
                         if(_cursor.isNull(_cursorIndexOfSeriesId)){
                             _tmpSeriesId = null
                         }
                         else {
                             _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId)
                         }
                         val _tmpPlayName : String?
                         if(_cursor.isNull(_cursorIndexOfPlayName)){
                             _tmpPlayName = null
                         }
                         else {
                             _tmpPlayName = _cursor.getString(_cursorIndexOfPlayName)
                         }
                         val _tmpFirstWatchAt : String?
                         if(_cursor.isNull(_cursorIndexOfFirstWatchAt)){
                             _tmpFirstWatchAt = null
                         }
                         else {
                             _tmpFirstWatchAt = _cursor.getString(_cursorIndexOfFirstWatchAt)
                         }
                         val _tmpLastWatchAt : String?
                         if(_cursor.isNull(_cursorIndexOfLastWatchAt)){
                             _tmpLastWatchAt = null
                         }
                         else {
                             _tmpLastWatchAt = _cursor.getString(_cursorIndexOfLastWatchAt)
                         }
                         val _tmpTotalLength : String?
                         if(_cursor.isNull(_cursorIndexOfTotalLength)){
                             _tmpTotalLength = null
                         }
                         else {
                             _tmpTotalLength = _cursor.getString(_cursorIndexOfTotalLength)
                         }
                         val _tmpCurrentLength : String?
                         if(_cursor.isNull(_cursorIndexOfCurrentLength)){
                             _tmpCurrentLength = null
                         }
                         else {
                             _tmpCurrentLength = _cursor.getString(_cursorIndexOfCurrentLength)
                         }
                         val _tmpPlayingUrl : String?
                         if(_cursor.isNull(_cursorIndexOfPlayingUrl)){
                             _tmpPlayingUrl = null
                         }
                         else {
                             _tmpPlayingUrl = _cursor.getString(_cursorIndexOfPlayingUrl)
                         }
                         val _tmpPlayerType : String?
                         if(_cursor.isNull(_cursorIndexOfPlayerType)){
                             _tmpPlayerType = null
                         }
                         else {
                             _tmpPlayerType = _cursor.getString(_cursorIndexOfPlayerType)
                         }
                         val _tmpCategoryId : String?
                         if(_cursor.isNull(_cursorIndexOfCategoryId)){
                             _tmpCategoryId = null
                         }
                         else {
                             _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId)
                         }
                         // Uses the same positional order as the other readers, so a new
                         // HistoryModel column has to be added in all four mappings.
                         _item = HistoryModel(_tmpUid,_tmpConnectionId,_tmpStreamType,_tmpStreamId,_tmpSeriesId,_tmpPlayName,_tmpFirstWatchAt,_tmpLastWatchAt,_tmpTotalLength,_tmpCurrentLength,_tmpPlayingUrl,_tmpPlayerType,_tmpCategoryId)
                         _result.add(_item)
                     }
                     return _result
                 }
                 finally{
                     _cursor.close()
                     _statement.release()
                 }
             }
         })
     }
     /**
      * Finds one row matching both connectionId and streamId, or returns null when there is none.
      */
     public override suspend fun getHistoryByStreamId(connectionId : Long, streamId : String): HistoryModel?{
         // There is no ORDER BY here, so when several rows share this connection and stream id,
         // SQLite decides which one LIMIT 1 keeps.
         val _sql : String = "SELECT * From HistoryModel WHERE connectionId=? AND stream_id=? LIMIT 1"
         val _statement : RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
         var _argIndex : Int = 1
         _statement.bindLong(_argIndex, connectionId)
         _argIndex = 2
         if(streamId == null){
             _statement.bindNull(_argIndex)
         }
         else {
             _statement.bindString(_argIndex, streamId)
         }
         val _cancellationSignal : CancellationSignal? = createCancellationSignal()
         return CoroutinesRoom.execute(database, false, _cancellationSignal, object : Callable<HistoryModel?>{
             public override fun call(): HistoryModel? {
                 val _cursor : Cursor = query(database, _statement, false, null)
                 try{
                     val _cursorIndexOfUid : Int = getColumnIndexOrThrow(_cursor, "uid")
                     val _cursorIndexOfConnectionId : Int = getColumnIndexOrThrow(_cursor, "connectionId")
                     val _cursorIndexOfStreamType : Int = getColumnIndexOrThrow(_cursor, "stream_type")
                     val _cursorIndexOfStreamId : Int = getColumnIndexOrThrow(_cursor, "stream_id")
                     val _cursorIndexOfSeriesId : Int = getColumnIndexOrThrow(_cursor, "series_id")
                     val _cursorIndexOfPlayName : Int = getColumnIndexOrThrow(_cursor, "play_name")
                     val _cursorIndexOfFirstWatchAt : Int = getColumnIndexOrThrow(_cursor, "first_watch_at")
                     val _cursorIndexOfLastWatchAt : Int = getColumnIndexOrThrow(_cursor, "last_watch_at")
                     val _cursorIndexOfTotalLength : Int = getColumnIndexOrThrow(_cursor, "total_length")
                     val _cursorIndexOfCurrentLength : Int = getColumnIndexOrThrow(_cursor, "current_length")
                     val _cursorIndexOfPlayingUrl : Int = getColumnIndexOrThrow(_cursor, "playing_url")
                     val _cursorIndexOfPlayerType : Int = getColumnIndexOrThrow(_cursor, "player_type")
                     val _cursorIndexOfCategoryId : Int = getColumnIndexOrThrow(_cursor, "category_id")
                     val _result : HistoryModel?
                     if(_cursor.moveToFirst()){
                         val _tmpUid : Long
                         _tmpUid = _cursor.getLong(_cursorIndexOfUid)
                         val _tmpConnectionId : Long
                         _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId)
                         val _tmpStreamType : String?
                         if(_cursor.isNull(_cursorIndexOfStreamType)){
                             _tmpStreamType = null
                         }
                         else {
                             _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType)
                         }
                         val _tmpStreamTypeConverted : PSStreamType
                         _tmpStreamTypeConverted = converter.toStreamType(_tmpStreamType)
                         val _tmpStreamId : String?
                         if(_cursor.isNull(_cursorIndexOfStreamId)){
                             _tmpStreamId = null
                         }
                         else {
                             _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId)
                         }
                         val _tmpSeriesId : String?
                         if(_cursor.isNull(_cursorIndexOfSeriesId)){
                             _tmpSeriesId = null
                         }
                         else {
                             _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId)
                         }
                         val _tmpPlayName : String?
                         if(_cursor.isNull(_cursorIndexOfPlayName)){
                             _tmpPlayName = null
                         }
                         else {
                             _tmpPlayName = _cursor.getString(_cursorIndexOfPlayName)
                         }
                         val _tmpFirstWatchAt : String?
                         if(_cursor.isNull(_cursorIndexOfFirstWatchAt)){
                             _tmpFirstWatchAt = null
                         }
                         else {
                             _tmpFirstWatchAt = _cursor.getString(_cursorIndexOfFirstWatchAt)
                         }
                         val _tmpLastWatchAt : String?
                         if(_cursor.isNull(_cursorIndexOfLastWatchAt)){
                             _tmpLastWatchAt = null
                         }
                         else {
                             _tmpLastWatchAt = _cursor.getString(_cursorIndexOfLastWatchAt)
                         }
                         val _tmpTotalLength : String?
                         if(_cursor.isNull(_cursorIndexOfTotalLength)){
                             _tmpTotalLength = null
                         }
                         else {
                             _tmpTotalLength = _cursor.getString(_cursorIndexOfTotalLength)
                         }
                         val _tmpCurrentLength : String?
                         if(_cursor.isNull(_cursorIndexOfCurrentLength)){
                             _tmpCurrentLength = null
                         }
                         else {
                             _tmpCurrentLength = _cursor.getString(_cursorIndexOfCurrentLength)
                         }
                         val _tmpPlayingUrl : String?
                         if(_cursor.isNull(_cursorIndexOfPlayingUrl)){
                             _tmpPlayingUrl = null
                         }
                         else {
                             _tmpPlayingUrl = _cursor.getString(_cursorIndexOfPlayingUrl)
                         }
                         val _tmpPlayerType : String?
                         if(_cursor.isNull(_cursorIndexOfPlayerType)){
                             _tmpPlayerType = null
                         }
                         else {
                             _tmpPlayerType = _cursor.getString(_cursorIndexOfPlayerType)
                         }
                         val _tmpCategoryId : String?
                         if(_cursor.isNull(_cursorIndexOfCategoryId)){
                             _tmpCategoryId = null
                         }
                         else {
                             _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId)
                         }
                         _result = HistoryModel(_tmpUid,_tmpConnectionId,_tmpStreamTypeConverted,_tmpStreamId,_tmpSeriesId,_tmpPlayName,_tmpFirstWatchAt,_tmpLastWatchAt,_tmpTotalLength,_tmpCurrentLength,_tmpPlayingUrl,_tmpPlayerType,_tmpCategoryId)
                     }
                     else {
                         // Reached when no row matches, so a missing history entry comes back as
                         // null rather than as an exception.
                         _result = null
                     }
                     return _result
                 }
                 finally{
                     // Same cleanup order as the other reads: the cursor is closed and then the
                     // pooled query is released, whether the mapping finished or threw.
                     _cursor.close()
                     _statement.release()
                 }
             }
         })
     }
 }
