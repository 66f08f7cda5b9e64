/*
 * Describes one request field through its display name, data type and required, read-only and
 * unavailable flags, and serves as the base for the range, string and collection metadata types.
 * Equality and hashing cover all five fields, and subclasses extend both by calling super first.
 * Parcelling goes through PaperParcelMetadataBase, which writes the two strings then the three
 * flags.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class MetadataBase implements Parcelable {

  public String displayName;

  public String dataType;

  public boolean required;

  public boolean readOnly;

  public boolean unavailable;

  /**
   * Leaves both strings null and all flags false; this state hashes to 0.
   */
  public MetadataBase() {
  }

  public MetadataBase(String displayName, String dataType, boolean required, boolean readOnly,
      boolean unavailable) {
    this.displayName = displayName;
    this.dataType = dataType;
    this.required = required;
    this.readOnly = readOnly;
    this.unavailable = unavailable;
  }

  @Override public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof MetadataBase)) {
      return false;
    }
    MetadataBase base = (MetadataBase) object;
    // Strings are compared null-safely, and the three flags must match exactly.
    return (displayName == null ? base.displayName == null : displayName.equals(base.displayName))
        && (dataType == null ? base.dataType == null : dataType.equals(base.dataType))
        && required == base.required && readOnly == base.readOnly
        && unavailable == base.unavailable;
  }

  /**
   * Each field folds in by multiplying by 37. Example: only required true gives 1 after this line,
   * then (1 * 37 + 0) * 37 + 0 = 1369. Overflow wraps silently, as int arithmetic does.
   */
  @Override public int hashCode() {
    int hash = (displayName != null ? displayName.hashCode() : 0) * 37;
    hash = (hash + (dataType != null ? dataType.hashCode() : 0)) * 37 + (required ? 1 : 0);
    return (hash * 37 + (readOnly ? 1 : 0)) * 37 + (unavailable ? 1 : 0);
  }

  /**
   * This creator always builds a plain MetadataBase; subclasses that parcel more fields declare
   * their own CREATOR.
   */
  public static final Parcelable.Creator<MetadataBase> CREATOR = PaperParcelMetadataBase.CREATOR;

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    PaperParcelMetadataBase.writeToParcel(this, dest, flags);
  }
}
