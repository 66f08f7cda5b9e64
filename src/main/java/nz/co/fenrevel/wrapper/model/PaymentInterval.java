/*
 * Immutable description of a payment interval. Jackson builds it from the JSON keys Description,
 * IntervalType and IntervalsPerPayment, and it is parceled through PaperParcelPaymentInterval.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
@SuppressWarnings({
    "UnusedDeclaration"
})
public class PaymentInterval implements Parcelable {

    @NonNull
    private final String description;
    @IntervalType
    private final int intervalType;
    private final int intervalsPerPayment;

    // Description and IntervalType are marked required, so Jackson rejects input missing either
    // key. IntervalsPerPayment is optional and, as a primitive int, becomes 0 when absent.
    @JsonCreator
    public PaymentInterval(@JsonProperty(required = true, value = "Description")
                           @NonNull
                           String description,
                           @JsonProperty(required = true, value = "IntervalType")
                           @IntervalType
                           int intervalType,
                           @JsonProperty(value = "IntervalsPerPayment")
                           int intervalsPerPayment) {
        this.description = description;
        this.intervalType = intervalType;
        this.intervalsPerPayment = intervalsPerPayment;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    @IntervalType
    public int getIntervalType() {
        return intervalType;
    }

    public int getIntervalsPerPayment() {
        return intervalsPerPayment;
    }

    // Marker annotation with no members and no meta-annotations, so it limits nothing at compile
    // time; intervalType still accepts any int.
    @Instrumented
    public @interface IntervalType {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Both directions of parceling live in PaperParcelPaymentInterval.
    public static final Creator<PaymentInterval> CREATOR = PaperParcelPaymentInterval.CREATOR;

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelPaymentInterval.writeToParcel(this, dest, flags);
    }
}
