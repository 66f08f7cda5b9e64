/*
 * Holds one recommended job and writes it to an Android Parcel and reads it back by hand, one
 * field at a time. A Parcel carries no field names, so createFromParcel must read in exactly the
 * order that writeToParcel writes. Adding or moving a field means changing both methods.
 */
package nz.co.fenrevel.jobs.matching.api.data.model

import android.os.Parcel
import android.os.Parcelable

data class RecommendedJob(
    val id: String,
    val title: String,
    val description: String?,
    val categoryId: Int,
    var isWatchlisted: Boolean,
    val location: String,
    val company: String?,
    val logoUrl: String?,
    val listedDateDescription: String,
    val daysSinceListed: Long?,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(title)
    dest.writeString(description)
    dest.writeInt(categoryId)
    // The flag is stored as 1 or 0, and reading treats any non-zero int as true.
    dest.writeInt(if (isWatchlisted) 1 else 0)
    dest.writeString(location)
    dest.writeString(company)
    dest.writeString(logoUrl)
    dest.writeString(listedDateDescription)
    // A leading 0 marks null, and no long follows it. A leading 1 is followed by the value, so 5
    // days is written as 1 and then 5L.
    if (daysSinceListed == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeLong(daysSinceListed)
    }
  }

  companion object CREATOR : Parcelable.Creator<RecommendedJob> {
    /**
     * Fields that cannot be null are read with !!, so a parcel that holds null for id, title,
     * location or listedDateDescription throws NullPointerException.
     */
    override fun createFromParcel(parcel: Parcel): RecommendedJob =
        RecommendedJob(
            id = parcel.readString()!!,
            title = parcel.readString()!!,
            description = parcel.readString(),
            categoryId = parcel.readInt(),
            isWatchlisted = parcel.readInt() != 0,
            location = parcel.readString()!!,
            company = parcel.readString(),
            logoUrl = parcel.readString(),
            listedDateDescription = parcel.readString()!!,
            daysSinceListed = if (parcel.readInt() == 0) null else parcel.readLong()
        )

    override fun newArray(size: Int): Array<RecommendedJob?> = arrayOfNulls(size)
  }

}
