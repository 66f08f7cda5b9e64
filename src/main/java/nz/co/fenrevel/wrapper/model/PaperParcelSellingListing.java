/*
 * Converts a SellingListing to and from an Android Parcel, field by field, so it can travel
 * through the Parcelable mechanism. writeToParcel flattens each property in one fixed sequence,
 * and CREATOR.createFromParcel reads that same sequence back into a fresh SellingListing through
 * its setters. The static adapters are built once when the class loads and are shared by both
 * directions: list adapters wrap element adapters, primitives go straight to the Parcel, and
 * booleans travel as ints. A Parcel carries no field names, so the two methods must list every
 * field in identical order with matching types.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.response.Promotion;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Has no instance state: every member is static, so reads and writes share the same adapter
 * instances.
 */
@Instrumented
final class PaperParcelSellingListing {

  /**
   * Applies STRING_ADAPTER to each element of a List<String>. It is shared by description and
   * immutableFields in both directions.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<>(StaticAdapters.STRING_ADAPTER);

  /**
   * Used only for endDateTime, and only through writeNullable and readNullable.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final TypeAdapter<ListingOpenHome> LISTING_OPEN_HOME_PARCELABLE_ADAPTER = new ParcelableAdapter<ListingOpenHome>(null);

  /**
   * Each Parcelable model type gets an element adapter followed by a list adapter that wraps it. A
   * list adapter must stay declared after its element adapter, because static fields initialise in
   * text order.
   */
  static final TypeAdapter<List<ListingOpenHome>> LISTING_OPEN_HOME_LIST_ADAPTER = new ListAdapter<>(
      LISTING_OPEN_HOME_PARCELABLE_ADAPTER);

  /**
   * Unlike STRING_LIST_ADAPTER, the long and integer list adapters pass their element adapter
   * through Utils.nullSafeClone before giving it to ListAdapter.
   */
  static final TypeAdapter<List<Long>> LONG_LIST_ADAPTER = new ListAdapter<>(Utils.nullSafeClone(StaticAdapters.LONG_ADAPTER));

  static final TypeAdapter<ListingShippingOption> LISTING_SHIPPING_OPTION_PARCELABLE_ADAPTER = new ParcelableAdapter<ListingShippingOption>(null);

  static final TypeAdapter<List<ListingShippingOption>> LISTING_SHIPPING_OPTION_LIST_ADAPTER = new ListAdapter<>(
      LISTING_SHIPPING_OPTION_PARCELABLE_ADAPTER);

  static final TypeAdapter<List<Integer>> INTEGER_LIST_ADAPTER = new ListAdapter<>(Utils.nullSafeClone(StaticAdapters.INTEGER_ADAPTER));

  static final TypeAdapter<ListingAttribute> LISTING_ATTRIBUTE_PARCELABLE_ADAPTER = new ParcelableAdapter<ListingAttribute>(null);

  static final TypeAdapter<List<ListingAttribute>> LISTING_ATTRIBUTE_LIST_ADAPTER = new ListAdapter<>(
      LISTING_ATTRIBUTE_PARCELABLE_ADAPTER);

  static final TypeAdapter<ListingContact> LISTING_CONTACT_PARCELABLE_ADAPTER = new ParcelableAdapter<ListingContact>(null);

  static final TypeAdapter<List<ListingContact>> LISTING_CONTACT_LIST_ADAPTER = new ListAdapter<>(
      LISTING_CONTACT_PARCELABLE_ADAPTER);

  static final TypeAdapter<ListingPhotos> LISTING_PHOTOS_PARCELABLE_ADAPTER = new ParcelableAdapter<ListingPhotos>(null);

  static final TypeAdapter<List<ListingPhotos>> LISTING_PHOTOS_LIST_ADAPTER = new ListAdapter<>(
      LISTING_PHOTOS_PARCELABLE_ADAPTER);

  static final TypeAdapter<Promotion> PROMOTION_PARCELABLE_ADAPTER = new ParcelableAdapter<Promotion>(null);

