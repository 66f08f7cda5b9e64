/*
 * Turns a Branding into parcel data and back: six strings are written from the getters in a fixed
 * order, then read in that order and passed to the six-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel codec for Branding: createFromParcel reads the fields in the order writeToParcel writes them.
 */
@Instrumented
final class PaperParcelBranding {
  @NonNull
  static final Parcelable.Creator<Branding> CREATOR = new Parcelable.Creator<Branding>() {
    @Override
    public Branding createFromParcel(Parcel parcel) {
      String largeSquareLogo = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String largeWideLogo = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String backgroundColor = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String textColor = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String strokeColor = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String largeBannerURL = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // The constructor takes its arguments by position and all six are Strings, so the compiler
      // cannot catch a mix-up: passing textColor before backgroundColor would build a Branding
      // with its background and text colours swapped and raise no error at run time.
      Branding value = new Branding(largeSquareLogo, largeWideLogo, backgroundColor, textColor, strokeColor, largeBannerURL);
      return value;
    }

    @Override
    public Branding[] newArray(int size) {
      return new Branding[size];
    }
  };

  /**
   * The write order here must match the read order in createFromParcel one for one.
   */
  static void writeToParcel(@NonNull Branding value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLargeSquareLogo(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLargeWideLogo(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBackgroundColor(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTextColor(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStrokeColor(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLargeBannerURL(), dest, flags);
  }
}
