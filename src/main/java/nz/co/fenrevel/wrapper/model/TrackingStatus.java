/*
 * Lists tracking states with their numeric codes. Jackson builds a value from a number through
 * fromInt.
 */
package nz.co.fenrevel.wrapper.model;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum  TrackingStatus {
    UNKNOWN(-1),
    UNAVAILABLE(0),
    ISSUE(1),
    AWAITING_PICKUP(2),
    IN_TRANSIT(3),
    DELIVERED(4);

    private final int intValue;

    TrackingStatus(int i) {
        this.intValue = i;
    }

    @JsonCreator
    @NonNull
    public static TrackingStatus fromInt(int i) {
        // Any code outside -1 to 4 returns UNKNOWN, so 9 and -1 both yield UNKNOWN.
        for (TrackingStatus status : TrackingStatus.values()) {
            if (status.intValue == i) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
