/*
 * Holds an agent's name and optional photo URL, with Parcel reading and writing delegated to
 * PaperParcel's generated code.
 */
package nz.co.fenrevel.property.feature.base.data.model

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
data class AgentID(
  val name: String,
  val photoUrl: String?
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<AgentID> = PaperParcelAgentID.CREATOR
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    PaperParcelAgentID.writeToParcel(this, dest, flags)
  }

  override fun describeContents(): Int {
    return 0
  }
}
