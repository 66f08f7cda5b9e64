package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import lombok.Getter;

/**
 * An A/B testing feature to use in a Classified listing call
 */

@Getter
@Instrumented
public class AbTestingFeature implements Parcelable {

    /**
     * The name given to the group of A/B variants
     */
    @NonNull
    private String  name;
    /**
     * The set value list for this A/B feature.
     */
    @NonNull
    private String  value;
    /**
     * A Google Experiments reference.
     */
    private String  googleExperimentsId;
    /**
     * A Google Experiments variant reference
     */
    private String  googleExperimentsVariantId;
    /**
     * The name of the winning variant
     */
    @NonNull
    private String  winningVariantName;

    /**
     * Name, Value and WinningVariantName are required, so Jackson fails deserialisation when any
     * is absent; the Google Experiments fields may be null.
     */
    @JsonCreator
    @SuppressWarnings("unused")
    AbTestingFeature(
        @JsonProperty(value = "Name", required = true) String name,
        @JsonProperty(value = "Value", required = true) String value,
        @JsonProperty("GoogleExperimentsId") String googleExperimentsId,
        @JsonProperty("GoogleExperimentsVariantId") String googleExperimentsVariantId,
        @JsonProperty(value = "WinningVariantName", required = true) String
            winningVariantName)
    {
        this.name = name;
        this.value = value;
        this.googleExperimentsId = googleExperimentsId;
        this.googleExperimentsVariantId = googleExperimentsVariantId;
        this.winningVariantName = winningVariantName;
    }

    /**
     * Parcel reading and writing are delegated to the generated PaperParcel class, which must stay
     * in step with the fields.
     */
    public static final Creator<AbTestingFeature> CREATOR = PaperParcelAbTestingFeature.CREATOR;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAbTestingFeature.writeToParcel(this, dest, flags);
    }
}
