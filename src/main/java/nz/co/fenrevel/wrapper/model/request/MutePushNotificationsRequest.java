/*
 * Mute payload with a device token and an int minute count, a readable toString, and a Builder
 * holding both fields.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class MutePushNotificationsRequest {
    private String deviceToken;
    private int timeToMuteInMinutes;

    @Override
    @NonNull
    public String toString() {
        // For token "abc" and 30 this yields MutePushNotificationsRequest{DeviceToken='abc',
        // TimeToMuteInMinutes=30}; a null token prints as null.
        return "MutePushNotificationsRequest{" +
                "DeviceToken='" + deviceToken + '\'' +
                ", TimeToMuteInMinutes=" + timeToMuteInMinutes +
                '}';
    }

    /**
     * Builder for creating instances of {@link MutePushNotificationsRequest}
     */
    @Instrumented
    public static class Builder {
        private String deviceToken;
        private int timeToMuteInMinutes;
    }
}
