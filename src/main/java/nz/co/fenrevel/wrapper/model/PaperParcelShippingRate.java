/*
 * Moves a ShippingRate into a Parcel and back: company name, rate label, price as a double, the
 * signature flag as an int, then an optional courier address type. CREATOR reads them in the same
 * sequence and applies them via setters. If one side's order changes, or a field is added to only
 * one side, every value after that point is misread.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelShippingRate {
  /**
   * Handles the CourierAddressType enum. The writeNullable/readNullable calls below wrap it, so a
   * missing type survives the round trip as null.
   */
  static final TypeAdapter<ShippingRate.CourierAddressType> SHIPPING_RATE__COURIER_ADDRESS_TYPE_ENUM_ADAPTER =
      new EnumAdapter<ShippingRate.CourierAddressType>(ShippingRate.CourierAddressType.class);

  @NonNull
  static final Parcelable.Creator<ShippingRate> CREATOR = new Parcelable.Creator<ShippingRate>() {
    @Override
    public ShippingRate createFromParcel(Parcel source) {
      String companyName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String rateLabel = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      double price = source.readDouble();
      // The flag travels as 1 or 0, and only exactly 1 becomes true. True is written as 1 and
      // reads back as true; any other int reads as false.
      boolean signatureOnDelivery = source.readInt() == 1;
      ShippingRate.CourierAddressType courierAddressType = Utils.readNullable(source, SHIPPING_RATE__COURIER_ADDRESS_TYPE_ENUM_ADAPTER);

      ShippingRate instance = new ShippingRate();
      instance.setCompanyName(companyName);
      instance.setRateLabel(rateLabel);
      instance.setPrice(price);
      instance.setSignatureOnDelivery(signatureOnDelivery);
      instance.setCourierAddressType(courierAddressType);

      return instance;
    }

    @Override
    public ShippingRate[] newArray(int size) {
      return new ShippingRate[size];
    }
  };

  static void writeToParcel(@NonNull ShippingRate instance,
      @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getCompanyName(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getRateLabel(), parcel, flags);
    parcel.writeDouble(instance.getPrice());
    parcel.writeInt(instance.isSignatureOnDelivery() ? 1 : 0);
    Utils.writeNullable(instance.getCourierAddressType(), parcel, flags, SHIPPING_RATE__COURIER_ADDRESS_TYPE_ENUM_ADAPTER);
  }
}
