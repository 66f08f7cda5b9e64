/*
 * Writes a PingSummary to an Android Parcel as a single double and rebuilds it by setting
 * availableBalance on a new instance.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
final class PaperParcelPingSummary {
  @NonNull
  static final Parcelable.Creator<PingSummary> CREATOR = new Parcelable.Creator<PingSummary>() {
    @Override
    public PingSummary createFromParcel(android.os.Parcel source) {
      // The only field in the stream, so this read consumes exactly the one double that
      // writeToParcel emits.
      double availableBalance = source.readDouble();
      PingSummary target = new PingSummary();
      target.setAvailableBalance(availableBalance);
      return target;
    }

    @Override
    public PingSummary[] newArray(int size) {
      return new PingSummary[size];
    }
  };

  static void writeToParcel(
      @NonNull PingSummary value,
      @NonNull android.os.Parcel dest,
      int parcelableFlags) {
    dest.writeDouble(value.getAvailableBalance());
  }

}
