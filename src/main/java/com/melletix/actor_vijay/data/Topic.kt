package com.melletix.actor_vijay.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults on every field give the no-argument constructor that map-to-object deserializers and
 * Gson need. Parcelable so a topic can travel in intents, bundles and navigation arguments.
 */
data class Topic(
    var id: String = "",
    var name: String = "",
    var langName: String = "",
    var profilePic: String = "",
    var imageUrl: String = "",
    var type: String = "",
    var initialSelection: Boolean = false,
    var searchTerm: ArrayList<String> = arrayListOf(),
    var resourceIcon: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match createFromParcel exactly, or every later field is misread.
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(langName)
        parcel.writeString(profilePic)
        parcel.writeString(imageUrl)
        parcel.writeString(type)
        // Written as 1 or 0. On reading, any nonzero value means true.
        parcel.writeInt(if (initialSelection) 1 else 0)
        parcel.writeStringList(searchTerm)
        // writeValue keeps a null resourceIcon, which writeInt could not.
        parcel.writeValue(resourceIcon)
    }

    /**
     * The fields are read back in the order they were written.
     */
    companion object CREATOR : Parcelable.Creator<Topic> {
        override fun createFromParcel(parcel: Parcel): Topic {
            // The !! cannot fail, because the fields are non-null Strings and writeString never
            // received null.
            return Topic(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                arrayListOf<String>().apply { parcel.readStringList(this) },
                parcel.readValue(Int::class.java.classLoader) as Int?
            )
        }

        override fun newArray(size: Int): Array<Topic?> {
            return arrayOfNulls(size)
        }
    }
}
