/*
 * Holds the device token for a test push notification, and a nested Builder holds the same field.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SendTestPushNotificationRequest {

    private String deviceToken;

    @Override
    @NonNull
    public String toString() {
        // The token is shown in quotes, and string concatenation turns an unset token into
        // DeviceToken='null'.
        return "SendTestPushNotificationsRequest{" +
                "DeviceToken='" + deviceToken + '\'' +
                '}';
    }

    @Instrumented
    public static class Builder {

        private String deviceToken;

    }

}
