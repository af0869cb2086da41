/*
 * Reads and writes saved connection rows in the Room table ConnectionInfoModel, and keeps them in
 * step with lists fetched from a server. Single saves go through updateConnection or
 * updateM3uConnection. They look a row up by its full credentials, then either insert it with a
 * random colour or overwrite the stored row while keeping its uid and colour. The three list syncs
 * load the local rows for a login type or login code, pair each with a server entry, update or
 * flag it, and insert what is left. Soft deletion uses two columns: deletedFromLocal holds a date
 * string or is empty, and the syncs set isDeletedFromServer.
 */
package app.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import app.json.randomColor
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType

@Dao
interface ConnectionInfoDao {

    /**
     * Inserts or replaces by primary key and returns a row id, which updateConnectionList and
     * updateActivateCodeConnectionList store back into uid for new entries.
     */
    @Upsert
    suspend fun updateConnectionRow(connectionInfo: ConnectionInfoModel) :Long

    /**
     * Room finds the row to change by the entity's primary key, so callers copy the stored uid
     * onto the model before calling.
     */
    @Update
    suspend fun updateConnectionEntity(connectionInfo: ConnectionInfoModel)

    /**
     * A row counts as local when deletedFromLocal is NULL or empty, so both restoreToLocal and
     * updateDeletedFromLocal with a null dateString bring a row back into this list.
     */
    @Query("SELECT * From ConnectionInfoModel WHERE deletedFromLocal IS NULL OR deletedFromLocal == ''")
    suspend fun getLocalConnections(): List<ConnectionInfoModel>

    /**
     * In SQL a NULL compared with != gives no match, so rows with a NULL deletedFromLocal never
     * appear here; only rows holding some non-empty text do.
     */
    @Query("SELECT * From ConnectionInfoModel WHERE deletedFromLocal != 'null' AND deletedFromLocal != ''")
    suspend fun getDeletedFromLocalConnections(): List<ConnectionInfoModel>

    /**
     * Only sets the flag; the row is kept and still shows in getLocalConnections.
     */
    @Query("UPDATE ConnectionInfoModel SET isDeletedFromServer = '1' WHERE uid = :uid")
    suspend fun markDeletedFromServer(uid: Long)

    /**
     * Passing a date string hides the row from getLocalConnections; passing null has the same
     * effect as restoreToLocal.
     */
    @Query("UPDATE ConnectionInfoModel SET deletedFromLocal = :dateString WHERE uid = :uid")
    suspend fun updateDeletedFromLocal(uid: Long, dateString: String?)

    @Query("UPDATE ConnectionInfoModel SET deletedFromLocal = '' WHERE uid = :uid")
    suspend fun restoreToLocal(uid: Long)

    @Transaction
    suspend fun updateConnection(connectionInfo: ConnectionInfoModel): Long {
        // All five columns are compared with =, so if any of these fields is null no row matches
        // and the model is inserted as new.
        val existingConnection = findConnectionByCredentials(connectionInfo.type, connectionInfo.playlistName, connectionInfo.domainUrl,connectionInfo.password,connectionInfo.username)
        // Returns the upsert's row id for a new connection and -1 when an existing row was
        // overwritten, letting callers tell the two cases apart.
        return if (existingConnection == null) {
            connectionInfo.profileColor = randomColor()
            updateConnectionRow(connectionInfo)
        } else {
            connectionInfo.uid = existingConnection.uid
            // Keeping the stored colour means saving the same connection again does not change how
            // its profile is shown.
            connectionInfo.profileColor = existingConnection.profileColor
            updateConnectionEntity(connectionInfo)
            -1
        }
    }

    @Transaction
    suspend fun updateM3uConnection(connectionInfo: ConnectionInfoModel): Long {
        // Same lookup, colour handling and return values as updateConnection.
        val existingConnection = findConnectionByCredentials(connectionInfo.type, connectionInfo.playlistName, connectionInfo.domainUrl,connectionInfo.password,connectionInfo.username)
        return if (existingConnection == null) {
            connectionInfo.profileColor = randomColor()
            updateConnectionRow(connectionInfo)
        } else {
            connectionInfo.uid = existingConnection.uid
            connectionInfo.profileColor = existingConnection.profileColor
            updateConnectionEntity(connectionInfo)
            -1
        }
    }

    // Syncs local rows with the server list: matched rows are updated, unmatched local rows
    // are flagged as deleted from server, and remaining server entries are stored as new rows.
    @Transaction
    suspend fun updateConnectionList(list: MutableList<ConnectionInfoModel>, loginType: PSLoginType?) {
        val serverList = list.toMutableList()
        // A null loginType binds NULL, which matches no row, so the local list is empty and every
        // server entry is inserted.
        val localList = getConnectionsByLoginType(loginType)
        localList?.map { local ->
            val match = serverList.find {
                it.type == local.type &&
                        it.playlistName == local.playlistName &&
                        it.domainUrl == local.domainUrl &&
                        it.username == local.username &&
                        it.password == local.password
            }

            val uid = local.uid

            if (match != null) {
                match.uid = uid
                match.profileColor = local.profileColor
                // Clearing the flag brings back a row that an earlier sync had marked as gone from
                // the server.
                match.isDeletedFromServer = false

                updateConnectionEntity(match)
                // Removing the matched entry stops a second local row with the same credentials
                // from pairing with it, and keeps it out of the insert loop below; the Boolean
                // that map collects is not used.
                return@map serverList.remove(match)

            } else {
                markDeletedFromServer(uid)
            }
        }

        // What is left had no local counterpart, so each entry gets a fresh colour and is inserted
        // through the upsert, which gives it its uid.
        serverList.forEach { connection ->
            connection.profileColor = randomColor()
            connection.uid = updateConnectionRow(connection)
        }
    }

