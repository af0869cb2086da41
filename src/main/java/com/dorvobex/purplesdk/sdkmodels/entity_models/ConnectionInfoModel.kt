/*
 * Stores one saved login as a Room row: its server and account, connection, login and playlist
 * types, profile links and login bookkeeping. contentParams builds every content request from its
 * type, loginType, playlistType, uid, domainUrl, username, password and userAgent. A type of
 * PLAYLIST makes the details and catch-up requests fail with code 5. Its uid is what
 * HistoryModel's cascading foreign key and the other tables' connectionId columns point at.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType

/**
 * Leaving uid at 0 makes Room assign the key on insert. A new instance defaults to type PORTAL,
 * playlistType XSTREAM and loginType DEFAULT, offline, with no profile role set.
 */
@Entity
data class ConnectionInfoModel(
    @PrimaryKey(autoGenerate = true) var uid: Long = 0,
    var playlistName: String? = null,
    var type: PSConnectionType = PSConnectionType.PORTAL,
    var online: Boolean = false,
    var domainUrl: String? = null,
    var epgUrl: String? = null,
    var vodUrl: String? = null,
    var username: String? = null,
    var password: String? = null,
    var epgMode: String? = null,
    var createdDate: Long = 0,
    var lastLoginDate: Long = 0,
    var expireDate: Long = 0,
    var epgOffset: String? = null,
    @ColumnInfo(name = "group_channel_numbering") var groupChannelNumbering: String? = null,
    var lastLogin: Boolean = false,
    var userAgent: String? = null,
    var resolveBeforeDomain: String? = null,
    var codeLoginData: String? = null,
    var codeModeToken: String? = null,
    var isDefaultLoginProfile: Boolean = false,
    var isMainProfile: Boolean = false,
    var isSubProfile: Boolean = false,
    var parentProfileId: Long = 0,
    var subProfileId: String? = null,
    var subProfileName: String? = null,
    var isDefaultSubLoginProfile: Boolean = false,
    var lastSubProfileLogin: Boolean = false,
    var subProfileIcName: String? = null,
    var deletedFromLocal: String? = null,
    var isDeletedFromServer: Boolean = false,
    var loginType: PSLoginType = PSLoginType.DEFAULT,
    var playlistType: PSPlaylistType = PSPlaylistType.XSTREAM,
    var loginCode: String? = null,
    var playlistId: String? = null,
    var profileColor: String? = null
) {
    /** A header the playlist's streams are requested with (key and value), when it has one. */
    @Ignore var onlineHeaderKey: String = ""
    // Like onlineHeaderKey, this is not a column, so a row read back from the database has it
    // empty. Both fields are declared in the body, so they take no part in equals, hashCode,
    // toString or copy, and a copy() of the connection loses the header.
    @Ignore var onlineHeaderValue: String = ""
}
