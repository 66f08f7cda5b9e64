/*
 * Moves an Ad through a Parcel. writeToParcel writes the title, subtitle, details, image and logo
 * URIs, the list offset, the action enum, the action URI and the action listing id. CREATOR reads
 * them in the same order and applies them with setters on a new Ad. The action enum is the only
 * value that needs a null marker, because the string adapter handles null and listOffset is a raw
 * int.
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
@SuppressWarnings("all")
final class PaperParcelAd {
  /**
   * One shared instance serves both the reader and the writer, so the enum is encoded and decoded
   * consistently.
   */
  static final TypeAdapter<Ad.Action> AD__ACTION_ENUM_ADAPTER = new EnumAdapter<Ad.Action>(Ad.Action.class);

  @NonNull
  static final Parcelable.Creator<Ad> CREATOR = new Parcelable.Creator<Ad>() {
    @Override
    public Ad createFromParcel(Parcel source) {
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String subtitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String details = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String adImageUri = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String brandLogoUri = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // A raw int sits between the strings; keeping it at a fixed position lets the nullable enum
      // read that follows start at the right place.
      int listOffset = source.readInt();
      Ad.Action action = Utils.readNullable(source, AD__ACTION_ENUM_ADAPTER);
      String actionUri = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String actionListingId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      Ad instance = new Ad();
      instance.setTitle(title);
      instance.setSubtitle(subtitle);
      instance.setDetails(details);
      instance.setAdImageUri(adImageUri);
      instance.setBrandLogoUri(brandLogoUri);
      instance.setListOffset(listOffset);
      instance.setAction(action);
      instance.setActionUri(actionUri);
      instance.setActionListingId(actionListingId);
      return instance;
    }

    @Override
    public Ad[] newArray(int size) {
      return new Ad[size];
    }
  };

  /**
   * The sequence is five strings, an int, a nullable enum and two strings; CREATOR must follow it
   * field for field.
   */
  static void writeToParcel(@NonNull Ad value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubtitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDetails(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAdImageUri(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBrandLogoUri(), dest, flags);
    dest.writeInt(value.getListOffset());
    Utils.writeNullable(value.getAction(), dest, flags, AD__ACTION_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getActionUri(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getActionListingId(), dest, flags);
  }
}
