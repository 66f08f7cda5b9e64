/*
 * Extends the shared field metadata with int min, max and exception bounds and includes them in
 * equality and hashing. Parcelling goes through PaperParcelRangeMetadataInt32, which writes the
 * bounds before the inherited fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class RangeMetadataInt32 extends MetadataBase implements Parcelable {

  int min;

  int max;

  int exception;

  public RangeMetadataInt32() {
  }

  /**
   * Sets only the three bounds; the inherited strings stay null and the flags false until
   * assigned, as the parcel creator does.
   */
  public RangeMetadataInt32(int min, int max, int exception) {
    this.min = min;
    this.max = max;
    this.exception = exception;
  }

  @Override public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof RangeMetadataInt32)) {
      return false;
    }
    RangeMetadataInt32 range = (RangeMetadataInt32) object;
    // super.equals covers all five inherited fields before the bounds are compared.
    return super.equals(object) && min == range.min && max == range.max
        && exception == range.exception;
  }

  @Override public int hashCode() {
    // Example: base hash 0 with min 1, max 5, exception 0 gives ((0 + 1) * 37 + 5) * 37 + 0 =
    // 1554.
    return ((super.hashCode() * 37 + min) * 37 + max) * 37 + exception;
  }

  public static final Parcelable.Creator<RangeMetadataInt32> CREATOR = PaperParcelRangeMetadataInt32.CREATOR;

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    PaperParcelRangeMetadataInt32.writeToParcel(this, dest, flags);
  }
}
