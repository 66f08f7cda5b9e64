/*
 * Holds one search feature flag built by Jackson through the annotated constructor and carried
 * across Android Parcels. writeToParcel and createFromParcel must agree on one order: name, then
 * the enabled flag, then experiment membership, with each Boolean stored as an Int of 1 or 0.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class SearchExperimentFeature @JsonCreator constructor(
    @JsonProperty("Name") val name: String,
    @JsonProperty("IsEnabled") val isEnabled: Boolean,
    @JsonProperty("IsInExperiment") private val isInExperiment: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeInt(if (isInExperiment) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchExperimentFeature> =
            object : Parcelable.Creator<SearchExperimentFeature> {
                override fun createFromParcel(`in`: Parcel): SearchExperimentFeature {
                    // Arguments are read back in exactly the order writeToParcel wrote them, and
                    // any nonzero Int becomes true.
                    return SearchExperimentFeature(
                        `in`.readString()!!,
                        `in`.readInt() != 0,
                        `in`.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<SearchExperimentFeature?> {
                    return arrayOfNulls<SearchExperimentFeature>(size)
                }
            }
    }
}
