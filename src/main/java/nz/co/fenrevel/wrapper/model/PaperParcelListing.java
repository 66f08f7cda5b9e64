/*
 * Converts a Listing to and from an Android Parcel, one value at a time, with the PaperParcel
 * adapter library. The static adapter constants are built once when the class loads and are used
 * by both directions. CREATOR reads every value into a local variable and then fills a new Listing
 * through its setters. writeToParcel emits the same values from the Listing's getters. A Parcel
 * carries no field names, only a sequence of values. So the read sequence in createFromParcel and
 * the write sequence in writeToParcel must list the same fields, with the same encodings, in the
 * same order.
 */
package nz.co.fenrevel.wrapper.model;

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
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * The class is package-private and final and has only static members, so callers use its CREATOR
 * and its static writeToParcel and never create an instance. Java initialises the static fields in
 * declaration order when the class loads. Each List adapter reads its element adapter's field
 * while it is being built, so the element adapter must be declared above it. If that order were
 * reversed, the list adapter would be given null.
 */
@Instrumented
final class PaperParcelListing {
  /**
   * Most Parcelable adapters here are built with a null creator argument. Both methods call them
   * directly, with no Utils.readNullable or Utils.writeNullable around them. The list adapters,
   * boxed numbers, enums and dates are the values that get that wrapper.
   */
  static final TypeAdapter<PropertySearchListingTag> PROPERTY_SEARCH_LISTING_TAG_PARCELABLE_ADAPTER = new ParcelableAdapter<PropertySearchListingTag>(null);

  /**
   * Wraps the tag element adapter declared just above into a list adapter. Every list field is
   * passed through Utils.readNullable and Utils.writeNullable. As a result a null list comes back
   * as null and is not turned into an empty list, and an empty list comes back as an empty list.
   */
  static final TypeAdapter<List<PropertySearchListingTag>> PROPERTY_SEARCH_LISTING_TAG_LIST_ADAPTER = new ListAdapter<PropertySearchListingTag>(PROPERTY_SEARCH_LISTING_TAG_PARCELABLE_ADAPTER);

  /**
   * Carries the bids field as a single Parcelable container object rather than as a List, so it
   * has no ListAdapter partner. It is read and written directly, like the other single Parcelable
   * values.
   */
  static final TypeAdapter<CollectionContainer<ListingBid>> LISTING_BID_COLLECTION_CONTAINER_PARCELABLE_ADAPTER = new ParcelableAdapter<CollectionContainer<ListingBid>>(null);

  static final TypeAdapter<ListingAttribute> LISTING_ATTRIBUTE_PARCELABLE_ADAPTER = new ParcelableAdapter<ListingAttribute>(null);

  /**
   * One list adapter serves two fields, attributes and hiddenAttributes, which sit next to each
   * other in the stream. Only their position tells the two lists apart, so both methods must keep
   * attributes before hiddenAttributes.
   */
  static final TypeAdapter<List<ListingAttribute>> LISTING_ATTRIBUTE_LIST_ADAPTER = new ListAdapter<ListingAttribute>(LISTING_ATTRIBUTE_PARCELABLE_ADAPTER);

  static final TypeAdapter<PropertyAttribute> PROPERTY_ATTRIBUTE_PARCELABLE_ADAPTER = new ParcelableAdapter<PropertyAttribute>(null);

  static final TypeAdapter<List<PropertyAttribute>> PROPERTY_ATTRIBUTE_LIST_ADAPTER = new ListAdapter<PropertyAttribute>(PROPERTY_ATTRIBUTE_PARCELABLE_ADAPTER);

  /**
   * Used for three Member fields: member, buyer and seller. Buyer and seller are adjacent in both
   * methods. If their order were swapped on one side only, nothing would fail; the buyer would
   * simply come back in the seller field and the seller in the buyer field.
   */
  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER = new ParcelableAdapter<Member>(null);

  static final TypeAdapter<Dealership> DEALERSHIP_PARCELABLE_ADAPTER = new ParcelableAdapter<Dealership>(null);

  static final TypeAdapter<Agency> AGENCY_PARCELABLE_ADAPTER = new ParcelableAdapter<Agency>(null);

  static final TypeAdapter<ListingQuestionAndAnswerContainer> LISTING_QUESTION_AND_ANSWER_CONTAINER_PARCELABLE_ADAPTER = new ParcelableAdapter<ListingQuestionAndAnswerContainer>(null);

  static final TypeAdapter<ListingShippingOption> LISTING_SHIPPING_OPTION_PARCELABLE_ADAPTER = new ParcelableAdapter<ListingShippingOption>(null);

  static final TypeAdapter<List<ListingShippingOption>> LISTING_SHIPPING_OPTION_LIST_ADAPTER = new ListAdapter<ListingShippingOption>(LISTING_SHIPPING_OPTION_PARCELABLE_ADAPTER);

  static final TypeAdapter<TaxInfo> TAX_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<TaxInfo>(null);

  static final TypeAdapter<List<TaxInfo>> TAX_INFO_LIST_ADAPTER = new ListAdapter<TaxInfo>(TAX_INFO_PARCELABLE_ADAPTER);

  static final TypeAdapter<TaxSubTotal> TAX_SUB_TOTAL_PARCELABLE_ADAPTER = new ParcelableAdapter<TaxSubTotal>(null);

  static final TypeAdapter<List<TaxSubTotal>> TAX_SUB_TOTAL_LIST_ADAPTER = new ListAdapter<TaxSubTotal>(TAX_SUB_TOTAL_PARCELABLE_ADAPTER);

  static final TypeAdapter<ListingOpenHome> LISTING_OPEN_HOME_PARCELABLE_ADAPTER = new ParcelableAdapter<ListingOpenHome>(null);

  static final TypeAdapter<List<ListingOpenHome>> LISTING_OPEN_HOME_LIST_ADAPTER = new ListAdapter<ListingOpenHome>(LISTING_OPEN_HOME_PARCELABLE_ADAPTER);

  /**
   * Dates are carried through Java serialization, not in a Parcelable form. Every Date field in
   * both methods goes through the Utils nullable wrapper, so an absent date comes back as null.
   * This covers noteDate, offerExpiryDate, startDate, endDate, asAt, soldDate and
   * jobApplicationDate.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final TypeAdapter<ListingPhotos> LISTING_PHOTOS_PARCELABLE_ADAPTER = new ParcelableAdapter<ListingPhotos>(null);

  static final TypeAdapter<List<ListingPhotos>> LISTING_PHOTOS_LIST_ADAPTER = new ListAdapter<ListingPhotos>(LISTING_PHOTOS_PARCELABLE_ADAPTER);

  /**
   * String lists reuse the same StaticAdapters.STRING_ADAPTER that single string fields use. This
   * one list adapter carries both photoUrls and listingExtras.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

  static final TypeAdapter<ContactDetails> CONTACT_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<ContactDetails>(null);

  /**
   * Shared by pendingOffer and closedOffer, which are adjacent in both methods. As with buyer and
   * seller, their relative order is the only thing that tells them apart.
   */
  static final TypeAdapter<FixedPriceOfferDetails> FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<FixedPriceOfferDetails>(null);

  static final TypeAdapter<Sale> SALE_PARCELABLE_ADAPTER = new ParcelableAdapter<Sale>(null);

  static final TypeAdapter<List<Sale>> SALE_LIST_ADAPTER = new ListAdapter<Sale>(SALE_PARCELABLE_ADAPTER);

  static final TypeAdapter<Office> OFFICE_PARCELABLE_ADAPTER = new ParcelableAdapter<Office>(null);

  static final TypeAdapter<SuggestedShipping> SUGGESTED_SHIPPING_PARCELABLE_ADAPTER = new ParcelableAdapter<SuggestedShipping>(null);

  static final TypeAdapter<JobApplicationDetails> JOB_APPLICATION_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<JobApplicationDetails>(null);

  /**
   * Enum adapters are built from the enum's Class object, which the adapter needs in order to
   * produce constants of that type when reading. Every single enum field here is wrapped in the
   * Utils nullable helpers, so a null value comes back as null. This covers listingPlatform,
   * offerStatus, promotedListingType, searchVisualProminence, priceType, areaOfBusiness,
   * backgroundRecheckEligibilityType and searchCardTier.
   */
  static final TypeAdapter<Listing.ListingPlatform> LISTING__LISTING_PLATFORM_ENUM_ADAPTER = new EnumAdapter<Listing.ListingPlatform>(Listing.ListingPlatform.class);

  /**
   * This is the only Parcelable adapter in the class built with a concrete creator,
   * BuyerFeeInfo.CREATOR, a type imported from another package. Every other ParcelableAdapter here
   * passes null.
   */
  static final TypeAdapter<BuyerFeeInfo> BUYER_FEE_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<BuyerFeeInfo>(BuyerFeeInfo.CREATOR);

