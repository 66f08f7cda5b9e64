/*
 * Parcels an UnknownBenefit as nothing at all: the writer emits no data and the creator returns a
 * fresh instance without reading.
 */
package nz.co.fenrevel.wrapper.model.response.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
final class PaperParcelUnknownBenefit {

  static void writeToParcel(@NonNull UnknownBenefit value, @NonNull Parcel dest, int flags) {

  }

  @NonNull
  static final Parcelable.Creator<UnknownBenefit> CREATOR = new Parcelable.Creator<UnknownBenefit>() {


    @Override
    public UnknownBenefit createFromParcel(Parcel parcel) {
      // Reads nothing, to match the empty writer, so the parcel position stays where the next
      // value starts.
      return new UnknownBenefit();
    }

    @Override
    public UnknownBenefit[] newArray(int size) {
      return new UnknownBenefit[size];
    }
  };

}
