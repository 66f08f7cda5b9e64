/*
 * Flattens a Variant into a Parcel and rebuilds it from sku, price, wasPrice, quantity, the photo
 * list, the option list and the listing id, in that order. Photos and options each go through a
 * ListAdapter that wraps a per-element ParcelableAdapter, so nested ListingPhotos and
 * VariantOption items are handled by those element adapters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelVariant {

  static void writeToParcel(@NonNull Variant value, @NonNull Parcel out, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSku(), out, flags);
    out.writeDouble(value.getPrice());
    out.writeDouble(value.getWasPrice());
    out.writeInt(value.getQuantity());
    // Both lists are written without Utils.writeNullable, and the reader calls the list adapters
    // directly to match.
    LISTING_PHOTOS_LIST_ADAPTER.writeToParcel(value.getPhotos(), out, flags);
    VARIANT_OPTION_LIST_ADAPTER.writeToParcel(value.getOptions(), out, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingId(), out, flags);
  }

  /**
   * Static fields initialise in textual order, so each element adapter is declared before the list
   * adapter built from it.
   */
  static final TypeAdapter<ListingPhotos> LISTING_PHOTOS_PARCELABLE_ADAPTER = new ParcelableAdapter<ListingPhotos>(
          null);

  static final TypeAdapter<List<ListingPhotos>> LISTING_PHOTOS_LIST_ADAPTER = new ListAdapter<ListingPhotos>(
          LISTING_PHOTOS_PARCELABLE_ADAPTER);

  static final TypeAdapter<VariantOption> VARIANT_OPTION_PARCELABLE_ADAPTER = new ParcelableAdapter<VariantOption>(
          null);

  static final TypeAdapter<List<VariantOption>> VARIANT_OPTION_LIST_ADAPTER = new ListAdapter<VariantOption>(
          VARIANT_OPTION_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<Variant> CREATOR = new Parcelable.Creator<Variant>() {
    @Override
    @NonNull
    public Variant createFromParcel(@NonNull Parcel in) {
      // Arguments are evaluated left to right, so their order here is the read order and must
      // match writeToParcel field by field. Price and wasPrice are adjacent doubles, so a swap
      // between them would pass unnoticed.
      return new Variant(
              StaticAdapters.STRING_ADAPTER.readFromParcel(in),
              in.readDouble(),
              in.readDouble(),
              in.readInt(),
              LISTING_PHOTOS_LIST_ADAPTER.readFromParcel(in),
              VARIANT_OPTION_LIST_ADAPTER.readFromParcel(in),
              StaticAdapters.STRING_ADAPTER.readFromParcel(in)
      );
    }

    @Override
    @NonNull
    public Variant[] newArray(int size) {
      return new Variant[size];
    }
  };
}
