/*
 * Turns a ConnectionInfoModel into one row of the ConnectionInfoModel table for Room's
 * EntityInsertionAdapter, which asks createQuery for the SQL, compiles it, and calls bind for each
 * entity before running the insert. bind must fill placeholders 1 through 36 in exactly the column
 * order listed in createQuery, because values are matched by position, not by name. Nullable text
 * becomes SQL NULL, Boolean flags become 1 or 0, and enums are stored by their constant name.
 */
package app.database

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

/**
 * Adapter for ConnectionInfoDao
 *
 * @param [holder] ConnectionInfoDaoImpl instance
 *
 *
 */
class ConnectionInfoInsertAdapter(
    private val holder: ConnectionInfoDaoImpl,
    database: PSDatabase
) :
    EntityInsertionAdapter<ConnectionInfoModel>(database) {


    /**
     * INSERT OR ABORT makes a constraint conflict, such as a duplicate key, fail this statement
     * with an exception and undo its changes instead of replacing the existing row. nullif(?, 0)
     * turns a bound uid of 0 into NULL, so a model with uid 0 does not insert a literal 0 key.
     */
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `ConnectionInfoModel` (`uid`,`playlistName`,`type`,`online`,`domainUrl`,`epgUrl`,`vodUrl`,`username`,`password`,`epgMode`,`createdDate`,`lastLoginDate`,`expireDate`,`epgOffset`,`group_channel_numbering`,`lastLogin`,`userAgent`,`resolveBeforeDomain`,`codeLoginData`,`codeModeToken`,`isDefaultLoginProfile`,`isMainProfile`,`isSubProfile`,`parentProfileId`,`subProfileId`,`subProfileName`,`isDefaultSubLoginProfile`,`lastSubProfileLogin`,`subProfileIcName`,`deletedFromLocal`,`isDeletedFromServer`,`loginType`,`playlistType`,`loginCode`,`playlistId`,`profileColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * The compiled statement can be reused from one entity to the next, and every index from 1 to
     * 36 is set on each call, so no value from a previous entity is left behind.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: ConnectionInfoModel) {
        // A uid of 0 reaches the nullif in createQuery and is stored as NULL; any other value is
        // stored as given.
        statement.bindLong(1, entity.uid)
        if (entity.playlistName == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.playlistName!!)
        }
        // The connection type enum is saved by its constant name, so renaming a constant means
        // rows saved earlier no longer hold a matching name.
        val tmp: String = entity.type.name
        if (tmp == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, tmp)
        }
        // Booleans map to integers: online = true binds 1 and false binds 0.
        val tmp_1: Int = if (entity.online) 1 else 0
        statement.bindLong(4, tmp_1.toLong())
        if (entity.domainUrl == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, entity.domainUrl!!)
        }
        if (entity.epgUrl == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.epgUrl!!)
        }
        if (entity.vodUrl == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, entity.vodUrl!!)
        }
        if (entity.username == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, entity.username!!)
        }
        if (entity.password == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, entity.password!!)
        }
        if (entity.epgMode == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, entity.epgMode!!)
        }
        // The three dates are non-null Longs bound directly, so these columns never receive NULL
        // from this adapter.
        statement.bindLong(11, entity.createdDate)
        statement.bindLong(12, entity.lastLoginDate)
        statement.bindLong(13, entity.expireDate)
        if (entity.epgOffset == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14, entity.epgOffset!!)
        }
        if (entity.groupChannelNumbering == null) {
            statement.bindNull(15)
        } else {
            statement.bindString(15, entity.groupChannelNumbering!!)
        }
        val tmp_2: Int = if (entity.lastLogin) 1 else 0
        statement.bindLong(16, tmp_2.toLong())
        if (entity.userAgent == null) {
            statement.bindNull(17)
        } else {
            statement.bindString(17, entity.userAgent!!)
        }
        if (entity.resolveBeforeDomain == null) {
            statement.bindNull(18)
        } else {
            statement.bindString(18, entity.resolveBeforeDomain!!)
        }
        if (entity.codeLoginData == null) {
            statement.bindNull(19)
        } else {
            statement.bindString(19, entity.codeLoginData!!)
        }
        if (entity.codeModeToken == null) {
            statement.bindNull(20)
        } else {
            statement.bindString(20, entity.codeModeToken!!)
        }
        val tmp_3: Int = if (entity.isDefaultLoginProfile) 1 else 0
        statement.bindLong(21, tmp_3.toLong())
        val tmp_4: Int = if (entity.isMainProfile) 1 else 0
        statement.bindLong(22, tmp_4.toLong())
        val tmp_5: Int = if (entity.isSubProfile) 1 else 0
        statement.bindLong(23, tmp_5.toLong())
        statement.bindLong(24, entity.parentProfileId)
        if (entity.subProfileId == null) {
            statement.bindNull(25)
        } else {
            statement.bindString(25, entity.subProfileId!!)
        }
        if (entity.subProfileName == null) {
            statement.bindNull(26)
        } else {
            statement.bindString(26, entity.subProfileName!!)
        }
        val tmp_6: Int = if (entity.isDefaultSubLoginProfile) 1 else 0
        statement.bindLong(27, tmp_6.toLong())
        val tmp_7: Int = if (entity.lastSubProfileLogin) 1 else 0
        statement.bindLong(28, tmp_7.toLong())
        if (entity.subProfileIcName == null) {
            statement.bindNull(29)
        } else {
            statement.bindString(29, entity.subProfileIcName!!)
        }
        if (entity.deletedFromLocal == null) {
            statement.bindNull(30)
        } else {
            statement.bindString(30, entity.deletedFromLocal!!)
        }
        val tmp_8: Int = if (entity.isDeletedFromServer) 1 else 0
        statement.bindLong(31, tmp_8.toLong())
        // loginType and playlistType follow the same by-name rule as type, at placeholders 32 and
        // 33.
        val tmp_9: String = entity.loginType.name
        if (tmp_9 == null) {
            statement.bindNull(32)
        } else {
            statement.bindString(32, tmp_9)
        }
        val tmp_10: String = entity.playlistType.name
        if (tmp_10 == null) {
            statement.bindNull(33)
        } else {
            statement.bindString(33, tmp_10)
        }
        if (entity.loginCode == null) {
            statement.bindNull(34)
        } else {
            statement.bindString(34, entity.loginCode!!)
        }
        if (entity.playlistId == null) {
            statement.bindNull(35)
        } else {
            statement.bindString(35, entity.playlistId!!)
        }
        if (entity.profileColor == null) {
            statement.bindNull(36)
        } else {
            // profileColor fills the last placeholder, 36; a new column needs both an entry in the
            // createQuery column list and a bind call here at the matching position.
            statement.bindString(36, entity.profileColor!!)
        }
    }

}
