/*
 * Models an address prediction from JSON with optional id and description, whose identity rests
 * only on the id, and parcels it through the generated PaperParcel helper.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

@Instrumented @PaperParcel
data class AddressPrediction @JsonCreator constructor(
        @JsonProperty("Id") val id: String? = null,
        @JsonProperty("Description") val description: String? = null
) : Parcelable {
    // Predictions are equal when their ids match; the description is ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || AddressPrediction::class.java != other.javaClass) return false
        other as AddressPrediction
        // Two predictions with null ids count as equal, since null == null holds.
        return id == other.id
    }

    /**
     * Agrees with equals: a null id hashes to 0, so equal ids always give equal hashes, as sets
     * and maps need.
     */
    override fun hashCode(): Int = id?.hashCode() ?: 0

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelAddressPrediction.writeToParcel(this, dest, flags)

    companion object {
        @JvmField val CREATOR = PaperParcelAddressPrediction.CREATOR
    }
}
