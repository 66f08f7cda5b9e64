/*
 * Parcels an UnknownCollection as only its title and insertion index, in that order, since the
 * type holds no items to store.
 */
package nz.co.fenrevel.wrapper.model.response.collections;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelUnknownCollection {

  static void writeToParcel(@NonNull UnknownCollection value, @NonNull Parcel dest, int flags) {
    // Writes the title through the string adapter and then the index as a plain int;
    // createFromParcel reads them back in this same order.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    dest.writeInt(value.getInsertionIndex());
  }

  @NonNull
  static final Parcelable.Creator<UnknownCollection> CREATOR = new Parcelable.Creator<UnknownCollection>() {


    @Override
    public UnknownCollection createFromParcel(Parcel parcel) {
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      int insertionIndex = parcel.readInt();
      return new UnknownCollection(title,insertionIndex);
    }

    @Override
    public UnknownCollection[] newArray(int size) {
      return new UnknownCollection[size];
    }
  };

}
