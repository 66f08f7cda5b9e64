/*
 * Converts a HomeFeedItem to and from an Android Parcel. writeToParcel writes the event type,
 * display name, placeholder flag and optional URL parameter list in that fixed order.
 * CREATOR.createFromParcel reads them back in the same order and passes them to the four-argument
 * constructor. Both directions share the static adapters below. Reordering or adding a field on
 * only one side shifts every later read.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelHomeFeedItem {
  static final TypeAdapter<HomeFeedEventType> HOME_FEED_EVENT_TYPE_ENUM_ADAPTER = new EnumAdapter<>(HomeFeedEventType.class);

  /**
   * Element adapter for UrlParameter. The list adapter below wraps it, so each list entry is
   * written through its own Parcelable form.
   */
  static final TypeAdapter<UrlParameter> URL_PARAMETER_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<UrlParameter>> URL_PARAMETER_LIST_ADAPTER = new ListAdapter<>(URL_PARAMETER_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<HomeFeedItem> CREATOR = new Parcelable.Creator<HomeFeedItem>() {
    @Override
    public HomeFeedItem createFromParcel(@NonNull Parcel source) {
      HomeFeedEventType type = HOME_FEED_EVENT_TYPE_ENUM_ADAPTER.readFromParcel(source);
      String displayName = STRING_ADAPTER.readFromParcel(source);
      // The flag is stored as an int: true writes 1. On read, only exactly 1 becomes true, so 0 or
      // any other value gives false.
      boolean isPlaceholder = source.readInt() == 1;
      List<UrlParameter> urlParameters = Utils.readNullable(source, URL_PARAMETER_LIST_ADAPTER);
      HomeFeedItem value = new HomeFeedItem(type, displayName, isPlaceholder, urlParameters);
      return value;
    }

    @Override
    public HomeFeedItem[] newArray(int size) {
      return new HomeFeedItem[size];
    }
  };

  static void writeToParcel(@NonNull HomeFeedItem value, @NonNull Parcel dest, int flags) {
    HOME_FEED_EVENT_TYPE_ENUM_ADAPTER.writeToParcel(value.getType(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
    dest.writeInt(value.isPlaceholder() ? 1 : 0);
    Utils.writeNullable(value.getUrlParameters(), dest, flags, URL_PARAMETER_LIST_ADAPTER);
  }
}
