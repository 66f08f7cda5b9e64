/*
 * Holds one listing as a flat set of mutable fields covering auctions, fixed-price offers,
 * shipping, property, jobs, flatmates and motors, plus nested detail objects; nearly every member
 * is a plain getter or setter with no checks and no copying. Instances are filled through the
 * setters or read from a Parcel through CREATOR, and writeToParcel hands writing to the same
 * PaperParcelListing class. A few methods derive values: getTrimmedTitle cuts a leading suburb,
 * district or region from the title, getLandAreaHa and getHighestPrice do arithmetic, and the
 * start-date checks compare startDate with the device's date. isValidListingId is static and reads
 * no instance state.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;
import java.util.List;
import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeInfo;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.motors.instavid360.MotorsExternalMedia;
import nz.co.fenrevel.wrapper.model.motors.instavid360.MotorsExternalMediaOverview;
import nz.co.fenrevel.wrapper.model.offers.BackgroundRecheckEligibilityType;
import nz.co.fenrevel.wrapper.model.response.SearchVisualProminence;

/**
 * Listing as the API returns it; parcelled by PaperParcelListing, which reads and writes these fields in its own order.
 */
@Instrumented
public class Listing extends RootModel implements Parcelable {
    /**
     * Unparcelling goes through this creator and parcelling through writeToParcel, and both are
     * owned by PaperParcelListing. This class declares no constructor, so building an instance in
     * code means the implicit no-argument constructor followed by setters.
     */
    public static final Parcelable.Creator<Listing> CREATOR = PaperParcelListing.CREATOR;

