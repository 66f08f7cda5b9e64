/*
 * Writes a DistrictInfo to a Parcel as an int id followed by its name string. createFromParcel
 * reads the same two values back in that order to build a new instance.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelDistrictInfo {

  @SuppressWarnings("unchecked")
  @NonNull
  static final Parcelable.Creator<DistrictInfo> CREATOR =
      new Parcelable.Creator<DistrictInfo>() {
        @Override
        public DistrictInfo createFromParcel(Parcel source) {
          // id is read first because writeToParcel writes it first, and Parcel reads are
          // positional.
          int id = source.readInt();
          java.lang.String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

          return new DistrictInfo(id, name);
        }

        @Override
        public DistrictInfo[] newArray(int size) {
          return new DistrictInfo[size];
        }
      };

  static void writeToParcel(@NonNull DistrictInfo target, @NonNull Parcel dest, int flags) {
    dest.writeInt(target.id);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.name, dest, flags);
  }
}
