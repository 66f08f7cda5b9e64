/*
 * Holds one setting's metadata and default value and makes it Parcelable. writeToParcel and the
 * parcel constructor must keep the same field order, or values land in the wrong fields.
 */
package nz.co.fenrevel.configuration

import android.os.Parcel
import android.os.Parcelable

data class ConfigItem<T>(
    val group: String,
    val title: String,
    val description: String,
    val key: String,
    val defaultValue: T,
    val isExperimentalFeature: Boolean = false,
    val requiresRestart: Boolean = false
) : Parcelable {

    /**
     * Mirrors writeToParcel step by step. A null string throws through !!, and any nonzero int
     * reads back as true.
     */
    constructor(
        parcel: Parcel
    ) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readValue(ConfigItem::class.java.classLoader) as T,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(group)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(key)
        parcel.writeValue(defaultValue)
        parcel.writeInt(if (isExperimentalFeature) 1 else 0)
        parcel.writeInt(if (requiresRestart) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this creator by its CREATOR name. Restored items are typed ConfigItem<Any>,
     * so the default's type depends on what the parcel holds.
     */
    companion object CREATOR : Parcelable.Creator<ConfigItem<Any>> {
        override fun createFromParcel(parcel: Parcel): ConfigItem<Any> {
            return ConfigItem(parcel)
        }

        override fun newArray(size: Int): Array<ConfigItem<Any>?> {
            return arrayOfNulls(size)
        }
    }
}
