/*
 * Writes a Showroom's int id and four strings (url, logo, banner, background colour) to a Parcel.
 * It rebuilds the Showroom by reading the same five values in write order and passing them
 * straight to the constructor rather than through setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelShowroom {
  @NonNull
  static final Parcelable.Creator<Showroom> CREATOR = new Parcelable.Creator<Showroom>() {
    @Override
    public Showroom createFromParcel(Parcel source) {
      int id = source.readInt();
      String url = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String logo = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String banner = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String backgroundColour = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      // The argument order must match the constructor's parameters. The four strings share one
      // type, so a swap would still compile and silently mix fields, for example the logo landing
      // in the banner.
      return new Showroom(id, url, logo, banner, backgroundColour);
    }

    @Override
    public Showroom[] newArray(int size) {
      return new Showroom[size];
    }
  };

  static void writeToParcel(@NonNull Showroom instance, @NonNull Parcel parcel,
      int flags) {
    parcel.writeInt(instance.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getUrl(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getLogo(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getBanner(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getBackgroundColour(), parcel, flags);
  }
}
