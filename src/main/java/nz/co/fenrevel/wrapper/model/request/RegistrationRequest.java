/*
 * Holds a device's notification registration: device token, enabled flag, service URL, protocol,
 * notification types, do-not-disturb times and activity-feed setting. A Builder holds the same
 * fields. toString prints every field, the device token included, on one line.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.DoNotDisturbTimes;

@Instrumented
public class RegistrationRequest {
  private String deviceToken;
  private boolean isEnabled;
  private String notificationServiceUrl;
  private String protocol;
  private List<String> notificationTypes;
  private DoNotDisturbTimes doNotDisturb;
  private boolean sendActivityFeedUpdates;

  @Override
  @NonNull
  public String toString() {
    // isEnabled is printed unquoted, while the other values, including the list, the times and the
    // activity-feed flag, are wrapped in single quotes.
    return "RegistrationRequest{" +
        "deviceToken='" + deviceToken + '\'' +
        ", isEnabled=" + isEnabled +
        ", notificationServiceUrl='" + notificationServiceUrl + '\'' +
        ", protocol='" + protocol + '\'' +
        ", notificationTypes='" + notificationTypes + '\'' +
        ", doNotDisturb='" + doNotDisturb + '\'' +
        ", sendActivityFeedUpdates='" + sendActivityFeedUpdates + '\'' +
        '}';
  }

  @Instrumented
  public static class Builder {
    private String deviceToken;
    private boolean isEnabled;
    private String notificationServiceUrl;
    private String protocol;
    private List<String> notificationTypes;
    private DoNotDisturbTimes doNotDisturb;
    private boolean sendActivityFeedUpdates;

  }
}
