/*
 * Defines push notification priority levels stored as integers. @JsonValue on getValue writes the
 * integer, and @JsonCreator on fromInt reads it back. A level therefore round-trips as a number,
 * for example HIGH as 2.
 */
package nz.co.fenrevel.wrapper.model;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum PushNotificationPriority {
    UNSPECIFIED(0),
    URGENT(1),
    HIGH(2),
    MEDIUM(3),
    LOW(4);

    private final int value;

    PushNotificationPriority(final int value) {
        this.value = value;
    }

    @JsonCreator
    @NonNull
    public static PushNotificationPriority fromInt(final int value) {
        // The method compares each constant's getValue() with the input. A code with no match,
        // such as 7, falls back to UNSPECIFIED (0) instead of throwing.
        for (final PushNotificationPriority pushNotificationPriority : values()) {
            if (pushNotificationPriority.getValue() == value) {
                return pushNotificationPriority;
            }
        }

        return UNSPECIFIED;
    }

    @JsonValue
    public int getValue() {
        return value;
    }
}
