/*
 * Parcels a FullName as three strings, first, middle and last. writeToParcel writes them and
 * CREATOR reads them back in that order into the three-argument constructor. The order matters
 * because all three values share one type. Swapping two reads would not fail; it would silently
 * swap those parts of the name.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

@Instrumented
final class PaperParcelFullName {

  @NonNull
  @SuppressWarnings("unchecked")
  static final Parcelable.Creator<FullName> CREATOR = new Parcelable.Creator<FullName>() {
    @Override public FullName createFromParcel(Parcel source) {
      String firstName = STRING_ADAPTER.readFromParcel(source);
      String middleNames = STRING_ADAPTER.readFromParcel(source);
      String lastName = STRING_ADAPTER.readFromParcel(source);

      FullName m = new FullName(firstName, middleNames, lastName);
      return m;
    }

    @Override
    public FullName[] newArray(int i) {
      return new FullName[i];
    }
  };

  /**
   * The write order here fixes the constructor argument order on the read side.
   */
  static void writeToParcel(@NonNull FullName value, @NonNull Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getFirstName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getMiddleNames(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLastName(), dest, flags);
  }

}