  static final TypeAdapter<List<Promotion>> PROMOTION_LIST_ADAPTER = new ListAdapter<>(PROMOTION_PARCELABLE_ADAPTER);

  /**
   * These two adapters have no list wrapper. shippingCalculatorInputs and error go through them
   * directly, not through writeNullable, on both the write and the read side.
   */
  static final TypeAdapter<ShippingCalculatorInputs> SHIPPING_CALCULATOR_INPUTS_PARCELABLE_ADAPTER = new ParcelableAdapter<ShippingCalculatorInputs>(
      null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  /**
   * Rebuilds a SellingListing from a Parcel laid out by writeToParcel below, acting as the
   * Parcelable.Creator for that type.
   */
  @NonNull
  static final Parcelable.Creator<SellingListing> CREATOR = new Parcelable.Creator<SellingListing>() {
    @Override
    public SellingListing createFromParcel(Parcel parcel) {
      // Fields are read in the same order writeToParcel writes them.
      TypeAdapter<String> nillableStringAdapter = StaticAdapters.STRING_ADAPTER;
      // Strings are read by the adapter itself, with no readNullable wrapper, which matches
      // writeToParcel. Any switch between the direct form and the wrapped form must be made on
      // both sides.
      String listingId = nillableStringAdapter.readFromParcel(parcel);
      TypeAdapter<List<String>> nillableStringListAdapter = STRING_LIST_ADAPTER;
      // Lists and boxed values go through readNullable. Each such call pairs with the
      // writeNullable call at the same position in writeToParcel.
      List<String> description = Utils.readNullable(parcel, nillableStringListAdapter);
      String title = nillableStringAdapter.readFromParcel(parcel);
      String subtitle = nillableStringAdapter.readFromParcel(parcel);
      String category = nillableStringAdapter.readFromParcel(parcel);
      String secondCategory = nillableStringAdapter.readFromParcel(parcel);
      // Three doubles in a row. Reordering them on one side only would raise no error, because all
      // three have the same width; the prices would silently swap. For example, startPrice 10.0
      // and buyNowPrice 25.0 would come back reversed.
      double startPrice = parcel.readDouble();
      double buyNowPrice = parcel.readDouble();
      double reservePrice = parcel.readDouble();
      // duration is a plain int, so it can never come back null.
      int duration = parcel.readInt();
      TypeAdapter<Date> nillableDateSerializableAdapter = DATE_SERIALIZABLE_ADAPTER;
      Date endDateTime = Utils.readNullable(parcel, nillableDateSerializableAdapter);
      int pickup = parcel.readInt();
      // Booleans are stored as ints. 1 reads as true, and anything else reads as false, including
      // the 0 written for false. A listing written with isBrandNew true puts 1 here, and the value
      // comes back true.
      boolean isBrandNew = parcel.readInt() == 1;
      boolean authenticatedMembersOnly = parcel.readInt() == 1;
      boolean isClassified = parcel.readInt() == 1;
      TypeAdapter<List<ListingOpenHome>> nillableListingOpenHomeListAdapter = LISTING_OPEN_HOME_LIST_ADAPTER;
      // openHomes is read through readNullable, so a list written by writeNullable comes back at
      // this same point in the sequence.
      List<ListingOpenHome> openHomes = Utils.readNullable(parcel, nillableListingOpenHomeListAdapter);
      boolean sendPaymentInstructions = parcel.readInt() == 1;
      String otherPaymentMethod = nillableStringAdapter.readFromParcel(parcel);
      boolean isOrNearOffer = parcel.readInt() == 1;
      boolean isPriceOnApplication = parcel.readInt() == 1;
      boolean isBold = parcel.readInt() == 1;
      boolean isFeatured = parcel.readInt() == 1;
      boolean isHomepageFeatured = parcel.readInt() == 1;
      boolean hasGallery = parcel.readInt() == 1;
      boolean hasGalleryPlus = parcel.readInt() == 1;
      int quantity = parcel.readInt();
      boolean isFlatShippingCharge = parcel.readInt() == 1;
      boolean hasAgreedWithLegalNotice = parcel.readInt() == 1;
      String homePhoneNumber = nillableStringAdapter.readFromParcel(parcel);
      String mobilePhoneNumber = nillableStringAdapter.readFromParcel(parcel);
      boolean isHighlighted = parcel.readInt() == 1;
      boolean hasSuperFeature = parcel.readInt() == 1;
      // photoIds uses the long list adapter wrapped with nullSafeClone. paymentMethods, two reads
      // later, uses the integer version.
      TypeAdapter<List<Long>> nillableLongListAdapter = LONG_LIST_ADAPTER;
      List<Long> photoIds = Utils.readNullable(parcel, nillableLongListAdapter);
      TypeAdapter<List<ListingShippingOption>> nillableListingShippingOptionListAdapter = LISTING_SHIPPING_OPTION_LIST_ADAPTER;
      List<ListingShippingOption> shippingOptions = Utils.readNullable(parcel, nillableListingShippingOptionListAdapter);
      TypeAdapter<List<Integer>> nillableIntegerListAdapter = INTEGER_LIST_ADAPTER;
      List<Integer> paymentMethods = Utils.readNullable(parcel, nillableIntegerListAdapter);
      TypeAdapter<List<ListingAttribute>> nillableListingAttributeListAdapter = LISTING_ATTRIBUTE_LIST_ADAPTER;
      List<ListingAttribute> attributes = Utils.readNullable(parcel, nillableListingAttributeListAdapter);
      // Reuses the string list adapter local declared for description, so this read has to stay
      // below that declaration.
      List<String> immutableFields = Utils.readNullable(parcel, nillableStringListAdapter);
      String externalReferenceId = nillableStringAdapter.readFromParcel(parcel);
      TypeAdapter<List<ListingContact>> nillableListingContactListAdapter = LISTING_CONTACT_LIST_ADAPTER;
      List<ListingContact> contacts = Utils.readNullable(parcel, nillableListingContactListAdapter);
      TypeAdapter<Integer> nillableIntegerAdapter = StaticAdapters.INTEGER_ADAPTER;
      // donationRecipient is a boxed Integer read through readNullable. It can therefore come back
      // null, unlike the primitive int fields around it.
      Integer donationRecipient = Utils.readNullable(parcel, nillableIntegerAdapter);
      String catalogueId = nillableStringAdapter.readFromParcel(parcel);
      int remainingGalleryPlusRelists = parcel.readInt();
      TypeAdapter<List<ListingPhotos>> nillableListingPhotosListAdapter = LISTING_PHOTOS_LIST_ADAPTER;
      List<ListingPhotos> photos = Utils.readNullable(parcel, nillableListingPhotosListAdapter);
      // promotionId is a primitive int, while availablePromotions right after it is a nullable
      // list. The two must keep this order to match the writes.
      int promotionId = parcel.readInt();
      TypeAdapter<List<Promotion>> nillablePromotionListAdapter = PROMOTION_LIST_ADAPTER;
      List<Promotion> availablePromotions = Utils.readNullable(parcel, nillablePromotionListAdapter);
      boolean isOffersAllowed = parcel.readInt() == 1;
      boolean isCounterOffersAllowed = parcel.readInt() == 1;
      int maximumOffers = parcel.readInt();
      boolean hasGoodFor2Relists = parcel.readInt() == 1;
      boolean isClearance = parcel.readInt() == 1;
      // wasPrice is the only float in the sequence. It must be read with readFloat to match
      // writeFloat, because a float takes four bytes in the Parcel and the doubles take eight. A
      // mismatch would shift every later read.
      float wasPrice = parcel.readFloat();
      // Read directly with the parcelable adapter rather than through readNullable, matching the
      // direct write in writeToParcel.
      ShippingCalculatorInputs shippingCalculatorInputs = SHIPPING_CALCULATOR_INPUTS_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // Reuses the Integer adapter local declared for donationRecipient, again wrapped in
      // readNullable.
      Integer pickupSuburbId = Utils.readNullable(parcel, nillableIntegerAdapter);
      String request = nillableStringAdapter.readFromParcel(parcel);
      String errorDescription = nillableStringAdapter.readFromParcel(parcel);
      // error is the last value in the sequence. A new field goes after it on both sides, or at
      // the same relative position in each.
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);

      // Built with the no-argument constructor and filled through setters. The order of the setter
      // calls does not matter; only the read order above does.
      SellingListing value = new SellingListing();
      value.setListingId(listingId);
      value.setDescription(description);
      value.setTitle(title);
      value.setSubtitle(subtitle);
      value.setCategory(category);
      value.setSecondCategory(secondCategory);
      value.setStartPrice(startPrice);
      value.setBuyNowPrice(buyNowPrice);
      value.setReservePrice(reservePrice);
      value.setDuration(duration);
      value.setEndDateTime(endDateTime);
      value.setPickup(pickup);
      value.setIsBrandNew(isBrandNew);
      value.setAuthenticatedMembersOnly(authenticatedMembersOnly);
      value.setIsClassified(isClassified);
      value.setOpenHomes(openHomes);
      value.setSendPaymentInstructions(sendPaymentInstructions);
      value.setOtherPaymentMethod(otherPaymentMethod);
      value.setIsOrNearOffer(isOrNearOffer);
      value.setIsPriceOnApplication(isPriceOnApplication);
      value.setIsBold(isBold);
      value.setIsFeatured(isFeatured);
      value.setIsHomepageFeatured(isHomepageFeatured);
      value.setHasGallery(hasGallery);
      value.setHasGalleryPlus(hasGalleryPlus);
      value.setQuantity(quantity);
      value.setIsFlatShippingCharge(isFlatShippingCharge);
      value.setHasAgreedWithLegalNotice(hasAgreedWithLegalNotice);
      value.setHomePhoneNumber(homePhoneNumber);
      value.setMobilePhoneNumber(mobilePhoneNumber);
      value.setIsHighlighted(isHighlighted);
      value.setHasSuperFeature(hasSuperFeature);
      value.setPhotoIds(photoIds);
      value.setShippingOptions(shippingOptions);
      value.setPaymentMethods(paymentMethods);
      value.setAttributes(attributes);
      value.setImmutableFields(immutableFields);
      value.setExternalReferenceId(externalReferenceId);
      value.setContacts(contacts);
      value.setDonationRecipient(donationRecipient);
      value.setCatalogueId(catalogueId);
      value.setRemainingGalleryPlusRelists(remainingGalleryPlusRelists);
      value.setPhotos(photos);
      value.setPromotionId(promotionId);
      value.setAvailablePromotions(availablePromotions);
      value.setIsOffersAllowed(isOffersAllowed);
      value.setIsCounterOffersAllowed(isCounterOffersAllowed);
      value.setMaximumOffers(maximumOffers);
      value.setHasGoodFor2Relists(hasGoodFor2Relists);
      value.setIsClearance(isClearance);
      value.setWasPrice(wasPrice);
      value.setShippingCalculatorInputs(shippingCalculatorInputs);
      value.setPickupSuburbId(pickupSuburbId);
      value.setRequest(request);
      value.setErrorDescription(errorDescription);
      value.setError(error);
      return value;
    }

    // Required by Parcelable.Creator. Returns an array of the requested size whose slots are all
    // null.
    @Override
    public SellingListing[] newArray(int size) {
      return new SellingListing[size];
    }
  };

