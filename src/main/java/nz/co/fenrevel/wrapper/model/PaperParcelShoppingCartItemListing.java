/*
 * Writes a ShoppingCartItemListing to a Parcel field by field and reads it back. Strings go
 * through the shared string adapter, quantity and category id as ints, and the buy-now price as a
 * float. The brand-new flag is written as 1 or 0. Two optional values, the end date and the
 * shipping options, sit behind presence markers. CREATOR replays the exact write sequence and then
 * calls each setter on a new instance. The eleven reads and eleven writes are positional, so a
 * field added or moved on one side must be moved the same way on the other.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelShoppingCartItemListing {
  /**
   * The Date travels through Java serialization rather than as a primitive field.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final TypeAdapter<ListingShippingOption> LISTING_SHIPPING_OPTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ListingShippingOption>(null);

  /**
   * Wraps the per-option adapter declared just above, so a whole list of shipping options can be
   * written and read.
   */
  static final TypeAdapter<List<ListingShippingOption>> LISTING_SHIPPING_OPTION_LIST_ADAPTER =
      new ListAdapter<ListingShippingOption>(LISTING_SHIPPING_OPTION_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<ShoppingCartItemListing> CREATOR = new Parcelable.Creator<ShoppingCartItemListing>() {
    @Override
    public ShoppingCartItemListing createFromParcel(Parcel source) {
      String listingId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int quantity = source.readInt();
      float buyNowPrice = source.readFloat();
      // Null end dates are allowed; the marker written before the value lets this read return
      // null.
      Date endDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      int categoryId = source.readInt();
      String categoryName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String categoryPath = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String pictureHref = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Only an int of exactly 1 yields true, mirroring the 1 or 0 written for isBrandNew.
      boolean isBrandNew = source.readInt() == 1;
      List<ListingShippingOption> shippingOptions = Utils.readNullable(source, LISTING_SHIPPING_OPTION_LIST_ADAPTER);

      ShoppingCartItemListing instance = new ShoppingCartItemListing();
      instance.setListingId(listingId);
      instance.setTitle(title);
      instance.setQuantity(quantity);
      instance.setBuyNowPrice(buyNowPrice);
      instance.setEndDate(endDate);
      instance.setCategoryId(categoryId);
      instance.setCategoryName(categoryName);
      instance.setCategoryPath(categoryPath);
      instance.setPictureHref(pictureHref);
      instance.setIsBrandNew(isBrandNew);
      instance.setShippingOptions(shippingOptions);

      return instance;
    }

    @Override
    public ShoppingCartItemListing[] newArray(int size) {
      return new ShoppingCartItemListing[size];
    }
  };

  static void writeToParcel(@NonNull ShoppingCartItemListing instance,
      @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getListingId(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getTitle(), parcel, flags);
    parcel.writeInt(instance.getQuantity());
    parcel.writeFloat(instance.getBuyNowPrice());
    Utils.writeNullable(instance.getEndDate(), parcel, flags, DATE_SERIALIZABLE_ADAPTER);
    parcel.writeInt(instance.getCategoryId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getCategoryName(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getCategoryPath(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(instance.getPictureHref(), parcel, flags);
    parcel.writeInt(instance.isBrandNew() ? 1 : 0);
    // This is the last value written, so it must also be the last value read in createFromParcel.
    Utils.writeNullable(instance.getShippingOptions(), parcel, flags, LISTING_SHIPPING_OPTION_LIST_ADAPTER);
  }
}
