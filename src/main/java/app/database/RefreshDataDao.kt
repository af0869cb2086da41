/*
 * Room DAO for refresh records keyed by connection and stream type. insertInTransaction works as
 * an upsert: it inserts a new record stamped with the current time, or it updates the count and
 * updated_at of the record that already exists.
 */
package app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

@Dao
interface RefreshDataDao {

    @Insert
    suspend fun insert(refreshDataModel: RefreshDataModel)


    @Query("UPDATE RefreshDataModel set updated_at = :updatedTime, count = :count WHERE connectionId = :connectionId AND stream_type = :streamType")
    suspend fun updateRefreshData(connectionId: Long?, streamType: PSStreamType?, count : Int?, updatedTime: Long?)


    @Query("SELECT * From RefreshDataModel WHERE connectionId = :connectionId AND stream_type = :streamType")
    suspend fun getRefreshData(connectionId: Long?, streamType: PSStreamType?): RefreshDataModel?

    @Query("SELECT * From RefreshDataModel WHERE connectionId = :connectionId")
    suspend fun getRefreshDataList(connectionId: Long?): List<RefreshDataModel>




    /**
     * The lookup and the write run in one transaction. created_at is set only on insert. A null
     * connectionId never matches an SQL equality test, so a record with a null connectionId is
     * always inserted as a new row.
     */
    @Transaction
    suspend fun insertInTransaction(refreshDataModel: RefreshDataModel){

        val connectionId = refreshDataModel.connectionId
        val streamType = refreshDataModel.streamType
        val existData = getRefreshData(connectionId,streamType)
        if (existData == null){
            val currentTime = System.currentTimeMillis()
            refreshDataModel.created_at = currentTime
            refreshDataModel.updated_at = currentTime
            insert(refreshDataModel)
        }
        else{
            updateRefreshData(refreshDataModel.connectionId,refreshDataModel.streamType,refreshDataModel.count,System.currentTimeMillis())
        }
    }
}
