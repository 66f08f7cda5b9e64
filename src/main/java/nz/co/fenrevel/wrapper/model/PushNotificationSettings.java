/*
 * Mutable container for a user's push notification preferences. It holds an on/off switch, a
 * muted-until time, do-not-disturb times and the list of notification types. Values are set
 * through setters, and PaperParcelPushNotificationSettings handles parceling and supplies CREATOR.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

@Instrumented
public class PushNotificationSettings implements Parcelable {
    public static final Creator<PushNotificationSettings> CREATOR = PaperParcelPushNotificationSettings.CREATOR;

    /**
     * A new instance starts with isEnabled false and with mutedUntil, doNotDisturb and
     * notificationTypes all null, until their setters run.
     */
    private boolean isEnabled;
    private Date mutedUntil;
    private DoNotDisturbTimes doNotDisturb;
    private List<NotificationType> notificationTypes;

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(final boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public Date getMutedUntil() {
        return mutedUntil;
    }

    public void setMutedUntil(final Date mutedUntil) {
        this.mutedUntil = mutedUntil;
    }

    public DoNotDisturbTimes getDoNotDisturb() {
        return doNotDisturb;
    }

    public void setDoNotDisturb(final DoNotDisturbTimes doNotDisturb) {
        this.doNotDisturb = doNotDisturb;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes to it show up
     * here. setNotificationTypes likewise keeps the caller's reference.
     */
    public List<NotificationType> getNotificationTypes() {
        return notificationTypes;
    }

    public void setNotificationTypes(final List<NotificationType> notificationTypes) {
        this.notificationTypes = notificationTypes;
    }

    @NonNull
    @Override
    public String toString() {
        // Null fields print as the text null. Objects print through their own toString, wrapped in
        // single quotes.
        return "PushNotificationSettings{" +
                "isEnabled=" + isEnabled +
                ", mutedUntil='" + mutedUntil + '\'' +
                ", doNotDisturb='" + doNotDisturb + '\'' +
                ", notificationTypes='" + notificationTypes + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelPushNotificationSettings.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
