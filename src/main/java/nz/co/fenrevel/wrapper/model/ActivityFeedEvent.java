/*
 * Models one activity feed event as mutable fields with getters and setters, made Parcelable
 * through the generated PaperParcelActivityFeedEvent. Two nested types turn raw server values into
 * Java values. The layout goes through a custom deserializer into an EventLayout, and the icon
 * goes through a Jackson creator. EventLayoutType.fromIntValue falls back to UNKNOWN instead of
 * failing, and Icon.fromValue returns UNKNOWN for any input.
 */
package nz.co.fenrevel.wrapper.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import java.io.Serializable;
import com.fasterxml.jackson.annotation.JsonCreator;
import androidx.annotation.NonNull;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;
import java.util.List;
import nz.co.fenrevel.wrapper.util.EventLayoutDeserializer;

/**
 * ActivityFeedEvent as the API returns it; parcelled by PaperParcelActivityFeedEvent, which reads and writes these fields in its own order.
 */
@Instrumented
public class ActivityFeedEvent implements Parcelable {
    /**
     * This is the unparcelling factory Android looks up by name; it comes from the same generated
     * class that writeToParcel uses.
     */
    public static final Parcelable.Creator<ActivityFeedEvent> CREATOR = PaperParcelActivityFeedEvent.CREATOR;

    protected Date date;
    protected long id;
    /**
     * Typed as the EventLayout interface rather than EventLayoutType, so it can hold any
     * implementation of that interface.
     */
    protected ActivityFeedEvent.EventLayout layout;
    protected ActivityFeedEvent.Icon icon;
    protected String title;
    protected String intro;
    protected String details;
    protected String message;
    /**
     * photos and actions are null until set; no empty list is substituted.
     */
    protected List<EventPhoto> photos;
    protected List<Action> actions;

    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public ActivityFeedEvent.EventLayout getLayout() { return layout; }
    /**
     * The deserializer is declared on the setter, which is where Jackson binds this property.
     * Without it Jackson has no way to build the EventLayout interface and fails on the field.
     */
    @JsonDeserialize(using = EventLayoutDeserializer.class)
    public void setLayout(ActivityFeedEvent.EventLayout layout) { this.layout = layout; }
    public ActivityFeedEvent.Icon getIcon() { return icon; }
    public void setIcon(ActivityFeedEvent.Icon icon) { this.icon = icon; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getIntro() { return intro; }
    public void setIntro(String intro) { this.intro = intro; }
    public String getDetails() { return details; }
    public void setDetails(String details) { this.details = details; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public List<EventPhoto> getPhotos() { return photos; }
    public void setPhotos(List<EventPhoto> photos) { this.photos = photos; }
    public List<Action> getActions() { return actions; }
    public void setActions(List<Action> actions) { this.actions = actions; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelActivityFeedEvent.writeToParcel(this, dest, flags);
    }

    /**
     * How an event is laid out in the feed; read from its number by EventLayoutDeserializer.
     */
    public interface EventLayout extends Serializable {
    }

    @Instrumented
    public enum EventLayoutType implements EventLayout {
        /**
         * -1 is matched inside the loop, so fromIntValue(-1) returns UNKNOWN from the scan, while
         * fromIntValue(7) finds no match and returns UNKNOWN from the fallback.
         */
        UNKNOWN(-1);

        private final int intValue;

        EventLayoutType(int intValue) {
            this.intValue = intValue;
        }

        /**
         * Layouts this app does not know give UNKNOWN.
         */
        @NonNull
        public static EventLayout fromIntValue(int intValue) {
            // This is a linear scan over values(), which builds a new array on every call.
            for (EventLayoutType type : values()) {
                if (type.intValue == intValue) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * The icon shown beside an event; icons this app does not know give UNKNOWN.
     */
    @Instrumented
    public enum Icon {
        UNKNOWN;

        @JsonCreator
        @NonNull
        public static Icon fromValue(Object value) {
            return UNKNOWN;
        }
    }
}
