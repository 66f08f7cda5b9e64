/*
 * Writes a ListingFees object into a Parcel and rebuilds it from one, covering twenty-two fields.
 * These are seventeen boxed Double fees, a fee-tier list, minimum and maximum success fees, a
 * second fee-tier list and a discount list. Every field, the lists included, passes through the
 * library's nullable helpers, so each may be null. The four static adapters are built once at
 * class initialisation and shared by both directions, with each list adapter wrapping a
 * per-element parcelable adapter. Because the parcel is positional, writeToParcel and
 * createFromParcel must keep their twenty-two steps in the same order.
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
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelListingFees {
  /**
   * This FeeTier element adapter is built without a creator. It must stay declared before
   * FEE_TIER_LIST_ADAPTER, which takes it as a constructor argument during static initialisation.
   */
  static final TypeAdapter<FeeTier> FEE_TIER_PARCELABLE_ADAPTER
      = new ParcelableAdapter<FeeTier>(null);

  /**
   * One list adapter serves both listingFeeTiers and successFeeTiers, since both hold FeeTier
   * elements.
   */
  static final TypeAdapter<List<FeeTier>> FEE_TIER_LIST_ADAPTER
      = new ListAdapter<FeeTier>(FEE_TIER_PARCELABLE_ADAPTER);

  /**
   * Unlike the FeeTier element adapter, this one is given Discount.CREATOR.
   */
  static final TypeAdapter<Discount> DISCOUNT_PARCELABLE_ADAPTER
      = new ParcelableAdapter<Discount>(Discount.CREATOR);

  /**
   * Wraps the Discount element adapter so the whole discounts list is read and written as one
   * value.
   */
  static final TypeAdapter<List<Discount>> DISCOUNT_LIST_ADAPTER
      = new ListAdapter<Discount>(DISCOUNT_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<ListingFees> CREATOR = new Parcelable.Creator<ListingFees>() {
    @Override
    public ListingFees createFromParcel(Parcel parcel) {
      // Each fee is a boxed Double read through readNullable, so a fee that was null on the write
      // side comes back as null rather than 0.0.
      Double bold = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      Double bundle = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      Double endDate = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      Double feature = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      Double gallery = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      Double galleryPlus = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      Double highlight = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      Double homepage = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      Double listing = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      Double multiPhoto = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      Double reserve = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      Double subtitle = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      Double tenDays = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      Double withdrawal = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      Double superFeature = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      Double superFeatureBundle = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      Double highVolume = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      // The first tier list sits between highVolume and minimumSuccessFee. Moving it on one side
      // only would make the following reads land on the list's data.
      List<FeeTier> listingFeeTiers = Utils.readNullable(parcel, FEE_TIER_LIST_ADAPTER);
      Double minimumSuccessFee = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      Double maximumSuccessFee = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      // successFeeTiers uses the same list adapter as listingFeeTiers, so only its position tells
      // the two lists apart.
      List<FeeTier> successFeeTiers = Utils.readNullable(parcel, FEE_TIER_LIST_ADAPTER);
      List<Discount> discounts = Utils.readNullable(parcel, DISCOUNT_LIST_ADAPTER);
      // All values are read before the object is created, so the setters below run with no further
      // parcel access.
      ListingFees value = new ListingFees();
      value.setBold(bold);
      value.setBundle(bundle);
      value.setEndDate(endDate);
      value.setFeature(feature);
      value.setGallery(gallery);
      value.setGalleryPlus(galleryPlus);
      value.setHighlight(highlight);
      value.setHomepage(homepage);
      value.setListing(listing);
      value.setMultiPhoto(multiPhoto);
      value.setReserve(reserve);
      value.setSubtitle(subtitle);
      value.setTenDays(tenDays);
      value.setWithdrawal(withdrawal);
      value.setSuperFeature(superFeature);
      value.setSuperFeatureBundle(superFeatureBundle);
      value.setHighVolume(highVolume);
      value.setListingFeeTiers(listingFeeTiers);
      value.setMinimumSuccessFee(minimumSuccessFee);
      value.setMaximumSuccessFee(maximumSuccessFee);
      value.setSuccessFeeTiers(successFeeTiers);
      value.setDiscounts(discounts);
      return value;
    }

    @Override
    public ListingFees[] newArray(int size) {
      return new ListingFees[size];
    }
  };

  /**
   * Each call pairs a getter with the adapter its matching read uses, in the same sequence as
   * createFromParcel. The three list fields use their list adapters, and all the others use
   * DOUBLE_ADAPTER.
   */
  static void writeToParcel(@NonNull ListingFees value, @NonNull Parcel parcel, int flags) {
    Utils.writeNullable(value.getBold(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getBundle(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getEndDate(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getFeature(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getGallery(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getGalleryPlus(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getHighlight(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getHomepage(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getListing(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getMultiPhoto(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getReserve(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getSubtitle(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getTenDays(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getWithdrawal(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getSuperFeature(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getSuperFeatureBundle(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getHighVolume(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
    // Written after the seventeenth double and before minimumSuccessFee, matching its read
    // position.
    Utils.writeNullable(value.getListingFeeTiers(), parcel, flags, FEE_TIER_LIST_ADAPTER);
    Utils.writeNullable(value.getMinimumSuccessFee(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getMaximumSuccessFee(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getSuccessFeeTiers(), parcel, flags, FEE_TIER_LIST_ADAPTER);
    Utils.writeNullable(value.getDiscounts(), parcel, flags, DISCOUNT_LIST_ADAPTER);
  }
}
