/*
 * Parcels a NotificationType as four strings, an enabled flag and an optional push priority,
 * written in that order. The values are read back in the same order into a new instance filled
 * through setters. The priority is the only field wrapped with a presence marker, so a null
 * priority comes back as null.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelNotificationType {

    /**
     * Enum adapter for the priority. It is always used inside Utils.writeNullable and
     * readNullable, which handle the null case.
     */
    static final TypeAdapter<PushNotificationPriority> PUSH_NOTIFICATION_PRIORITY_ENUM_ADAPTER
        = new EnumAdapter<>(PushNotificationPriority.class);

    static void writeToParcel(@NonNull NotificationType value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGroup(), dest, flags);
        // The enabled flag is stored as int 1 or 0.
        dest.writeInt(value.isEnabled() ? 1 : 0);
        Utils.writeNullable(value.getPriority(), dest, flags, PUSH_NOTIFICATION_PRIORITY_ENUM_ADAPTER);
    }

    @NonNull
    static final Parcelable.Creator<NotificationType> CREATOR
        = new Parcelable.Creator<NotificationType>() {
        @Override
        public NotificationType createFromParcel(android.os.Parcel in) {
            String id = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String description = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            String group = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
            // Only a stored 1 reads back as enabled, and any other int gives false.
            boolean isEnabled = in.readInt() == 1;
            PushNotificationPriority priority = Utils.readNullable(in, PUSH_NOTIFICATION_PRIORITY_ENUM_ADAPTER);

            // The setters receive the values in read order, and setIsEnabled takes the boolean
            // decoded above.
            NotificationType target = new NotificationType();
            target.setId(id);
            target.setName(name);
            target.setDescription(description);
            target.setGroup(group);
            target.setIsEnabled(isEnabled);
            target.setPriority(priority);

            return target;
        }

        @Override
        public NotificationType[] newArray(int size) {
            return new NotificationType[size];
        }
    };
}
