/*
 * Extends the shared field metadata with a maxLength limit, includes it in equality and hashing,
 * and parcels through PaperParcelStringFieldMetadata, which writes maxLength before the inherited
 * fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class StringFieldMetadata extends MetadataBase implements Parcelable {

  int maxLength;

  public StringFieldMetadata() {
  }

  /**
   * Sets only maxLength; the inherited fields keep their defaults until assigned directly.
   */
  public StringFieldMetadata(int maxLength) {
    this.maxLength = maxLength;
  }

  @Override public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof StringFieldMetadata)) {
      return false;
    }
    StringFieldMetadata metadata = (StringFieldMetadata) object;
    // Two instances are equal only when every inherited field and maxLength all match.
    return super.equals(object) && maxLength == metadata.maxLength;
  }

  @Override public int hashCode() {
    // Example: base hash 1369, required true only, with maxLength 50 gives 1369 * 37 + 50 = 50703.
    return super.hashCode() * 37 + maxLength;
  }

  public static final Parcelable.Creator<StringFieldMetadata> CREATOR = PaperParcelStringFieldMetadata.CREATOR;

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    PaperParcelStringFieldMetadata.writeToParcel(this, dest, flags);
  }
}
