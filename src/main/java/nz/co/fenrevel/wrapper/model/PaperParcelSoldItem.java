/*
 * Converts a SoldItem to and from an Android Parcel, one field at a time. writeToParcel writes
 * each value onto the parcel in one fixed sequence. CREATOR.createFromParcel reads the values back
 * in that same sequence into local variables, then builds a new SoldItem with its no-argument
 * constructor and its setters. Primitive values use Parcel's int, double, long and byte calls, and
 * primitive booleans are stored as ints. Strings, nested Parcelables, dates, enums and lists go
 * through the static TypeAdapter constants declared between the two methods, and both directions
 * share those constants. The parcel stores no field names or tags, so the two sequences must match
 * entry for entry.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.BOOLEAN_ADAPTER;
import static paperparcel.internal.StaticAdapters.DOUBLE_ADAPTER;
import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;
import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeInfo;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.motors.instavid360.MotorsExternalMedia;
import nz.co.fenrevel.wrapper.model.motors.instavid360.MotorsExternalMediaOverview;
import nz.co.fenrevel.wrapper.model.offers.BackgroundRecheckEligibilityType;
import nz.co.fenrevel.wrapper.model.response.SearchVisualProminence;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

/**
 * Every member is static and package-private, and the class is final, so callers never create an
 * instance and only code in this package can reach the writer, the adapters or CREATOR.
 */
@Instrumented
final class PaperParcelSoldItem {

