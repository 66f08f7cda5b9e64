/*
 * Parcels a QuoteSoldItem: title, shipping type, selected shipping text, per-item and total
 * shipping prices, quantity sold, buyer message, delivery address and picture link.
 * createFromParcel reads these into locals in a fixed order and applies them to a new instance
 * through setters. writeToParcel writes the same values through getters in the identical order,
 * which the positional parcel format requires.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

@Instrumented
final class PaperParcelQuoteSoldItem {
  /**
   * Enum adapter for the nested ShippingType. The field is wrapped in readNullable/writeNullable,
   * so an unset type returns as null.
   */
  static final TypeAdapter<QuoteSoldItem.ShippingType> QUOTE_SOLD_ITEM__SHIPPING_TYPE_ENUM_ADAPTER = new EnumAdapter<>(QuoteSoldItem.ShippingType.class);

  /**
   * The delivery address is stored as a nested parcelable, written directly with no null marker of
   * its own.
   */
  static final TypeAdapter<DeliveryAddress> DELIVERY_ADDRESS_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<QuoteSoldItem> CREATOR = new Parcelable.Creator<QuoteSoldItem>() {
    @Override
    public QuoteSoldItem createFromParcel(Parcel source) {
      String title = STRING_ADAPTER.readFromParcel(source);
      QuoteSoldItem.ShippingType shippingType = Utils.readNullable(source, QUOTE_SOLD_ITEM__SHIPPING_TYPE_ENUM_ADAPTER);
      String selectedShipping = STRING_ADAPTER.readFromParcel(source);
      // The prices are doubles and the quantity is a long, so these three reads take 8 bytes each.
      // Changing a width on one side only would shift the message, address and picture that
      // follow.
      double shippingPrice = source.readDouble();
      long quantitySold = source.readLong();
      double totalShippingPrice = source.readDouble();
      String messageFromBuyer = STRING_ADAPTER.readFromParcel(source);
      DeliveryAddress deliveryAddress = DELIVERY_ADDRESS_PARCELABLE_ADAPTER.readFromParcel(source);
      String pictureHref = STRING_ADAPTER.readFromParcel(source);
      QuoteSoldItem value = new QuoteSoldItem();
      value.setTitle(title);
      value.setShippingType(shippingType);
      value.setSelectedShipping(selectedShipping);
      value.setShippingPrice(shippingPrice);
      value.setQuantitySold(quantitySold);
      value.setTotalShippingPrice(totalShippingPrice);
      value.setMessageFromBuyer(messageFromBuyer);
      value.setDeliveryAddress(deliveryAddress);
      value.setPictureHref(pictureHref);
      return value;
    }

    @Override
    public QuoteSoldItem[] newArray(int size) {
      return new QuoteSoldItem[size];
    }
  };

  /**
   * Writes in the exact order read by createFromParcel, with the title first and the picture link
   * last.
   */
  static void writeToParcel(@NonNull QuoteSoldItem value, @NonNull Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    Utils.writeNullable(value.getShippingType(), dest, flags, QUOTE_SOLD_ITEM__SHIPPING_TYPE_ENUM_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getSelectedShipping(), dest, flags);
    dest.writeDouble(value.getShippingPrice());
    dest.writeLong(value.getQuantitySold());
    dest.writeDouble(value.getTotalShippingPrice());
    STRING_ADAPTER.writeToParcel(value.getMessageFromBuyer(), dest, flags);
    DELIVERY_ADDRESS_PARCELABLE_ADAPTER.writeToParcel(value.getDeliveryAddress(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPictureHref(), dest, flags);
  }
}
