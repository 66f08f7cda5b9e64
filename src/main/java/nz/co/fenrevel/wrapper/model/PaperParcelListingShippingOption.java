/*
 * Flattens a ListingShippingOption into a Parcel and restores it. writeToParcel and
 * CREATOR.createFromParcel work over six values in one fixed order: type, price, method, shipping
 * id, extended data and included taxes. The tax list is handled by a list adapter built on the
 * per-item TaxInfo adapter, so each tax entry is written with the same Parcelable code used for a
 * single TaxInfo.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.listing.ShippingOptionsExtendedData;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelListingShippingOption {

  static final TypeAdapter<ShippingOptionsExtendedData> SHIPPING_OPTIONS_EXTENDED_DATA_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ShippingOptionsExtendedData>(null);

  static final TypeAdapter<TaxInfo> TAX_INFO_PARCELABLE_ADAPTER =
      new ParcelableAdapter<TaxInfo>(null);

  /**
   * Must stay below the item adapter it wraps, because static initialisers run in declaration
   * order and this one reads TAX_INFO_PARCELABLE_ADAPTER.
   */
  static final TypeAdapter<List<TaxInfo>> TAX_INFO_LIST_ADAPTER =
      new ListAdapter<TaxInfo>(TAX_INFO_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<ListingShippingOption> CREATOR
      = new Parcelable.Creator<ListingShippingOption>() {
    @Override
    public ListingShippingOption createFromParcel(android.os.Parcel source) {
      int type = source.readInt();
      // Price is read with readDouble to match the writeDouble below, so its full double value
      // round-trips unchanged.
      double price = source.readDouble();
      String method = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String shippingId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      ShippingOptionsExtendedData extendedData =
          SHIPPING_OPTIONS_EXTENDED_DATA_PARCELABLE_ADAPTER.readFromParcel(source);
      // readNullable lets a null taxesIncluded list survive the round trip as null.
      List<TaxInfo> taxesIncluded = Utils.readNullable(source, TAX_INFO_LIST_ADAPTER);

      ListingShippingOption value = new ListingShippingOption();
      value.setType(type);
      value.setPrice(price);
      value.setMethod(method);
      value.setShippingId(shippingId);
      value.setExtendedData(extendedData);
      value.setTaxesIncluded(taxesIncluded);
      return value;
    }

    @Override
    public ListingShippingOption[] newArray(int size) {
      return new ListingShippingOption[size];
    }
  };

  static void writeToParcel(@NonNull ListingShippingOption value, @NonNull android.os.Parcel dest,
      int flags) {
    dest.writeInt(value.getType());
    dest.writeDouble(value.getPrice());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMethod(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShippingId(), dest, flags);
    SHIPPING_OPTIONS_EXTENDED_DATA_PARCELABLE_ADAPTER.writeToParcel(value.getExtendedData(),
        dest, flags);
    Utils.writeNullable(value.getTaxesIncluded(), dest, flags, TAX_INFO_LIST_ADAPTER);
  }
}
