/*
 * Converts PushNotificationSettings to and from a Parcel as four values in a fixed order: the
 * enabled flag, the mute-until date, the do-not-disturb times and the list of notification types.
 * Reading fills a fresh instance through setters, and writing uses the getters in the same order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelPushNotificationSettings {
  /**
   * Serializable adapter for the mute date. It is used through writeNullable, so a missing date
   * round-trips as null.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();

  static final TypeAdapter<DoNotDisturbTimes> DO_NOT_DISTURB_TIMES_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<NotificationType> NOTIFICATION_TYPE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * List adapter built on the single NotificationType adapter. The list as a whole is wrapped in
   * readNullable/writeNullable, so a null list stays null rather than becoming empty.
   */
  static final TypeAdapter<List<NotificationType>> NOTIFICATION_TYPE_LIST_ADAPTER = new ListAdapter<>(NOTIFICATION_TYPE_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<PushNotificationSettings> CREATOR = new Parcelable.Creator<PushNotificationSettings>() {
    @Override
    public PushNotificationSettings createFromParcel(Parcel source) {
      // The flag is stored as 1 or 0, and any int other than 1 reads as false.
      boolean isEnabled = source.readInt() == 1;
      Date mutedUntil = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      // Do-not-disturb times go through the parcelable adapter with no nullable wrapper, matching
      // the write below.
      DoNotDisturbTimes doNotDisturb = DO_NOT_DISTURB_TIMES_PARCELABLE_ADAPTER.readFromParcel(source);
      List<NotificationType> notificationTypes = Utils.readNullable(source, NOTIFICATION_TYPE_LIST_ADAPTER);
      PushNotificationSettings value = new PushNotificationSettings();
      value.setIsEnabled(isEnabled);
      value.setMutedUntil(mutedUntil);
      value.setDoNotDisturb(doNotDisturb);
      value.setNotificationTypes(notificationTypes);
      return value;
    }

    @Override
    public PushNotificationSettings[] newArray(int size) {
      return new PushNotificationSettings[size];
    }
  };

  static void writeToParcel(@NonNull PushNotificationSettings value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.isEnabled() ? 1 : 0);
    Utils.writeNullable(value.getMutedUntil(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    DO_NOT_DISTURB_TIMES_PARCELABLE_ADAPTER.writeToParcel(value.getDoNotDisturb(), dest, flags);
    Utils.writeNullable(value.getNotificationTypes(), dest, flags, NOTIFICATION_TYPE_LIST_ADAPTER);
  }
}
