package com.alletec.player.models

import android.os.Parcelable

/** Base of the models handed between screens as Parcelable extras (PlayerModel). */
abstract class ParcelableModel : Parcelable
