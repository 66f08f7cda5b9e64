/*
 * Carries a ListingOpenHome's start and end dates through a Parcel. Each date is written with the
 * nullable helper around a Java-serialization Date adapter and read back in the same
 * start-then-end order, so either date may be null and still round-trip.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelListingOpenHome {
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  @NonNull
  static final Parcelable.Creator<ListingOpenHome> CREATOR
      = new Parcelable.Creator<ListingOpenHome>() {
    @Override
    public ListingOpenHome createFromParcel(Parcel parcel) {
      // start must be read first because writeToParcel writes it first. Since both fields have the
      // same type, swapping the order would silently exchange the two dates.
      Date start = Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
      Date end = Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
      ListingOpenHome value = new ListingOpenHome();
      value.setStart(start);
      value.setEnd(end);
      return value;
    }

    @Override
    public ListingOpenHome[] newArray(int size) {
      return new ListingOpenHome[size];
    }
  };

  static void writeToParcel(@NonNull ListingOpenHome value, @NonNull Parcel parcel, int flags) {
    Utils.writeNullable(value.getStart(), parcel, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getEnd(), parcel, flags, DATE_SERIALIZABLE_ADAPTER);
  }
}
