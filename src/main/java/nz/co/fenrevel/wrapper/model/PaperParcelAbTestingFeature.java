/*
 * Parcel serializer for AbTestingFeature. writeToParcel stores five strings in a fixed order:
 * name, value, experiment id, experiment variant id and winning variant name. CREATOR reads five
 * strings back and hands them to the constructor by position. All five slots are Strings, so
 * reordering a write or a constructor argument would still compile but would silently swap values.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelAbTestingFeature {

  @NonNull static final Parcelable.Creator<AbTestingFeature> CREATOR = new Parcelable.Creator<AbTestingFeature>() {
    @Override
    public AbTestingFeature createFromParcel(Parcel parcel) {
      // Arguments are evaluated left to right, so each read takes the next string in the same
      // order writeToParcel wrote them.
      return new AbTestingFeature(
        StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
        StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
        StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
        StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
        StaticAdapters.STRING_ADAPTER.readFromParcel(parcel)
      );
    }

    @Override
    public AbTestingFeature[] newArray(int size) {
      // Called by Parcel when it needs a typed array; the elements start null.
      return new AbTestingFeature[size];
    }
  };

  static void writeToParcel(@NonNull AbTestingFeature value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getValue(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGoogleExperimentsId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGoogleExperimentsVariantId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWinningVariantName(), dest, flags);
  }
}
