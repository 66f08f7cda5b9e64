/*
 * Immutable per-tax subtotal (kind, country, name, subtotal amount and flat rate), deserialised by
 * Jackson through the annotated constructor and parceled through PaperParcelTaxSubTotal. It uses
 * the same Type, Country, Name and FlatRate keys as TaxInfo, plus SubTotal.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class TaxSubTotal implements Parcelable {
    public static final Creator<TaxSubTotal> CREATOR = PaperParcelTaxSubTotal.CREATOR;

    @NonNull private final TaxType type;
    @NonNull private final String country;
    @NonNull private final String name;
    /**
     * Held independently of flatRate; no arithmetic links the two in this class.
     */
    private final double subTotal;
    private final double flatRate;

    /**
     * Arguments are stored exactly as received, with no validation. With Jackson's defaults, an
     * absent SubTotal or FlatRate becomes 0.0.
     */
    @JsonCreator
    public TaxSubTotal(@JsonProperty("Type") @NonNull final TaxType type,
                       @JsonProperty("Country") @NonNull final String country,
                       @JsonProperty("Name") @NonNull final String name,
                       @JsonProperty("SubTotal") final double subTotal,
                       @JsonProperty("FlatRate") final double flatRate) {
        this.type = type;
        this.country = country;
        this.name = name;
        this.subTotal = subTotal;
        this.flatRate = flatRate;
    }

    @NonNull
    public TaxType getType() {
        return type;
    }

    @NonNull
    public String getCountry() {
        return country;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public double getFlatRate() {
        return flatRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final android.os.Parcel dest, final int flags) {PaperParcelTaxSubTotal.writeToParcel(this, dest, flags);}
}
