/*
 * Carries six nullable strings that describe one media item to play, so the item can be passed
 * between Android components as a Parcelable. The Parcel constructor reads the fields back in
 * exactly the order writeToParcel writes them, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.alletec.player.models

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class PlayerModel(

    var media_name: String? = null,
    var media_url: String? = null,
    var user_agent: String? = null,
    var what: String? = null,
    var stream_type: String? = null,
    var media_info: String? = null

) : ParcelableModel() {
    /**
     * Reads the fields by position, so this order must match writeToParcel, or the values will
     * land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(media_name)
        parcel.writeString(media_url)
        parcel.writeString(user_agent)
        parcel.writeString(what)
        parcel.writeString(stream_type)
        parcel.writeString(media_info)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerModel> = object : Parcelable.Creator<PlayerModel> {
            override fun createFromParcel(parcel: Parcel): PlayerModel {
                return PlayerModel(parcel)
            }

            override fun newArray(size: Int): Array<PlayerModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
