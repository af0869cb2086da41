/*
 * Writes one ConnectionInfoModel back over its stored row by giving Room one UPDATE statement and
 * a binder that fills its 37 placeholders from the entity. Room's update adapter compiles the SQL
 * from createQuery and then calls bind for each entity before it runs the statement, so the
 * placeholder numbers in bind must follow the column order written in the query exactly. Booleans
 * are written as 1 or 0, enums as their constant names, longs as integers, and nullable strings as
 * text or SQL NULL.
 */
package app.database

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

 /**
  * The database goes straight to Room's base adapter, which compiles and reuses the update
  * statement across calls.
  */
 class ConnectionInfoUpdateAdapter(val converters : ConnectionInfoDaoImpl, database : PSDatabase) :
     EntityDeletionOrUpdateAdapter<ConnectionInfoModel> (database) {
     /**
      * SET names all 36 columns, uid among them, and WHERE matches on uid, so a call rewrites
      * every column of each row with that uid, and an entity whose uid has no row changes nothing.
      * OR ABORT makes SQLite undo just this statement and report an error if a constraint fails.
      */
     public override fun createQuery(): String {
         return "UPDATE OR ABORT `ConnectionInfoModel` SET `uid` = ?,`playlistName` = ?,`type` = ?,`online` = ?,`domainUrl` = ?,`epgUrl` = ?,`vodUrl` = ?,`username` = ?,`password` = ?,`epgMode` = ?,`createdDate` = ?,`lastLoginDate` = ?,`expireDate` = ?,`epgOffset` = ?,`group_channel_numbering` = ?,`lastLogin` = ?,`userAgent` = ?,`resolveBeforeDomain` = ?,`codeLoginData` = ?,`codeModeToken` = ?,`isDefaultLoginProfile` = ?,`isMainProfile` = ?,`isSubProfile` = ?,`parentProfileId` = ?,`subProfileId` = ?,`subProfileName` = ?,`isDefaultSubLoginProfile` = ?,`lastSubProfileLogin` = ?,`subProfileIcName` = ?,`deletedFromLocal` = ?,`isDeletedFromServer` = ?,`loginType` = ?,`playlistType` = ?,`loginCode` = ?,`playlistId` = ?,`profileColor` = ? WHERE `uid` = ?"
     }
     public override fun bind(statement : SupportSQLiteStatement, entity : ConnectionInfoModel){
         // Placeholder 1 is the SET value for uid and placeholder 37 at the end is the WHERE key,
         // and both take entity.uid, so for uid 42 the row keyed 42 is rewritten and keeps uid 42.
         statement.bindLong(1, entity.uid)
         if(entity.playlistName == null){
             statement.bindNull(2)
         }
         else {
             statement.bindString(2, entity.playlistName!!)
         }
         // The enum is written as its constant name in text form, so renaming a constant changes
         // the value this column receives.
         entity.type.name.let{ if(it == null){ statement.bindNull(3) } else { statement.bindString(3,it) } } 
         // SQLite has no boolean type, so true becomes 1 and false 0, and every flag column below
         // uses the same mapping.
         statement.bindLong(4, if (entity.online) 1L else 0L)
         if(entity.domainUrl == null){
             statement.bindNull(5)
         }
         else {
             statement.bindString(5, entity.domainUrl!!)
         }
         if(entity.epgUrl == null){
             statement.bindNull(6)
         }
         else {
             statement.bindString(6, entity.epgUrl!!)
         }
         if(entity.vodUrl == null){
             statement.bindNull(7)
         }
         else {
             statement.bindString(7, entity.vodUrl!!)
         }
         if(entity.username == null){
             statement.bindNull(8)
         }
         else {
             statement.bindString(8, entity.username!!)
         }
         if(entity.password == null){
             statement.bindNull(9)
         }
         else {
             statement.bindString(9, entity.password!!)
         }
         if(entity.epgMode == null){
             statement.bindNull(10)
         }
         else {
             statement.bindString(10, entity.epgMode!!)
         }
         // The three date columns are bound as raw longs with no conversion, so the row gets
         // whatever unit the model holds.
         statement.bindLong(11, entity.createdDate)
         statement.bindLong(12, entity.lastLoginDate)
         statement.bindLong(13, entity.expireDate)
         if(entity.epgOffset == null){
             statement.bindNull(14)
         }
         else {
             statement.bindString(14, entity.epgOffset!!)
         }
         if(entity.groupChannelNumbering == null){
             statement.bindNull(15)
         }
         else {
             statement.bindString(15, entity.groupChannelNumbering!!)
         }
         statement.bindLong(16, if (entity.lastLogin) 1L else 0L)
         if(entity.userAgent == null){
             statement.bindNull(17)
         }
         else {
             statement.bindString(17, entity.userAgent!!)
         }
         if(entity.resolveBeforeDomain == null){
             statement.bindNull(18)
         }
         else {
             statement.bindString(18, entity.resolveBeforeDomain!!)
         }
         if(entity.codeLoginData == null){
             statement.bindNull(19)
         }
         else {
             statement.bindString(19, entity.codeLoginData!!)
         }
         if(entity.codeModeToken == null){
             statement.bindNull(20)
         }
         else {
             statement.bindString(20, entity.codeModeToken!!)
         }
         statement.bindLong(21, if (entity.isDefaultLoginProfile) 1L else 0L)
         statement.bindLong(22, if (entity.isMainProfile) 1L else 0L)
         statement.bindLong(23, if (entity.isSubProfile) 1L else 0L)
         statement.bindLong(24, entity.parentProfileId)
         if(entity.subProfileId == null){
             statement.bindNull(25)
         }
         else {
             statement.bindString(25, entity.subProfileId!!)
         }
         if(entity.subProfileName == null){
             statement.bindNull(26)
         }
         else {
             statement.bindString(26, entity.subProfileName!!)
         }
         statement.bindLong(27, if (entity.isDefaultSubLoginProfile) 1L else 0L)
         statement.bindLong(28, if (entity.lastSubProfileLogin) 1L else 0L)
         if(entity.subProfileIcName == null){
             statement.bindNull(29)
         }
         else {
             statement.bindString(29, entity.subProfileIcName!!)
         }
         if(entity.deletedFromLocal == null){
             statement.bindNull(30)
         }
         else {
             statement.bindString(30, entity.deletedFromLocal!!)
         }
         statement.bindLong(31, if (entity.isDeletedFromServer) 1L else 0L)
         // Positions 32 and 33 follow the query's order of loginType then playlistType. Both are
         // text, so if the two were swapped each name would go into the other column and no error
         // would be raised.
         entity.loginType.name.let{ if(it == null){ statement.bindNull(32) } else { statement.bindString(32,it) } } 
         entity.playlistType.name.let{ if(it == null){ statement.bindNull(33) } else { statement.bindString(33,it) } } 
         if(entity.loginCode == null){
             statement.bindNull(34)
         }
         else {
             statement.bindString(34, entity.loginCode!!)
         }
         if(entity.playlistId == null){
             statement.bindNull(35)
         }
         else {
             statement.bindString(35, entity.playlistId!!)
         }
         if(entity.profileColor == null){
             statement.bindNull(36)
         }
         else {
             statement.bindString(36, entity.profileColor!!)
         }
         // This placeholder belongs to WHERE `uid` = ?, so it must stay the last index, one past
         // the number of SET columns (36 + 1 = 37).
         statement.bindLong(37, entity.uid)
     }
 }
