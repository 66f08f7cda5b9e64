/*
 * Describes a special offer parsed by Jackson from its title, subtitle, description, image and
 * offer URLs, finance flag and terms. It parcels itself by hand: writeToParcel emits seven values
 * in constructor order, and Creator reads them back in that same order.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public data class SpecialOffer @JsonCreator constructor(
    @JsonProperty("Title")
    private val title: String,
    @JsonProperty("Subtitle")
    private val subtitle: String?,
    @JsonProperty("Description")
    private val description: String,
    @JsonProperty("ImageUrl")
    private val imageUrl: String?,
    @JsonProperty("OfferUrl")
    private val offerUrl: String?,
    @JsonProperty("IsFinance")
    private val isFinance: Boolean,
    @JsonProperty("TermsAndConditions")
    private val termsAndConditions: String?
) : Parcelable {
    @SuppressWarnings("SpreadOperator")
    public override fun describeContents(): Int = 0

    @SuppressWarnings("SpreadOperator")
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeString(offerUrl)
        // The flag goes out as the int 1 or 0, and Creator turns any non-zero int back into true.
        dest.writeInt(if (isFinance) 1 else 0)
        dest.writeString(termsAndConditions)
    }

    @Instrumented
    public class Creator: Parcelable.Creator<SpecialOffer> {
        public override fun newArray(size: Int): Array<SpecialOffer?> = arrayOfNulls(size)
        /**
         * Title and description are non-null in the constructor, so their reads use !! and throw
         * if that slot holds null. The other strings pass through as nullable.
         */
        public override fun createFromParcel(parcel: Parcel): SpecialOffer = SpecialOffer(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString()
        )
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SpecialOffer> = Creator()
    }
}
