/*
 * Bundles recommended jobs with an optional search id. It parcels them as a count, then each job
 * written inline by its own writeToParcel, then the id.
 */
package nz.co.fenrevel.jobs.matching.api.data.model

import android.os.Parcel
import android.os.Parcelable

data class RecommendedJobs(
    val jos: List<RecommendedJob>,
    val searchId: String?,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    val jos = this.jos
    dest.writeInt(jos.size)
    // The job records carry no length markers of their own. The reader relies on the count written
    // first to know where the list ends, so two jobs are written as 2 followed by two job records,
    // and then the search id.
    jos.forEach { it.writeToParcel(dest, flags) }
    dest.writeString(searchId)
  }

  companion object CREATOR : Parcelable.Creator<RecommendedJobs> {
    override fun createFromParcel(parcel: Parcel): RecommendedJobs {
      val count = parcel.readInt()
      return RecommendedJobs(
          jos =
              (0 until count).mapTo(ArrayList(count)) {
                RecommendedJob.CREATOR.createFromParcel(parcel)
              },
          searchId = parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<RecommendedJobs?> {
      return arrayOfNulls(size)
    }
  }

}
