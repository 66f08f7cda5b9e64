/*
 * Converts a DeliveryAddress to and from a Parcel as eleven positional values. These are eight
 * strings, a membership flag, an id string and a nested shipping personalisation. writeToParcel
 * emits them in that order, and createFromParcel reads them back in the same order and fills a new
 * DeliveryAddress through its setters. Because the Parcel carries no field names, the id, which
 * comes after the flag, must stay after it on both sides.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.response.ShippingPersonalisation;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

@Instrumented
final class PaperParcelDeliveryAddress {

  /**
   * This adapter handles the nested ShippingPersonalisation Parcelable and is shared by both
   * directions.
   */
  static final TypeAdapter<ShippingPersonalisation> SHIPPING_PERSONALISATION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<DeliveryAddress> CREATOR = new Parcelable.Creator<DeliveryAddress>() {

    @NonNull
    @Override
    public DeliveryAddress[] newArray(int size) {
      return new DeliveryAddress[size];
    }

    @Override
    public DeliveryAddress createFromParcel(Parcel source) {
      String name = STRING_ADAPTER.readFromParcel(source);
      String address1 = STRING_ADAPTER.readFromParcel(source);
      String address2 = STRING_ADAPTER.readFromParcel(source);
      String suburb = STRING_ADAPTER.readFromParcel(source);
      String city = STRING_ADAPTER.readFromParcel(source);
      String postcode = STRING_ADAPTER.readFromParcel(source);
      String country = STRING_ADAPTER.readFromParcel(source);
      String phoneNumber = STRING_ADAPTER.readFromParcel(source);
      // The flag travels as an int: 1 reads as true, and any other value, including 0, reads as
      // false.
      boolean isMembershipAddress = source.readInt() == 1;
      String id = STRING_ADAPTER.readFromParcel(source);
      ShippingPersonalisation shippingPersonalisation = SHIPPING_PERSONALISATION_PARCELABLE_ADAPTER.readFromParcel(source);

      // The address is built empty and filled through its setters only after all eleven values
      // have been read.
      DeliveryAddress target__ = new DeliveryAddress();
      target__.setName(name);
      target__.setAddress1(address1);
      target__.setAddress2(address2);
      target__.setSuburb(suburb);
      target__.setCity(city);
      target__.setPostcode(postcode);
      target__.setCountry(country);
      target__.setPhoneNumber(phoneNumber);
      target__.setIsMembershipAddress(isMembershipAddress);
      target__.setId(id);
      target__.setShippingPersonalisation(shippingPersonalisation);
      return target__;
    }
  };

  static void writeToParcel(@NonNull DeliveryAddress value, @NonNull Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getAddress1(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getAddress2(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPostcode(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCountry(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPhoneNumber(), dest, flags);
    // true is written as 1 and false as 0, which matches the == 1 test in createFromParcel.
    dest.writeInt(value.isMembershipAddress() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    // The shipping personalisation is the final value and must remain last on both sides.
    SHIPPING_PERSONALISATION_PARCELABLE_ADAPTER.writeToParcel(value.getShippingPersonalisation(), dest, flags);
  }
}
