/*
 * Parcels an ActivityFeedEvent. writeToParcel emits the date, id, layout, icon, four text strings,
 * the photo list and the action list, and CREATOR reads them back in that order and applies them
 * to a new instance through setters. Object-typed properties go through the nullable wrappers so
 * that nulls round-trip, while the long id is written raw. Nested photos and actions are encoded
 * by parcelable adapters wrapped in list adapters, so those element types must themselves be
 * Parcelable.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
@SuppressWarnings("all")
final class PaperParcelActivityFeedEvent {
  /**
   * Date is encoded through Java serialization instead of as a primitive, so like every other
   * object here it is wrapped by the nullable helpers in both methods.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  /**
   * The layout type is also serialized, while the icon below uses the enum adapter; changing the
   * adapter of either one changes the byte layout. Because these fields are shared, the reading
   * and writing sides both pick up any such change.
   */
  static final TypeAdapter<ActivityFeedEvent.EventLayout> ACTIVITY_FEED_EVENT__EVENT_LAYOUT_SERIALIZABLE_ADAPTER = new SerializableAdapter<ActivityFeedEvent.EventLayout>();

  static final TypeAdapter<ActivityFeedEvent.Icon> ACTIVITY_FEED_EVENT__ICON_ENUM_ADAPTER = new EnumAdapter<ActivityFeedEvent.Icon>(ActivityFeedEvent.Icon.class);

  static final TypeAdapter<EventPhoto> EVENT_PHOTO_PARCELABLE_ADAPTER = new ParcelableAdapter<EventPhoto>(null);

  /**
   * The list adapter hands each photo to the parcelable adapter in list order; the action list
   * below is built the same way.
   */
  static final TypeAdapter<List<EventPhoto>> EVENT_PHOTO_LIST_ADAPTER = new ListAdapter<EventPhoto>(EVENT_PHOTO_PARCELABLE_ADAPTER);

  static final TypeAdapter<Action> ACTION_PARCELABLE_ADAPTER = new ParcelableAdapter<Action>(null);

  static final TypeAdapter<List<Action>> ACTION_LIST_ADAPTER = new ListAdapter<Action>(ACTION_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<ActivityFeedEvent> CREATOR = new Parcelable.Creator<ActivityFeedEvent>() {
    @Override
    public ActivityFeedEvent createFromParcel(Parcel source) {
      // The read order mirrors writeToParcel exactly. Reading the id before the date, for
      // instance, would take bytes belonging to the date's encoding as the long and corrupt every
      // field after it.
      Date date = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      long id = source.readLong();
      ActivityFeedEvent.EventLayout layout = Utils.readNullable(source, ACTIVITY_FEED_EVENT__EVENT_LAYOUT_SERIALIZABLE_ADAPTER);
      ActivityFeedEvent.Icon icon = Utils.readNullable(source, ACTIVITY_FEED_EVENT__ICON_ENUM_ADAPTER);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String intro = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String details = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String message = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<EventPhoto> photos = Utils.readNullable(source, EVENT_PHOTO_LIST_ADAPTER);
      List<Action> actions = Utils.readNullable(source, ACTION_LIST_ADAPTER);

      // Values are applied through setters after all reads finish, so a setter's ordering has no
      // effect on the Parcel layout.
      ActivityFeedEvent instance = new ActivityFeedEvent();
      instance.setDate(date);
      instance.setId(id);
      instance.setLayout(layout);
      instance.setIcon(icon);
      instance.setTitle(title);
      instance.setIntro(intro);
      instance.setDetails(details);
      instance.setMessage(message);
      instance.setPhotos(photos);
      instance.setActions(actions);
      return instance;
    }

    @Override
    public ActivityFeedEvent[] newArray(int size) {
      return new ActivityFeedEvent[size];
    }
  };

  /**
   * Each nullable write here pairs with a readNullable at the same position in CREATOR. For
   * example, an event with no photos writes only the absent marker for that slot, and CREATOR then
   * sets photos to null.
   */
  static void writeToParcel(@NonNull ActivityFeedEvent value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeLong(value.getId());
    Utils.writeNullable(value.getLayout(), dest, flags, ACTIVITY_FEED_EVENT__EVENT_LAYOUT_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getIcon(), dest, flags, ACTIVITY_FEED_EVENT__ICON_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getIntro(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDetails(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMessage(), dest, flags);
    Utils.writeNullable(value.getPhotos(), dest, flags, EVENT_PHOTO_LIST_ADAPTER);
    Utils.writeNullable(value.getActions(), dest, flags, ACTION_LIST_ADAPTER);
  }
}
