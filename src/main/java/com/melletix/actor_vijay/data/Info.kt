/*
 * Carries a name, a drawable resource id and a selection flag, and implements Parcelable by hand
 * so instances can travel inside Bundles and Intents.
 */
package com.melletix.actor_vijay.data

import android.os.Parcel
import android.os.Parcelable
import com.melletix.actor_vijay.R

data class Info(
    var name: String = "",
    var resource: Int = R.drawable.about,
    var isSelected: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in createFromParcel; the boolean is stored as 1
     * or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(resource)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Info> {
        override fun createFromParcel(parcel: Parcel): Info {
            // Reads fields back in write order, with any nonzero int taken as selected; a null
            // name makes !! throw.
            return Info(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Info?> {
            return arrayOfNulls(size)
        }
    }
}
