/*
 * Turns a Breadcrumb into parcel data and back: five strings are written from the getters, read
 * back in the same order and handed to the five-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

/**
 * Parcel codec for Breadcrumb: createFromParcel reads the fields in the order writeToParcel writes them.
 */
@Instrumented
final class PaperParcelBreadcrumb {
  @NonNull
  static final Parcelable.Creator<Breadcrumb> CREATOR = new Parcelable.Creator<Breadcrumb>() {
    @Override
    public Breadcrumb createFromParcel(Parcel parcel) {
      String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String canonicalPath = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String canonicalPathFragment = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Named value$ because value is taken by the result below; it holds what getValue wrote
      // last.
      String value$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // The arguments are positional and all are Strings, so their order must match both the reads
      // above and the constructor's parameters; swapping name and value$ would compile and
      // silently exchange the two.
      Breadcrumb value = new Breadcrumb(displayName, canonicalPath, canonicalPathFragment, name, value$);
      return value;
    }

    @Override
    public Breadcrumb[] newArray(int size) {
      return new Breadcrumb[size];
    }
  };

  static void writeToParcel(@NonNull Breadcrumb value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCanonicalPath(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCanonicalPathFragment(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getValue(), dest, flags);
  }
}
