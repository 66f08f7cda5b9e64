/*
 * Flattens CarMakeAndModels into a Parcel and rebuilds it. make is written as a string and then
 * models as a nullable string list, and createFromParcel reads them back in the same order.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelCarMakeAndModels {

  /**
   * A single shared adapter that applies the string adapter to each element of the list.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<>(StaticAdapters.STRING_ADAPTER);

  @SuppressWarnings("unchecked")
  @NonNull
  static final Parcelable.Creator<CarMakeAndModels> CREATOR =
      new Parcelable.Creator<CarMakeAndModels>() {
        @Override
        public CarMakeAndModels createFromParcel(Parcel source) {
          java.lang.String make = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // The reads must follow writeToParcel's order, because Parcel reads are positional and
          // reading the list before make would misread the data.
          java.util.List<java.lang.String> models = Utils.readNullable(source, STRING_LIST_ADAPTER);

          return new CarMakeAndModels(make, models);
        }

        @Override
        public CarMakeAndModels[] newArray(int size) {
          return new CarMakeAndModels[size];
        }
      };

  /**
   * Any field added to CarMakeAndModels needs a matching write here and a read in createFromParcel
   * at the same position.
   */
  static void writeToParcel(@NonNull CarMakeAndModels target, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.make, dest, flags);
    Utils.writeNullable(target.models, dest, flags, STRING_LIST_ADAPTER);
  }
}