    /**
     * A primitive field that is never set stays false, and the same holds for every boolean, int,
     * long, byte and double field below: a missing value reads as false or 0 and can't be told
     * apart from a real false or 0. This flag's accessors sit after writeToParcel, apart from the
     * rest.
     */
    protected boolean isViewingTrackerSupported;
    /**
     * Read-only from outside: the class has getPremiumPackageCode but no setter, and none of the
     * shown methods assigns it.
     */
    protected String premiumPackageCode;
    /**
     * Like premiumPackageCode, exposed through a getter only, with no setter in this class.
     */
    protected List<PropertySearchListingTag> propertySearchListingTags;
    /**
     * setListingId stores any string, null and non-digit text included; the digit-form check lives
     * in the static isValidListingId and is never applied here automatically.
     */
    protected String listingId;
    protected String title;
    protected String subtitle;
    protected String shortDescription;
    protected String body;
    /**
     * Boxed, so it can be null; unboxing it into an int, as in int id = getCategoryId(), throws
     * NullPointerException when it is. The category, categoryName and categoryPath strings are set
     * separately and are not derived from this id.
     */
    protected Integer categoryId;
    protected String category;
    protected CollectionContainer<ListingBid> bids;
    protected String listingLength;
    protected boolean hasGallery;
    protected String categoryPath;
    protected String photoId;
    protected String regionId;
    /**
     * district is the second place getTrimmedTitle tries, after suburb and before region.
     */
    protected String district;
    protected String suburb;
    /**
     * suburbId is an int while suburb is text; the two are set independently, an unset suburbId
     * reads 0, and getTrimmedTitle uses only the suburb text.
     */
    protected int suburbId;
    protected int viewCount;
    protected String categoryName;
    /**
     * Kept as a byte, so it only holds -128 to 127; an int passed in must be cast, and the cast
     * wraps silently, e.g. (byte) 200 gives -56. This class gives no meaning to particular values.
     */
    protected byte reserveState;
    protected List<ListingAttribute> attributes;
    protected List<ListingAttribute> hiddenAttributes;
    protected List<PropertyAttribute> propertyAttributes;
    /**
     * memberId is a String here, unlike JobProfile's int memberId, and is set apart from member,
     * buyer and seller; no setter keeps it in step with those Member objects.
     */
    protected String memberId;
    protected Member member;
    protected Dealership dealership;
    protected Agency agency;
    protected String company;
    protected ListingQuestionAndAnswerContainer questions;
    /**
     * A count stored on its own and not worked out from questions, so after changing one the other
     * has to be set too if they must agree.
     */
    protected int unansweredQuestionCount;
    protected boolean supportsQuestionsAndAnswers;
    /**
     * An int, not a boolean, returned unchanged by getAllowsPickups; nothing in this class maps
     * its values to a yes or no.
     */
    protected int allowsPickups;
    protected List<ListingShippingOption> shippingOptions;
    protected List<TaxInfo> taxesIncluded;
    protected List<TaxSubTotal> taxSubTotals;
    protected String paymentOptions;
    /**
     * Ready-made display text; nothing here builds it from price, startPrice or buyNowPrice, so
     * setting one of those leaves priceDisplay as it was.
     */
    protected String priceDisplay;
    protected String payBenefits;
    protected List<ListingOpenHome> openHomes;
    /**
     * note, noteId and noteDate are three independent fields; noteId is boxed and may be null
     * while the others are set, or the reverse.
     */
    protected String note;
    protected Integer noteId;
    protected Date noteDate;
    /**
     * Money amounts are doubles, so binary rounding applies: 0.1 + 0.2 gives 0.30000000000000004,
     * not 0.3, and amounts compared with == can differ. maxBidAmount and startPrice feed
     * getHighestPrice, which takes the larger: maxBidAmount 0 with startPrice 50 gives 50, while
     * 120 with 50 gives 120.
     */
    protected double maxBidAmount;
    /**
     * Also a stored value; nothing here computes it from maxBidAmount.
     */
    protected double minimumNextBidAmount;
    protected double startPrice;
    /**
     * buyNowPrice is not tied to hasBuyNow or isBuyNowOnly, so with hasBuyNow false it can still
     * hold an amount; getHighestPrice never reads it.
     */
    protected double buyNowPrice;
    /**
     * region is the last place getTrimmedTitle tries, after suburb and district; regionId above is
     * a separate String and is not consulted there.
     */
    protected String region;
    protected boolean hasBuyNow;
    protected boolean hasMultiple;
    protected boolean isLeading;
    protected boolean isOnWatchList;
    protected boolean isClassified;
    protected boolean isBuyNowOnly;
    protected boolean isOutbid;
    protected boolean isOffersAllowed;
    protected boolean isCounterOffersAllowed;
    protected boolean isMessagingAllowed;
    /**
     * giveAway and gift further down are separate fields with getters isGiveAway and isGift;
     * setting one leaves the other unchanged.
     */
    protected boolean giveAway;
    protected int maximumOffers;
    /**
     * bidCount is its own int and is not counted from the bids container, so the two can disagree
     * unless both are set.
     */
    protected int bidCount;
    /**
     * offerIsActive, offerPrice and offerExpiryDate are set independently; an inactive offer can
     * still carry a price and a date, so the flag is the field to test first.
     */
    protected boolean offerIsActive;
    protected double offerPrice;
    protected Date offerExpiryDate;
    protected double price;
    /**
     * formattedStartDate is separate text, not formatted from startDate; only startDate feeds
     * isStartDateToday and isStartDateYesterday.
     */
    protected String formattedStartDate;
    /**
     * startDate is a mutable Date held by reference; calling setTime on the value from
     * getStartDate changes what the start-date checks see.
     */
    protected Date startDate;
    protected Date endDate;
    protected Date asAt;
    /**
     * pictureHref, photos and photoUrls are three separate holders for images, and none is filled
     * from another.
     */
    protected String pictureHref;
    protected List<ListingPhotos> photos;
    protected List<String> photoUrls;
    protected boolean hasPayNow;
    protected boolean isNew;
    protected double shippingPrice;
    protected Member buyer;
    protected Member seller;
    /**
     * quantity and quantityRemaining are stored apart; no setter checks that the remainder stays
     * between 0 and quantity.
     */
    protected int quantity;
    protected int quantityRemaining;
    protected String availableToBuy;
    protected String soldType;
    protected Date soldDate;
    protected boolean isFlatShippingCharge;
    protected int bidderAndWatchers;
    protected String purchaseId;
    protected String referenceNumber;
    protected boolean canUsePayNowInstant;
    protected boolean hasPing;
    protected boolean hasAfterpay;
    protected ContactDetails contactDetails;
    protected boolean withdrawnBySeller;
    protected boolean firearmsLicenseRequiredToBuy;
    /**
     * pendingOffer and closedOffer are separate references of the same type, and either, both or
     * neither may be null.
     */
    protected FixedPriceOfferDetails pendingOffer;
    protected FixedPriceOfferDetails closedOffer;
    protected boolean suppressRelatedListings;
    protected boolean suppressComplementaryListings;
    protected boolean suppressAdvertisersOtherListings;
    protected boolean isEligibleForBuyerProtection;
    protected boolean isBold;
    protected boolean canOffer;
    /**
     * canRelist, canRelistUsingKoru, canRelistWithEditsUsingKoruSDUI and canSellSimilarUsingKoru
     * are four independent flags; none implies another in this class.
     */
    protected boolean canRelist;
    protected boolean canRelistUsingKoru;
    protected boolean canRelistWithEditsUsingKoruSDUI;
    protected boolean canSellSimilarUsingKoru;
    protected boolean isHighlighted;
    protected boolean isFeatured;
    /**
     * superFeatured is independent of isFeatured; the field drops the is prefix, but its getter is
     * isSuperFeatured and its setter setSuperFeatured.
     */
    protected boolean superFeatured;
    protected boolean hasHomePageFeature;
    protected boolean authenticatedMembersOnly;
    /**
     * reservePrice is a double set apart from reserveState; neither is derived from the other.
     */
    protected double reservePrice;
    /**
     * relistedItemId and latestRelistedItemId are separate Strings, and nothing here links one to
     * the other.
     */
    protected String relistedItemId;
    protected String latestRelistedItemId;
    /**
     * Held as text though it reads like a count, so arithmetic on it needs parsing, e.g.
     * Integer.parseInt, which throws NumberFormatException on null or non-digit text.
     */
    protected String remainingGalleryPlusRelists;
    protected boolean sendPaymentInstructions;
    protected List<Sale> sales;
    protected int bedrooms;
    protected int bathrooms;
    /**
     * area, areaRangeMax and landArea are separate ints; only landArea feeds getLandAreaHa, which
     * divides by 10_000.0 so that 5,000 gives 0.5 instead of the 0 that int division would give.
     */
    protected int area;
    protected int totalParking;
    protected int lounges;
    protected Office office;
    protected String rentiApplicationUrl;
    protected SuggestedShipping suggestedShipping;
    protected JobApplicationDetails jobApplicationDetails;
    protected Listing.ListingPlatform listingPlatform;
    protected BuyerFeeInfo buyerFeeInfo;
    /**
     * A Boolean with three states, true, false and null when never set; getIsSafePaymentsCompliant
     * returns it boxed, and testing that result directly in an if throws NullPointerException when
     * it is null.
     */
    protected Boolean isSafePaymentsCompliant;
    protected int areaRangeMax;
    protected int landArea;
    protected String availableFrom;
    protected GeographicLocation geographicLocation;
    protected Listing.OfferStatus offerStatus;
    protected MemberRequestInformation memberRequestInformation;
    protected Charity donationRecipient;
    protected boolean gift;
    protected String propertyType;
    protected int rateableValue;
    /**
     * Whole units only, as an int; a caller narrowing a double to fit loses the fraction, e.g.
     * (int) 450.99 gives 450.
     */
    protected int rentPerWeek;
    protected Branding branding;
    protected PromotedListingType promotedListingType;
    protected SearchVisualProminence searchVisualProminence;
    protected AdditionalData additionalData;
    protected String jobAdvertiserPageURL;
    protected String jobAdvertiserOtherListingsURL;
    protected JobsMatchingScore jobsMatchingScore;
    protected MotorWebBasicReport motorWebBasicReport;
    protected boolean hasMotorWebBasicReport;
    protected boolean hasSearchCardBranding;
    protected boolean isDealer;
    protected String dealerName;
    protected Showroom showroom;
    /**
     * year is 0 when unset, while odometer below is a boxed Integer that is null when unset, so
     * the two report absence differently.
     */
    protected int year;
    protected String make;
    protected String model;
    protected String modelDetail;
    protected Integer odometer;
    protected boolean hasSpecialOffer;
    /**
     * cartItemId is a long and isInCart a separate flag; no setter clears one when the other
     * changes.
     */
    protected long cartItemId;
    protected boolean isInCart;
    protected boolean rentiViewingSupported;
    protected boolean canAddToCart;
    protected CurrentShippingPromotion currentShippingPromotion;
    protected boolean excludedFromShippingPromotion;
    protected boolean has3DTour;
    protected EmbeddedContent embeddedContent;
    /**
     * hasEmbeddedVideo, like has3DTour, hasMotorWebBasicReport and hasSpecialOffer, is a flag
     * stored apart from any matching detail object, so the flag may be true while the object is
     * null, or the other way round.
     */
    protected boolean hasEmbeddedVideo;
    protected boolean isFenreVelShippingAvailable;
    /**
     * fenreVelShippingBookingId is an int that reads 0 when no booking id has been set; it is not
     * tied to isFenreVelShippingAvailable or the message text.
     */
    protected int fenreVelShippingBookingId;
    protected String fenreVelShippingMessage;
    protected ShippingDetails shippingDetails;
    protected PickupDetails pickupDetails;
    protected VariantDefinition variantDefinition;
    protected VariantDefinitionSummary variantDefinitionSummary;
    protected List<VariantOption> variantOptions;
    /**
     * Written with its full package name, so this list holds the offers PaymentMethod type
     * whatever other PaymentMethod may be in scope.
     */
    protected List<nz.co.fenrevel.wrapper.model.offers.PaymentMethod> paymentMethods;
    protected BoundaryImage boundaryImage;
    protected DeferredPaymentDetails deferredPaymentDetails;
    protected SimpleMemberProfile memberProfile;
    protected List<BroadbandTechnology> broadbandTechnologies;
    protected String address;
    protected Store store;
    /**
     * Boxed and null when unset; unlike the double prices above, it can say there is no value at
     * all.
     */
    protected Double whyPayPrice;
    protected DealInfo dealInfo;
    /**
     * priceType may be null; includeGstStartPrice is a separate double and is not computed from
     * startPrice by way of it.
     */
    protected Listing.PriceType priceType;
    protected double includeGstStartPrice;
    protected SponsoredListingsDetails sponsoredListingsDetails;
    /**
     * flatmates and couplesOkay are boxed Integers that may be null, while currentFlatmates is
     * free text; couplesOkay is a number, not a Boolean.
     */
    protected Integer flatmates;
    protected String currentFlatmates;
    protected Integer couplesOkay;
    protected String additionalCosts;
    protected boolean boosted;
    protected boolean isClearance;
    /**
     * wasPrice and percentageOff are stored, not derived: with wasPrice 100 and price 75,
     * percentageOff stays whatever was last set rather than becoming 25.
     */
    protected double wasPrice;
    protected int percentageOff;
    /**
     * positiveReviewCount and totalReviewCount are set apart, and nothing keeps the positive count
     * at or below the total.
     */
    protected int positiveReviewCount;
    protected int totalReviewCount;
    protected List<String> listingExtras;
    /**
     * hasFreeShipping and loyaltyEligible are Boolean and their getters return Boolean, so if
     * (listing.hasFreeShipping()) unboxes and throws NullPointerException when the value is null.
     */
    protected Boolean hasFreeShipping;
    protected Boolean loyaltyEligible;
    /**
     * currentAutoBid is a stored double and does not enter getHighestPrice.
     */
    protected double currentAutoBid;
    protected boolean hasAppliedForJob;
    protected Date jobApplicationDate;
    protected PickupLocality pickupLocality;
    protected AreaOfBusiness areaOfBusiness;
    protected SpecialOffer specialOffer;
    protected boolean isEssentialListing;
    protected BackgroundRecheckEligibilityType backgroundRecheckEligibilityType;
    protected NewCarInformation newCarInformation;
    protected MotorsExternalMedia motorsExternalMedia;
    protected MotorsExternalMediaOverview motorsExternalMediaOverview;
    /**
     * Boxed Boolean, so null, true and false are three different states; unboxing a null throws
     * NullPointerException.
     */
    protected Boolean onRoadCostsIncluded;
    protected MotorsCardTier searchCardTier;
    protected List<SearchResultAttribute> searchResultAttributes;
    protected PropertySaleInformation propertySaleInformation;
    protected String canonicalPath;
    protected List<RenderOptions> renderOptions;
    protected PropertyListingInfo propertyListingInfo;

