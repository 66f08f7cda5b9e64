/*
 * One sale, a price and a java.util.Date taken from SoldPrice and SoldDate, parcelled via
 * PaperParcelSale.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date

/**
 * Both fields are var, and changing one alters the data-class equals and hashCode, so a Sale
 * already held in a HashSet or as a HashMap key can no longer be found.
 */
@Instrumented
data class Sale @JsonCreator constructor(@JsonProperty("SoldPrice") var soldPrice: Int, @JsonProperty("SoldDate") var soldDate: Date) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSale.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    @Instrumented
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sale> = PaperParcelSale.CREATOR
    }
}
