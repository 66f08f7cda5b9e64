/*
 * Converts a CategoryDetail to and from a Parcel. writeToParcel writes twenty-seven values in one
 * fixed order, and CREATOR.createFromParcel reads them back in the same order before setting them
 * on a fresh CategoryDetail. Three encodings are mixed: primitive booleans go out as 1/0 ints,
 * boxed Integers and lists go through Utils nullable wrappers, and strings and fees go straight
 * through their adapters. The static list adapters are each built once from an element adapter and
 * shared by reading and writing. Because there are no field markers, any change must be made at
 * the same position in both methods.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.response.Promotion;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelCategoryDetail {
  /**
   * The Integer list wraps its element adapter in Utils.nullSafeClone, whereas the
   * Parcelable-based lists below pass their element adapter in directly.
   */
  static final TypeAdapter<List<Integer>> INTEGER_LIST_ADAPTER = new ListAdapter<Integer>(Utils.nullSafeClone(StaticAdapters.INTEGER_ADAPTER));

  /**
   * Adapter for fees, the only Parcelable field here that is not wrapped in readNullable or
   * writeNullable. It goes straight through this adapter on both sides.
   */
  static final TypeAdapter<ListingFees> LISTING_FEES_PARCELABLE_ADAPTER = new ParcelableAdapter(null);

  static final TypeAdapter<Attribute> ATTRIBUTE_PARCELABLE_ADAPTER = new ParcelableAdapter(null);

  /**
   * Each list adapter here is composed from the element adapter declared just above it. Reading
   * and writing a list therefore delegates every element to that Parcelable adapter.
   */
  static final TypeAdapter<List<Attribute>> ATTRIBUTE_LIST_ADAPTER = new ListAdapter<Attribute>(ATTRIBUTE_PARCELABLE_ADAPTER);

  static final TypeAdapter<Charity> CHARITY_PARCELABLE_ADAPTER = new ParcelableAdapter(null);

  static final TypeAdapter<List<Charity>> CHARITY_LIST_ADAPTER = new ListAdapter<Charity>(CHARITY_PARCELABLE_ADAPTER);

  static final TypeAdapter<Promotion> PROMOTION_PARCELABLE_ADAPTER = new ParcelableAdapter(null);

  static final TypeAdapter<List<Promotion>> PROMOTION_LIST_ADAPTER = new ListAdapter<Promotion>(PROMOTION_PARCELABLE_ADAPTER);

  static final TypeAdapter<PaymentMethodDetail> PAYMENT_METHOD_DETAIL_PARCELABLE_ADAPTER = new ParcelableAdapter(null);

  static final TypeAdapter<List<PaymentMethodDetail>> PAYMENT_METHOD_DETAIL_LIST_ADAPTER = new ListAdapter<PaymentMethodDetail>(PAYMENT_METHOD_DETAIL_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<CategoryDetail> CREATOR = new Parcelable.Creator<CategoryDetail>() {
    @Override
    public CategoryDetail createFromParcel(Parcel parcel) {
      // Boxed Integer fields use readNullable so that null survives the round trip. These are
      // categoryId, defaultDuration, the two photo counts and maximumTitleLength.
      java.lang.Integer categoryId = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String path = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // These eight flags are read as consecutive ints, from isRestricted through
      // authenticatedBidsOnly, in the order the writer emits them. Swapping two on one side would
      // not fail; it would silently exchange their values.
      boolean isRestricted = parcel.readInt() == 1;
      boolean isWine = parcel.readInt() == 1;
      boolean canListAuctions = parcel.readInt() == 1;
      boolean canListClassifieds = parcel.readInt() == 1;
      boolean canRelist = parcel.readInt() == 1;
      boolean canHaveSecondCategory = parcel.readInt() == 1;
      boolean canBeSecondCategory = parcel.readInt() == 1;
      boolean authenticatedBidsOnly = parcel.readInt() == 1;
      String legalNotice = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      java.lang.Integer defaultDuration = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      // allowedDurations is read with the Integer list adapter under readNullable, so a null list
      // and an empty list stay distinct only as far as that wrapper records them.
      java.util.List allowedDurations = Utils.readNullable(parcel, INTEGER_LIST_ADAPTER);
      nz.co.fenrevel.wrapper.model.ListingFees fees = LISTING_FEES_PARCELABLE_ADAPTER.readFromParcel(parcel);
      java.lang.Integer freePhotoCount = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      java.lang.Integer maximumPhotoCount = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      // isFreeToRelist sits between the photo counts and the attribute list, so the boolean flags
      // are not contiguous. A new field must be positioned by matching writeToParcel, not grouped
      // by type.
      boolean isFreeToRelist = parcel.readInt() == 1;
      java.util.List attributes = Utils.readNullable(parcel, ATTRIBUTE_LIST_ADAPTER);
      java.util.List charities = Utils.readNullable(parcel, CHARITY_LIST_ADAPTER);
      boolean isMemberRestrictedFromListing = parcel.readInt() == 1;
      boolean hasCatalogue = parcel.readInt() == 1;
      java.util.List promotions = Utils.readNullable(parcel, PROMOTION_LIST_ADAPTER);
      boolean canUseFenreVelShipping = parcel.readInt() == 1;
      java.util.List paymentMethods = Utils.readNullable(parcel, PAYMENT_METHOD_DETAIL_LIST_ADAPTER);
      boolean hasAutomaticallyCreatedTitle = parcel.readInt() == 1;
      java.lang.Integer maximumTitleLength = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      // Construction happens only after all reads, through the no-argument constructor and
      // setters, so setter order does not matter.
      nz.co.fenrevel.wrapper.model.CategoryDetail value = new nz.co.fenrevel.wrapper.model.CategoryDetail();
      value.setCategoryId(categoryId);
      value.setName(name);
      value.setPath(path);
      value.setIsRestricted(isRestricted);
      value.setIsWine(isWine);
      value.setCanListAuctions(canListAuctions);
      value.setCanListClassifieds(canListClassifieds);
      value.setCanRelist(canRelist);
      value.setCanHaveSecondCategory(canHaveSecondCategory);
      value.setCanBeSecondCategory(canBeSecondCategory);
      value.setAuthenticatedBidsOnly(authenticatedBidsOnly);
      value.setLegalNotice(legalNotice);
      value.setDefaultDuration(defaultDuration);
      value.setAllowedDurations(allowedDurations);
      value.setFees(fees);
      value.setFreePhotoCount(freePhotoCount);
      value.setMaximumPhotoCount(maximumPhotoCount);
      value.setIsFreeToRelist(isFreeToRelist);
      value.setAttributes(attributes);
      value.setCharities(charities);
      value.setIsMemberRestrictedFromListing(isMemberRestrictedFromListing);
      value.setHasCatalogue(hasCatalogue);
      value.setPromotions(promotions);
      value.setCanUseFenreVelShipping(canUseFenreVelShipping);
      value.setPaymentMethods(paymentMethods);
      value.setHasAutomaticallyCreatedTitle(hasAutomaticallyCreatedTitle);
      value.setMaximumTitleLength(maximumTitleLength);
      return value;
    }

    @Override
    public CategoryDetail[] newArray(int size) {
      return new CategoryDetail[size];
    }
  };

  /**
   * Mirrors createFromParcel value for value. The boolean getters use is, can and has prefixes,
   * and isAuthenticatedBidsOnly pairs with the setter setAuthenticatedBidsOnly.
   */
  static void writeToParcel(@NonNull final CategoryDetail value, @NonNull final Parcel parcel,
      final int flags) {
    Utils.writeNullable(value.getCategoryId(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPath(), parcel, flags);
    parcel.writeInt(value.isRestricted() ? 1 : 0);
    parcel.writeInt(value.isWine() ? 1 : 0);
    parcel.writeInt(value.canListAuctions() ? 1 : 0);
    parcel.writeInt(value.canListClassifieds() ? 1 : 0);
    parcel.writeInt(value.canRelist() ? 1 : 0);
    parcel.writeInt(value.canHaveSecondCategory() ? 1 : 0);
    parcel.writeInt(value.canBeSecondCategory() ? 1 : 0);
    parcel.writeInt(value.isAuthenticatedBidsOnly() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLegalNotice(), parcel, flags);
    Utils.writeNullable(value.getDefaultDuration(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getAllowedDurations(), parcel, flags, INTEGER_LIST_ADAPTER);
    // fees is written without a nullable wrapper, matching the direct readFromParcel call on the
    // reading side.
    LISTING_FEES_PARCELABLE_ADAPTER.writeToParcel(value.getFees(), parcel, flags);
    Utils.writeNullable(value.getFreePhotoCount(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getMaximumPhotoCount(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    parcel.writeInt(value.isFreeToRelist() ? 1 : 0);
    Utils.writeNullable(value.getAttributes(), parcel, flags, ATTRIBUTE_LIST_ADAPTER);
    Utils.writeNullable(value.getCharities(), parcel, flags, CHARITY_LIST_ADAPTER);
    parcel.writeInt(value.isMemberRestrictedFromListing() ? 1 : 0);
    parcel.writeInt(value.hasCatalogue() ? 1 : 0);
    Utils.writeNullable(value.getPromotions(), parcel, flags, PROMOTION_LIST_ADAPTER);
    parcel.writeInt(value.canUseFenreVelShipping() ? 1 : 0);
    Utils.writeNullable(value.getPaymentMethods(), parcel, flags, PAYMENT_METHOD_DETAIL_LIST_ADAPTER);
    parcel.writeInt(value.hasAutomaticallyCreatedTitle() ? 1 : 0);
    // maximumTitleLength is the last value written. A new field appended here must also be read
    // last in createFromParcel.
    Utils.writeNullable(value.getMaximumTitleLength(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
  }
}
