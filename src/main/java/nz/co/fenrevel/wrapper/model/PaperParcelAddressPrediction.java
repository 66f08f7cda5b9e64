/*
 * Parcels an AddressPrediction as two strings, id and then description. CREATOR reads them in that
 * order and passes them to the constructor, so both methods must keep the same sequence.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
@SuppressWarnings("all")
final class PaperParcelAddressPrediction {
  @NonNull
  static final Parcelable.Creator<AddressPrediction> CREATOR = new Parcelable.Creator<AddressPrediction>() {
    @Override
    public AddressPrediction createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Both arguments are Strings, so swapping the reads would still compile but would exchange
      // id and description.
      return new AddressPrediction(id, description);
    }

    @Override
    public AddressPrediction[] newArray(int size) {
      return new AddressPrediction[size];
    }
  };

  static void writeToParcel(@NonNull AddressPrediction value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
  }
}