  static final TypeAdapter<GeographicLocation> GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER = new ParcelableAdapter<GeographicLocation>(null);

  static final TypeAdapter<Listing.OfferStatus> LISTING__OFFER_STATUS_ENUM_ADAPTER = new EnumAdapter<Listing.OfferStatus>(Listing.OfferStatus.class);

  static final TypeAdapter<MemberRequestInformation> MEMBER_REQUEST_INFORMATION_PARCELABLE_ADAPTER = new ParcelableAdapter<MemberRequestInformation>(null);

  static final TypeAdapter<Charity> CHARITY_PARCELABLE_ADAPTER = new ParcelableAdapter<Charity>(null);

  static final TypeAdapter<Branding> BRANDING_PARCELABLE_ADAPTER = new ParcelableAdapter<Branding>(null);

  static final TypeAdapter<PromotedListingType> PROMOTED_LISTING_TYPE_ENUM_ADAPTER = new EnumAdapter<PromotedListingType>(PromotedListingType.class);

  static final TypeAdapter<SearchVisualProminence> SEARCH_VISUAL_PROMINENCE_ENUM_ADAPTER = new EnumAdapter<SearchVisualProminence>(SearchVisualProminence.class);

  static final TypeAdapter<AdditionalData> ADDITIONAL_DATA_PARCELABLE_ADAPTER = new ParcelableAdapter<AdditionalData>(null);

  static final TypeAdapter<JobsMatchingScore> JOBS_MATCHING_SCORE_PARCELABLE_ADAPTER = new ParcelableAdapter<JobsMatchingScore>(null);

  static final TypeAdapter<MotorWebBasicReport> MOTOR_WEB_BASIC_REPORT_PARCELABLE_ADAPTER = new ParcelableAdapter<MotorWebBasicReport>(null);

  static final TypeAdapter<Showroom> SHOWROOM_PARCELABLE_ADAPTER = new ParcelableAdapter<Showroom>(null);

  static final TypeAdapter<CurrentShippingPromotion> CURRENT_SHIPPING_PROMOTION_PARCELABLE_ADAPTER = new ParcelableAdapter<CurrentShippingPromotion>(null);

  static final TypeAdapter<EmbeddedContent> EMBEDDED_CONTENT_PARCELABLE_ADAPTER = new ParcelableAdapter<EmbeddedContent>(null);

  static final TypeAdapter<ShippingDetails> SHIPPING_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<ShippingDetails>(null);

  static final TypeAdapter<PickupDetails> PICKUP_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<PickupDetails>(null);

  static final TypeAdapter<VariantDefinition> VARIANT_DEFINITION_PARCELABLE_ADAPTER = new ParcelableAdapter<VariantDefinition>(null);

  static final TypeAdapter<VariantDefinitionSummary> VARIANT_DEFINITION_SUMMARY_PARCELABLE_ADAPTER = new ParcelableAdapter<VariantDefinitionSummary>(null);

  static final TypeAdapter<VariantOption> VARIANT_OPTION_PARCELABLE_ADAPTER = new ParcelableAdapter<VariantOption>(null);

  static final TypeAdapter<List<VariantOption>> VARIANT_OPTION_LIST_ADAPTER = new ListAdapter<VariantOption>(VARIANT_OPTION_PARCELABLE_ADAPTER);

  /**
   * The offers-package PaymentMethod is not imported, so it is written with its full name here and
   * in the list adapter below.
   */
  static final TypeAdapter<nz.co.fenrevel.wrapper.model.offers.PaymentMethod> PAYMENT_METHOD_PARCELABLE_ADAPTER = new ParcelableAdapter<nz.co.fenrevel.wrapper.model.offers.PaymentMethod>(null);

  static final TypeAdapter<List<nz.co.fenrevel.wrapper.model.offers.PaymentMethod>> PAYMENT_METHOD_LIST_ADAPTER = new ListAdapter<nz.co.fenrevel.wrapper.model.offers.PaymentMethod>(PAYMENT_METHOD_PARCELABLE_ADAPTER);

  static final TypeAdapter<BoundaryImage> BOUNDARY_IMAGE_PARCELABLE_ADAPTER = new ParcelableAdapter<BoundaryImage>(null);

  static final TypeAdapter<DeferredPaymentDetails> DEFERRED_PAYMENT_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<DeferredPaymentDetails>(null);

  static final TypeAdapter<SimpleMemberProfile> SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER = new ParcelableAdapter<SimpleMemberProfile>(null);

  static final TypeAdapter<BroadbandTechnology> BROADBAND_TECHNOLOGY_PARCELABLE_ADAPTER = new ParcelableAdapter<BroadbandTechnology>(null);

  static final TypeAdapter<List<BroadbandTechnology>> BROADBAND_TECHNOLOGY_LIST_ADAPTER = new ListAdapter<BroadbandTechnology>(BROADBAND_TECHNOLOGY_PARCELABLE_ADAPTER);

  static final TypeAdapter<Store> STORE_PARCELABLE_ADAPTER = new ParcelableAdapter<Store>(null);

  static final TypeAdapter<DealInfo> DEAL_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<DealInfo>(null);

  static final TypeAdapter<Listing.PriceType> LISTING__PRICE_TYPE_ENUM_ADAPTER = new EnumAdapter<Listing.PriceType>(Listing.PriceType.class);

  static final TypeAdapter<SponsoredListingsDetails> SPONSORED_LISTINGS_DETAILS_PARCELABLE_ADAPTER = new ParcelableAdapter<SponsoredListingsDetails>(null);

  static final TypeAdapter<PickupLocality> PICKUP_LOCALITY_PARCELABLE_ADAPTER = new ParcelableAdapter<PickupLocality>(null);

  static final TypeAdapter<AreaOfBusiness> AREA_OF_BUSINESS_ENUM_ADAPTER = new EnumAdapter<AreaOfBusiness>(AreaOfBusiness.class);

  static final TypeAdapter<SpecialOffer> SPECIAL_OFFER_PARCELABLE_ADAPTER = new ParcelableAdapter<SpecialOffer>(null);

  static final TypeAdapter<BackgroundRecheckEligibilityType> BACKGROUND_RECHECK_ELIGIBILITY_TYPE_ENUM_ADAPTER = new EnumAdapter<BackgroundRecheckEligibilityType>(BackgroundRecheckEligibilityType.class);

  static final TypeAdapter<NewCarInformation> NEW_CAR_INFORMATION_PARCELABLE_ADAPTER = new ParcelableAdapter<NewCarInformation>(null);

  static final TypeAdapter<MotorsExternalMedia> MOTORS_EXTERNAL_MEDIA_PARCELABLE_ADAPTER = new ParcelableAdapter<MotorsExternalMedia>(null);

  static final TypeAdapter<MotorsExternalMediaOverview> MOTORS_EXTERNAL_MEDIA_OVERVIEW_PARCELABLE_ADAPTER = new ParcelableAdapter<MotorsExternalMediaOverview>(null);

  static final TypeAdapter<MotorsCardTier> MOTORS_CARD_TIER_ENUM_ADAPTER = new EnumAdapter<MotorsCardTier>(MotorsCardTier.class);

  static final TypeAdapter<SearchResultAttribute> SEARCH_RESULT_ATTRIBUTE_PARCELABLE_ADAPTER = new ParcelableAdapter<SearchResultAttribute>(null);

  static final TypeAdapter<List<SearchResultAttribute>> SEARCH_RESULT_ATTRIBUTE_LIST_ADAPTER = new ListAdapter<SearchResultAttribute>(SEARCH_RESULT_ATTRIBUTE_PARCELABLE_ADAPTER);

  static final TypeAdapter<PropertySaleInformation> PROPERTY_SALE_INFORMATION_PARCELABLE_ADAPTER = new ParcelableAdapter<PropertySaleInformation>(null);

  static final TypeAdapter<RenderOptions> RENDER_OPTIONS_ENUM_ADAPTER = new EnumAdapter<RenderOptions>(RenderOptions.class);

  /**
   * Unlike the other list adapters, this one wraps its element adapter in Utils.nullSafeClone
   * before building the list. It is also the only list whose elements are enum constants rather
   * than Parcelables or strings.
   */
  static final TypeAdapter<List<RenderOptions>> RENDER_OPTIONS_LIST_ADAPTER = new ListAdapter<RenderOptions>(Utils.nullSafeClone(RENDER_OPTIONS_ENUM_ADAPTER));

  static final TypeAdapter<PropertyListingInfo> PROPERTY_LISTING_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<PropertyListingInfo>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<RequestError>(null);

