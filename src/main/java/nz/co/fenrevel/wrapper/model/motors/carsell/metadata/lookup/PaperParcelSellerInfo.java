/*
 * Flattens SellerInfo into a Parcel as two phone strings, the balance as a double and then the
 * nested district, and rebuilds it in the same order. The district goes through a
 * ParcelableAdapter built on DistrictInfo.CREATOR, so its layout comes from
 * PaperParcelDistrictInfo.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelSellerInfo {

  /**
   * Wraps DistrictInfo's own creator so the nested district is read and written with its own
   * layout.
   */
  static final TypeAdapter<DistrictInfo> DISTRICT_INFO_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(DistrictInfo.CREATOR);

  @SuppressWarnings("unchecked")
  @NonNull
  static final Parcelable.Creator<SellerInfo> CREATOR = new Parcelable.Creator<SellerInfo>() {
    @Override
    public SellerInfo createFromParcel(Parcel source) {
      // The home number is read before the mobile number because that is the write order. Both are
      // strings, so swapping the two reads would exchange the values without any error.
      java.lang.String homePhoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String mobilePhoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      double accountBalance = source.readDouble();
      DistrictInfo closestDistrict =
          DISTRICT_INFO_PARCELABLE_ADAPTER.readFromParcel(source);

      return new SellerInfo(homePhoneNumber, mobilePhoneNumber, accountBalance, closestDistrict);
    }

    @Override
    public SellerInfo[] newArray(int size) {
      return new SellerInfo[size];
    }
  };

  static void writeToParcel(@NonNull SellerInfo target, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.homePhoneNumber, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.mobilePhoneNumber, dest, flags);
    // The balance is written as a raw double, which keeps its exact value through the round trip.
    dest.writeDouble(target.accountBalance);
    DISTRICT_INFO_PARCELABLE_ADAPTER.writeToParcel(target.closestDistrict, dest, flags);
  }
}