    public String getListingId() { return listingId; }
    public void setListingId(String listingId) { this.listingId = listingId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSubtitle() { return subtitle; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public String getShortDescription() { return shortDescription; }
    public void setShortDescription(String shortDescription) { this.shortDescription = shortDescription; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public Integer getCategoryId() { return categoryId; }
    public void setCategoryId(Integer categoryId) { this.categoryId = categoryId; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public CollectionContainer<ListingBid> getBids() { return bids; }
    public void setBids(CollectionContainer<ListingBid> bids) { this.bids = bids; }
    public String getListingLength() { return listingLength; }
    public void setListingLength(String listingLength) { this.listingLength = listingLength; }
    /**
     * Getter and setter names follow different patterns, e.g. hasGallery() with setHasGallery and
     * isSuperFeatured() with setSuperFeatured, so searching by field name is the surer way to
     * trace where a value is read or written.
     */
    public boolean hasGallery() { return hasGallery; }
    public void setHasGallery(boolean hasGallery) { this.hasGallery = hasGallery; }
    public String getCategoryPath() { return categoryPath; }
    public void setCategoryPath(String categoryPath) { this.categoryPath = categoryPath; }
    public String getPhotoId() { return photoId; }
    public void setPhotoId(String photoId) { this.photoId = photoId; }
    public String getRegionId() { return regionId; }
    public void setRegionId(String regionId) { this.regionId = regionId; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getSuburb() { return suburb; }
    public void setSuburb(String suburb) { this.suburb = suburb; }
    public int getSuburbId() { return suburbId; }
    public void setSuburbId(int suburbId) { this.suburbId = suburbId; }
    public int getViewCount() { return viewCount; }
    public void setViewCount(int viewCount) { this.viewCount = viewCount; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public byte getReserveState() { return reserveState; }
    public void setReserveState(byte reserveState) { this.reserveState = reserveState; }
    /**
     * Getters return the stored reference itself, never a copy, so changing a list or Date
     * obtained from a getter changes this listing.
     */
    public List<ListingAttribute> getAttributes() { return attributes; }
    public void setAttributes(List<ListingAttribute> attributes) { this.attributes = attributes; }
    public List<ListingAttribute> getHiddenAttributes() { return hiddenAttributes; }
    public void setHiddenAttributes(List<ListingAttribute> hiddenAttributes) { this.hiddenAttributes = hiddenAttributes; }
    public List<PropertyAttribute> getPropertyAttributes() { return propertyAttributes; }
    public void setPropertyAttributes(List<PropertyAttribute> propertyAttributes) { this.propertyAttributes = propertyAttributes; }
    public String getMemberId() { return memberId; }
    public void setMemberId(String memberId) { this.memberId = memberId; }
    public Member getMember() { return member; }
    public void setMember(Member member) { this.member = member; }
    public Dealership getDealership() { return dealership; }
    public void setDealership(Dealership dealership) { this.dealership = dealership; }
    public Agency getAgency() { return agency; }
    public void setAgency(Agency agency) { this.agency = agency; }
    public String getCompany() { return company; }
    public void setCompany(String company) { this.company = company; }
    public ListingQuestionAndAnswerContainer getQuestions() { return questions; }
    public void setQuestions(ListingQuestionAndAnswerContainer questions) { this.questions = questions; }
    public int getUnansweredQuestionCount() { return unansweredQuestionCount; }
    public void setUnansweredQuestionCount(int unansweredQuestionCount) { this.unansweredQuestionCount = unansweredQuestionCount; }
    public boolean supportsQuestionsAndAnswers() { return supportsQuestionsAndAnswers; }
    public void setSupportsQuestionsAndAnswers(boolean supportsQuestionsAndAnswers) { this.supportsQuestionsAndAnswers = supportsQuestionsAndAnswers; }
    public int getAllowsPickups() { return allowsPickups; }
    public void setAllowsPickups(int allowsPickups) { this.allowsPickups = allowsPickups; }
    public List<ListingShippingOption> getShippingOptions() { return shippingOptions; }
    public void setShippingOptions(List<ListingShippingOption> shippingOptions) { this.shippingOptions = shippingOptions; }
    public List<TaxInfo> getTaxesIncluded() { return taxesIncluded; }
    public void setTaxesIncluded(List<TaxInfo> taxesIncluded) { this.taxesIncluded = taxesIncluded; }
    public List<TaxSubTotal> getTaxSubTotals() { return taxSubTotals; }
    public void setTaxSubTotals(List<TaxSubTotal> taxSubTotals) { this.taxSubTotals = taxSubTotals; }
    public String getPaymentOptions() { return paymentOptions; }
    public void setPaymentOptions(String paymentOptions) { this.paymentOptions = paymentOptions; }
    public String getPriceDisplay() { return priceDisplay; }
    public void setPriceDisplay(String priceDisplay) { this.priceDisplay = priceDisplay; }
    public String getPayBenefits() { return payBenefits; }
    public void setPayBenefits(String payBenefits) { this.payBenefits = payBenefits; }
    public List<ListingOpenHome> getOpenHomes() { return openHomes; }
    public void setOpenHomes(List<ListingOpenHome> openHomes) { this.openHomes = openHomes; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public Integer getNoteId() { return noteId; }
    public void setNoteId(Integer noteId) { this.noteId = noteId; }
    public Date getNoteDate() { return noteDate; }
    public void setNoteDate(Date noteDate) { this.noteDate = noteDate; }
    public double getMaxBidAmount() { return maxBidAmount; }
    public void setMaxBidAmount(double maxBidAmount) { this.maxBidAmount = maxBidAmount; }
    public double getMinimumNextBidAmount() { return minimumNextBidAmount; }
    public void setMinimumNextBidAmount(double minimumNextBidAmount) { this.minimumNextBidAmount = minimumNextBidAmount; }
    public double getStartPrice() { return startPrice; }
    public void setStartPrice(double startPrice) { this.startPrice = startPrice; }
    public double getBuyNowPrice() { return buyNowPrice; }
    public void setBuyNowPrice(double buyNowPrice) { this.buyNowPrice = buyNowPrice; }
    public String getRegion() { return region; }
    public void setRegion(String region) { this.region = region; }
    public boolean hasBuyNow() { return hasBuyNow; }
    public void setHasBuyNow(boolean hasBuyNow) { this.hasBuyNow = hasBuyNow; }
    public boolean hasMultiple() { return hasMultiple; }
    public void setHasMultiple(boolean hasMultiple) { this.hasMultiple = hasMultiple; }
    /**
     * Returns the stored flag as is; within this class setIsLeading is the only way it changes.
     */
    public boolean getIsLeading() { return isLeading; }
    /** Whether this member leads the bidding: the API sets the flag for the member who asks. */
    public boolean isLeading(String memberId) { return isLeading; }
    public void setIsLeading(boolean isLeading) { this.isLeading = isLeading; }
    public boolean isOnWatchList() { return isOnWatchList; }
    public void setIsOnWatchList(boolean isOnWatchList) { this.isOnWatchList = isOnWatchList; }
    public boolean isClassified() { return isClassified; }
    public void setIsClassified(boolean isClassified) { this.isClassified = isClassified; }
    public boolean isBuyNowOnly() { return isBuyNowOnly; }
    public void setIsBuyNowOnly(boolean isBuyNowOnly) { this.isBuyNowOnly = isBuyNowOnly; }
    public boolean isOutbid() { return isOutbid; }
    public void setIsOutbid(boolean isOutbid) { this.isOutbid = isOutbid; }
    public boolean isOffersAllowed() { return isOffersAllowed; }
    public void setIsOffersAllowed(boolean isOffersAllowed) { this.isOffersAllowed = isOffersAllowed; }
    public boolean isCounterOffersAllowed() { return isCounterOffersAllowed; }
    public void setIsCounterOffersAllowed(boolean isCounterOffersAllowed) { this.isCounterOffersAllowed = isCounterOffersAllowed; }
    public boolean isMessagingAllowed() { return isMessagingAllowed; }
    public void setIsMessagingAllowed(boolean isMessagingAllowed) { this.isMessagingAllowed = isMessagingAllowed; }
    public boolean isGiveAway() { return giveAway; }
    public void setGiveAway(boolean giveAway) { this.giveAway = giveAway; }
    public int getMaximumOffers() { return maximumOffers; }
    public void setMaximumOffers(int maximumOffers) { this.maximumOffers = maximumOffers; }
    public int getBidCount() { return bidCount; }
    public void setBidCount(int bidCount) { this.bidCount = bidCount; }
    public boolean getOfferIsActive() { return offerIsActive; }
    public void setOfferIsActive(boolean offerIsActive) { this.offerIsActive = offerIsActive; }
    public double getOfferPrice() { return offerPrice; }
    public void setOfferPrice(double offerPrice) { this.offerPrice = offerPrice; }
    public Date getOfferExpiryDate() { return offerExpiryDate; }
    public void setOfferExpiryDate(Date offerExpiryDate) { this.offerExpiryDate = offerExpiryDate; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public String getFormattedStartDate() { return formattedStartDate; }
    public void setFormattedStartDate(String formattedStartDate) { this.formattedStartDate = formattedStartDate; }
    public Date getStartDate() { return startDate; }
    public void setStartDate(Date startDate) { this.startDate = startDate; }
    public Date getEndDate() { return endDate; }
    public void setEndDate(Date endDate) { this.endDate = endDate; }
    public Date getAsAt() { return asAt; }
    public void setAsAt(Date asAt) { this.asAt = asAt; }
    public String getPictureHref() { return pictureHref; }
    public void setPictureHref(String pictureHref) { this.pictureHref = pictureHref; }
    public List<ListingPhotos> getPhotos() { return photos; }
    public void setPhotos(List<ListingPhotos> photos) { this.photos = photos; }
    public List<String> getPhotoUrls() { return photoUrls; }
    public void setPhotoUrls(List<String> photoUrls) { this.photoUrls = photoUrls; }
    public boolean hasPayNow() { return hasPayNow; }
    public void setHasPayNow(boolean hasPayNow) { this.hasPayNow = hasPayNow; }
    public boolean isNew() { return isNew; }
    public void setIsNew(boolean isNew) { this.isNew = isNew; }
    public double getShippingPrice() { return shippingPrice; }
    public void setShippingPrice(double shippingPrice) { this.shippingPrice = shippingPrice; }
    public Member getBuyer() { return buyer; }
    public void setBuyer(Member buyer) { this.buyer = buyer; }
    public Member getSeller() { return seller; }
    public void setSeller(Member seller) { this.seller = seller; }
    public int getQuantity() { return quantity; }
    public void setQuantity(int quantity) { this.quantity = quantity; }
    public int getQuantityRemaining() { return quantityRemaining; }
    public void setQuantityRemaining(int quantityRemaining) { this.quantityRemaining = quantityRemaining; }
    public String getAvailableToBuy() { return availableToBuy; }
    public void setAvailableToBuy(String availableToBuy) { this.availableToBuy = availableToBuy; }
    public String getSoldType() { return soldType; }
    public void setSoldType(String soldType) { this.soldType = soldType; }
    public Date getSoldDate() { return soldDate; }
    public void setSoldDate(Date soldDate) { this.soldDate = soldDate; }
    public boolean isFlatShippingCharge() { return isFlatShippingCharge; }
    public void setIsFlatShippingCharge(boolean isFlatShippingCharge) { this.isFlatShippingCharge = isFlatShippingCharge; }
    public int getBidderAndWatchers() { return bidderAndWatchers; }
    public void setBidderAndWatchers(int bidderAndWatchers) { this.bidderAndWatchers = bidderAndWatchers; }
    public String getPurchaseId() { return purchaseId; }
    public void setPurchaseId(String purchaseId) { this.purchaseId = purchaseId; }
    public String getReferenceNumber() { return referenceNumber; }
    public void setReferenceNumber(String referenceNumber) { this.referenceNumber = referenceNumber; }
    public boolean canUsePayNowInstant() { return canUsePayNowInstant; }
    public void setCanUsePayNowInstant(boolean canUsePayNowInstant) { this.canUsePayNowInstant = canUsePayNowInstant; }
    public boolean hasPing() { return hasPing; }
    public void setHasPing(boolean hasPing) { this.hasPing = hasPing; }
    public boolean hasAfterpay() { return hasAfterpay; }
    public void setHasAfterpay(boolean hasAfterpay) { this.hasAfterpay = hasAfterpay; }
    public ContactDetails getContactDetails() { return contactDetails; }
    public void setContactDetails(ContactDetails contactDetails) { this.contactDetails = contactDetails; }
    public boolean isWithdrawnBySeller() { return withdrawnBySeller; }
    public void setWithdrawnBySeller(boolean withdrawnBySeller) { this.withdrawnBySeller = withdrawnBySeller; }
    public boolean isFirearmsLicenseRequiredToBuy() { return firearmsLicenseRequiredToBuy; }
    public void setFirearmsLicenseRequiredToBuy(boolean firearmsLicenseRequiredToBuy) { this.firearmsLicenseRequiredToBuy = firearmsLicenseRequiredToBuy; }
    public FixedPriceOfferDetails getPendingOffer() { return pendingOffer; }
    public void setPendingOffer(FixedPriceOfferDetails pendingOffer) { this.pendingOffer = pendingOffer; }
    public FixedPriceOfferDetails getClosedOffer() { return closedOffer; }
    public void setClosedOffer(FixedPriceOfferDetails closedOffer) { this.closedOffer = closedOffer; }
    public boolean getSuppressRelatedListings() { return suppressRelatedListings; }
    public void setSuppressRelatedListings(boolean suppressRelatedListings) { this.suppressRelatedListings = suppressRelatedListings; }
    public boolean getSuppressComplementaryListings() { return suppressComplementaryListings; }
    public void setSuppressComplementaryListings(boolean suppressComplementaryListings) { this.suppressComplementaryListings = suppressComplementaryListings; }
    public boolean getSuppressAdvertisersOtherListings() { return suppressAdvertisersOtherListings; }
    public void setSuppressAdvertisersOtherListings(boolean suppressAdvertisersOtherListings) { this.suppressAdvertisersOtherListings = suppressAdvertisersOtherListings; }
    public boolean isEligibleForBuyerProtection() { return isEligibleForBuyerProtection; }
    public void setIsEligibleForBuyerProtection(boolean isEligibleForBuyerProtection) { this.isEligibleForBuyerProtection = isEligibleForBuyerProtection; }
    public boolean isBold() { return isBold; }
    public void setIsBold(boolean isBold) { this.isBold = isBold; }
    public boolean canOffer() { return canOffer; }
    public void setCanOffer(boolean canOffer) { this.canOffer = canOffer; }
    public boolean canRelist() { return canRelist; }
    public void setCanRelist(boolean canRelist) { this.canRelist = canRelist; }
    public boolean canRelistUsingKoru() { return canRelistUsingKoru; }
    public void setCanRelistUsingKoru(boolean canRelistUsingKoru) { this.canRelistUsingKoru = canRelistUsingKoru; }
    public boolean canRelistWithEditsUsingKoruSDUI() { return canRelistWithEditsUsingKoruSDUI; }
    public void setCanRelistWithEditsUsingKoruSDUI(boolean canRelistWithEditsUsingKoruSDUI) { this.canRelistWithEditsUsingKoruSDUI = canRelistWithEditsUsingKoruSDUI; }
    public boolean canSellSimilarUsingKoru() { return canSellSimilarUsingKoru; }
    public void setCanSellSimilarUsingKoru(boolean canSellSimilarUsingKoru) { this.canSellSimilarUsingKoru = canSellSimilarUsingKoru; }
    public boolean isHighlighted() { return isHighlighted; }
    public void setIsHighlighted(boolean isHighlighted) { this.isHighlighted = isHighlighted; }
    public boolean isFeatured() { return isFeatured; }
    public void setIsFeatured(boolean isFeatured) { this.isFeatured = isFeatured; }
    public boolean isSuperFeatured() { return superFeatured; }
    public void setSuperFeatured(boolean superFeatured) { this.superFeatured = superFeatured; }
    public boolean hasHomePageFeature() { return hasHomePageFeature; }
    public void setHasHomePageFeature(boolean hasHomePageFeature) { this.hasHomePageFeature = hasHomePageFeature; }
    public boolean isAuthenticatedMembersOnly() { return authenticatedMembersOnly; }
    public void setAuthenticatedMembersOnly(boolean authenticatedMembersOnly) { this.authenticatedMembersOnly = authenticatedMembersOnly; }
    public double getReservePrice() { return reservePrice; }
    public void setReservePrice(double reservePrice) { this.reservePrice = reservePrice; }
    public String getRelistedItemId() { return relistedItemId; }
    public void setRelistedItemId(String relistedItemId) { this.relistedItemId = relistedItemId; }
    public String getLatestRelistedItemId() { return latestRelistedItemId; }
    public void setLatestRelistedItemId(String latestRelistedItemId) { this.latestRelistedItemId = latestRelistedItemId; }
    public String getRemainingGalleryPlusRelists() { return remainingGalleryPlusRelists; }
    public void setRemainingGalleryPlusRelists(String remainingGalleryPlusRelists) { this.remainingGalleryPlusRelists = remainingGalleryPlusRelists; }
    /**
     * Despite its verb-like name, sendPaymentInstructions() sends nothing: it only returns the
     * stored flag.
     */
    public boolean sendPaymentInstructions() { return sendPaymentInstructions; }
    public void setSendPaymentInstructions(boolean sendPaymentInstructions) { this.sendPaymentInstructions = sendPaymentInstructions; }
    public List<Sale> getSales() { return sales; }
    public void setSales(List<Sale> sales) { this.sales = sales; }
    public int getBedrooms() { return bedrooms; }
    public void setBedrooms(int bedrooms) { this.bedrooms = bedrooms; }
    public int getBathrooms() { return bathrooms; }
    public void setBathrooms(int bathrooms) { this.bathrooms = bathrooms; }
    public int getArea() { return area; }
    public void setArea(int area) { this.area = area; }
    public int getTotalParking() { return totalParking; }
    public void setTotalParking(int totalParking) { this.totalParking = totalParking; }
    public int getLounges() { return lounges; }
    public void setLounges(int lounges) { this.lounges = lounges; }
    public Office getOffice() { return office; }
    public void setOffice(Office office) { this.office = office; }
    public String getRentiApplicationUrl() { return rentiApplicationUrl; }
    public void setRentiApplicationUrl(String rentiApplicationUrl) { this.rentiApplicationUrl = rentiApplicationUrl; }
    public SuggestedShipping getSuggestedShipping() { return suggestedShipping; }
    public void setSuggestedShipping(SuggestedShipping suggestedShipping) { this.suggestedShipping = suggestedShipping; }
    public JobApplicationDetails getJobApplicationDetails() { return jobApplicationDetails; }
    public void setJobApplicationDetails(JobApplicationDetails jobApplicationDetails) { this.jobApplicationDetails = jobApplicationDetails; }
    /**
     * ListingPlatform is the enum declared at the end of this class; the value is null when never
     * set.
     */
    public Listing.ListingPlatform getListingPlatform() { return listingPlatform; }
    public void setListingPlatform(Listing.ListingPlatform listingPlatform) { this.listingPlatform = listingPlatform; }
    public BuyerFeeInfo getBuyerFeeInfo() { return buyerFeeInfo; }
    public void setBuyerFeeInfo(BuyerFeeInfo buyerFeeInfo) { this.buyerFeeInfo = buyerFeeInfo; }
    public Boolean getIsSafePaymentsCompliant() { return isSafePaymentsCompliant; }
    public void setIsSafePaymentsCompliant(Boolean isSafePaymentsCompliant) { this.isSafePaymentsCompliant = isSafePaymentsCompliant; }
    public int getAreaRangeMax() { return areaRangeMax; }
    public void setAreaRangeMax(int areaRangeMax) { this.areaRangeMax = areaRangeMax; }
    public int getLandArea() { return landArea; }
    public void setLandArea(int landArea) { this.landArea = landArea; }
    public String getAvailableFrom() { return availableFrom; }
    public void setAvailableFrom(String availableFrom) { this.availableFrom = availableFrom; }
    public GeographicLocation getGeographicLocation() { return geographicLocation; }
    public void setGeographicLocation(GeographicLocation geographicLocation) { this.geographicLocation = geographicLocation; }
    public Listing.OfferStatus getOfferStatus() { return offerStatus; }
    public void setOfferStatus(Listing.OfferStatus offerStatus) { this.offerStatus = offerStatus; }
    public MemberRequestInformation getMemberRequestInformation() { return memberRequestInformation; }
    public void setMemberRequestInformation(MemberRequestInformation memberRequestInformation) { this.memberRequestInformation = memberRequestInformation; }
    public Charity getDonationRecipient() { return donationRecipient; }
    public void setDonationRecipient(Charity donationRecipient) { this.donationRecipient = donationRecipient; }
    public boolean isGift() { return gift; }
    public void setGift(boolean gift) { this.gift = gift; }
    public String getPropertyType() { return propertyType; }
    public void setPropertyType(String propertyType) { this.propertyType = propertyType; }
    public int getRateableValue() { return rateableValue; }
    public void setRateableValue(int rateableValue) { this.rateableValue = rateableValue; }
    public int getRentPerWeek() { return rentPerWeek; }
    public void setRentPerWeek(int rentPerWeek) { this.rentPerWeek = rentPerWeek; }
    public Branding getBranding() { return branding; }
    public void setBranding(Branding branding) { this.branding = branding; }
    public PromotedListingType getPromotedListingType() { return promotedListingType; }
    public void setPromotedListingType(PromotedListingType promotedListingType) { this.promotedListingType = promotedListingType; }
    public SearchVisualProminence getSearchVisualProminence() { return searchVisualProminence; }
    public void setSearchVisualProminence(SearchVisualProminence searchVisualProminence) { this.searchVisualProminence = searchVisualProminence; }
    public AdditionalData getAdditionalData() { return additionalData; }
    public void setAdditionalData(AdditionalData additionalData) { this.additionalData = additionalData; }
    public String getJobAdvertiserPageURL() { return jobAdvertiserPageURL; }
    public void setJobAdvertiserPageURL(String jobAdvertiserPageURL) { this.jobAdvertiserPageURL = jobAdvertiserPageURL; }
    public String getJobAdvertiserOtherListingsURL() { return jobAdvertiserOtherListingsURL; }
    public void setJobAdvertiserOtherListingsURL(String jobAdvertiserOtherListingsURL) { this.jobAdvertiserOtherListingsURL = jobAdvertiserOtherListingsURL; }
    public JobsMatchingScore getJobsMatchingScore() { return jobsMatchingScore; }
    public void setJobsMatchingScore(JobsMatchingScore jobsMatchingScore) { this.jobsMatchingScore = jobsMatchingScore; }
    public MotorWebBasicReport getMotorWebBasicReport() { return motorWebBasicReport; }
    public void setMotorWebBasicReport(MotorWebBasicReport motorWebBasicReport) { this.motorWebBasicReport = motorWebBasicReport; }
    public boolean hasMotorWebBasicReport() { return hasMotorWebBasicReport; }
    public void setHasMotorWebBasicReport(boolean hasMotorWebBasicReport) { this.hasMotorWebBasicReport = hasMotorWebBasicReport; }
    public boolean hasSearchCardBranding() { return hasSearchCardBranding; }
    public void setHasSearchCardBranding(boolean hasSearchCardBranding) { this.hasSearchCardBranding = hasSearchCardBranding; }
    public boolean isDealer() { return isDealer; }
    public void setIsDealer(boolean isDealer) { this.isDealer = isDealer; }
    public String getDealerName() { return dealerName; }
    public void setDealerName(String dealerName) { this.dealerName = dealerName; }
    public Showroom getShowroom() { return showroom; }
    public void setShowroom(Showroom showroom) { this.showroom = showroom; }
    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public String getMake() { return make; }
    public void setMake(String make) { this.make = make; }
    public String getModel() { return model; }
    public void setModel(String model) { this.model = model; }
    public String getModelDetail() { return modelDetail; }
    public void setModelDetail(String modelDetail) { this.modelDetail = modelDetail; }
    public Integer getOdometer() { return odometer; }
    public void setOdometer(Integer odometer) { this.odometer = odometer; }
    public boolean hasSpecialOffer() { return hasSpecialOffer; }
    public void setHasSpecialOffer(boolean hasSpecialOffer) { this.hasSpecialOffer = hasSpecialOffer; }
    public long getCartItemId() { return cartItemId; }
    public void setCartItemId(long cartItemId) { this.cartItemId = cartItemId; }
    public boolean isInCart() { return isInCart; }
    public void setIsInCart(boolean isInCart) { this.isInCart = isInCart; }
    public boolean isRentiViewingSupported() { return rentiViewingSupported; }
    public void setRentiViewingSupported(boolean rentiViewingSupported) { this.rentiViewingSupported = rentiViewingSupported; }
    public boolean canAddToCart() { return canAddToCart; }
    public void setCanAddToCart(boolean canAddToCart) { this.canAddToCart = canAddToCart; }
    public CurrentShippingPromotion getCurrentShippingPromotion() { return currentShippingPromotion; }
    public void setCurrentShippingPromotion(CurrentShippingPromotion currentShippingPromotion) { this.currentShippingPromotion = currentShippingPromotion; }
    public boolean isExcludedFromShippingPromotion() { return excludedFromShippingPromotion; }
    public void setExcludedFromShippingPromotion(boolean excludedFromShippingPromotion) { this.excludedFromShippingPromotion = excludedFromShippingPromotion; }
    public boolean has3DTour() { return has3DTour; }
    public void setHas3DTour(boolean has3DTour) { this.has3DTour = has3DTour; }
    public EmbeddedContent getEmbeddedContent() { return embeddedContent; }
    public void setEmbeddedContent(EmbeddedContent embeddedContent) { this.embeddedContent = embeddedContent; }
    public boolean hasEmbeddedVideo() { return hasEmbeddedVideo; }
    public void setHasEmbeddedVideo(boolean hasEmbeddedVideo) { this.hasEmbeddedVideo = hasEmbeddedVideo; }
    public boolean isFenreVelShippingAvailable() { return isFenreVelShippingAvailable; }
    public void setIsFenreVelShippingAvailable(boolean isFenreVelShippingAvailable) { this.isFenreVelShippingAvailable = isFenreVelShippingAvailable; }
    public int getFenreVelShippingBookingId() { return fenreVelShippingBookingId; }
    public void setFenreVelShippingBookingId(int fenreVelShippingBookingId) { this.fenreVelShippingBookingId = fenreVelShippingBookingId; }
    public String getFenreVelShippingMessage() { return fenreVelShippingMessage; }
    public void setFenreVelShippingMessage(String fenreVelShippingMessage) { this.fenreVelShippingMessage = fenreVelShippingMessage; }
    public ShippingDetails getShippingDetails() { return shippingDetails; }
    public void setShippingDetails(ShippingDetails shippingDetails) { this.shippingDetails = shippingDetails; }
    public PickupDetails getPickupDetails() { return pickupDetails; }
    public void setPickupDetails(PickupDetails pickupDetails) { this.pickupDetails = pickupDetails; }
    public VariantDefinition getVariantDefinition() { return variantDefinition; }
    public void setVariantDefinition(VariantDefinition variantDefinition) { this.variantDefinition = variantDefinition; }
    public VariantDefinitionSummary getVariantDefinitionSummary() { return variantDefinitionSummary; }
    public void setVariantDefinitionSummary(VariantDefinitionSummary variantDefinitionSummary) { this.variantDefinitionSummary = variantDefinitionSummary; }
    public List<VariantOption> getVariantOptions() { return variantOptions; }
    public void setVariantOptions(List<VariantOption> variantOptions) { this.variantOptions = variantOptions; }
    public List<nz.co.fenrevel.wrapper.model.offers.PaymentMethod> getPaymentMethods() { return paymentMethods; }
    public void setPaymentMethods(List<nz.co.fenrevel.wrapper.model.offers.PaymentMethod> paymentMethods) { this.paymentMethods = paymentMethods; }
    public BoundaryImage getBoundaryImage() { return boundaryImage; }
    public void setBoundaryImage(BoundaryImage boundaryImage) { this.boundaryImage = boundaryImage; }
    public DeferredPaymentDetails getDeferredPaymentDetails() { return deferredPaymentDetails; }
    public void setDeferredPaymentDetails(DeferredPaymentDetails deferredPaymentDetails) { this.deferredPaymentDetails = deferredPaymentDetails; }
    public SimpleMemberProfile getMemberProfile() { return memberProfile; }
    public void setMemberProfile(SimpleMemberProfile memberProfile) { this.memberProfile = memberProfile; }
    public List<BroadbandTechnology> getBroadbandTechnologies() { return broadbandTechnologies; }
    public void setBroadbandTechnologies(List<BroadbandTechnology> broadbandTechnologies) { this.broadbandTechnologies = broadbandTechnologies; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public Store getStore() { return store; }
    public void setStore(Store store) { this.store = store; }
    public Double getWhyPayPrice() { return whyPayPrice; }
    public void setWhyPayPrice(Double whyPayPrice) { this.whyPayPrice = whyPayPrice; }
    public DealInfo getDealInfo() { return dealInfo; }
    public void setDealInfo(DealInfo dealInfo) { this.dealInfo = dealInfo; }
    public Listing.PriceType getPriceType() { return priceType; }
    public void setPriceType(Listing.PriceType priceType) { this.priceType = priceType; }
    public double getIncludeGstStartPrice() { return includeGstStartPrice; }
    public void setIncludeGstStartPrice(double includeGstStartPrice) { this.includeGstStartPrice = includeGstStartPrice; }
    public SponsoredListingsDetails getSponsoredListingsDetails() { return sponsoredListingsDetails; }
    public void setSponsoredListingsDetails(SponsoredListingsDetails sponsoredListingsDetails) { this.sponsoredListingsDetails = sponsoredListingsDetails; }
    public Integer getFlatmates() { return flatmates; }
    public void setFlatmates(Integer flatmates) { this.flatmates = flatmates; }
    public String getCurrentFlatmates() { return currentFlatmates; }
    public void setCurrentFlatmates(String currentFlatmates) { this.currentFlatmates = currentFlatmates; }
    public Integer getCouplesOkay() { return couplesOkay; }
    public void setCouplesOkay(Integer couplesOkay) { this.couplesOkay = couplesOkay; }
    public String getAdditionalCosts() { return additionalCosts; }
    public void setAdditionalCosts(String additionalCosts) { this.additionalCosts = additionalCosts; }
    public boolean isBoosted() { return boosted; }
    public void setBoosted(boolean boosted) { this.boosted = boosted; }
    public boolean isClearance() { return isClearance; }
    public void setIsClearance(boolean isClearance) { this.isClearance = isClearance; }
    public double getWasPrice() { return wasPrice; }
    public void setWasPrice(double wasPrice) { this.wasPrice = wasPrice; }
    public int getPercentageOff() { return percentageOff; }
    public void setPercentageOff(int percentageOff) { this.percentageOff = percentageOff; }
    public int getPositiveReviewCount() { return positiveReviewCount; }
    public void setPositiveReviewCount(int positiveReviewCount) { this.positiveReviewCount = positiveReviewCount; }
    public int getTotalReviewCount() { return totalReviewCount; }
    public void setTotalReviewCount(int totalReviewCount) { this.totalReviewCount = totalReviewCount; }
    public List<String> getListingExtras() { return listingExtras; }
    public void setListingExtras(List<String> listingExtras) { this.listingExtras = listingExtras; }
    public Boolean hasFreeShipping() { return hasFreeShipping; }
    public void setHasFreeShipping(Boolean hasFreeShipping) { this.hasFreeShipping = hasFreeShipping; }
    public Boolean isLoyaltyEligible() { return loyaltyEligible; }
    public void setLoyaltyEligible(Boolean loyaltyEligible) { this.loyaltyEligible = loyaltyEligible; }
    public double getCurrentAutoBid() { return currentAutoBid; }
    public void setCurrentAutoBid(double currentAutoBid) { this.currentAutoBid = currentAutoBid; }
    public boolean hasAppliedForJob() { return hasAppliedForJob; }
    public void setHasAppliedForJob(boolean hasAppliedForJob) { this.hasAppliedForJob = hasAppliedForJob; }
    public Date getJobApplicationDate() { return jobApplicationDate; }
    public void setJobApplicationDate(Date jobApplicationDate) { this.jobApplicationDate = jobApplicationDate; }
    public PickupLocality getPickupLocality() { return pickupLocality; }
    public void setPickupLocality(PickupLocality pickupLocality) { this.pickupLocality = pickupLocality; }
    public AreaOfBusiness getAreaOfBusiness() { return areaOfBusiness; }
    public void setAreaOfBusiness(AreaOfBusiness areaOfBusiness) { this.areaOfBusiness = areaOfBusiness; }
    public SpecialOffer getSpecialOffer() { return specialOffer; }
    public void setSpecialOffer(SpecialOffer specialOffer) { this.specialOffer = specialOffer; }
    public boolean isEssentialListing() { return isEssentialListing; }
    public void setIsEssentialListing(boolean isEssentialListing) { this.isEssentialListing = isEssentialListing; }
    public BackgroundRecheckEligibilityType getBackgroundRecheckEligibilityType() { return backgroundRecheckEligibilityType; }
    public void setBackgroundRecheckEligibilityType(BackgroundRecheckEligibilityType backgroundRecheckEligibilityType) { this.backgroundRecheckEligibilityType = backgroundRecheckEligibilityType; }
    public NewCarInformation getNewCarInformation() { return newCarInformation; }
    public void setNewCarInformation(NewCarInformation newCarInformation) { this.newCarInformation = newCarInformation; }
    public MotorsExternalMedia getMotorsExternalMedia() { return motorsExternalMedia; }
    public void setMotorsExternalMedia(MotorsExternalMedia motorsExternalMedia) { this.motorsExternalMedia = motorsExternalMedia; }
    public MotorsExternalMediaOverview getMotorsExternalMediaOverview() { return motorsExternalMediaOverview; }
    public void setMotorsExternalMediaOverview(MotorsExternalMediaOverview motorsExternalMediaOverview) { this.motorsExternalMediaOverview = motorsExternalMediaOverview; }
    public Boolean getOnRoadCostsIncluded() { return onRoadCostsIncluded; }
    public void setOnRoadCostsIncluded(Boolean onRoadCostsIncluded) { this.onRoadCostsIncluded = onRoadCostsIncluded; }
    public MotorsCardTier getSearchCardTier() { return searchCardTier; }
    public void setSearchCardTier(MotorsCardTier searchCardTier) { this.searchCardTier = searchCardTier; }
    public List<SearchResultAttribute> getSearchResultAttributes() { return searchResultAttributes; }
    public void setSearchResultAttributes(List<SearchResultAttribute> searchResultAttributes) { this.searchResultAttributes = searchResultAttributes; }
    public PropertySaleInformation getPropertySaleInformation() { return propertySaleInformation; }
    public void setPropertySaleInformation(PropertySaleInformation propertySaleInformation) { this.propertySaleInformation = propertySaleInformation; }
    public String getCanonicalPath() { return canonicalPath; }
    public void setCanonicalPath(String canonicalPath) { this.canonicalPath = canonicalPath; }
    public List<RenderOptions> getRenderOptions() { return renderOptions; }
    public void setRenderOptions(List<RenderOptions> renderOptions) { this.renderOptions = renderOptions; }
    public PropertyListingInfo getPropertyListingInfo() { return propertyListingInfo; }
    public void setPropertyListingInfo(PropertyListingInfo propertyListingInfo) { this.propertyListingInfo = propertyListingInfo; }

    /**
     * Returning 0 declares that the flattened listing carries no file descriptors, meaning the
     * CONTENTS_FILE_DESCRIPTOR bit is clear.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All writing is delegated, so which fields survive a Parcel round trip is decided by
     * PaperParcelListing, not by anything in this class.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelListing.writeToParcel(this, dest, flags);
    }

    /**
     * A listing id is a whole number, e.g. "4512345678"; a search term that is one opens that
     * listing instead of running a search.
     */
    public static boolean isValidListingId(String listingId) {
        // matches needs the whole string to fit, so null, empty text, surrounding spaces, a sign
        // or a decimal point all give false; the null test comes first so matches is never called
        // on null. Here \d is ASCII 0-9 and 1 to 19 digits pass: "0042" is true, a 20-digit string
        // is false.
        return listingId != null && listingId.matches("\\d{1,19}");
    }

    public String getPremiumPackageCode() { return premiumPackageCode; }

    public List<PropertySearchListingTag> getPropertySearchListingTags() { return propertySearchListingTags; }

    /**
     * The title without the location the card or screen already shows: a leading "suburb, " (or
     * "region, ") is cut, e.g. "Ponsonby, Sunny room" with suburb Ponsonby gives "Sunny room".
     */
    public String getTrimmedTitle() {
        // A null title gives null rather than an empty string.
        if (title == null) return null;
        // Surrounding whitespace is dropped first, so the prefix test below starts at the first
        // visible character, and the result is trimmed even when no place matches.
        String trimmed = title.trim();
        // Places are tried in the order suburb, district, region and the first match returns at
        // once, so at most one prefix is removed: with suburb Ponsonby and region Auckland,
        // "Ponsonby, Auckland, Flat" gives "Auckland, Flat".
        for (String place : new String[]{suburb, district, region}) {
            // The test ignores case and needs the comma right after the place, so "ponsonby, x"
            // matches suburb Ponsonby but "Ponsonby x" and "Ponsonby , x" do not. A place longer
            // than the title just fails to match rather than throwing, and null or empty places
            // are skipped.
            if (place != null && !place.isEmpty() && trimmed.regionMatches(true, 0, place + ",", 0, place.length() + 1)) {
                // place.length() + 1 skips the place and its comma, then trim drops the space
                // after it: suburb Glen Eden has 9 characters, so 10 are cut and "Glen Eden, Two
                // bedroom unit" becomes "Two bedroom unit"; a title of only "Glen Eden," comes
                // back empty.
                return trimmed.substring(place.length() + 1).trim();
            }
        }
        // Reached when no place prefix matched; the result is the trimmed title, not the original,
        // so leading and trailing spaces are still gone.
        return trimmed;
    }

    /**
     * The land area in hectares (10,000 square metres each), e.g. 12,000 gives 1.2.
     */
    public double getLandAreaHa() { return landArea / 10_000.0; }

    /**
     * The highest price offered or asked so far: the current bid when there is one, else the start
     * or asking price.
     */
    public double getHighestPrice() { return Math.max(maxBidAmount, startPrice); }

    /**
     * The field this pair reads and writes is declared first in the class, though its accessors
     * sit here after the parcel methods.
     */
    public boolean isViewingTrackerSupported() { return isViewingTrackerSupported; }
    public void setIsViewingTrackerSupported(boolean isViewingTrackerSupported) { this.isViewingTrackerSupported = isViewingTrackerSupported; }

    /**
     * True only when the start date falls on today's date in the device's zone; a listing with no
     * startDate gets -1 from startedDaysAgo and so is neither today nor yesterday.
     */
    public boolean isStartDateToday() { return startedDaysAgo() == 0; }

    /**
     * Calendar-day based, not 24-hour based: a start at 23:50 yesterday checked at 00:10 today
     * counts as yesterday though only 20 minutes have passed, and so does one at 00:05 yesterday
     * checked at 23:55 today.
     */
    public boolean isStartDateYesterday() { return startedDaysAgo() == 1; }

    /**
     * Whole calendar days, in the device's zone, between the start date and today; -1 when there
     * is no start date.
     */
    private long startedDaysAgo() {
        // The -1 for a missing start date keeps both callers false, since they test for 0 and 1
        // only.
        if (startDate == null) return -1;
        // The zone is read on every call, not cached, so a change of device time zone or a call
        // just after midnight moves the answer without any field changing.
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        // Both sides become LocalDates in the same zone before counting, so only the dates matter;
        // DAYS.between(start, today) is positive when the start lies in the past, e.g. a start two
        // calendar days before today gives 2.
        return java.time.temporal.ChronoUnit.DAYS.between(startDate.toInstant().atZone(zone).toLocalDate(), java.time.LocalDate.now(zone));
    }

    /**
     * How a listing's price is shown: GST included, GST excluded, or price on application.
     */
    @Instrumented
    public enum PriceType {
        /**
         * Constant names are mixed case, unlike ListingPlatform; Enum.valueOf is case-sensitive,
         * so text such as "INCLGST" does not map to InclGST.
         */
        InclGST,
        ExclGST,
        OnApplication
    }

    /**
     * The listing system a listing was made on.
     */
    @Instrumented
    public enum ListingPlatform {
        /**
         * Upper-case names, unlike PriceType; the listingPlatform field that holds one of these is
         * null until set.
         */
        LEGACY,
        KORU
    }

    /**
     * The state of an offer on a listing; only carried by the app.
     */
    @Instrumented
    public enum OfferStatus {
    }
}