  /**
   * Parcelable.Creator for Listing. It rebuilds a listing only if the parcel's read position is at
   * a value sequence that writeToParcel produced, starting with premiumPackageCode.
   */
  @NonNull
  static final Parcelable.Creator<Listing> CREATOR = new Parcelable.Creator<Listing>() {
    @Override
    public Listing createFromParcel(android.os.Parcel parcel) {
      // Single strings are read directly from STRING_ADAPTER with no Utils wrapper. writeToParcel
      // sends them the same way, so the two sides agree on each string's encoding.
      String premiumPackageCode$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Utils.readNullable first reads the presence marker that Utils.writeNullable wrote. It
      // calls the list adapter only when the marker says a list follows; otherwise it returns null
      // without touching the adapter.
      List<PropertySearchListingTag> propertySearchListingTags$ = Utils.readNullable(parcel, PROPERTY_SEARCH_LISTING_TAG_LIST_ADAPTER);
      String listingId$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String title$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String subtitle$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String shortDescription$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String body$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // categoryId is a boxed Integer, so null and 0 stay distinct. A null is sent as the marker
      // alone, while 42 is sent as the marker followed by 42. Plain int fields such as suburbId
      // carry no marker and cannot hold null.
      Integer categoryId$ = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      String category$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Read directly through the container's Parcelable adapter, matching the direct write of
      // getBids in writeToParcel.
      CollectionContainer<ListingBid> bids$ = LISTING_BID_COLLECTION_CONTAINER_PARCELABLE_ADAPTER.readFromParcel(parcel);
      String listingLength$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Booleans travel as ints and are read with == 1. writeToParcel only ever writes 1 or 0, so
      // true becomes 1 and reads back as true, and false becomes 0 and reads back as false. Any
      // other int found here, such as 2, would read as false.
      boolean hasGallery$ = parcel.readInt() == 1;
      String categoryPath$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String photoId$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String regionId$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String district$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String suburb$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // suburbId and viewCount are primitive ints, one slot each. Both methods handle suburbId
      // first and viewCount second.
      int suburbId$ = parcel.readInt();
      int viewCount$ = parcel.readInt();
      String categoryName$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // reserveState is read as a single byte with readByte, matching writeByte on the write side.
      // Using readInt here would pair with the wrong write call and misalign every value read
      // after it.
      byte reserveState$ = parcel.readByte();
      List<ListingAttribute> attributes$ = Utils.readNullable(parcel, LISTING_ATTRIBUTE_LIST_ADAPTER);
      // Read with the same adapter as attributes just above. Swapping the two reads would silently
      // exchange the visible and hidden attribute lists.
      List<ListingAttribute> hiddenAttributes$ = Utils.readNullable(parcel, LISTING_ATTRIBUTE_LIST_ADAPTER);
      List<PropertyAttribute> propertyAttributes$ = Utils.readNullable(parcel, PROPERTY_ATTRIBUTE_LIST_ADAPTER);
      String memberId$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Member, dealership and agency are each read directly through their Parcelable adapter,
      // with no Utils presence marker.
      Member member$ = MEMBER_PARCELABLE_ADAPTER.readFromParcel(parcel);
      Dealership dealership$ = DEALERSHIP_PARCELABLE_ADAPTER.readFromParcel(parcel);
      Agency agency$ = AGENCY_PARCELABLE_ADAPTER.readFromParcel(parcel);
      String company$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      ListingQuestionAndAnswerContainer questions$ = LISTING_QUESTION_AND_ANSWER_CONTAINER_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // unansweredQuestionCount is an int, followed by the supportsQuestionsAndAnswers boolean.
      int unansweredQuestionCount$ = parcel.readInt();
      boolean supportsQuestionsAndAnswers$ = parcel.readInt() == 1;
      // allowsPickups is an int, not a boolean. It is copied unchanged, so values other than 0 and
      // 1 also survive the round trip.
      int allowsPickups$ = parcel.readInt();
      // Three lists in a row: shipping options, included taxes and tax subtotals. Each has its own
      // presence marker, so any one of them can be null while the others are present.
      List<ListingShippingOption> shippingOptions$ = Utils.readNullable(parcel, LISTING_SHIPPING_OPTION_LIST_ADAPTER);
      List<TaxInfo> taxesIncluded$ = Utils.readNullable(parcel, TAX_INFO_LIST_ADAPTER);
      List<TaxSubTotal> taxSubTotals$ = Utils.readNullable(parcel, TAX_SUB_TOTAL_LIST_ADAPTER);
      String paymentOptions$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String priceDisplay$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String payBenefits$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      List<ListingOpenHome> openHomes$ = Utils.readNullable(parcel, LISTING_OPEN_HOME_LIST_ADAPTER);
      String note$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // noteId is a boxed Integer and noteDate a nullable Date. A note can therefore come back
      // with a null id or a null date even when its text is present.
      Integer noteId$ = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      Date noteDate$ = Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
      // Four amounts are read as primitive doubles in a fixed sequence: maxBidAmount,
      // minimumNextBidAmount, startPrice, buyNowPrice. A double carries no null marker, so each of
      // these always takes exactly one slot.
      double maxBidAmount$ = parcel.readDouble();
      double minimumNextBidAmount$ = parcel.readDouble();
      double startPrice$ = parcel.readDouble();
      double buyNowPrice$ = parcel.readDouble();
      String region$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // A run of eleven booleans, from hasBuyNow to giveAway, all with the same int encoding.
      // Swapping two of them on one side would not fail. It would quietly exchange their values;
      // for example, hasBuyNow would receive the hasMultiple flag.
      boolean hasBuyNow$ = parcel.readInt() == 1;
      boolean hasMultiple$ = parcel.readInt() == 1;
      boolean isLeading$ = parcel.readInt() == 1;
      boolean isOnWatchList$ = parcel.readInt() == 1;
      boolean isClassified$ = parcel.readInt() == 1;
      boolean isBuyNowOnly$ = parcel.readInt() == 1;
      boolean isOutbid$ = parcel.readInt() == 1;
      boolean isOffersAllowed$ = parcel.readInt() == 1;
      boolean isCounterOffersAllowed$ = parcel.readInt() == 1;
      boolean isMessagingAllowed$ = parcel.readInt() == 1;
      boolean giveAway$ = parcel.readInt() == 1;
      // maximumOffers and bidCount are plain ints, followed by the offerIsActive flag.
      int maximumOffers$ = parcel.readInt();
      int bidCount$ = parcel.readInt();
      boolean offerIsActive$ = parcel.readInt() == 1;
      // offerPrice is a primitive double, while offerExpiryDate right after it is a nullable Date
      // read through the Utils wrapper.
      double offerPrice$ = parcel.readDouble();
      Date offerExpiryDate$ = Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
      // price is a primitive double, set apart from the earlier amounts by the offer fields read
      // in between.
      double price$ = parcel.readDouble();
      String formattedStartDate$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // startDate, endDate and asAt each carry their own presence marker, so any of the three may
      // be null independently of the others and of formattedStartDate.
      Date startDate$ = Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
      Date endDate$ = Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
      Date asAt$ = Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
      String pictureHref$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // photos is a list of Parcelable photo objects, and photoUrls a list of strings. They use
      // different list adapters but the same presence-marker scheme.
      List<ListingPhotos> photos$ = Utils.readNullable(parcel, LISTING_PHOTOS_LIST_ADAPTER);
      List<String> photoUrls$ = Utils.readNullable(parcel, STRING_LIST_ADAPTER);
      boolean hasPayNow$ = parcel.readInt() == 1;
      boolean isNew$ = parcel.readInt() == 1;
      double shippingPrice$ = parcel.readDouble();
      // The same Member adapter reads buyer and then seller. This order must match the write order
      // exactly.
      Member buyer$ = MEMBER_PARCELABLE_ADAPTER.readFromParcel(parcel);
      Member seller$ = MEMBER_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // quantity and quantityRemaining are plain ints read in this order.
      int quantity$ = parcel.readInt();
      int quantityRemaining$ = parcel.readInt();
      String availableToBuy$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String soldType$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // soldDate is nullable, but the isFlatShippingCharge and bidderAndWatchers values after it
      // are primitives and always take their slots.
      Date soldDate$ = Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
      boolean isFlatShippingCharge$ = parcel.readInt() == 1;
      int bidderAndWatchers$ = parcel.readInt();
      String purchaseId$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String referenceNumber$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Three payment-related flags use the int 1/0 boolean encoding.
      boolean canUsePayNowInstant$ = parcel.readInt() == 1;
      boolean hasPing$ = parcel.readInt() == 1;
      boolean hasAfterpay$ = parcel.readInt() == 1;
      ContactDetails contactDetails$ = CONTACT_DETAILS_PARCELABLE_ADAPTER.readFromParcel(parcel);
      boolean withdrawnBySeller$ = parcel.readInt() == 1;
      boolean firearmsLicenseRequiredToBuy$ = parcel.readInt() == 1;
      // pendingOffer and closedOffer are read with the same adapter, one after the other. Their
      // position is the only thing that tells them apart.
      FixedPriceOfferDetails pendingOffer$ = FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER.readFromParcel(parcel);
      FixedPriceOfferDetails closedOffer$ = FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // A run of fifteen booleans, from suppressRelatedListings to authenticatedMembersOnly. Each
      // one's position must match the write side exactly, because they share one encoding.
      boolean suppressRelatedListings$ = parcel.readInt() == 1;
      boolean suppressComplementaryListings$ = parcel.readInt() == 1;
      boolean suppressAdvertisersOtherListings$ = parcel.readInt() == 1;
      boolean isEligibleForBuyerProtection$ = parcel.readInt() == 1;
      boolean isBold$ = parcel.readInt() == 1;
      boolean canOffer$ = parcel.readInt() == 1;
      boolean canRelist$ = parcel.readInt() == 1;
      boolean canRelistUsingKoru$ = parcel.readInt() == 1;
      boolean canRelistWithEditsUsingKoruSDUI$ = parcel.readInt() == 1;
      boolean canSellSimilarUsingKoru$ = parcel.readInt() == 1;
      boolean isHighlighted$ = parcel.readInt() == 1;
      boolean isFeatured$ = parcel.readInt() == 1;
      boolean superFeatured$ = parcel.readInt() == 1;
      boolean hasHomePageFeature$ = parcel.readInt() == 1;
      boolean authenticatedMembersOnly$ = parcel.readInt() == 1;
      // reservePrice is a primitive double, followed by three single strings.
      double reservePrice$ = parcel.readDouble();
      String relistedItemId$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String latestRelistedItemId$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String remainingGalleryPlusRelists$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      boolean sendPaymentInstructions$ = parcel.readInt() == 1;
      // sales is a nullable list of Parcelable sale objects.
      List<Sale> sales$ = Utils.readNullable(parcel, SALE_LIST_ADAPTER);
      // Five property counts as plain ints: bedrooms, bathrooms, area, totalParking, lounges. None
      // of them can come back as null.
      int bedrooms$ = parcel.readInt();
      int bathrooms$ = parcel.readInt();
      int area$ = parcel.readInt();
      int totalParking$ = parcel.readInt();
      int lounges$ = parcel.readInt();
      Office office$ = OFFICE_PARCELABLE_ADAPTER.readFromParcel(parcel);
      String rentiApplicationUrl$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      SuggestedShipping suggestedShipping$ = SUGGESTED_SHIPPING_PARCELABLE_ADAPTER.readFromParcel(parcel);
      JobApplicationDetails jobApplicationDetails$ = JOB_APPLICATION_DETAILS_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // listingPlatform is a nullable enum read through the Utils wrapper. buyerFeeInfo after it
      // goes through the one adapter built with an explicit creator.
      Listing.ListingPlatform listingPlatform$ = Utils.readNullable(parcel, LISTING__LISTING_PLATFORM_ENUM_ADAPTER);
      BuyerFeeInfo buyerFeeInfo$ = BUYER_FEE_INFO_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // A boxed Boolean with a presence marker, so it keeps three states: null, true and false.
      // The primitive boolean fields here have only two.
      Boolean isSafePaymentsCompliant$ = Utils.readNullable(parcel, StaticAdapters.BOOLEAN_ADAPTER);
      // areaRangeMax and landArea are plain ints, followed by the availableFrom string.
      int areaRangeMax$ = parcel.readInt();
      int landArea$ = parcel.readInt();
      String availableFrom$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      GeographicLocation geographicLocation$ = GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // offerStatus is a nullable enum placed between the geographic location and the member
      // request information.
      Listing.OfferStatus offerStatus$ = Utils.readNullable(parcel, LISTING__OFFER_STATUS_ENUM_ADAPTER);
      MemberRequestInformation memberRequestInformation$ = MEMBER_REQUEST_INFORMATION_PARCELABLE_ADAPTER.readFromParcel(parcel);
      Charity donationRecipient$ = CHARITY_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // gift is a flag, followed by the propertyType string and two plain ints, rateableValue and
      // rentPerWeek.
      boolean gift$ = parcel.readInt() == 1;
      String propertyType$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      int rateableValue$ = parcel.readInt();
      int rentPerWeek$ = parcel.readInt();
      Branding branding$ = BRANDING_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // Two nullable enums in a row, each with its own presence marker.
      PromotedListingType promotedListingType$ = Utils.readNullable(parcel, PROMOTED_LISTING_TYPE_ENUM_ADAPTER);
      SearchVisualProminence searchVisualProminence$ = Utils.readNullable(parcel, SEARCH_VISUAL_PROMINENCE_ENUM_ADAPTER);
      AdditionalData additionalData$ = ADDITIONAL_DATA_PARCELABLE_ADAPTER.readFromParcel(parcel);
      String jobAdvertiserPageURL$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String jobAdvertiserOtherListingsURL$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // jobsMatchingScore and motorWebBasicReport are read directly through their adapters.
      JobsMatchingScore jobsMatchingScore$ = JOBS_MATCHING_SCORE_PARCELABLE_ADAPTER.readFromParcel(parcel);
      MotorWebBasicReport motorWebBasicReport$ = MOTOR_WEB_BASIC_REPORT_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // hasMotorWebBasicReport is read as its own boolean slot. It is not derived from whether the
      // report object just read is null.
      boolean hasMotorWebBasicReport$ = parcel.readInt() == 1;
      boolean hasSearchCardBranding$ = parcel.readInt() == 1;
      boolean isDealer$ = parcel.readInt() == 1;
      String dealerName$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      Showroom showroom$ = SHOWROOM_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // year is a plain int, but odometer a few reads later is a boxed Integer with a presence
      // marker, so only the odometer can come back as null.
      int year$ = parcel.readInt();
      String make$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String model$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String modelDetail$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      Integer odometer$ = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      boolean hasSpecialOffer$ = parcel.readInt() == 1;
      // cartItemId is the only long in the stream. It must be read with readLong to match the
      // writeLong on the write side.
      long cartItemId$ = parcel.readLong();
      boolean isInCart$ = parcel.readInt() == 1;
      boolean isRentiViewingSupported$ = parcel.readInt() == 1;
      boolean canAddToCart$ = parcel.readInt() == 1;
      CurrentShippingPromotion currentShippingPromotion$ = CURRENT_SHIPPING_PROMOTION_PARCELABLE_ADAPTER.readFromParcel(parcel);
      boolean excludedFromShippingPromotion$ = parcel.readInt() == 1;
      boolean has3DTour$ = parcel.readInt() == 1;
      EmbeddedContent embeddedContent$ = EMBEDDED_CONTENT_PARCELABLE_ADAPTER.readFromParcel(parcel);
      boolean hasEmbeddedVideo$ = parcel.readInt() == 1;
      // isFenreVelShippingAvailable is a flag, fenreVelShippingBookingId a plain int and
      // fenreVelShippingMessage a string, read in this order.
      boolean isFenreVelShippingAvailable$ = parcel.readInt() == 1;
      int fenreVelShippingBookingId$ = parcel.readInt();
      String fenreVelShippingMessage$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Four single Parcelable objects in a row, read directly: shippingDetails, pickupDetails,
      // variantDefinition, variantDefinitionSummary.
      ShippingDetails shippingDetails$ = SHIPPING_DETAILS_PARCELABLE_ADAPTER.readFromParcel(parcel);
      PickupDetails pickupDetails$ = PICKUP_DETAILS_PARCELABLE_ADAPTER.readFromParcel(parcel);
      VariantDefinition variantDefinition$ = VARIANT_DEFINITION_PARCELABLE_ADAPTER.readFromParcel(parcel);
      VariantDefinitionSummary variantDefinitionSummary$ = VARIANT_DEFINITION_SUMMARY_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // variantOptions and paymentMethods are nullable lists read back to back.
      List<VariantOption> variantOptions$ = Utils.readNullable(parcel, VARIANT_OPTION_LIST_ADAPTER);
      List<nz.co.fenrevel.wrapper.model.offers.PaymentMethod> paymentMethods$ = Utils.readNullable(parcel, PAYMENT_METHOD_LIST_ADAPTER);
      BoundaryImage boundaryImage$ = BOUNDARY_IMAGE_PARCELABLE_ADAPTER.readFromParcel(parcel);
      DeferredPaymentDetails deferredPaymentDetails$ = DEFERRED_PAYMENT_DETAILS_PARCELABLE_ADAPTER.readFromParcel(parcel);
      SimpleMemberProfile memberProfile$ = SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // broadbandTechnologies is a nullable list, followed by the address string and the store
      // object.
      List<BroadbandTechnology> broadbandTechnologies$ = Utils.readNullable(parcel, BROADBAND_TECHNOLOGY_LIST_ADAPTER);
      String address$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      Store store$ = STORE_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // whyPayPrice is a boxed Double with a presence marker, so a missing price comes back as
      // null. includeGstStartPrice a few reads later is a primitive double and always has a value.
      Double whyPayPrice$ = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      DealInfo dealInfo$ = DEAL_INFO_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // priceType is a nullable enum placed just before the primitive includeGstStartPrice.
      Listing.PriceType priceType$ = Utils.readNullable(parcel, LISTING__PRICE_TYPE_ENUM_ADAPTER);
      double includeGstStartPrice$ = parcel.readDouble();
      SponsoredListingsDetails sponsoredListingsDetails$ = SPONSORED_LISTINGS_DETAILS_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // flatmates and couplesOkay are boxed Integers that may be null. They are separated by the
      // currentFlatmates string, which uses the plain string adapter.
      Integer flatmates$ = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      String currentFlatmates$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      Integer couplesOkay$ = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      String additionalCosts$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // boosted and isClearance are flags. wasPrice is a double. percentageOff,
      // positiveReviewCount and totalReviewCount are plain ints.
      boolean boosted$ = parcel.readInt() == 1;
      boolean isClearance$ = parcel.readInt() == 1;
      double wasPrice$ = parcel.readDouble();
      int percentageOff$ = parcel.readInt();
      int positiveReviewCount$ = parcel.readInt();
      int totalReviewCount$ = parcel.readInt();
      // listingExtras reuses the string list adapter used for photoUrls. The two Boolean values
      // after it each keep null, true and false apart.
      List<String> listingExtras$ = Utils.readNullable(parcel, STRING_LIST_ADAPTER);
      Boolean hasFreeShipping$ = Utils.readNullable(parcel, StaticAdapters.BOOLEAN_ADAPTER);
      Boolean loyaltyEligible$ = Utils.readNullable(parcel, StaticAdapters.BOOLEAN_ADAPTER);
      // currentAutoBid is a primitive double, followed by the hasAppliedForJob flag and the
      // nullable jobApplicationDate.
      double currentAutoBid$ = parcel.readDouble();
      boolean hasAppliedForJob$ = parcel.readInt() == 1;
      Date jobApplicationDate$ = Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
      PickupLocality pickupLocality$ = PICKUP_LOCALITY_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // areaOfBusiness is a nullable enum between two Parcelable objects read directly.
      AreaOfBusiness areaOfBusiness$ = Utils.readNullable(parcel, AREA_OF_BUSINESS_ENUM_ADAPTER);
      SpecialOffer specialOffer$ = SPECIAL_OFFER_PARCELABLE_ADAPTER.readFromParcel(parcel);
      boolean isEssentialListing$ = parcel.readInt() == 1;
      // backgroundRecheckEligibilityType is a nullable enum from the offers package.
      BackgroundRecheckEligibilityType backgroundRecheckEligibilityType$ = Utils.readNullable(parcel, BACKGROUND_RECHECK_ELIGIBILITY_TYPE_ENUM_ADAPTER);
      NewCarInformation newCarInformation$ = NEW_CAR_INFORMATION_PARCELABLE_ADAPTER.readFromParcel(parcel);
      MotorsExternalMedia motorsExternalMedia$ = MOTORS_EXTERNAL_MEDIA_PARCELABLE_ADAPTER.readFromParcel(parcel);
      MotorsExternalMediaOverview motorsExternalMediaOverview$ = MOTORS_EXTERNAL_MEDIA_OVERVIEW_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // onRoadCostsIncluded is a tri-state Boolean, and searchCardTier a nullable enum.
      Boolean onRoadCostsIncluded$ = Utils.readNullable(parcel, StaticAdapters.BOOLEAN_ADAPTER);
      MotorsCardTier searchCardTier$ = Utils.readNullable(parcel, MOTORS_CARD_TIER_ENUM_ADAPTER);
      List<SearchResultAttribute> searchResultAttributes$ = Utils.readNullable(parcel, SEARCH_RESULT_ATTRIBUTE_LIST_ADAPTER);
      PropertySaleInformation propertySaleInformation$ = PROPERTY_SALE_INFORMATION_PARCELABLE_ADAPTER.readFromParcel(parcel);
      String canonicalPath$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // renderOptions is read with the list adapter whose enum elements were passed through
      // Utils.nullSafeClone.
      List<RenderOptions> renderOptions$ = Utils.readNullable(parcel, RENDER_OPTIONS_LIST_ADAPTER);
      PropertyListingInfo propertyListingInfo$ = PROPERTY_LISTING_INFO_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // request, errorDescription and error are the last three values in the stream. Nothing is
      // read after error, so any value written after it would simply be left unread.
      String request$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String errorDescription$ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      RequestError error$ = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // The Listing is built with its no-argument constructor and filled afterwards. Listing
      // therefore needs that constructor to be reachable from this package, plus a setter or
      // visible field for each value.
      Listing value = new Listing();
      // premiumPackageCode and propertySearchListingTags are assigned as fields rather than
      // through setters. writeToParcel reads the same two fields directly, so both must stay
      // visible from this package.
      value.premiumPackageCode = premiumPackageCode$;
      value.propertySearchListingTags = propertySearchListingTags$;
      // From here on each local goes to its setter. Once all reads are done, the order of these
      // assignments does not affect the parcel format.
      value.setListingId(listingId$);
      value.setTitle(title$);
      value.setSubtitle(subtitle$);
      value.setShortDescription(shortDescription$);
      value.setBody(body$);
      value.setCategoryId(categoryId$);
      value.setCategory(category$);
      value.setBids(bids$);
      value.setListingLength(listingLength$);
      value.setHasGallery(hasGallery$);
      value.setCategoryPath(categoryPath$);
      value.setPhotoId(photoId$);
      value.setRegionId(regionId$);
      value.setDistrict(district$);
      value.setSuburb(suburb$);
      value.setSuburbId(suburbId$);
      value.setViewCount(viewCount$);
      value.setCategoryName(categoryName$);
      value.setReserveState(reserveState$);
      value.setAttributes(attributes$);
      value.setHiddenAttributes(hiddenAttributes$);
      value.setPropertyAttributes(propertyAttributes$);
      value.setMemberId(memberId$);
      value.setMember(member$);
      value.setDealership(dealership$);
      value.setAgency(agency$);
      value.setCompany(company$);
      value.setQuestions(questions$);
      value.setUnansweredQuestionCount(unansweredQuestionCount$);
      value.setSupportsQuestionsAndAnswers(supportsQuestionsAndAnswers$);
      value.setAllowsPickups(allowsPickups$);
      value.setShippingOptions(shippingOptions$);
      value.setTaxesIncluded(taxesIncluded$);
      value.setTaxSubTotals(taxSubTotals$);
      value.setPaymentOptions(paymentOptions$);
      value.setPriceDisplay(priceDisplay$);
      value.setPayBenefits(payBenefits$);
      value.setOpenHomes(openHomes$);
      value.setNote(note$);
      value.setNoteId(noteId$);
      value.setNoteDate(noteDate$);
      value.setMaxBidAmount(maxBidAmount$);
      value.setMinimumNextBidAmount(minimumNextBidAmount$);
      value.setStartPrice(startPrice$);
      value.setBuyNowPrice(buyNowPrice$);
      value.setRegion(region$);
      value.setHasBuyNow(hasBuyNow$);
      value.setHasMultiple(hasMultiple$);
      value.setIsLeading(isLeading$);
      value.setIsOnWatchList(isOnWatchList$);
      value.setIsClassified(isClassified$);
      value.setIsBuyNowOnly(isBuyNowOnly$);
      value.setIsOutbid(isOutbid$);
      value.setIsOffersAllowed(isOffersAllowed$);
      value.setIsCounterOffersAllowed(isCounterOffersAllowed$);
      value.setIsMessagingAllowed(isMessagingAllowed$);
      value.setGiveAway(giveAway$);
      value.setMaximumOffers(maximumOffers$);
      value.setBidCount(bidCount$);
      value.setOfferIsActive(offerIsActive$);
      value.setOfferPrice(offerPrice$);
      value.setOfferExpiryDate(offerExpiryDate$);
      value.setPrice(price$);
      value.setFormattedStartDate(formattedStartDate$);
      value.setStartDate(startDate$);
      value.setEndDate(endDate$);
      value.setAsAt(asAt$);
      value.setPictureHref(pictureHref$);
      value.setPhotos(photos$);
      value.setPhotoUrls(photoUrls$);
      value.setHasPayNow(hasPayNow$);
      value.setIsNew(isNew$);
      value.setShippingPrice(shippingPrice$);
      value.setBuyer(buyer$);
      value.setSeller(seller$);
      value.setQuantity(quantity$);
      value.setQuantityRemaining(quantityRemaining$);
      value.setAvailableToBuy(availableToBuy$);
      value.setSoldType(soldType$);
      value.setSoldDate(soldDate$);
      value.setIsFlatShippingCharge(isFlatShippingCharge$);
      value.setBidderAndWatchers(bidderAndWatchers$);
      value.setPurchaseId(purchaseId$);
      value.setReferenceNumber(referenceNumber$);
      value.setCanUsePayNowInstant(canUsePayNowInstant$);
      value.setHasPing(hasPing$);
      value.setHasAfterpay(hasAfterpay$);
      value.setContactDetails(contactDetails$);
      value.setWithdrawnBySeller(withdrawnBySeller$);
      value.setFirearmsLicenseRequiredToBuy(firearmsLicenseRequiredToBuy$);
      value.setPendingOffer(pendingOffer$);
      value.setClosedOffer(closedOffer$);
      value.setSuppressRelatedListings(suppressRelatedListings$);
      value.setSuppressComplementaryListings(suppressComplementaryListings$);
      value.setSuppressAdvertisersOtherListings(suppressAdvertisersOtherListings$);
      value.setIsEligibleForBuyerProtection(isEligibleForBuyerProtection$);
      value.setIsBold(isBold$);
      value.setCanOffer(canOffer$);
      value.setCanRelist(canRelist$);
      value.setCanRelistUsingKoru(canRelistUsingKoru$);
      value.setCanRelistWithEditsUsingKoruSDUI(canRelistWithEditsUsingKoruSDUI$);
      value.setCanSellSimilarUsingKoru(canSellSimilarUsingKoru$);
      value.setIsHighlighted(isHighlighted$);
      value.setIsFeatured(isFeatured$);
      value.setSuperFeatured(superFeatured$);
      value.setHasHomePageFeature(hasHomePageFeature$);
      value.setAuthenticatedMembersOnly(authenticatedMembersOnly$);
      value.setReservePrice(reservePrice$);
      value.setRelistedItemId(relistedItemId$);
      value.setLatestRelistedItemId(latestRelistedItemId$);
      value.setRemainingGalleryPlusRelists(remainingGalleryPlusRelists$);
      value.setSendPaymentInstructions(sendPaymentInstructions$);
      value.setSales(sales$);
      value.setBedrooms(bedrooms$);
      value.setBathrooms(bathrooms$);
      value.setArea(area$);
      value.setTotalParking(totalParking$);
      value.setLounges(lounges$);
      value.setOffice(office$);
      value.setRentiApplicationUrl(rentiApplicationUrl$);
      value.setSuggestedShipping(suggestedShipping$);
      value.setJobApplicationDetails(jobApplicationDetails$);
      value.setListingPlatform(listingPlatform$);
      value.setBuyerFeeInfo(buyerFeeInfo$);
      value.setIsSafePaymentsCompliant(isSafePaymentsCompliant$);
      value.setAreaRangeMax(areaRangeMax$);
      value.setLandArea(landArea$);
      value.setAvailableFrom(availableFrom$);
      value.setGeographicLocation(geographicLocation$);
      value.setOfferStatus(offerStatus$);
      value.setMemberRequestInformation(memberRequestInformation$);
      value.setDonationRecipient(donationRecipient$);
      value.setGift(gift$);
      value.setPropertyType(propertyType$);
      value.setRateableValue(rateableValue$);
      value.setRentPerWeek(rentPerWeek$);
      value.setBranding(branding$);
      value.setPromotedListingType(promotedListingType$);
      value.setSearchVisualProminence(searchVisualProminence$);
      value.setAdditionalData(additionalData$);
      value.setJobAdvertiserPageURL(jobAdvertiserPageURL$);
      value.setJobAdvertiserOtherListingsURL(jobAdvertiserOtherListingsURL$);
      value.setJobsMatchingScore(jobsMatchingScore$);
      value.setMotorWebBasicReport(motorWebBasicReport$);
      value.setHasMotorWebBasicReport(hasMotorWebBasicReport$);
      value.setHasSearchCardBranding(hasSearchCardBranding$);
      value.setIsDealer(isDealer$);
      value.setDealerName(dealerName$);
      value.setShowroom(showroom$);
      value.setYear(year$);
      value.setMake(make$);
      value.setModel(model$);
      value.setModelDetail(modelDetail$);
      value.setOdometer(odometer$);
      value.setHasSpecialOffer(hasSpecialOffer$);
      value.setCartItemId(cartItemId$);
      value.setIsInCart(isInCart$);
      // The local isRentiViewingSupported$ goes into setRentiViewingSupported. The two names
      // differ, but they refer to the same value read from the stream.
      value.setRentiViewingSupported(isRentiViewingSupported$);
      value.setCanAddToCart(canAddToCart$);
      value.setCurrentShippingPromotion(currentShippingPromotion$);
      value.setExcludedFromShippingPromotion(excludedFromShippingPromotion$);
      value.setHas3DTour(has3DTour$);
      value.setEmbeddedContent(embeddedContent$);
      value.setHasEmbeddedVideo(hasEmbeddedVideo$);
      value.setIsFenreVelShippingAvailable(isFenreVelShippingAvailable$);
      value.setFenreVelShippingBookingId(fenreVelShippingBookingId$);
      value.setFenreVelShippingMessage(fenreVelShippingMessage$);
      value.setShippingDetails(shippingDetails$);
      value.setPickupDetails(pickupDetails$);
      value.setVariantDefinition(variantDefinition$);
      value.setVariantDefinitionSummary(variantDefinitionSummary$);
      value.setVariantOptions(variantOptions$);
      value.setPaymentMethods(paymentMethods$);
      value.setBoundaryImage(boundaryImage$);
      value.setDeferredPaymentDetails(deferredPaymentDetails$);
      value.setMemberProfile(memberProfile$);
      value.setBroadbandTechnologies(broadbandTechnologies$);
      value.setAddress(address$);
      value.setStore(store$);
      value.setWhyPayPrice(whyPayPrice$);
      value.setDealInfo(dealInfo$);
      value.setPriceType(priceType$);
      value.setIncludeGstStartPrice(includeGstStartPrice$);
      value.setSponsoredListingsDetails(sponsoredListingsDetails$);
      value.setFlatmates(flatmates$);
      value.setCurrentFlatmates(currentFlatmates$);
      value.setCouplesOkay(couplesOkay$);
      value.setAdditionalCosts(additionalCosts$);
      value.setBoosted(boosted$);
      value.setIsClearance(isClearance$);
      value.setWasPrice(wasPrice$);
      value.setPercentageOff(percentageOff$);
      value.setPositiveReviewCount(positiveReviewCount$);
      value.setTotalReviewCount(totalReviewCount$);
      value.setListingExtras(listingExtras$);
      value.setHasFreeShipping(hasFreeShipping$);
      value.setLoyaltyEligible(loyaltyEligible$);
      value.setCurrentAutoBid(currentAutoBid$);
      value.setHasAppliedForJob(hasAppliedForJob$);
      value.setJobApplicationDate(jobApplicationDate$);
      value.setPickupLocality(pickupLocality$);
      value.setAreaOfBusiness(areaOfBusiness$);
      value.setSpecialOffer(specialOffer$);
      value.setIsEssentialListing(isEssentialListing$);
      value.setBackgroundRecheckEligibilityType(backgroundRecheckEligibilityType$);
      value.setNewCarInformation(newCarInformation$);
      value.setMotorsExternalMedia(motorsExternalMedia$);
      value.setMotorsExternalMediaOverview(motorsExternalMediaOverview$);
      value.setOnRoadCostsIncluded(onRoadCostsIncluded$);
      value.setSearchCardTier(searchCardTier$);
      value.setSearchResultAttributes(searchResultAttributes$);
      value.setPropertySaleInformation(propertySaleInformation$);
      value.setCanonicalPath(canonicalPath$);
      value.setRenderOptions(renderOptions$);
      value.setPropertyListingInfo(propertyListingInfo$);
      value.setRequest(request$);
      value.setErrorDescription(errorDescription$);
      value.setError(error$);
      // Returns a fully populated listing. Fields that were null on the write side come back as
      // null wherever a presence marker or a null-carrying adapter was used.
      return value;
    }

    @Override
    public Listing[] newArray(int size) {
      // A size of 0 gives an empty array; a negative size makes Java throw
      // NegativeArraySizeException.
      return new Listing[size];
    }
  };

