/*
 * Carries what the download screen should fetch as a Parcelable. The Parcel constructor must read
 * the fields in exactly the order writeToParcel writes them: the two strings first, then the eight
 * booleans as ints. CREATOR rebuilds an instance through that constructor. A new field has to be
 * added to both methods at the same position.
 */
package com.alletec.player.models

import android.os.Parcel
import android.os.Parcelable

/**
 * What the data-download screen (FetchDataActivity) is asked to fetch and where it goes
 * afterwards; handed over as the FETCH_DATA_MODEL extra.
 */
class FetchDataModel() : Parcelable {
    /** PSStreamType name of the first (or only) step; null or "null" means a full refresh. */
    var mediaType: String? = null
    var m3uUrl: String? = null
    var isM3u: Boolean = false
    var isRefreshAll: Boolean = false
    var isRefreshEpg: Boolean = false
    var isJumpToDashboard: Boolean = false
    var isFromMain: Boolean = false
    var isFromSetting: Boolean = false
    var isFromPlayList: Boolean = false
    var isFromDashboard: Boolean = false

    /**
     * Mirrors writeToParcel's order; if a field is added or moved on only one side, every later
     * value shifts into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        mediaType = parcel.readString()
        m3uUrl = parcel.readString()
        // Any non-zero int reads as true, matching the 1 or 0 written for each flag.
        isM3u = parcel.readInt() != 0
        isRefreshAll = parcel.readInt() != 0
        isRefreshEpg = parcel.readInt() != 0
        isJumpToDashboard = parcel.readInt() != 0
        isFromMain = parcel.readInt() != 0
        isFromSetting = parcel.readInt() != 0
        isFromPlayList = parcel.readInt() != 0
        isFromDashboard = parcel.readInt() != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaType)
        parcel.writeString(m3uUrl)
        // Booleans go out as ints in this fixed order; for example, isM3u true and the rest false
        // writes 1,0,0,0,0,0,0,0.
        for (flag in booleanArrayOf(
            isM3u, isRefreshAll, isRefreshEpg, isJumpToDashboard,
            isFromMain, isFromSetting, isFromPlayList, isFromDashboard
        )) parcel.writeInt(if (flag) 1 else 0)
    }

    /**
     * Nothing special, such as a file descriptor, is written, so the contents are described as 0.
     */
    override fun describeContents(): Int = 0

    override fun toString(): String =
        "FetchDataModel(mediaType=$mediaType, m3uUrl=$m3uUrl, isM3u=$isM3u, isRefreshAll=$isRefreshAll, " +
            "isRefreshEpg=$isRefreshEpg, isJumpToDashboard=$isJumpToDashboard, isFromMain=$isFromMain, " +
            "isFromSetting=$isFromSetting, isFromPlayList=$isFromPlayList, isFromDashboard=$isFromDashboard)"

    companion object CREATOR : Parcelable.Creator<FetchDataModel> {
        override fun createFromParcel(parcel: Parcel): FetchDataModel = FetchDataModel(parcel)

        override fun newArray(size: Int): Array<FetchDataModel?> = arrayOfNulls(size)
    }
}
