/*
 * Stores and reads programme reminders for one connection. Each call launches on scope, performs
 * one liveChannelForScDao call and posts the callback through launchOnMain, so the callback is the
 * only signal that the read or write has finished. Inserts and reads are tied to
 * connectionModel.uid. updateStatus and deleteByChannelUid are keyed by uid or channel uid alone.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.dorvobex.purplesdk.sdknums.PSReminderStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Programme reminders (liveChannelForScDao) of connectionModel.uid. Each call runs on the given
 * scope and its result is handed to the callback on the main thread.
 */
class LiveTvForScDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /** Stores the reminder for this connection. */
    fun insert(reminder: LiveChannelModelForSc, onDbOperation: () -> Unit) {
        scope.launch {
            // The caller's reminder object is changed in place before the insert, so the stored
            // row belongs to this connection whatever connection_id it carried.
            reminder.connection_id = connectionModel.uid
            psDatabase.liveChannelForScDao.insert(reminder)
            launchOnMain { onDbOperation() }
        }
    }

    /** The connection's reminders. */
    fun getAll(onDbOperation: (List<LiveChannelModelForSc>) -> Unit) {
        scope.launch {
            val reminders = psDatabase.liveChannelForScDao.getAllByConnection(connectionModel.uid)
            // filterIsInstance keeps only non-null LiveChannelModelForSc elements, so any null
            // entry from the DAO is dropped. An empty result gives an empty list.
            launchOnMain { onDbOperation(reminders.filterIsInstance<LiveChannelModelForSc>()) }
        }
    }

    /** The reminder set for this programme, or null. */
    fun getProgramme(
        streamId: String?, title: String?, startTime: Long, endTime: Long,
        onDbOperation: (LiveChannelModelForSc?) -> Unit
    ) {
        scope.launch {
            val reminder = psDatabase.liveChannelForScDao
                .getProgramme(connectionModel.uid, streamId, title, startTime, endTime)
            launchOnMain { onDbOperation(reminder) }
        }
    }

    fun updateStatus(uid: Long, status: PSReminderStatus, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.liveChannelForScDao.updateStatus(uid, status)
            launchOnMain { onDbOperation() }
        }
    }

    /** Deletes the reminders set on the channel. */
    fun deleteByChannelUid(channelUid: Long, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.liveChannelForScDao.deleteByChannelUid(channelUid)
            launchOnMain { onDbOperation() }
        }
    }
}