  /**
   * Suppresses the unchecked and CheckResult warnings for the whole method, which only forwards
   * values to adapters and Parcel write calls.
   */
  @SuppressWarnings({
      "unchecked",
      "CheckResult"
  })
  static void writeToParcel(@NonNull Listing value, @NonNull android.os.Parcel dest, int flags) {
    // Reads premiumPackageCode and propertySearchListingTags as fields, matching the direct field
    // assignments on the read side.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.premiumPackageCode, dest, flags);
    // writeNullable writes a presence marker and calls the list adapter only for a non-null list,
    // so a null list costs just the marker.
    Utils.writeNullable(value.propertySearchListingTags, dest, flags, PROPERTY_SEARCH_LISTING_TAG_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubtitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShortDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBody(), dest, flags);
    // Boxed Integer: a null categoryId writes only the marker, while 42 writes the marker and then
    // 42. readNullable on the other side uses the marker to choose between the two cases.
    Utils.writeNullable(value.getCategoryId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCategory(), dest, flags);
    LISTING_BID_COLLECTION_CONTAINER_PARCELABLE_ADAPTER.writeToParcel(value.getBids(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingLength(), dest, flags);
    // Booleans are written as 1 for true and 0 for false. These are the only two values the == 1
    // test on the read side is meant to see.
    dest.writeInt(value.hasGallery() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCategoryPath(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPhotoId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRegionId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDistrict(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
    dest.writeInt(value.getSuburbId());
    dest.writeInt(value.getViewCount());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCategoryName(), dest, flags);
    // reserveState is written as a single byte, paired with readByte when reading.
    dest.writeByte(value.getReserveState());
    // attributes and then hiddenAttributes are written through the same list adapter. This order
    // must match the read side.
    Utils.writeNullable(value.getAttributes(), dest, flags, LISTING_ATTRIBUTE_LIST_ADAPTER);
    Utils.writeNullable(value.getHiddenAttributes(), dest, flags, LISTING_ATTRIBUTE_LIST_ADAPTER);
    Utils.writeNullable(value.getPropertyAttributes(), dest, flags, PROPERTY_ATTRIBUTE_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMemberId(), dest, flags);
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getMember(), dest, flags);
    DEALERSHIP_PARCELABLE_ADAPTER.writeToParcel(value.getDealership(), dest, flags);
    AGENCY_PARCELABLE_ADAPTER.writeToParcel(value.getAgency(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCompany(), dest, flags);
    LISTING_QUESTION_AND_ANSWER_CONTAINER_PARCELABLE_ADAPTER.writeToParcel(value.getQuestions(), dest, flags);
    dest.writeInt(value.getUnansweredQuestionCount());
    dest.writeInt(value.supportsQuestionsAndAnswers() ? 1 : 0);
    // allowsPickups is written as its raw int value, not as a 1/0 flag.
    dest.writeInt(value.getAllowsPickups());
    Utils.writeNullable(value.getShippingOptions(), dest, flags, LISTING_SHIPPING_OPTION_LIST_ADAPTER);
    Utils.writeNullable(value.getTaxesIncluded(), dest, flags, TAX_INFO_LIST_ADAPTER);
    Utils.writeNullable(value.getTaxSubTotals(), dest, flags, TAX_SUB_TOTAL_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPaymentOptions(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPriceDisplay(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPayBenefits(), dest, flags);
    Utils.writeNullable(value.getOpenHomes(), dest, flags, LISTING_OPEN_HOME_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNote(), dest, flags);
    Utils.writeNullable(value.getNoteId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getNoteDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    // Four primitive doubles with no presence markers, in the same order the read side expects.
    dest.writeDouble(value.getMaxBidAmount());
    dest.writeDouble(value.getMinimumNextBidAmount());
    dest.writeDouble(value.getStartPrice());
    dest.writeDouble(value.getBuyNowPrice());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRegion(), dest, flags);
    // The eleven-boolean run starts here with hasBuyNow and ends with isGiveAway. The getters have
    // different naming styles, but each writes one int slot.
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
    dest.writeInt(value.getMaximumOffers());
    dest.writeInt(value.getBidCount());
    dest.writeInt(value.getOfferIsActive() ? 1 : 0);
    dest.writeDouble(value.getOfferPrice());
    // offerExpiryDate goes through the nullable Date path, while offerPrice just before it is a
    // plain double.
    Utils.writeNullable(value.getOfferExpiryDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeDouble(value.getPrice());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFormattedStartDate(), dest, flags);
    Utils.writeNullable(value.getStartDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getEndDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getAsAt(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPictureHref(), dest, flags);
    Utils.writeNullable(value.getPhotos(), dest, flags, LISTING_PHOTOS_LIST_ADAPTER);
    Utils.writeNullable(value.getPhotoUrls(), dest, flags, STRING_LIST_ADAPTER);
    dest.writeInt(value.hasPayNow() ? 1 : 0);
    dest.writeInt(value.isNew() ? 1 : 0);
    dest.writeDouble(value.getShippingPrice());
    // Buyer and then seller, both through the shared Member adapter. Reversing them here alone
    // would swap the two members on reading.
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getBuyer(), dest, flags);
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getSeller(), dest, flags);
    dest.writeInt(value.getQuantity());
    dest.writeInt(value.getQuantityRemaining());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAvailableToBuy(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSoldType(), dest, flags);
    Utils.writeNullable(value.getSoldDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeInt(value.isFlatShippingCharge() ? 1 : 0);
    dest.writeInt(value.getBidderAndWatchers());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPurchaseId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getReferenceNumber(), dest, flags);
    dest.writeInt(value.canUsePayNowInstant() ? 1 : 0);
    dest.writeInt(value.hasPing() ? 1 : 0);
    dest.writeInt(value.hasAfterpay() ? 1 : 0);
    CONTACT_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getContactDetails(), dest, flags);
    dest.writeInt(value.isWithdrawnBySeller() ? 1 : 0);
    dest.writeInt(value.isFirearmsLicenseRequiredToBuy() ? 1 : 0);
    // pendingOffer first, then closedOffer, with the same adapter.
    FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getPendingOffer(), dest, flags);
    FIXED_PRICE_OFFER_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getClosedOffer(), dest, flags);
    // The fifteen-boolean run starts here. Its first three values come from get-prefixed getters
    // and the rest from is-, can- and has-prefixed ones, all encoded as 1 or 0.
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
    dest.writeDouble(value.getReservePrice());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRelistedItemId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLatestRelistedItemId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRemainingGalleryPlusRelists(), dest, flags);
    dest.writeInt(value.sendPaymentInstructions() ? 1 : 0);
    // sales is written through the nullable list path and then followed by five plain ints for the
    // property counts.
    Utils.writeNullable(value.getSales(), dest, flags, SALE_LIST_ADAPTER);
    dest.writeInt(value.getBedrooms());
    dest.writeInt(value.getBathrooms());
    dest.writeInt(value.getArea());
    dest.writeInt(value.getTotalParking());
    dest.writeInt(value.getLounges());
    OFFICE_PARCELABLE_ADAPTER.writeToParcel(value.getOffice(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRentiApplicationUrl(), dest, flags);
    SUGGESTED_SHIPPING_PARCELABLE_ADAPTER.writeToParcel(value.getSuggestedShipping(), dest, flags);
    JOB_APPLICATION_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getJobApplicationDetails(), dest, flags);
    // listingPlatform is a nullable enum. buyerFeeInfo follows it, written with the adapter that
    // holds BuyerFeeInfo.CREATOR.
    Utils.writeNullable(value.getListingPlatform(), dest, flags, LISTING__LISTING_PLATFORM_ENUM_ADAPTER);
    BUYER_FEE_INFO_PARCELABLE_ADAPTER.writeToParcel(value.getBuyerFeeInfo(), dest, flags);
    // getIsSafePaymentsCompliant returns a boxed Boolean that may be null, so it goes through
    // writeNullable and keeps its three states.
    Utils.writeNullable(value.getIsSafePaymentsCompliant(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    dest.writeInt(value.getAreaRangeMax());
    dest.writeInt(value.getLandArea());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAvailableFrom(), dest, flags);
    GEOGRAPHIC_LOCATION_PARCELABLE_ADAPTER.writeToParcel(value.getGeographicLocation(), dest, flags);
    Utils.writeNullable(value.getOfferStatus(), dest, flags, LISTING__OFFER_STATUS_ENUM_ADAPTER);
    MEMBER_REQUEST_INFORMATION_PARCELABLE_ADAPTER.writeToParcel(value.getMemberRequestInformation(), dest, flags);
    CHARITY_PARCELABLE_ADAPTER.writeToParcel(value.getDonationRecipient(), dest, flags);
    dest.writeInt(value.isGift() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPropertyType(), dest, flags);
    dest.writeInt(value.getRateableValue());
    dest.writeInt(value.getRentPerWeek());
    BRANDING_PARCELABLE_ADAPTER.writeToParcel(value.getBranding(), dest, flags);
    Utils.writeNullable(value.getPromotedListingType(), dest, flags, PROMOTED_LISTING_TYPE_ENUM_ADAPTER);
    Utils.writeNullable(value.getSearchVisualProminence(), dest, flags, SEARCH_VISUAL_PROMINENCE_ENUM_ADAPTER);
    ADDITIONAL_DATA_PARCELABLE_ADAPTER.writeToParcel(value.getAdditionalData(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getJobAdvertiserPageURL(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getJobAdvertiserOtherListingsURL(), dest, flags);
    JOBS_MATCHING_SCORE_PARCELABLE_ADAPTER.writeToParcel(value.getJobsMatchingScore(), dest, flags);
    MOTOR_WEB_BASIC_REPORT_PARCELABLE_ADAPTER.writeToParcel(value.getMotorWebBasicReport(), dest, flags);
    // The report flag is written from its own getter, independent of whether
    // getMotorWebBasicReport returned null.
    dest.writeInt(value.hasMotorWebBasicReport() ? 1 : 0);
    dest.writeInt(value.hasSearchCardBranding() ? 1 : 0);
    dest.writeInt(value.isDealer() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDealerName(), dest, flags);
    SHOWROOM_PARCELABLE_ADAPTER.writeToParcel(value.getShowroom(), dest, flags);
    dest.writeInt(value.getYear());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMake(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getModel(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getModelDetail(), dest, flags);
    // odometer is written through writeNullable, whereas year a few writes earlier is a plain
    // writeInt.
    Utils.writeNullable(value.getOdometer(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    dest.writeInt(value.hasSpecialOffer() ? 1 : 0);
    // The only writeLong in the method, paired with readLong for cartItemId.
    dest.writeLong(value.getCartItemId());
    dest.writeInt(value.isInCart() ? 1 : 0);
    dest.writeInt(value.isRentiViewingSupported() ? 1 : 0);
    dest.writeInt(value.canAddToCart() ? 1 : 0);
    CURRENT_SHIPPING_PROMOTION_PARCELABLE_ADAPTER.writeToParcel(value.getCurrentShippingPromotion(), dest, flags);
    dest.writeInt(value.isExcludedFromShippingPromotion() ? 1 : 0);
    dest.writeInt(value.has3DTour() ? 1 : 0);
    EMBEDDED_CONTENT_PARCELABLE_ADAPTER.writeToParcel(value.getEmbeddedContent(), dest, flags);
    dest.writeInt(value.hasEmbeddedVideo() ? 1 : 0);
    dest.writeInt(value.isFenreVelShippingAvailable() ? 1 : 0);
    dest.writeInt(value.getFenreVelShippingBookingId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFenreVelShippingMessage(), dest, flags);
    SHIPPING_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getShippingDetails(), dest, flags);
    PICKUP_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getPickupDetails(), dest, flags);
    VARIANT_DEFINITION_PARCELABLE_ADAPTER.writeToParcel(value.getVariantDefinition(), dest, flags);
    VARIANT_DEFINITION_SUMMARY_PARCELABLE_ADAPTER.writeToParcel(value.getVariantDefinitionSummary(), dest, flags);
    // variantOptions and paymentMethods are written as nullable lists, in the same order as the
    // read side.
    Utils.writeNullable(value.getVariantOptions(), dest, flags, VARIANT_OPTION_LIST_ADAPTER);
    Utils.writeNullable(value.getPaymentMethods(), dest, flags, PAYMENT_METHOD_LIST_ADAPTER);
    BOUNDARY_IMAGE_PARCELABLE_ADAPTER.writeToParcel(value.getBoundaryImage(), dest, flags);
    DEFERRED_PAYMENT_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getDeferredPaymentDetails(), dest, flags);
    SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.writeToParcel(value.getMemberProfile(), dest, flags);
    Utils.writeNullable(value.getBroadbandTechnologies(), dest, flags, BROADBAND_TECHNOLOGY_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAddress(), dest, flags);
    STORE_PARCELABLE_ADAPTER.writeToParcel(value.getStore(), dest, flags);
    // whyPayPrice is a nullable Double and includeGstStartPrice a primitive double. Only the first
    // can round-trip a null.
    Utils.writeNullable(value.getWhyPayPrice(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    DEAL_INFO_PARCELABLE_ADAPTER.writeToParcel(value.getDealInfo(), dest, flags);
    Utils.writeNullable(value.getPriceType(), dest, flags, LISTING__PRICE_TYPE_ENUM_ADAPTER);
    dest.writeDouble(value.getIncludeGstStartPrice());
    SPONSORED_LISTINGS_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getSponsoredListingsDetails(), dest, flags);
    // flatmates and couplesOkay go through writeNullable, with the currentFlatmates string written
    // between them.
    Utils.writeNullable(value.getFlatmates(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCurrentFlatmates(), dest, flags);
    Utils.writeNullable(value.getCouplesOkay(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAdditionalCosts(), dest, flags);
    dest.writeInt(value.isBoosted() ? 1 : 0);
    dest.writeInt(value.isClearance() ? 1 : 0);
    dest.writeDouble(value.getWasPrice());
    dest.writeInt(value.getPercentageOff());
    dest.writeInt(value.getPositiveReviewCount());
    dest.writeInt(value.getTotalReviewCount());
    Utils.writeNullable(value.getListingExtras(), dest, flags, STRING_LIST_ADAPTER);
    // hasFreeShipping and isLoyaltyEligible return boxed Booleans and are written with presence
    // markers, unlike the primitive flags around them.
    Utils.writeNullable(value.hasFreeShipping(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.isLoyaltyEligible(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    dest.writeDouble(value.getCurrentAutoBid());
    dest.writeInt(value.hasAppliedForJob() ? 1 : 0);
    Utils.writeNullable(value.getJobApplicationDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    PICKUP_LOCALITY_PARCELABLE_ADAPTER.writeToParcel(value.getPickupLocality(), dest, flags);
    // areaOfBusiness goes through the nullable enum path.
    Utils.writeNullable(value.getAreaOfBusiness(), dest, flags, AREA_OF_BUSINESS_ENUM_ADAPTER);
    SPECIAL_OFFER_PARCELABLE_ADAPTER.writeToParcel(value.getSpecialOffer(), dest, flags);
    dest.writeInt(value.isEssentialListing() ? 1 : 0);
    Utils.writeNullable(value.getBackgroundRecheckEligibilityType(), dest, flags, BACKGROUND_RECHECK_ELIGIBILITY_TYPE_ENUM_ADAPTER);
    NEW_CAR_INFORMATION_PARCELABLE_ADAPTER.writeToParcel(value.getNewCarInformation(), dest, flags);
    MOTORS_EXTERNAL_MEDIA_PARCELABLE_ADAPTER.writeToParcel(value.getMotorsExternalMedia(), dest, flags);
    MOTORS_EXTERNAL_MEDIA_OVERVIEW_PARCELABLE_ADAPTER.writeToParcel(value.getMotorsExternalMediaOverview(), dest, flags);
    // onRoadCostsIncluded is a nullable Boolean, and searchCardTier a nullable enum.
    Utils.writeNullable(value.getOnRoadCostsIncluded(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getSearchCardTier(), dest, flags, MOTORS_CARD_TIER_ENUM_ADAPTER);
    Utils.writeNullable(value.getSearchResultAttributes(), dest, flags, SEARCH_RESULT_ATTRIBUTE_LIST_ADAPTER);
    PROPERTY_SALE_INFORMATION_PARCELABLE_ADAPTER.writeToParcel(value.getPropertySaleInformation(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCanonicalPath(), dest, flags);
    // renderOptions is written through the list adapter built from the nullSafeClone element
    // adapter, the same one the read side uses.
    Utils.writeNullable(value.getRenderOptions(), dest, flags, RENDER_OPTIONS_LIST_ADAPTER);
    PROPERTY_LISTING_INFO_PARCELABLE_ADAPTER.writeToParcel(value.getPropertyListingInfo(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    // The last value written. createFromParcel reads error last as well, so any new field must be
    // added at the same position in both methods.
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