  /**
   * Writes every carried field of value to dest in a fixed order, and createFromParcel reads them
   * back in exactly that order. If you add, remove or move a line here, make the same change at
   * the same position in createFromParcel. Otherwise every later read takes bytes that belong to
   * another field, and the rebuilt SoldItem is silently wrong or the read throws. flags is passed
   * unchanged to every adapter call, and value must be non-null because its first field is read
   * right away.
   */
  static void writeToParcel(@NonNull SoldItem value, @NonNull android.os.Parcel dest, int flags) {
    // premiumPackageCode and propertySearchListingTags are read as fields rather than through
    // getters. createFromParcel also assigns them directly, which works because this class is in
    // SoldItem's package and the fields are not private.
    STRING_ADAPTER.writeToParcel(value.premiumPackageCode, dest, flags);
    // Values that may be null, such as this list, are wrapped in writeNullable with their adapter.
    // The read side must use readNullable with the same adapter in the same slot. Mixing a wrapped
    // write with a bare read, or the reverse, shifts the rest of the stream.
    writeNullable(value.propertySearchListingTags, dest, flags, PROPERTY_SEARCH_LISTING_TAG_LIST_ADAPTER);
    // Nested Parcelable objects are written straight through their ParcelableAdapter, without
    // writeNullable. How a null nested object is stored is therefore left to the adapter.
    PAYMENT_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getPaymentDetails(), dest, flags);
    // Fixed-width numbers go through Parcel's primitive calls: writeInt pairs with readInt and
    // writeDouble with readDouble. Changing the width on one side only, for example int to long,
    // misreads this field and every field after it.
    dest.writeInt(value.getQuantitySold());
    dest.writeDouble(value.getSubtotalPrice());
    dest.writeDouble(value.getTotalSalePrice());
    dest.writeDouble(value.getTotalShippingPrice());
    dest.writeInt(value.getOrderId());
    STRING_ADAPTER.writeToParcel(value.getListingId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getSubtitle(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getShortDescription(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getBody(), dest, flags);
    // categoryId is a boxed Integer that can be null, so it uses writeNullable with
    // INTEGER_ADAPTER. A bare writeInt would have to unbox it and would throw a
    // NullPointerException on null.
    writeNullable(value.getCategoryId(), dest, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getCategory(), dest, flags);
    // The bid collection is written as one Parcelable container, not as a list adapter, so its
    // internal layout is owned by the container type.
    LISTING_BID_COLLECTION_CONTAINER_PARCELABLE_ADAPTER.writeToParcel(value.getBids(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getListingLength(), dest, flags);
    // Primitive booleans take a full int slot, 1 for true and 0 for false. The reader treats only
    // the value 1 as true: writing true gives 1, and readInt() == 1 gives true again, while any
    // other stored value such as 2 would come back as false.
    dest.writeInt(value.hasGallery() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getCategoryPath(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPhotoId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getRegionId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getDistrict(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
    dest.writeInt(value.getSuburbId());
    dest.writeInt(value.getViewCount());
    STRING_ADAPTER.writeToParcel(value.getCategoryName(), dest, flags);
    // reserveState is a byte and is written with writeByte. It must stay paired with readByte on
    // the other side, or the stream misaligns.
    dest.writeByte(value.getReserveState());
    // attributes and hiddenAttributes share LISTING_ATTRIBUTE_LIST_ADAPTER but take separate
    // slots, attributes first, and the reader assigns them in that same order.
    writeNullable(value.getAttributes(), dest, flags, LISTING_ATTRIBUTE_LIST_ADAPTER);
    writeNullable(value.getHiddenAttributes(), dest, flags, LISTING_ATTRIBUTE_LIST_ADAPTER);
    writeNullable(value.getPropertyAttributes(), dest, flags, PROPERTY_ATTRIBUTE_LIST_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getMemberId(), dest, flags);
    // MEMBER_PARCELABLE_ADAPTER is used three times: here for member, and later for buyer and
    // seller. Each use is its own slot, and only position tells them apart.
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getMember(), dest, flags);
    DEALERSHIP_PARCELABLE_ADAPTER.writeToParcel(value.getDealership(), dest, flags);
    AGENCY_PARCELABLE_ADAPTER.writeToParcel(value.getAgency(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCompany(), dest, flags);
    LISTING_QUESTION_AND_ANSWER_CONTAINER_PARCELABLE_ADAPTER.writeToParcel(value.getQuestions(), dest, flags);
    dest.writeInt(value.getUnansweredQuestionCount());
    dest.writeInt(value.supportsQuestionsAndAnswers() ? 1 : 0);
    // allowsPickups is carried as a plain int rather than as a 0/1 boolean, so every int value it
    // holds round-trips unchanged.
    dest.writeInt(value.getAllowsPickups());
    writeNullable(value.getShippingOptions(), dest, flags, LISTING_SHIPPING_OPTION_LIST_ADAPTER);
    writeNullable(value.getTaxesIncluded(), dest, flags, TAX_INFO_LIST_ADAPTER);
    writeNullable(value.getTaxSubTotals(), dest, flags, TAX_SUB_TOTAL_LIST_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getPaymentOptions(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPriceDisplay(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPayBenefits(), dest, flags);
    writeNullable(value.getOpenHomes(), dest, flags, LISTING_OPEN_HOME_LIST_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getNote(), dest, flags);
    writeNullable(value.getNoteId(), dest, flags, INTEGER_ADAPTER);
    // Dates go through DATE_SERIALIZABLE_ADAPTER inside writeNullable, so a missing date comes
    // back as null rather than as some default date.
    writeNullable(value.getNoteDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    // Four consecutive doubles: max bid, minimum next bid, start price and buy-now price. Their
    // order must match the four readDouble calls on the read side, because the parcel cannot tell
    // the values apart.
    dest.writeDouble(value.getMaxBidAmount());
    dest.writeDouble(value.getMinimumNextBidAmount());
    dest.writeDouble(value.getStartPrice());
    dest.writeDouble(value.getBuyNowPrice());
    STRING_ADAPTER.writeToParcel(value.getRegion(), dest, flags);
    // This run of boolean flags, from hasBuyNow to isGiveAway, is eleven int slots in a row.
    // Dropping or inserting one flag on only one side moves every later flag, so each value lands
    // in its neighbour's variable.
    dest.writeInt(value.hasBuyNow() ? 1 : 0);
    dest.writeInt(value.hasMultiple() ? 1 : 0);
    dest.writeInt(value.getIsLeading() ? 1 : 0);
    dest.writeInt(value.isOnWatchList() ? 1 : 0);
    dest.writeInt(value.isClassified() ? 1 : 0);
    dest.writeInt(value.isBuyNowOnly() ? 1 : 0);
    dest.writeInt(value.isOutbid() ? 1 : 0);
    dest.writeInt(value.isOffersAllowed() ? 1 : 0);
    dest.writeInt(value.isCounterOffersAllowed() ? 1 : 0);
    dest.writeInt(value.isMessagingAllowed() ? 1 : 0);
    dest.writeInt(value.isGiveAway() ? 1 : 0);
    // maximumOffers and bidCount are ints placed between the boolean run and the offer-active
    // flag.
    dest.writeInt(value.getMaximumOffers());
    dest.writeInt(value.getBidCount());
    dest.writeInt(value.getOfferIsActive() ? 1 : 0);
    dest.writeDouble(value.getOfferPrice());
    // offerExpiryDate is nullable like the other dates. offerPrice just before it is a primitive
    // double, so it always takes exactly one double slot.
    writeNullable(value.getOfferExpiryDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeDouble(value.getPrice());
    // formattedStartDate is a plain string carried alongside the startDate Date, and the two are
    // stored independently: changing one here does not update the other.
    STRING_ADAPTER.writeToParcel(value.getFormattedStartDate(), dest, flags);
    writeNullable(value.getStartDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    writeNullable(value.getEndDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    writeNullable(value.getAsAt(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getPictureHref(), dest, flags);
    // photos uses a list of ListingPhotos Parcelables, while photoUrls just after it is a list of
    // plain strings handled element by element by STRING_LIST_ADAPTER.
    writeNullable(value.getPhotos(), dest, flags, LISTING_PHOTOS_LIST_ADAPTER);
    writeNullable(value.getPhotoUrls(), dest, flags, STRING_LIST_ADAPTER);
    dest.writeInt(value.hasPayNow() ? 1 : 0);
    dest.writeInt(value.isNew() ? 1 : 0);
    dest.writeDouble(value.getShippingPrice());
    // buyer and seller reuse the member adapter and occupy two separate slots, buyer first, and
    // the reader restores them in that order.
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getBuyer(), dest, flags);
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getSeller(), dest, flags);
    dest.writeInt(value.getQuantity());
    dest.writeInt(value.getQuantityRemaining());
    STRING_ADAPTER.writeToParcel(value.getAvailableToBuy(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getSoldType(), dest, flags);
    // soldDate is nullable and shares the date adapter with the other Date fields.
    writeNullable(value.getSoldDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeInt(value.isFlatShippingCharge() ? 1 : 0);
    dest.writeInt(value.getBidderAndWatchers());
    STRING_ADAPTER.writeToParcel(value.getPurchaseId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getReferenceNumber(), dest, flags);
    dest.writeInt(value.canUsePayNowInstant() ? 1 : 0);
    dest.writeInt(value.hasPing() ? 1 : 0);
    dest.writeInt(value.hasAfterpay() ? 1 : 0);
    CONTACT_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getContactDetails(), dest, flags);
    dest.writeInt(value.isWithdrawnBySeller() ? 1 : 0);
    dest.writeInt(value.isFirearmsLicenseRequiredToBuy() ? 1 : 0);
    // pendingOffer and closedOffer share FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER. Swapping
    // these two lines on one side only would silently swap the pending and closed offers on
    // restore.
    FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getPendingOffer(), dest, flags);
    FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getClosedOffer(), dest, flags);
    // From here to isAuthenticatedMembersOnly is another long run of 0/1 int flags. Their order is
    // the only thing that keeps each flag attached to the right setter when the object is
    // restored.
    dest.writeInt(value.getSuppressRelatedListings() ? 1 : 0);
    dest.writeInt(value.getSuppressComplementaryListings() ? 1 : 0);
    dest.writeInt(value.getSuppressAdvertisersOtherListings() ? 1 : 0);
    dest.writeInt(value.isEligibleForBuyerProtection() ? 1 : 0);
    dest.writeInt(value.isBold() ? 1 : 0);
    dest.writeInt(value.canOffer() ? 1 : 0);
    dest.writeInt(value.canRelist() ? 1 : 0);
    dest.writeInt(value.canRelistUsingKoru() ? 1 : 0);
    dest.writeInt(value.canRelistWithEditsUsingKoruSDUI() ? 1 : 0);
    dest.writeInt(value.canSellSimilarUsingKoru() ? 1 : 0);
    dest.writeInt(value.isHighlighted() ? 1 : 0);
    dest.writeInt(value.isFeatured() ? 1 : 0);
    dest.writeInt(value.isSuperFeatured() ? 1 : 0);
    dest.writeInt(value.hasHomePageFeature() ? 1 : 0);
    dest.writeInt(value.isAuthenticatedMembersOnly() ? 1 : 0);
    // reservePrice is a primitive double, unlike the nullable whyPayPrice written further down.
    dest.writeDouble(value.getReservePrice());
    STRING_ADAPTER.writeToParcel(value.getRelistedItemId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLatestRelistedItemId(), dest, flags);
    // The relist counter is carried as a String, not an int, and is restored through the string
    // adapter.
    STRING_ADAPTER.writeToParcel(value.getRemainingGalleryPlusRelists(), dest, flags);
    dest.writeInt(value.sendPaymentInstructions() ? 1 : 0);
    // sales is a nullable list of Sale Parcelables.
    writeNullable(value.getSales(), dest, flags, SALE_LIST_ADAPTER);
    // Property-style counts (bedrooms, bathrooms, area, total parking, lounges) are five
    // consecutive ints. A reorder on one side would swap the values silently without any error.
    dest.writeInt(value.getBedrooms());
    dest.writeInt(value.getBathrooms());
    dest.writeInt(value.getArea());
    dest.writeInt(value.getTotalParking());
    dest.writeInt(value.getLounges());
    OFFICE_PARCELABLE_ADAPTER.writeToParcel(value.getOffice(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getRentiApplicationUrl(), dest, flags);
    SUGGESTED_SHIPPING_PARCELABLE_ADAPTER.writeToParcel(value.getSuggestedShipping(), dest, flags);
    JOB_APPLICATION_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getJobApplicationDetails(), dest, flags);
    // Enums go through EnumAdapter wrapped in writeNullable, so a null enum survives as null. The
    // adapter, not Parcel, decides how each constant is stored.
    writeNullable(value.getListingPlatform(), dest, flags, LISTING__LISTING_PLATFORM_ENUM_ADAPTER);
    // BuyerFeeInfo's adapter is the only ParcelableAdapter in this class built with a creator
    // (BuyerFeeInfo.CREATOR); all the others are built with null.
    BUYER_FEE_INFO_PARCELABLE_ADAPTER.writeToParcel(value.getBuyerFeeInfo(), dest, flags);
    // isSafePaymentsCompliant is a boxed Boolean written through BOOLEAN_ADAPTER with
    // writeNullable. That keeps three states, null, false and true, whereas the primitive flags
    // written as 0/1 ints have only two.
    writeNullable(value.getIsSafePaymentsCompliant(), dest, flags, BOOLEAN_ADAPTER);
    // areaRangeMax and landArea are plain ints that always take one int slot each.
    dest.writeInt(value.getAreaRangeMax());
    dest.writeInt(value.getLandArea());
    STRING_ADAPTER.writeToParcel(value.getAvailableFrom(), dest, flags);
    GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER.writeToParcel(value.getGeographicLocation(), dest, flags);
    // offerStatus is a nullable enum. The reader puts it back with setOfferStatus in the same
    // relative position.
    writeNullable(value.getOfferStatus(), dest, flags, LISTING__OFFER_STATUS_ENUM_ADAPTER);
    MEMBER_REQUEST_INFORMATION_PARCELABLE_ADAPTER.writeToParcel(value.getMemberRequestInformation(), dest, flags);
    CHARITY_PARCELABLE_ADAPTER.writeToParcel(value.getDonationRecipient(), dest, flags);
    dest.writeInt(value.isGift() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getPropertyType(), dest, flags);
    // rateableValue and rentPerWeek are ints carried as-is.
    dest.writeInt(value.getRateableValue());
    dest.writeInt(value.getRentPerWeek());
    BRANDING_PARCELABLE_ADAPTER.writeToParcel(value.getBranding(), dest, flags);
    // promotedListingType and searchVisualProminence are two nullable enums written back to back,
    // each with its own EnumAdapter.
    writeNullable(value.getPromotedListingType(), dest, flags, PROMOTED_LISTING_TYPE_ENUM_ADAPTER);
    writeNullable(value.getSearchVisualProminence(), dest, flags, SEARCH_VISUAL_PROMINENCE_ENUM_ADAPTER);
    ADDITIONAL_DATA_PARCELABLE_ADAPTER.writeToParcel(value.getAdditionalData(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getJobAdvertiserPageURL(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getJobAdvertiserOtherListingsURL(), dest, flags);
    JOBS_MATCHING_SCORE_PARCELABLE_ADAPTER.writeToParcel(value.getJobsMatchingScore(), dest, flags);
    // The motor-web report object and the hasMotorWebBasicReport flag after it are carried
    // independently. The flag is not derived from whether the report is present, so the two can
    // disagree after a restore if they disagreed before the write.
    MOTOR_WEB_BASIC_REPORT_PARCELABLE_ADAPTER.writeToParcel(value.getMotorWebBasicReport(), dest, flags);
    dest.writeInt(value.hasMotorWebBasicReport() ? 1 : 0);
    dest.writeInt(value.hasSearchCardBranding() ? 1 : 0);
    dest.writeInt(value.isDealer() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getDealerName(), dest, flags);
    SHOWROOM_PARCELABLE_ADAPTER.writeToParcel(value.getShowroom(), dest, flags);
    // year is a primitive int, while odometer a few lines below is a nullable Integer, so the two
    // use different write calls.
    dest.writeInt(value.getYear());
    STRING_ADAPTER.writeToParcel(value.getMake(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getModel(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getModelDetail(), dest, flags);
    // odometer may be null, hence writeNullable with INTEGER_ADAPTER instead of writeInt.
    writeNullable(value.getOdometer(), dest, flags, INTEGER_ADAPTER);
    dest.writeInt(value.hasSpecialOffer() ? 1 : 0);
    // cartItemId is the only long in the sequence and uses writeLong, which must stay matched with
    // readLong.
    dest.writeLong(value.getCartItemId());
    dest.writeInt(value.isInCart() ? 1 : 0);
    dest.writeInt(value.isRentiViewingSupported() ? 1 : 0);
    dest.writeInt(value.canAddToCart() ? 1 : 0);
    CURRENT_SHIPPING_PROMOTION_PARCELABLE_ADAPTER.writeToParcel(value.getCurrentShippingPromotion(), dest, flags);
    dest.writeInt(value.isExcludedFromShippingPromotion() ? 1 : 0);
    // has3DTour is a 0/1 int flag. The embedded-content object just after it is a separate
    // Parcelable slot.
    dest.writeInt(value.has3DTour() ? 1 : 0);
    EMBEDDED_CONTENT_PARCELABLE_ADAPTER.writeToParcel(value.getEmbeddedContent(), dest, flags);
    dest.writeInt(value.hasEmbeddedVideo() ? 1 : 0);
    dest.writeInt(value.isFenreVelShippingAvailable() ? 1 : 0);
    // The shipping booking id is a plain int. The shipping message after it is a string that may
    // be null.
    dest.writeInt(value.getFenreVelShippingBookingId());
    STRING_ADAPTER.writeToParcel(value.getFenreVelShippingMessage(), dest, flags);
    SHIPPING_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getShippingDetails(), dest, flags);
    PICKUP_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getPickupDetails(), dest, flags);
    VARIANT_DEFINITION_PARCELABLE_ADAPTER.writeToParcel(value.getVariantDefinition(), dest, flags);
    VARIANT_DEFINITION_SUMMARY_PARCELABLE_ADAPTER.writeToParcel(value.getVariantDefinitionSummary(), dest, flags);
    // variantOptions and paymentMethods are two nullable lists with different element adapters,
    // written one after the other.
    writeNullable(value.getVariantOptions(), dest, flags, VARIANT_OPTION_LIST_ADAPTER);
    writeNullable(value.getPaymentMethods(), dest, flags, PAYMENT_METHOD_LIST_ADAPTER);
    BOUNDARY_IMAGE_PARCELABLE_ADAPTER.writeToParcel(value.getBoundaryImage(), dest, flags);
    DEFERRED_PAYMENT_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getDeferredPaymentDetails(), dest, flags);
    SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.writeToParcel(value.getMemberProfile(), dest, flags);
    // broadbandTechnologies is a nullable list of BroadbandTechnology Parcelables.
    writeNullable(value.getBroadbandTechnologies(), dest, flags, BROADBAND_TECHNOLOGY_LIST_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getAddress(), dest, flags);
    STORE_PARCELABLE_ADAPTER.writeToParcel(value.getStore(), dest, flags);
    // whyPayPrice is a boxed Double that can be null, so it uses DOUBLE_ADAPTER with
    // writeNullable. The surrounding prices are primitive doubles written with writeDouble.
    writeNullable(value.getWhyPayPrice(), dest, flags, DOUBLE_ADAPTER);
    DEAL_INFO_PARCELABLE_ADAPTER.writeToParcel(value.getDealInfo(), dest, flags);
    // priceType is a nullable enum, followed by the primitive GST-inclusive start price.
    writeNullable(value.getPriceType(), dest, flags, LISTING__PRICE_TYPE_ENUM_ADAPTER);
    dest.writeDouble(value.getIncludeGstStartPrice());
    SPONSORED_LISTINGS_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getSponsoredListingsDetails(), dest, flags);
    // flatmates and couplesOkay are nullable Integers. currentFlatmates and additionalCosts,
    // placed between and after them, are strings.
    writeNullable(value.getFlatmates(), dest, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getCurrentFlatmates(), dest, flags);
    writeNullable(value.getCouplesOkay(), dest, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getAdditionalCosts(), dest, flags);
    // isBoosted and isClearance are 0/1 int flags, followed by the primitive wasPrice double and
    // three int counts: percentage off, positive reviews and total reviews.
    dest.writeInt(value.isBoosted() ? 1 : 0);
    dest.writeInt(value.isClearance() ? 1 : 0);
    dest.writeDouble(value.getWasPrice());
    dest.writeInt(value.getPercentageOff());
    dest.writeInt(value.getPositiveReviewCount());
    dest.writeInt(value.getTotalReviewCount());
    // listingExtras is a nullable list of strings and shares STRING_LIST_ADAPTER with photoUrls.
    writeNullable(value.getListingExtras(), dest, flags, STRING_LIST_ADAPTER);
    // hasFreeShipping and isLoyaltyEligible are boxed Booleans, so null is kept apart from false.
    // Their getters, despite the has/is names, return a nullable Boolean rather than a primitive.
    writeNullable(value.hasFreeShipping(), dest, flags, BOOLEAN_ADAPTER);
    writeNullable(value.isLoyaltyEligible(), dest, flags, BOOLEAN_ADAPTER);
    dest.writeDouble(value.getCurrentAutoBid());
    dest.writeInt(value.hasAppliedForJob() ? 1 : 0);
    // jobApplicationDate is the last of the seven Date fields that share
    // DATE_SERIALIZABLE_ADAPTER.
    writeNullable(value.getJobApplicationDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    PICKUP_LOCALITY_PARCELABLE_ADAPTER.writeToParcel(value.getPickupLocality(), dest, flags);
    // areaOfBusiness and backgroundRecheckEligibilityType are nullable enums written with their
    // own EnumAdapters.
    writeNullable(value.getAreaOfBusiness(), dest, flags, AREA_OF_BUSINESS_ENUM_ADAPTER);
    SPECIAL_OFFER_PARCELABLE_ADAPTER.writeToParcel(value.getSpecialOffer(), dest, flags);
    dest.writeInt(value.isEssentialListing() ? 1 : 0);
    writeNullable(value.getBackgroundRecheckEligibilityType(), dest, flags, BACKGROUND_RECHECK_ELIGIBILITY_TYPE_ENUM_ADAPTER);
    NEW_CAR_INFORMATION_PARCELABLE_ADAPTER.writeToParcel(value.getNewCarInformation(), dest, flags);
    MOTORS_EXTERNAL_MEDIA_PARCELABLE_ADAPTER.writeToParcel(value.getMotorsExternalMedia(), dest, flags);
    MOTORS_EXTERNAL_MEDIA_OVERVIEW_PARCELABLE_ADAPTER.writeToParcel(value.getMotorsExternalMediaOverview(), dest, flags);
    // onRoadCostsIncluded is a nullable Boolean.
    writeNullable(value.getOnRoadCostsIncluded(), dest, flags, BOOLEAN_ADAPTER);
    // The search-card tier is read back into a local named motorsCardTier and restored with
    // setSearchCardTier. Fields are matched by position in the stream, not by name.
    writeNullable(value.getSearchCardTier(), dest, flags, MOTORS_CARD_TIER_ENUM_ADAPTER);
    writeNullable(value.getSearchResultAttributes(), dest, flags, SEARCH_RESULT_ATTRIBUTE_LIST_ADAPTER);
    PROPERTY_SALE_INFORMATION_PARCELABLE_ADAPTER.writeToParcel(value.getPropertySaleInformation(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCanonicalPath(), dest, flags);
    // renderOptions is a nullable list whose element adapter is wrapped with Utils.nullSafeClone,
    // unlike the other list adapters.
    writeNullable(value.getRenderOptions(), dest, flags, RENDER_OPTIONS_LIST_ADAPTER);
    PROPERTY_LISTING_INFO_PARCELABLE_ADAPTER.writeToParcel(value.getPropertyListingInfo(), dest, flags);
    // request, errorDescription and error are the last three slots, and createFromParcel reads
    // them last. A new field appended here must also be read after error.
    STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }

  /**
   * Element adapter for the property search tags. Static fields are initialised top to bottom, and
   * the list adapter below reads this one. Java rejects a simple-name forward reference in a
   * static initializer, so each element adapter must stay declared before its list adapter.
   */
  static final TypeAdapter<PropertySearchListingTag> PROPERTY_SEARCH_LISTING_TAG_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * ListAdapter applies its element adapter to each entry of the list. Every use of it here is
   * wrapped in writeNullable/readNullable, so the list itself may be null.
   */
  static final TypeAdapter<List<PropertySearchListingTag>> PROPERTY_SEARCH_LISTING_TAG_LIST_ADAPTER = new ListAdapter<>(PROPERTY_SEARCH_LISTING_TAG_PARCELABLE_ADAPTER);

  /**
   * Single nested Parcelable adapter, built with a null creator like nearly all ParcelableAdapter
   * fields here.
   */
  static final TypeAdapter<PaymentDetails> PAYMENT_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Adapter for the bid container: the whole CollectionContainer is handled as one Parcelable
   * rather than as a List.
   */
  static final TypeAdapter<CollectionContainer<ListingBid>> LISTING_BID_COLLECTION_CONTAINER_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<ListingAttribute> LISTING_ATTRIBUTE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Shared by the attributes and hiddenAttributes slots.
   */
  static final TypeAdapter<List<ListingAttribute>> LISTING_ATTRIBUTE_LIST_ADAPTER = new ListAdapter<>(LISTING_ATTRIBUTE_PARCELABLE_ADAPTER);

  /**
   * Element and list adapters for property attributes, used for a single nullable slot.
   */
  static final TypeAdapter<PropertyAttribute> PROPERTY_ATTRIBUTE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<PropertyAttribute>> PROPERTY_ATTRIBUTE_LIST_ADAPTER = new ListAdapter<>(PROPERTY_ATTRIBUTE_PARCELABLE_ADAPTER);

  /**
   * Shared by the member, buyer and seller slots. The adapter holds no per-field state, so reusing
   * it is only a matter of call order.
   */
  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<Dealership> DEALERSHIP_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<Agency> AGENCY_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Adapter for the questions-and-answers container, carried as one nested Parcelable.
   */
  static final TypeAdapter<ListingQuestionAndAnswerContainer> LISTING_QUESTION_AND_ANSWER_CONTAINER_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * The shipping-option, tax-info and tax-subtotal adapters each pair an element adapter with a
   * list adapter built from it, declared in that order.
   */
  static final TypeAdapter<ListingShippingOption> LISTING_SHIPPING_OPTION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<ListingShippingOption>> LISTING_SHIPPING_OPTION_LIST_ADAPTER = new ListAdapter<>(LISTING_SHIPPING_OPTION_PARCELABLE_ADAPTER);

  static final TypeAdapter<TaxInfo> TAX_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<TaxInfo>> TAX_INFO_LIST_ADAPTER = new ListAdapter<>(TAX_INFO_PARCELABLE_ADAPTER);

  static final TypeAdapter<TaxSubTotal> TAX_SUB_TOTAL_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<TaxSubTotal>> TAX_SUB_TOTAL_LIST_ADAPTER = new ListAdapter<>(TAX_SUB_TOTAL_PARCELABLE_ADAPTER);

  /**
   * Element and list adapters for open homes, used for one nullable list slot.
   */
  static final TypeAdapter<ListingOpenHome> LISTING_OPEN_HOME_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<ListingOpenHome>> LISTING_OPEN_HOME_LIST_ADAPTER = new ListAdapter<>(LISTING_OPEN_HOME_PARCELABLE_ADAPTER);

  /**
   * Dates use SerializableAdapter, meaning Java serialization rather than a Parcelable form. Seven
   * slots share it: note date, offer expiry, start, end, as-at, sold date and job application
   * date.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();

  /**
   * Element and list adapters for listing photos.
   */
  static final TypeAdapter<ListingPhotos> LISTING_PHOTOS_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<ListingPhotos>> LISTING_PHOTOS_LIST_ADAPTER = new ListAdapter<>(LISTING_PHOTOS_PARCELABLE_ADAPTER);

  /**
   * Reuses the statically imported STRING_ADAPTER for each element. photoUrls and listingExtras
   * both use this adapter.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<>(STRING_ADAPTER);

  /**
   * Adapter for the contact-details slot.
   */
  static final TypeAdapter<ContactDetails> CONTACT_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Shared by the pendingOffer and closedOffer slots, which are told apart only by their order.
   */
  static final TypeAdapter<FixedPriceOfferDetails> FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Element and list adapters for the sales list.
   */
  static final TypeAdapter<Sale> SALE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<Sale>> SALE_LIST_ADAPTER = new ListAdapter<>(SALE_PARCELABLE_ADAPTER);

  /**
   * Adapters for office, suggested shipping and job application details, each used once.
   */
  static final TypeAdapter<Office> OFFICE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<SuggestedShipping> SUGGESTED_SHIPPING_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<JobApplicationDetails> JOB_APPLICATION_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * EnumAdapter is given the enum's Class so it can turn the stored form back into a constant of
   * that type. This one is for Listing's nested ListingPlatform enum.
   */
  static final TypeAdapter<Listing.ListingPlatform> LISTING__LISTING_PLATFORM_ENUM_ADAPTER = new EnumAdapter<>(Listing.ListingPlatform.class);

  /**
   * The only ParcelableAdapter given a real creator, BuyerFeeInfo.CREATOR; BuyerFeeInfo comes from
   * the buyer fee package.
   */
  static final TypeAdapter<BuyerFeeInfo> BUYER_FEE_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<>(BuyerFeeInfo.CREATOR);

  static final TypeAdapter<GeographicLocation> GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Enum adapter for Listing's nested OfferStatus.
   */
  static final TypeAdapter<Listing.OfferStatus> LISTING__OFFER_STATUS_ENUM_ADAPTER = new EnumAdapter<>(Listing.OfferStatus.class);

  /**
   * Adapters for member request information, the donation recipient (typed Charity) and branding,
   * each used once.
   */
  static final TypeAdapter<MemberRequestInformation> MEMBER_REQUEST_INFORMATION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<Charity> CHARITY_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<Branding> BRANDING_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Enum adapters for promoted-listing type and search visual prominence, written consecutively in
   * the stream.
   */
  static final TypeAdapter<PromotedListingType> PROMOTED_LISTING_TYPE_ENUM_ADAPTER = new EnumAdapter<>(PromotedListingType.class);

  static final TypeAdapter<SearchVisualProminence> SEARCH_VISUAL_PROMINENCE_ENUM_ADAPTER = new EnumAdapter<>(SearchVisualProminence.class);

  /**
   * Adapters for additional data, job matching score and the motor-web report.
   */
  static final TypeAdapter<AdditionalData> ADDITIONAL_DATA_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<JobsMatchingScore> JOBS_MATCHING_SCORE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<MotorWebBasicReport> MOTOR_WEB_BASIC_REPORT_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Adapter for the showroom slot, which sits between the dealer name and the year.
   */
  static final TypeAdapter<Showroom> SHOWROOM_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Adapters for the shipping promotion and embedded content, each used once.
   */
  static final TypeAdapter<CurrentShippingPromotion> CURRENT_SHIPPING_PROMOTION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<EmbeddedContent> EMBEDDED_CONTENT_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Adapters for shipping details, pickup details and the two variant-definition types, written
   * consecutively in the stream.
   */
  static final TypeAdapter<ShippingDetails> SHIPPING_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<PickupDetails> PICKUP_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<VariantDefinition> VARIANT_DEFINITION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<VariantDefinitionSummary> VARIANT_DEFINITION_SUMMARY_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Element and list adapters for variant options.
   */
  static final TypeAdapter<VariantOption> VARIANT_OPTION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<VariantOption>> VARIANT_OPTION_LIST_ADAPTER = new ListAdapter<>(VARIANT_OPTION_PARCELABLE_ADAPTER);

  /**
   * PaymentMethod from the offers package is written with its fully qualified name in both the
   * element and the list adapter.
   */
  static final TypeAdapter<nz.co.fenrevel.wrapper.model.offers.PaymentMethod> PAYMENT_METHOD_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<nz.co.fenrevel.wrapper.model.offers.PaymentMethod>> PAYMENT_METHOD_LIST_ADAPTER = new ListAdapter<>(PAYMENT_METHOD_PARCELABLE_ADAPTER);

  /**
   * Adapters for the boundary image, deferred payment details and member profile, written back to
   * back.
   */
  static final TypeAdapter<BoundaryImage> BOUNDARY_IMAGE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<DeferredPaymentDetails> DEFERRED_PAYMENT_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<SimpleMemberProfile> SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Element and list adapters for broadband technologies.
   */
  static final TypeAdapter<BroadbandTechnology> BROADBAND_TECHNOLOGY_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<BroadbandTechnology>> BROADBAND_TECHNOLOGY_LIST_ADAPTER = new ListAdapter<>(BROADBAND_TECHNOLOGY_PARCELABLE_ADAPTER);

  /**
   * Adapters for store and deal info.
   */
  static final TypeAdapter<Store> STORE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<DealInfo> DEAL_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Enum adapter for Listing's nested PriceType.
   */
  static final TypeAdapter<Listing.PriceType> LISTING__PRICE_TYPE_ENUM_ADAPTER = new EnumAdapter<>(Listing.PriceType.class);

  /**
   * Adapters for sponsored listing details and pickup locality.
   */
  static final TypeAdapter<SponsoredListingsDetails> SPONSORED_LISTINGS_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<PickupLocality> PICKUP_LOCALITY_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Enum adapter for AreaOfBusiness.
   */
  static final TypeAdapter<AreaOfBusiness> AREA_OF_BUSINESS_ENUM_ADAPTER = new EnumAdapter<>(AreaOfBusiness.class);

  /**
   * Adapter for the special-offer object. The separate hasSpecialOffer flag is written much
   * earlier as a 0/1 int.
   */
  static final TypeAdapter<SpecialOffer> SPECIAL_OFFER_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Enum adapter for BackgroundRecheckEligibilityType, imported from the offers package.
   */
  static final TypeAdapter<BackgroundRecheckEligibilityType> BACKGROUND_RECHECK_ELIGIBILITY_TYPE_ENUM_ADAPTER = new EnumAdapter<>(BackgroundRecheckEligibilityType.class);

  /**
   * Adapters for new-car information and the two motors external media types, all imported or in
   * this package.
   */
  static final TypeAdapter<NewCarInformation> NEW_CAR_INFORMATION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<MotorsExternalMedia> MOTORS_EXTERNAL_MEDIA_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<MotorsExternalMediaOverview> MOTORS_EXTERNAL_MEDIA_OVERVIEW_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Enum adapter for MotorsCardTier, used by the search-card-tier slot.
   */
  static final TypeAdapter<MotorsCardTier> MOTORS_CARD_TIER_ENUM_ADAPTER = new EnumAdapter<>(MotorsCardTier.class);

  /**
   * Element and list adapters for search result attributes.
   */
  static final TypeAdapter<SearchResultAttribute> SEARCH_RESULT_ATTRIBUTE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<SearchResultAttribute>> SEARCH_RESULT_ATTRIBUTE_LIST_ADAPTER = new ListAdapter<>(SEARCH_RESULT_ATTRIBUTE_PARCELABLE_ADAPTER);

  /**
   * Adapter for property sale information.
   */
  static final TypeAdapter<PropertySaleInformation> PROPERTY_SALE_INFORMATION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Enum adapter for RenderOptions. It is used only inside the list adapter below, never directly
   * for a single field.
   */
  static final TypeAdapter<RenderOptions> RENDER_OPTIONS_ENUM_ADAPTER = new EnumAdapter<>(RenderOptions.class);

  /**
   * The only list adapter whose element adapter is passed through Utils.nullSafeClone; the other
   * lists pass their element adapter directly.
   */
  static final TypeAdapter<List<RenderOptions>> RENDER_OPTIONS_LIST_ADAPTER = new ListAdapter<>(Utils.nullSafeClone(RENDER_OPTIONS_ENUM_ADAPTER));

  /**
   * Adapters for property listing info and RequestError, the last nested objects in the stream.
   */
  static final TypeAdapter<PropertyListingInfo> PROPERTY_LISTING_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Parcelable.Creator for SoldItem that reverses writeToParcel. It reads every slot in the same
   * order and then fills a new instance.
   */
  @NonNull static final Parcelable.Creator<SoldItem> CREATOR = new Parcelable.Creator<SoldItem>() {
    // Reads all values into locals first, then assigns them. Each read consumes the next bytes, so
    // the read lines must follow the write order exactly. The setter block afterwards uses only
    // locals, so its order does not affect the stream.
    @Override public SoldItem createFromParcel(android.os.Parcel source) {
      // First slot, matching the first write of premiumPackageCode.
      String premiumPackageCode = STRING_ADAPTER.readFromParcel(source);
      // readNullable with the same list adapter mirrors the writeNullable call, so a null list
      // comes back as null.
      List<PropertySearchListingTag> propertySearchListingTags = readNullable(source, PROPERTY_SEARCH_LISTING_TAG_LIST_ADAPTER);
      // The nested payment details are read with the same adapter that wrote them.
      PaymentDetails paymentDetails = PAYMENT_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source);
      // Three readDouble calls follow in the write order: subtotal, total sale price, total
      // shipping price.
      int quantitySold = source.readInt();
      double subtotalPrice = source.readDouble();
      double totalSalePrice = source.readDouble();
      double totalShippingPrice = source.readDouble();
      int orderId = source.readInt();
      String listingId = STRING_ADAPTER.readFromParcel(source);
      String title = STRING_ADAPTER.readFromParcel(source);
      String subtitle = STRING_ADAPTER.readFromParcel(source);
      String shortDescription = STRING_ADAPTER.readFromParcel(source);
      String body = STRING_ADAPTER.readFromParcel(source);
      // Boxed Integer read through readNullable, so a null category id survives.
      Integer categoryId = readNullable(source, INTEGER_ADAPTER);
      String category = STRING_ADAPTER.readFromParcel(source);
      // The bid container is restored as one nested Parcelable.
      CollectionContainer<ListingBid> bids = LISTING_BID_COLLECTION_CONTAINER_PARCELABLE_ADAPTER.readFromParcel(source);
      String listingLength = STRING_ADAPTER.readFromParcel(source);
      // Only the int 1 becomes true. A 0 written for false reads back as false.
      boolean hasGallery = source.readInt() == 1;
      String categoryPath = STRING_ADAPTER.readFromParcel(source);
      String photoId = STRING_ADAPTER.readFromParcel(source);
      String regionId = STRING_ADAPTER.readFromParcel(source);
      String district = STRING_ADAPTER.readFromParcel(source);
      String suburb = STRING_ADAPTER.readFromParcel(source);
      int suburbId = source.readInt();
      int viewCount = source.readInt();
      String categoryName = STRING_ADAPTER.readFromParcel(source);
      // readByte matches writeByte for reserveState.
      byte reserveState = source.readByte();
      // attributes then hiddenAttributes, read in the same order they were written with the shared
      // adapter.
      List<ListingAttribute> attributes = readNullable(source, LISTING_ATTRIBUTE_LIST_ADAPTER);
      List<ListingAttribute> hiddenAttributes = readNullable(source, LISTING_ATTRIBUTE_LIST_ADAPTER);
      List<PropertyAttribute> propertyAttributes = readNullable(source, PROPERTY_ATTRIBUTE_LIST_ADAPTER);
      String memberId = STRING_ADAPTER.readFromParcel(source);
      // member is the first of three reads with the member adapter; buyer and seller come later.
      Member member = MEMBER_PARCELABLE_ADAPTER.readFromParcel(source);
      Dealership dealership = DEALERSHIP_PARCELABLE_ADAPTER.readFromParcel(source);
      Agency agency = AGENCY_PARCELABLE_ADAPTER.readFromParcel(source);
      String company = STRING_ADAPTER.readFromParcel(source);
      ListingQuestionAndAnswerContainer questions = LISTING_QUESTION_AND_ANSWER_CONTAINER_PARCELABLE_ADAPTER.readFromParcel(source);
      int unansweredQuestionCount = source.readInt();
      boolean supportsQuestionsAndAnswers = source.readInt() == 1;
      // Read as a plain int to match writeInt, not compared to 1.
      int allowsPickups = source.readInt();
      List<ListingShippingOption> shippingOptions = readNullable(source, LISTING_SHIPPING_OPTION_LIST_ADAPTER);
      List<TaxInfo> taxesIncluded = readNullable(source, TAX_INFO_LIST_ADAPTER);
      List<TaxSubTotal> taxSubTotals = readNullable(source, TAX_SUB_TOTAL_LIST_ADAPTER);
      String paymentOptions = STRING_ADAPTER.readFromParcel(source);
      String priceDisplay = STRING_ADAPTER.readFromParcel(source);
      String payBenefits = STRING_ADAPTER.readFromParcel(source);
      List<ListingOpenHome> openHomes = readNullable(source, LISTING_OPEN_HOME_LIST_ADAPTER);
      String note = STRING_ADAPTER.readFromParcel(source);
      Integer noteId = readNullable(source, INTEGER_ADAPTER);
      // Nullable Date, restored through the serializable adapter.
      Date noteDate = readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      // Four doubles in write order: max bid, minimum next bid, start price, buy-now price.
      double maxBidAmount = source.readDouble();
      double minimumNextBidAmount = source.readDouble();
      double startPrice = source.readDouble();
      double buyNowPrice = source.readDouble();
      String region = STRING_ADAPTER.readFromParcel(source);
      // Eleven 0/1 flags in the same order as the writer's run, each compared to 1.
      boolean hasBuyNow = source.readInt() == 1;
      boolean hasMultiple = source.readInt() == 1;
      boolean isLeading = source.readInt() == 1;
      boolean isOnWatchList = source.readInt() == 1;
      boolean isClassified = source.readInt() == 1;
      boolean isBuyNowOnly = source.readInt() == 1;
      boolean isOutbid = source.readInt() == 1;
      boolean isOffersAllowed = source.readInt() == 1;
      boolean isCounterOffersAllowed = source.readInt() == 1;
      boolean isMessagingAllowed = source.readInt() == 1;
      boolean isGiveAway = source.readInt() == 1;
      int maximumOffers = source.readInt();
      int bidCount = source.readInt();
      boolean offerIsActive = source.readInt() == 1;
      double offerPrice = source.readDouble();
      // Nullable date for offer expiry.
      Date offerExpiryDate = readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      double price = source.readDouble();
      String formattedStartDate = STRING_ADAPTER.readFromParcel(source);
      // Start, end and as-at dates are three consecutive nullable Date slots.
      Date startDate = readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Date endDate = readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Date asAt = readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      String pictureHref = STRING_ADAPTER.readFromParcel(source);
      List<ListingPhotos> photos = readNullable(source, LISTING_PHOTOS_LIST_ADAPTER);
      List<String> photoUrls = readNullable(source, STRING_LIST_ADAPTER);
      boolean hasPayNow = source.readInt() == 1;
      boolean isNew = source.readInt() == 1;
      double shippingPrice = source.readDouble();
      // buyer is read before seller, matching the write order.
      Member buyer = MEMBER_PARCELABLE_ADAPTER.readFromParcel(source);
      Member seller = MEMBER_PARCELABLE_ADAPTER.readFromParcel(source);
      int quantity = source.readInt();
      int quantityRemaining = source.readInt();
      String availableToBuy = STRING_ADAPTER.readFromParcel(source);
      String soldType = STRING_ADAPTER.readFromParcel(source);
      // soldDate is a nullable Date.
      Date soldDate = readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      boolean isFlatShippingCharge = source.readInt() == 1;
      int bidderAndWatchers = source.readInt();
      String purchaseId = STRING_ADAPTER.readFromParcel(source);
      String referenceNumber = STRING_ADAPTER.readFromParcel(source);
      boolean canUsePayNowInstant = source.readInt() == 1;
      boolean hasPing = source.readInt() == 1;
      boolean hasAfterpay = source.readInt() == 1;
      ContactDetails contactDetails = CONTACT_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source);
      boolean isWithdrawnBySeller = source.readInt() == 1;
      boolean isFirearmsLicenseRequiredToBuy = source.readInt() == 1;
      // pendingOffer is read before closedOffer. Swapping these two reads would exchange the
      // offers silently.
      FixedPriceOfferDetails pendingOffer = FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source);
      FixedPriceOfferDetails closedOffer = FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source);
      boolean suppressRelatedListings = source.readInt() == 1;
      // The local is named in the singular, but it feeds setSuppressComplementaryListings. The
      // match to the writer is by position only.
      boolean suppressComplementaryListing = source.readInt() == 1;
      boolean suppressAdvertisersOtherListings = source.readInt() == 1;
      boolean isEligibleForBuyerProtection = source.readInt() == 1;
      boolean isBold = source.readInt() == 1;
      boolean canOffer = source.readInt() == 1;
      // These relist locals use different capitalisation from their setters, and the
      // relist-with-edits local feeds the setter whose name ends in SDUI. Only their position ties
      // them to the matching write.
      boolean canReList = source.readInt() == 1;
      boolean canReListUsingKoru = source.readInt() == 1;
      boolean canRelistWithEditsUsingKoru = source.readInt() == 1;
      boolean canSellSimilarUsingKoru = source.readInt() == 1;
      boolean isHighlighted = source.readInt() == 1;
      boolean isFeatured = source.readInt() == 1;
      boolean isSuperFeatured = source.readInt() == 1;
      boolean hasHomePageFeature = source.readInt() == 1;
      boolean isAuthenticatedMembersOnly = source.readInt() == 1;
      // reservePrice is a primitive double.
      double reservePrice = source.readDouble();
      String relistedItemId = STRING_ADAPTER.readFromParcel(source);
      String latestReListedItemId = STRING_ADAPTER.readFromParcel(source);
      String remainingGalleryPlusReLists = STRING_ADAPTER.readFromParcel(source);
      boolean sendPaymentInstructions = source.readInt() == 1;
      // Nullable list of sales.
      List<Sale> sales = readNullable(source, SALE_LIST_ADAPTER);
      // Five ints in write order: bedrooms, bathrooms, area, parking, lounges.
      int bedrooms = source.readInt();
      int bathrooms = source.readInt();
      int area = source.readInt();
      int totalParking = source.readInt();
      int lounges = source.readInt();
      Office office = OFFICE_PARCELABLE_ADAPTER.readFromParcel(source);
      String rentiApplicationUrl = STRING_ADAPTER.readFromParcel(source);
      SuggestedShipping suggestedShipping = SUGGESTED_SHIPPING_PARCELABLE_ADAPTER.readFromParcel(source);
      JobApplicationDetails jobApplicationDetails = JOB_APPLICATION_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source);
      // Nullable enum, read with the same EnumAdapter used on write.
      Listing.ListingPlatform listingPlatform = readNullable(source, LISTING__LISTING_PLATFORM_ENUM_ADAPTER);
      BuyerFeeInfo buyerFeeInfo = BUYER_FEE_INFO_PARCELABLE_ADAPTER.readFromParcel(source);
      // Boxed Boolean, so null, false and true are all kept.
      Boolean isSafePaymentsCompliant = readNullable(source, BOOLEAN_ADAPTER);
      int areaRangeMax = source.readInt();
      int landArea = source.readInt();
      String availableFrom = STRING_ADAPTER.readFromParcel(source);
      GeographicLocation geographicLocation = GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER.readFromParcel(source);
      // Nullable offer status enum.
      Listing.OfferStatus offerStatus = readNullable(source, LISTING__OFFER_STATUS_ENUM_ADAPTER);
      MemberRequestInformation memberRequestInformation = MEMBER_REQUEST_INFORMATION_PARCELABLE_ADAPTER.readFromParcel(source);
      Charity donationRecipient = CHARITY_PARCELABLE_ADAPTER.readFromParcel(source);
      boolean isGift = source.readInt() == 1;
      String propertyType = STRING_ADAPTER.readFromParcel(source);
      int rateableValue = source.readInt();
      int rentPerWeek = source.readInt();
      Branding branding = BRANDING_PARCELABLE_ADAPTER.readFromParcel(source);
      // Two nullable enums, read in the same order they were written.
      PromotedListingType promotedListingType = readNullable(source, PROMOTED_LISTING_TYPE_ENUM_ADAPTER);
      SearchVisualProminence searchVisualProminence = readNullable(source, SEARCH_VISUAL_PROMINENCE_ENUM_ADAPTER);
      AdditionalData additionalData = ADDITIONAL_DATA_PARCELABLE_ADAPTER.readFromParcel(source);
      String jobAdvertiserPageURL = STRING_ADAPTER.readFromParcel(source);
      String jobAdvertiserOtherListingsURL = STRING_ADAPTER.readFromParcel(source);
      JobsMatchingScore jobsMatchingScore = JOBS_MATCHING_SCORE_PARCELABLE_ADAPTER.readFromParcel(source);
      MotorWebBasicReport motorWebBasicReport = MOTOR_WEB_BASIC_REPORT_PARCELABLE_ADAPTER.readFromParcel(source);
      // This flag is read separately from the report object just above and is not derived from it.
      boolean hasMotorWebBasicReport = source.readInt() == 1;
      boolean hasSearchCardBranding = source.readInt() == 1;
      boolean isDealer = source.readInt() == 1;
      String dealerName = STRING_ADAPTER.readFromParcel(source);
      Showroom showroom = SHOWROOM_PARCELABLE_ADAPTER.readFromParcel(source);
      int year = source.readInt();
      String make = STRING_ADAPTER.readFromParcel(source);
      String model = STRING_ADAPTER.readFromParcel(source);
      String modelDetail = STRING_ADAPTER.readFromParcel(source);
      // Nullable Integer for the odometer.
      Integer odometer = readNullable(source, INTEGER_ADAPTER);
      boolean hasSpecialOffer = source.readInt() == 1;
      // The single readLong, matching writeLong for the cart item id.
      long cartItemId = source.readLong();
      boolean isInCart = source.readInt() == 1;
      boolean isRentiViewingSupported = source.readInt() == 1;
      boolean canAddToCart = source.readInt() == 1;
      CurrentShippingPromotion currentShippingPromotion = CURRENT_SHIPPING_PROMOTION_PARCELABLE_ADAPTER.readFromParcel(source);
      boolean isExcludedFromShippingPromotion = source.readInt() == 1;
      boolean has3DTour = source.readInt() == 1;
      EmbeddedContent embeddedContent = EMBEDDED_CONTENT_PARCELABLE_ADAPTER.readFromParcel(source);
      boolean hasEmbeddedVideo = source.readInt() == 1;
      boolean isFenreVelShippingAvailable = source.readInt() == 1;
      int fenreVelShippingBookingId = source.readInt();
      String fenreVelShippingMessage = STRING_ADAPTER.readFromParcel(source);
      ShippingDetails shippingDetails = SHIPPING_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source);
      PickupDetails pickupDetails = PICKUP_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source);
      VariantDefinition variantDefinition = VARIANT_DEFINITION_PARCELABLE_ADAPTER.readFromParcel(source);
      VariantDefinitionSummary variantDefinitionSummary = VARIANT_DEFINITION_SUMMARY_PARCELABLE_ADAPTER.readFromParcel(source);
      // Nullable lists of variant options and payment methods, in write order.
      List<VariantOption> variantOptions = readNullable(source, VARIANT_OPTION_LIST_ADAPTER);
      List<nz.co.fenrevel.wrapper.model.offers.PaymentMethod> paymentMethods = readNullable(source, PAYMENT_METHOD_LIST_ADAPTER);
      BoundaryImage boundaryImage = BOUNDARY_IMAGE_PARCELABLE_ADAPTER.readFromParcel(source);
      DeferredPaymentDetails deferredPaymentDetails = DEFERRED_PAYMENT_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source);
      SimpleMemberProfile memberProfile = SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.readFromParcel(source);
      List<BroadbandTechnology> broadbandTechnologies = readNullable(source, BROADBAND_TECHNOLOGY_LIST_ADAPTER);
      String address = STRING_ADAPTER.readFromParcel(source);
      Store store = STORE_PARCELABLE_ADAPTER.readFromParcel(source);
      // Boxed Double read through readNullable, so a null price stays null instead of becoming
      // 0.0.
      Double whyPayPrice = readNullable(source, DOUBLE_ADAPTER);
      DealInfo dealInfo = DEAL_INFO_PARCELABLE_ADAPTER.readFromParcel(source);
      Listing.PriceType priceType = readNullable(source, LISTING__PRICE_TYPE_ENUM_ADAPTER);
      double includeGstStartPrice = source.readDouble();
      SponsoredListingsDetails sponsoredListingsDetails = SPONSORED_LISTINGS_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source);
      // Nullable Integers with a string slot between them, in the same order as the writer.
      Integer flatmates = readNullable(source, INTEGER_ADAPTER);
      String currentFlatmates = STRING_ADAPTER.readFromParcel(source);
      Integer couplesOkay = readNullable(source, INTEGER_ADAPTER);
      String additionalCosts = STRING_ADAPTER.readFromParcel(source);
      boolean isBoosted = source.readInt() == 1;
      boolean isClearance = source.readInt() == 1;
      double wasPrice = source.readDouble();
      int percentageOff = source.readInt();
      int positiveReviewCount = source.readInt();
      int totalReviewCount = source.readInt();
      // Nullable string list, followed by two nullable Booleans.
      List<String> listingExtras = readNullable(source, STRING_LIST_ADAPTER);
      Boolean hasFreeShipping = readNullable(source, BOOLEAN_ADAPTER);
      Boolean isLoyaltyEligible = readNullable(source, BOOLEAN_ADAPTER);
      double currentAutoBid = source.readDouble();
      boolean hasAppliedForJob = source.readInt() == 1;
      Date jobApplicationDate = readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      PickupLocality pickupLocality = PICKUP_LOCALITY_PARCELABLE_ADAPTER.readFromParcel(source);
      // Nullable enum for area of business.
      AreaOfBusiness areaOfBusiness = readNullable(source, AREA_OF_BUSINESS_ENUM_ADAPTER);
      SpecialOffer specialOffer = SPECIAL_OFFER_PARCELABLE_ADAPTER.readFromParcel(source);
      boolean isEssentialListing = source.readInt() == 1;
      // Nullable enum for background recheck eligibility.
      BackgroundRecheckEligibilityType backgroundRecheckEligibilityType = readNullable(source, BACKGROUND_RECHECK_ELIGIBILITY_TYPE_ENUM_ADAPTER);
      NewCarInformation newCarInformation = NEW_CAR_INFORMATION_PARCELABLE_ADAPTER.readFromParcel(source);
      MotorsExternalMedia motorsExternalMedia = MOTORS_EXTERNAL_MEDIA_PARCELABLE_ADAPTER.readFromParcel(source);
      MotorsExternalMediaOverview motorsExternalMediaOverview = MOTORS_EXTERNAL_MEDIA_OVERVIEW_PARCELABLE_ADAPTER.readFromParcel(source);
      Boolean onRoadCostsIncluded = readNullable(source, BOOLEAN_ADAPTER);
      // Local for the search-card tier, later passed to setSearchCardTier.
      MotorsCardTier motorsCardTier = readNullable(source, MOTORS_CARD_TIER_ENUM_ADAPTER);
      List<SearchResultAttribute> searchResultAttributes = readNullable(source, SEARCH_RESULT_ATTRIBUTE_LIST_ADAPTER);
      PropertySaleInformation propertySaleInformation = PROPERTY_SALE_INFORMATION_PARCELABLE_ADAPTER.readFromParcel(source);
      String canonicalPath = STRING_ADAPTER.readFromParcel(source);
      // Nullable list of render options, using the adapter built with nullSafeClone.
      List<RenderOptions> renderOptions = readNullable(source, RENDER_OPTIONS_LIST_ADAPTER);
      PropertyListingInfo propertyListingInfo = PROPERTY_LISTING_INFO_PARCELABLE_ADAPTER.readFromParcel(source);
      String request = STRING_ADAPTER.readFromParcel(source);
      String errorDescription = STRING_ADAPTER.readFromParcel(source);
      // Last read. After it the parcel position is just past this SoldItem's data, so any
      // following reads by enclosing code start at the correct place only if every slot above was
      // consumed.
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // A new instance is made through the no-argument constructor. Any SoldItem state not carried
      // in the parcel keeps whatever that constructor sets.
      SoldItem copy = new SoldItem();
      // The first two fields are assigned directly, mirroring the direct field reads in
      // writeToParcel.
      copy.premiumPackageCode = premiumPackageCode;
      copy.propertySearchListingTags = propertySearchListingTags;
      // The remaining values go through setters, so any logic inside those setters also runs
      // during a restore.
      copy.setPaymentDetails(paymentDetails);
      copy.setQuantitySold(quantitySold);
      copy.setSubtotalPrice(subtotalPrice);
      copy.setTotalSalePrice(totalSalePrice);
      copy.setTotalShippingPrice(totalShippingPrice);
      copy.setOrderId(orderId);
      copy.setListingId(listingId);
      copy.setTitle(title);
      copy.setSubtitle(subtitle);
      copy.setShortDescription(shortDescription);
      copy.setBody(body);
      copy.setCategoryId(categoryId);
      copy.setCategory(category);
      copy.setBids(bids);
      copy.setListingLength(listingLength);
      copy.setHasGallery(hasGallery);
      copy.setCategoryPath(categoryPath);
      copy.setPhotoId(photoId);
      copy.setRegionId(regionId);
      copy.setDistrict(district);
      copy.setSuburb(suburb);
      copy.setSuburbId(suburbId);
      copy.setViewCount(viewCount);
      copy.setCategoryName(categoryName);
      copy.setReserveState(reserveState);
      copy.setAttributes(attributes);
      copy.setHiddenAttributes(hiddenAttributes);
      copy.setPropertyAttributes(propertyAttributes);
      copy.setMemberId(memberId);
      copy.setMember(member);
      copy.setDealership(dealership);
      copy.setAgency(agency);
      copy.setCompany(company);
      copy.setQuestions(questions);
      copy.setUnansweredQuestionCount(unansweredQuestionCount);
      copy.setSupportsQuestionsAndAnswers(supportsQuestionsAndAnswers);
      copy.setAllowsPickups(allowsPickups);
      copy.setShippingOptions(shippingOptions);
      copy.setTaxesIncluded(taxesIncluded);
      copy.setTaxSubTotals(taxSubTotals);
      copy.setPaymentOptions(paymentOptions);
      copy.setPriceDisplay(priceDisplay);
      copy.setPayBenefits(payBenefits);
      copy.setOpenHomes(openHomes);
      copy.setNote(note);
      copy.setNoteId(noteId);
      copy.setNoteDate(noteDate);
      copy.setMaxBidAmount(maxBidAmount);
      copy.setMinimumNextBidAmount(minimumNextBidAmount);
      copy.setStartPrice(startPrice);
      copy.setBuyNowPrice(buyNowPrice);
      copy.setRegion(region);
      copy.setHasBuyNow(hasBuyNow);
      copy.setHasMultiple(hasMultiple);
      copy.setIsLeading(isLeading);
      copy.setIsOnWatchList(isOnWatchList);
      copy.setIsClassified(isClassified);
      copy.setIsBuyNowOnly(isBuyNowOnly);
      copy.setIsOutbid(isOutbid);
      copy.setIsOffersAllowed(isOffersAllowed);
      copy.setIsCounterOffersAllowed(isCounterOffersAllowed);
      copy.setIsMessagingAllowed(isMessagingAllowed);
      // setGiveAway takes the local read from the isGiveAway slot.
      copy.setGiveAway(isGiveAway);
      copy.setMaximumOffers(maximumOffers);
      copy.setBidCount(bidCount);
      copy.setOfferIsActive(offerIsActive);
      copy.setOfferPrice(offerPrice);
      copy.setOfferExpiryDate(offerExpiryDate);
      copy.setPrice(price);
      copy.setFormattedStartDate(formattedStartDate);
      copy.setStartDate(startDate);
      copy.setEndDate(endDate);
      copy.setAsAt(asAt);
      copy.setPictureHref(pictureHref);
      copy.setPhotos(photos);
      copy.setPhotoUrls(photoUrls);
      copy.setHasPayNow(hasPayNow);
      copy.setIsNew(isNew);
      copy.setShippingPrice(shippingPrice);
      copy.setBuyer(buyer);
      copy.setSeller(seller);
      copy.setQuantity(quantity);
      copy.setQuantityRemaining(quantityRemaining);
      copy.setAvailableToBuy(availableToBuy);
      copy.setSoldType(soldType);
      copy.setSoldDate(soldDate);
      copy.setIsFlatShippingCharge(isFlatShippingCharge);
      copy.setBidderAndWatchers(bidderAndWatchers);
      copy.setPurchaseId(purchaseId);
      copy.setReferenceNumber(referenceNumber);
      copy.setCanUsePayNowInstant(canUsePayNowInstant);
      copy.setHasPing(hasPing);
      copy.setHasAfterpay(hasAfterpay);
      copy.setContactDetails(contactDetails);
      // setWithdrawnBySeller and setFirearmsLicenseRequiredToBuy drop the "is" prefix that their
      // locals carry.
      copy.setWithdrawnBySeller(isWithdrawnBySeller);
      copy.setFirearmsLicenseRequiredToBuy(isFirearmsLicenseRequiredToBuy);
      copy.setPendingOffer(pendingOffer);
      copy.setClosedOffer(closedOffer);
      copy.setSuppressRelatedListings(suppressRelatedListings);
      // Receives the singular-named local read from the suppress-complementary slot.
      copy.setSuppressComplementaryListings(suppressComplementaryListing);
      copy.setSuppressAdvertisersOtherListings(suppressAdvertisersOtherListings);
      copy.setIsEligibleForBuyerProtection(isEligibleForBuyerProtection);
      copy.setIsBold(isBold);
      copy.setCanOffer(canOffer);
      copy.setCanRelist(canReList);
      copy.setCanRelistUsingKoru(canReListUsingKoru);
      // The relist-with-edits flag is restored through the setter with the SDUI suffix.
      copy.setCanRelistWithEditsUsingKoruSDUI(canRelistWithEditsUsingKoru);
      copy.setCanSellSimilarUsingKoru(canSellSimilarUsingKoru);
      copy.setIsHighlighted(isHighlighted);
      copy.setIsFeatured(isFeatured);
      // setSuperFeatured and setAuthenticatedMembersOnly take the is-prefixed locals.
      copy.setSuperFeatured(isSuperFeatured);
      copy.setHasHomePageFeature(hasHomePageFeature);
      copy.setAuthenticatedMembersOnly(isAuthenticatedMembersOnly);
      copy.setReservePrice(reservePrice);
      copy.setRelistedItemId(relistedItemId);
      copy.setLatestRelistedItemId(latestReListedItemId);
      copy.setRemainingGalleryPlusRelists(remainingGalleryPlusReLists);
      copy.setSendPaymentInstructions(sendPaymentInstructions);
      copy.setSales(sales);
      copy.setBedrooms(bedrooms);
      copy.setBathrooms(bathrooms);
      copy.setArea(area);
      copy.setTotalParking(totalParking);
      copy.setLounges(lounges);
      copy.setOffice(office);
      copy.setRentiApplicationUrl(rentiApplicationUrl);
      copy.setSuggestedShipping(suggestedShipping);
      copy.setJobApplicationDetails(jobApplicationDetails);
      copy.setListingPlatform(listingPlatform);
      copy.setBuyerFeeInfo(buyerFeeInfo);
      copy.setIsSafePaymentsCompliant(isSafePaymentsCompliant);
      copy.setAreaRangeMax(areaRangeMax);
      copy.setLandArea(landArea);
      copy.setAvailableFrom(availableFrom);
      copy.setGeographicLocation(geographicLocation);
      copy.setOfferStatus(offerStatus);
      copy.setMemberRequestInformation(memberRequestInformation);
      copy.setDonationRecipient(donationRecipient);
      copy.setGift(isGift);
      copy.setPropertyType(propertyType);
      copy.setRateableValue(rateableValue);
      copy.setRentPerWeek(rentPerWeek);
      copy.setBranding(branding);
      copy.setPromotedListingType(promotedListingType);
      copy.setSearchVisualProminence(searchVisualProminence);
      copy.setAdditionalData(additionalData);
      copy.setJobAdvertiserPageURL(jobAdvertiserPageURL);
      copy.setJobAdvertiserOtherListingsURL(jobAdvertiserOtherListingsURL);
      copy.setJobsMatchingScore(jobsMatchingScore);
      copy.setMotorWebBasicReport(motorWebBasicReport);
      copy.setHasMotorWebBasicReport(hasMotorWebBasicReport);
      copy.setHasSearchCardBranding(hasSearchCardBranding);
      copy.setIsDealer(isDealer);
      copy.setDealerName(dealerName);
      copy.setShowroom(showroom);
      copy.setYear(year);
      copy.setMake(make);
      copy.setModel(model);
      copy.setModelDetail(modelDetail);
      copy.setOdometer(odometer);
      copy.setHasSpecialOffer(hasSpecialOffer);
      copy.setCartItemId(cartItemId);
      copy.setIsInCart(isInCart);
      copy.setRentiViewingSupported(isRentiViewingSupported);
      copy.setCanAddToCart(canAddToCart);
      copy.setCurrentShippingPromotion(currentShippingPromotion);
      copy.setExcludedFromShippingPromotion(isExcludedFromShippingPromotion);
      copy.setHas3DTour(has3DTour);
      copy.setEmbeddedContent(embeddedContent);
      copy.setHasEmbeddedVideo(hasEmbeddedVideo);
      copy.setIsFenreVelShippingAvailable(isFenreVelShippingAvailable);
      copy.setFenreVelShippingBookingId(fenreVelShippingBookingId);
      copy.setFenreVelShippingMessage(fenreVelShippingMessage);
      copy.setShippingDetails(shippingDetails);
      copy.setPickupDetails(pickupDetails);
      copy.setVariantDefinition(variantDefinition);
      copy.setVariantDefinitionSummary(variantDefinitionSummary);
      copy.setVariantOptions(variantOptions);
      copy.setPaymentMethods(paymentMethods);
      copy.setBoundaryImage(boundaryImage);
      copy.setDeferredPaymentDetails(deferredPaymentDetails);
      copy.setMemberProfile(memberProfile);
      copy.setBroadbandTechnologies(broadbandTechnologies);
      copy.setAddress(address);
      copy.setStore(store);
      copy.setWhyPayPrice(whyPayPrice);
      copy.setDealInfo(dealInfo);
      copy.setPriceType(priceType);
      copy.setIncludeGstStartPrice(includeGstStartPrice);
      copy.setSponsoredListingsDetails(sponsoredListingsDetails);
      copy.setFlatmates(flatmates);
      copy.setCurrentFlatmates(currentFlatmates);
      copy.setCouplesOkay(couplesOkay);
      copy.setAdditionalCosts(additionalCosts);
      copy.setBoosted(isBoosted);
      copy.setIsClearance(isClearance);
      copy.setWasPrice(wasPrice);
      copy.setPercentageOff(percentageOff);
      copy.setPositiveReviewCount(positiveReviewCount);
      copy.setTotalReviewCount(totalReviewCount);
      copy.setListingExtras(listingExtras);
      copy.setHasFreeShipping(hasFreeShipping);
      copy.setLoyaltyEligible(isLoyaltyEligible);
      copy.setCurrentAutoBid(currentAutoBid);
      copy.setHasAppliedForJob(hasAppliedForJob);
      copy.setJobApplicationDate(jobApplicationDate);
      copy.setPickupLocality(pickupLocality);
      copy.setAreaOfBusiness(areaOfBusiness);
      copy.setSpecialOffer(specialOffer);
      copy.setIsEssentialListing(isEssentialListing);
      copy.setBackgroundRecheckEligibilityType(backgroundRecheckEligibilityType);
      copy.setNewCarInformation(newCarInformation);
      copy.setMotorsExternalMedia(motorsExternalMedia);
      copy.setMotorsExternalMediaOverview(motorsExternalMediaOverview);
      copy.setOnRoadCostsIncluded(onRoadCostsIncluded);
      // The tier read into motorsCardTier is restored through setSearchCardTier, matching
      // getSearchCardTier on the write side.
      copy.setSearchCardTier(motorsCardTier);
      copy.setSearchResultAttributes(searchResultAttributes);
      copy.setPropertySaleInformation(propertySaleInformation);
      copy.setCanonicalPath(canonicalPath);
      copy.setRenderOptions(renderOptions);
      copy.setPropertyListingInfo(propertyListingInfo);
      copy.setRequest(request);
      copy.setErrorDescription(errorDescription);
      // The last setter, restoring the RequestError read in the final slot.
      copy.setError(error);
      // Returns the newly built instance, which is a different object from the one that was
      // written.
      return copy;
    }

    // Returns a SoldItem array of the requested length with every element null, as
    // Parcelable.Creator requires when typed arrays are read from a parcel.
    @Override public SoldItem[] newArray(int size) {
      // Plain array allocation. A negative size throws NegativeArraySizeException, as Java does
      // for any array creation.
      return new SoldItem[size];
    }
  };
}
