/*
 * Mutable holder for one kind of notification: its id, name, description, group, an on/off flag
 * and a push priority. It is parcelled through a separate codec class reached from both CREATOR
 * and writeToParcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * NotificationType as the API returns it; parcelled by PaperParcelNotificationType, which reads and writes these fields in its own order.
 */
@Instrumented
public class NotificationType implements Parcelable {
    public static final Parcelable.Creator<NotificationType> CREATOR = PaperParcelNotificationType.CREATOR;

    protected String id;
    protected String name;
    protected String description;
    protected String group;
    /**
     * A primitive boolean, so an instance made with the implicit no-argument constructor starts
     * disabled until setIsEnabled is called.
     */
    protected boolean isEnabled;
    /**
     * An object reference that stays null unless setPriority is called, so callers must handle a
     * missing priority.
     */
    protected PushNotificationPriority priority;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getGroup() { return group; }
    public void setGroup(String group) { this.group = group; }
    public boolean isEnabled() { return isEnabled; }
    public void setIsEnabled(boolean isEnabled) { this.isEnabled = isEnabled; }
    public PushNotificationPriority getPriority() { return priority; }
    public void setPriority(PushNotificationPriority priority) { this.priority = priority; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelNotificationType.writeToParcel(this, dest, flags);
    }
}