  /**
   * Writes value into parcel in exactly the order createFromParcel reads. flags is passed on to
   * every adapter and writeNullable call; the direct primitive writes do not use it.
   */
  static void writeToParcel(@NonNull SellingListing value, @NonNull Parcel parcel, int flags) {
    TypeAdapter<String> nillableStringAdapter = StaticAdapters.STRING_ADAPTER;
    nillableStringAdapter.writeToParcel(value.getListingId(), parcel, flags);
    List<String> description = value.getDescription();
    TypeAdapter<List<String>> nillableStringListAdapter = STRING_LIST_ADAPTER;
    // The list goes whole to writeNullable with the list adapter. Its matching readNullable sits
    // at the same position in createFromParcel.
    Utils.writeNullable(description, parcel, flags, nillableStringListAdapter);
    nillableStringAdapter.writeToParcel(value.getTitle(), parcel, flags);
    nillableStringAdapter.writeToParcel(value.getSubtitle(), parcel, flags);
    nillableStringAdapter.writeToParcel(value.getCategory(), parcel, flags);
    nillableStringAdapter.writeToParcel(value.getSecondCategory(), parcel, flags);
    // Prices are written as doubles, except wasPrice further down, which is a float.
    parcel.writeDouble(value.getStartPrice());
    parcel.writeDouble(value.getBuyNowPrice());
    parcel.writeDouble(value.getReservePrice());
    parcel.writeInt(value.getDuration());
    TypeAdapter<Date> nillableDateSerializableAdapter = DATE_SERIALIZABLE_ADAPTER;
    // endDateTime may be null here, because it goes through writeNullable with the serializable
    // adapter.
    Utils.writeNullable(value.getEndDateTime(), parcel, flags, nillableDateSerializableAdapter);
    parcel.writeInt(value.getPickup());
    // Each boolean becomes 1 or 0. For example, isBrandNew false writes 0, and createFromParcel
    // turns that back into false with its == 1 test.
    parcel.writeInt(value.isBrandNew() ? 1 : 0);
    parcel.writeInt(value.isAuthenticatedMembersOnly() ? 1 : 0);
    parcel.writeInt(value.isClassified() ? 1 : 0);
    List<ListingOpenHome> openHomes = value.getOpenHomes();
    TypeAdapter<List<ListingOpenHome>> nillableListingOpenHomeListAdapter = LISTING_OPEN_HOME_LIST_ADAPTER;
    Utils.writeNullable(openHomes, parcel, flags, nillableListingOpenHomeListAdapter);
    parcel.writeInt(value.isSendPaymentInstructions() ? 1 : 0);
    nillableStringAdapter.writeToParcel(value.getOtherPaymentMethod(), parcel, flags);
    parcel.writeInt(value.isOrNearOffer() ? 1 : 0);
    parcel.writeInt(value.isPriceOnApplication() ? 1 : 0);
    parcel.writeInt(value.isBold() ? 1 : 0);
    parcel.writeInt(value.isFeatured() ? 1 : 0);
    parcel.writeInt(value.isHomepageFeatured() ? 1 : 0);
    parcel.writeInt(value.hasGallery() ? 1 : 0);
    parcel.writeInt(value.hasGalleryPlus() ? 1 : 0);
    parcel.writeInt(value.getQuantity());
    parcel.writeInt(value.isFlatShippingCharge() ? 1 : 0);
    // The getter names vary in style, but each still writes one int, which createFromParcel reads
    // back with the boolean read at the same position.
    parcel.writeInt(value.isHasAgreedWithLegalNotice() ? 1 : 0);
    nillableStringAdapter.writeToParcel(value.getHomePhoneNumber(), parcel, flags);
    nillableStringAdapter.writeToParcel(value.getMobilePhoneNumber(), parcel, flags);
    parcel.writeInt(value.isHighlighted() ? 1 : 0);
    parcel.writeInt(value.isHasSuperFeature() ? 1 : 0);
    List<Long> photoIds = value.getPhotoIds();
    TypeAdapter<List<Long>> nillableLongListAdapter = LONG_LIST_ADAPTER;
    Utils.writeNullable(photoIds, parcel, flags, nillableLongListAdapter);
    List<ListingShippingOption> shippingOptions = value.getShippingOptions();
    TypeAdapter<List<ListingShippingOption>> nillableListingShippingOptionListAdapter = LISTING_SHIPPING_OPTION_LIST_ADAPTER;
    Utils.writeNullable(shippingOptions, parcel, flags, nillableListingShippingOptionListAdapter);
    List<Integer> paymentMethods = value.getPaymentMethods();
    TypeAdapter<List<Integer>> nillableIntegerListAdapter = INTEGER_LIST_ADAPTER;
    Utils.writeNullable(paymentMethods, parcel, flags, nillableIntegerListAdapter);
    List<ListingAttribute> attributes = value.getAttributes();
    TypeAdapter<List<ListingAttribute>> nillableListingAttributeListAdapter = LISTING_ATTRIBUTE_LIST_ADAPTER;
    Utils.writeNullable(attributes, parcel, flags, nillableListingAttributeListAdapter);
    List<String> immutableFields = value.getImmutableFields();
    // Reuses the string list adapter local set up for description.
    Utils.writeNullable(immutableFields, parcel, flags, nillableStringListAdapter);
    nillableStringAdapter.writeToParcel(value.getExternalReferenceId(), parcel, flags);
    List<ListingContact> contacts = value.getContacts();
    TypeAdapter<List<ListingContact>> nillableListingContactListAdapter = LISTING_CONTACT_LIST_ADAPTER;
    Utils.writeNullable(contacts, parcel, flags, nillableListingContactListAdapter);
    Integer donationRecipient = value.getDonationRecipient();
    TypeAdapter<Integer> nillableIntegerAdapter = StaticAdapters.INTEGER_ADAPTER;
    // donationRecipient is boxed and goes through writeNullable, so null is accepted here. The
    // primitive getters around it always yield a number.
    Utils.writeNullable(donationRecipient, parcel, flags, nillableIntegerAdapter);
    nillableStringAdapter.writeToParcel(value.getCatalogueId(), parcel, flags);
    parcel.writeInt(value.getRemainingGalleryPlusRelists());
    List<ListingPhotos> photos = value.getPhotos();
    TypeAdapter<List<ListingPhotos>> nillableListingPhotosListAdapter = LISTING_PHOTOS_LIST_ADAPTER;
    Utils.writeNullable(photos, parcel, flags, nillableListingPhotosListAdapter);
    parcel.writeInt(value.getPromotionId());
    List<Promotion> availablePromotions = value.getAvailablePromotions();
    TypeAdapter<List<Promotion>> nillablePromotionListAdapter = PROMOTION_LIST_ADAPTER;
    Utils.writeNullable(availablePromotions, parcel, flags, nillablePromotionListAdapter);
    parcel.writeInt(value.isOffersAllowed() ? 1 : 0);
    parcel.writeInt(value.isCounterOffersAllowed() ? 1 : 0);
    parcel.writeInt(value.getMaximumOffers());
    parcel.writeInt(value.isHasGoodFor2Relists() ? 1 : 0);
    parcel.writeInt(value.isClearance() ? 1 : 0);
    // Written as a float, four bytes rather than a double's eight. The read side must use
    // readFloat at this exact position.
    parcel.writeFloat(value.getWasPrice());
    // Written directly, not through writeNullable. The read side makes the same direct adapter
    // call.
    SHIPPING_CALCULATOR_INPUTS_PARCELABLE_ADAPTER.writeToParcel(value.getShippingCalculatorInputs(), parcel, flags);
    Integer pickupSuburbId = value.getPickupSuburbId();
    Utils.writeNullable(pickupSuburbId, parcel, flags, nillableIntegerAdapter);
    nillableStringAdapter.writeToParcel(value.getRequest(), parcel, flags);
    nillableStringAdapter.writeToParcel(value.getErrorDescription(), parcel, flags);
    // This is the last write, and createFromParcel reads error last as well.
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), parcel, flags);
  }
}