    @Transaction
    suspend fun updateActivateCodeConnectionList(list: MutableList<ConnectionInfoModel>,loginCode: String?) {
        val serverList = list.toMutableList()
        // Same pairing and insert steps as updateConnectionList, but local rows are chosen by
        // login code; a null code matches no row.
        val localList = getConnectionsByLoginCode(loginCode)
        localList?.map { local ->
            val match = serverList.find {
                it.type == local.type &&
                        it.playlistName == local.playlistName &&
                        it.domainUrl == local.domainUrl &&
                        it.username == local.username &&
                        it.password == local.password
            }

            val uid = local.uid

            if (match != null) {
                match.uid = uid
                match.profileColor = local.profileColor
                match.isDeletedFromServer = false

                updateConnectionEntity(match)
                return@map serverList.remove(match)

            } else {
                markDeletedFromServer(uid)
            }
        }

        serverList.forEach { connection ->
            connection.profileColor = randomColor()
            connection.uid = updateConnectionRow(connection)
        }
    }


    @Transaction
    suspend fun updatePlaylistIdConnectionList(
        list: MutableList<ConnectionInfoModel>,
        loginCode: String?
    ) {
        val serverList = list.toMutableList()
        val localList = getConnectionsByLoginCode(loginCode)
        localList?.map { local ->
            val match = serverList.find {
                // Pairs on type and playlistId alone, so a server entry whose name, URL or
                // credentials changed still updates the same local row.
                it.type == local.type && it.playlistId == local.playlistId
            }

            val uid = local.uid

            if (match != null) {
                match.uid = uid
                match.profileColor = local.profileColor
                match.isDeletedFromServer = false

                updateConnectionEntity(match)
                return@map serverList.remove(match)
            } else {
                markDeletedFromServer(uid)
            }
        }

        serverList.forEach { connection ->
            connection.profileColor = randomColor()
            updateConnectionRow(connection)
        }
    }

    // Entry points the impl wraps in one withTransaction each; each runs the default body it names.
    suspend fun insertNewConnection(connectionInfoModel: ConnectionInfoModel): Long = updateConnection(connectionInfoModel)

    /**
     * Runs updateM3uConnection, whose steps and results match those behind insertNewConnection.
     */
    suspend fun update(connectionInfoModel: ConnectionInfoModel): Long = updateM3uConnection(connectionInfoModel)

    suspend fun updateAll(list: ArrayList<ConnectionInfoModel>, type: PSLoginType?) = updateConnectionList(list, type)

    suspend fun insertConnectionList(list: ArrayList<ConnectionInfoModel>, name: String?) = updateActivateCodeConnectionList(list, name)

    suspend fun insertConnectionListForServer(list: ArrayList<ConnectionInfoModel>, name: String?) = updatePlaylistIdConnectionList(list, name)


    /**
     * Returns null when no row has that uid.
     */
    @Query("SELECT * From ConnectionInfoModel WHERE uid = :uid")
    suspend fun getConnectionByUid(uid: Long): ConnectionInfoModel?

    @Query("SELECT * From ConnectionInfoModel WHERE playlistName = :playlistName")
    suspend fun getConnectionByPlaylistName(playlistName: String?): ConnectionInfoModel?

    @Query("SELECT * From ConnectionInfoModel WHERE type = :type AND playlistName = :playlistName AND domainUrl = :domainUrl")
    suspend fun findConnection(
        type: PSConnectionType?,
        playlistName: String?,
        domainUrl: String?
    ): ConnectionInfoModel?

    @Query("SELECT * From ConnectionInfoModel WHERE type = :type AND playlistName = :playlistName AND domainUrl = :domainUrl")
    suspend fun findConnectionByTypeAndDomain(
        type: PSConnectionType?,
        playlistName: String?,
        domainUrl: String?
    ): ConnectionInfoModel?

    @Query("SELECT loginType FROM ConnectionInfoModel GROUP By loginType")
    suspend fun getLoginTypes(): List<PSLoginType>

    /**
     * SQL equality means rows with a NULL loginType are never returned, even when the argument is
     * null.
     */
    @Query("SELECT * From ConnectionInfoModel WHERE loginType = :loginType")
    suspend fun getConnectionsByLoginType(loginType: PSLoginType?): List<ConnectionInfoModel>?

    @Query("SELECT * From ConnectionInfoModel WHERE loginCode = :code")
    suspend fun getConnectionsByLoginCode(code: String?): List<ConnectionInfoModel>?

    @Query("SELECT * From ConnectionInfoModel")
    suspend fun getAllConnections(): List<ConnectionInfoModel>

    /**
     * Requires all five values to be equal, so a row whose password or username is NULL can never
     * be found here.
     */
    @Query("SELECT * From ConnectionInfoModel WHERE type = :type AND playlistName = :playlistName AND domainUrl = :domainUrl AND password = :password AND username = :username")
    suspend fun findConnectionByCredentials(
        type: PSConnectionType?,
        playlistName: String?,
        domainUrl: String?,
        password:String?,
        username: String?,
    ): ConnectionInfoModel?

    @Query("DELETE FROM ConnectionInfoModel WHERE uid = :uid")
    suspend fun deleteConnectionByUid(uid: Long)

    /**
     * Counts every row, including ones flagged as deleted from local or from server.
     */
    @Query("SELECT COUNT(*) From ConnectionInfoModel")
    suspend fun countConnections(): Long
}
