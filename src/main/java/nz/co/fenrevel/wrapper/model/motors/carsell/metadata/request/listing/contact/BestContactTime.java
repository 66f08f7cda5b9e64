/*
 * Maps the numeric best-contact-time codes found in serialized data to enum constants, with
 * UNKNOWN as the fallback for any code not listed.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.contact;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum BestContactTime {
    ANY_TIME(0),
    MORNING(1),
    AFTERNOON(2),
    EVENING(3),
    BUSINESS_HOURS(4),
    UNKNOWN(-1);

    public Integer intValue;

    BestContactTime(Integer integerValue) {
        this.intValue = integerValue;
    }

    @JsonCreator
    @NonNull
    public static BestContactTime fromInt(int i) {
        for (BestContactTime contactTime : BestContactTime.values()) {
            if (contactTime.intValue.equals(i)) return contactTime;
        }
        return UNKNOWN;
    }
}
