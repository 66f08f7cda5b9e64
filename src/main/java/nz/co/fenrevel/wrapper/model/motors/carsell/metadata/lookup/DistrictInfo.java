/*
 * Identifies a district by a numeric id and a name. It is parcelable through
 * PaperParcelDistrictInfo and compared by both fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Objects;

@Instrumented
public final class DistrictInfo implements Parcelable {

  public static final Parcelable.Creator<DistrictInfo> CREATOR = PaperParcelDistrictInfo.CREATOR;

  int id;

  String name;

  public DistrictInfo() {}

  public DistrictInfo(int id, String name) {
    this.id = id;
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DistrictInfo)) {
      return false;
    }
    DistrictInfo info = (DistrictInfo) o;
    // id is a primitive, so it is compared with ==, while name goes through Objects.equals so that
    // a null name is allowed.
    return id == info.id && Objects.equals(name, info.name);
  }

  @Override
  public int hashCode() {
    // For id 5 and a null name the hash is 5 * 37 = 185; the name's hash is added without scaling.
    int result = id * 37;
    String name = this.name;
    return result + (name != null ? name.hashCode() : 0);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelDistrictInfo.writeToParcel(this, dest, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
