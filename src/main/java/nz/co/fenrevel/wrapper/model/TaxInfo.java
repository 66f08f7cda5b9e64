/*
 * Immutable record of one tax line (its kind, country, name, flat rate, computed amount,
 * description and whether it was applied), built by Jackson and passed between Android components
 * as a Parcelable. Jackson feeds the annotated constructor from capitalised JSON keys and turns
 * the numeric Type into a TaxType through TaxType.fromInt. Parceling is delegated to
 * PaperParcelTaxInfo through CREATOR and writeToParcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class TaxInfo implements Parcelable {
    public static final Creator<TaxInfo> CREATOR = PaperParcelTaxInfo.CREATOR;

    @NonNull private final TaxType type;
    @NonNull private final String country;
    @NonNull private final String name;
    private final double flatRate;
    /**
     * Held independently of flatRate; nothing here computes one from the other.
     */
    private final double taxAmount;
    @NonNull private final String description;
    /**
     * Filled from the JSON key IsApplied, not Applied.
     */
    private final boolean applied;

    /**
     * Each field is set once here and never changed afterwards. Arguments are stored as given,
     * with no checks. Under Jackson's default settings, a missing FlatRate, TaxAmount or IsApplied
     * key yields 0.0 or false rather than an error.
     */
    @JsonCreator
    public TaxInfo(@JsonProperty("Type") @NonNull final TaxType type,
                   @JsonProperty("Country") @NonNull final String country,
                   @JsonProperty("Name") @NonNull final String name,
                   @JsonProperty("FlatRate") final double flatRate,
                   @JsonProperty("TaxAmount") final double taxAmount,
                   @JsonProperty("Description") @NonNull final String description,
                   @JsonProperty("IsApplied") final boolean applied) {
        this.type = type;
        this.country = country;
        this.name = name;
        this.flatRate = flatRate;
        this.taxAmount = taxAmount;
        this.description = description;
        this.applied = applied;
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

    public double getFlatRate() {
        return flatRate;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    public boolean isApplied() {
        return applied;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final android.os.Parcel dest, final int flags) {PaperParcelTaxInfo.writeToParcel(this, dest, flags);}
}
