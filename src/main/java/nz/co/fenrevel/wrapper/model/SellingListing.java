/*
 * Holds a listing's fields as plain state. Each getter and setter reads or replaces its field
 * directly, with no checks and no copies. The class extends RootModel and adds only these
 * accessors and the two Parcelable hooks. CREATOR comes from PaperParcelSellingListing and
 * writeToParcel forwards to it, so a field added here reaches a Parcel only if that helper carries
 * it too. No method depends on another or on call order, and any field may be set or left at its
 * default at any time.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;
import java.util.List;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.response.Promotion;

/**
 * SellingListing as the API returns it; parcelled by PaperParcelSellingListing, which reads and writes these fields in its own order.
 */
@Instrumented
public class SellingListing extends RootModel implements Parcelable {
    /**
     * Android looks up this public static CREATOR by reflection when unparcelling, so it must keep
     * this exact name.
     */
    public static final Parcelable.Creator<SellingListing> CREATOR = PaperParcelSellingListing.CREATOR;

    protected String listingId;
    /**
     * Description is a list of strings rather than one string. The getter hands back this same
     * list, so changes made through it change this listing.
     */
    protected List<String> description;
    protected String title;
    protected String subtitle;
    protected String category;
    protected String secondCategory;
    /**
     * Prices are doubles, which cannot hold most decimal cents exactly: 0.1 + 0.2 gives
     * 0.30000000000000004. Sums of these values therefore need rounding to cents before they are
     * shown or compared.
     */
    protected double startPrice;
    protected double buyNowPrice;
    protected double reservePrice;
    /**
     * Duration, pickup, quantity and the other int fields read 0 when unset. That is the same as
     * an explicit 0, so code here cannot tell the two apart.
     */
    protected int duration;
    /**
     * Null until set. A Date is mutable and the getter returns the held instance, so calling
     * setTime on the returned value changes this listing.
     */
    protected Date endDateTime;
    protected int pickup;
    /**
     * Each boolean flag defaults to false when unset, so a flag that is never set reads as off.
     */
    protected boolean isBrandNew;
    protected boolean authenticatedMembersOnly;
    protected boolean isClassified;
    /**
     * This and the other List fields start as null, not empty, so callers must check for null
     * before iterating.
     */
    protected List<ListingOpenHome> openHomes;
    protected boolean sendPaymentInstructions;
    protected String otherPaymentMethod;
    protected boolean isOrNearOffer;
    protected boolean isPriceOnApplication;
    protected boolean isBold;
    protected boolean isFeatured;
    protected boolean isHomepageFeatured;
    protected boolean hasGallery;
    protected boolean hasGalleryPlus;
    protected int quantity;
    protected boolean isFlatShippingCharge;
    protected boolean hasAgreedWithLegalNotice;
    protected String homePhoneNumber;
    protected String mobilePhoneNumber;
    protected boolean isHighlighted;
    protected boolean hasSuperFeature;
    /**
     * Photo ids are boxed Longs, so an entry may be null, and unboxing such an entry to long
     * throws NullPointerException.
     */
    protected List<Long> photoIds;
    protected List<ListingShippingOption> shippingOptions;
    /**
     * Payment methods are held as Integer codes; this class gives them no meaning and does no
     * range check.
     */
    protected List<Integer> paymentMethods;
    protected List<ListingAttribute> attributes;
    /**
     * Field names are held as plain strings that nothing in this class consults. Every setter here
     * changes its field whether or not that field is listed.
     */
    protected List<String> immutableFields;
    protected String externalReferenceId;
    protected List<ListingContact> contacts;
    /**
     * Boxed Integer, so it can hold null for no value, unlike the int fields, which always hold a
     * number.
     */
    protected Integer donationRecipient;
    protected String catalogueId;
    protected int remainingGalleryPlusRelists;
    protected List<ListingPhotos> photos;
    /**
     * promotionId is an int, so an unset promotion reads 0. availablePromotions is a separate
     * list, and nothing here checks that the id is among them.
     */
    protected int promotionId;
    protected List<Promotion> availablePromotions;
    protected boolean isOffersAllowed;
    protected boolean isCounterOffersAllowed;
    /**
     * Nothing ties maximumOffers to isOffersAllowed or isCounterOffersAllowed; each is set and
     * read on its own.
     */
    protected int maximumOffers;
    protected boolean hasGoodFor2Relists;
    protected boolean isClearance;
    /**
     * wasPrice is a float while the other prices are doubles. For example, 0.1f widened to double
     * becomes 0.10000000149011612, so compare it with them only after rounding.
     */
    protected float wasPrice;
    protected ShippingCalculatorInputs shippingCalculatorInputs;
    /**
     * Nullable Integer, so leaving it unset differs from suburb id 0, unlike the int pickup field.
     */
    protected Integer pickupSuburbId;

    public String getListingId() { return listingId; }
    public void setListingId(String listingId) { this.listingId = listingId; }
    /**
     * No accessor copies anything. List getters return the held list itself and setters store the
     * caller's list, so later changes on either side show up in this object.
     */
    public List<String> getDescription() { return description; }
    public void setDescription(List<String> description) { this.description = description; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSubtitle() { return subtitle; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getSecondCategory() { return secondCategory; }
    public void setSecondCategory(String secondCategory) { this.secondCategory = secondCategory; }
    public double getStartPrice() { return startPrice; }
    public void setStartPrice(double startPrice) { this.startPrice = startPrice; }
    public double getBuyNowPrice() { return buyNowPrice; }
    public void setBuyNowPrice(double buyNowPrice) { this.buyNowPrice = buyNowPrice; }
    public double getReservePrice() { return reservePrice; }
    public void setReservePrice(double reservePrice) { this.reservePrice = reservePrice; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public Date getEndDateTime() { return endDateTime; }
    public void setEndDateTime(Date endDateTime) { this.endDateTime = endDateTime; }
    public int getPickup() { return pickup; }
    public void setPickup(int pickup) { this.pickup = pickup; }
    public boolean isBrandNew() { return isBrandNew; }
    public void setIsBrandNew(boolean isBrandNew) { this.isBrandNew = isBrandNew; }
    public boolean isAuthenticatedMembersOnly() { return authenticatedMembersOnly; }
    public void setAuthenticatedMembersOnly(boolean authenticatedMembersOnly) { this.authenticatedMembersOnly = authenticatedMembersOnly; }
    public boolean isClassified() { return isClassified; }
    public void setIsClassified(boolean isClassified) { this.isClassified = isClassified; }
    public List<ListingOpenHome> getOpenHomes() { return openHomes; }
    public void setOpenHomes(List<ListingOpenHome> openHomes) { this.openHomes = openHomes; }
    public boolean isSendPaymentInstructions() { return sendPaymentInstructions; }
    public void setSendPaymentInstructions(boolean sendPaymentInstructions) { this.sendPaymentInstructions = sendPaymentInstructions; }
    public String getOtherPaymentMethod() { return otherPaymentMethod; }
    public void setOtherPaymentMethod(String otherPaymentMethod) { this.otherPaymentMethod = otherPaymentMethod; }
    public boolean isOrNearOffer() { return isOrNearOffer; }
    public void setIsOrNearOffer(boolean isOrNearOffer) { this.isOrNearOffer = isOrNearOffer; }
    public boolean isPriceOnApplication() { return isPriceOnApplication; }
    public void setIsPriceOnApplication(boolean isPriceOnApplication) { this.isPriceOnApplication = isPriceOnApplication; }
    public boolean isBold() { return isBold; }
    public void setIsBold(boolean isBold) { this.isBold = isBold; }
    public boolean isFeatured() { return isFeatured; }
    public void setIsFeatured(boolean isFeatured) { this.isFeatured = isFeatured; }
    public boolean isHomepageFeatured() { return isHomepageFeatured; }
    public void setIsHomepageFeatured(boolean isHomepageFeatured) { this.isHomepageFeatured = isHomepageFeatured; }
    public boolean hasGallery() { return hasGallery; }
    public void setHasGallery(boolean hasGallery) { this.hasGallery = hasGallery; }
    public boolean hasGalleryPlus() { return hasGalleryPlus; }
    public void setHasGalleryPlus(boolean hasGalleryPlus) { this.hasGalleryPlus = hasGalleryPlus; }
    public int getQuantity() { return quantity; }
    public void setQuantity(int quantity) { this.quantity = quantity; }
    public boolean isFlatShippingCharge() { return isFlatShippingCharge; }
    public void setIsFlatShippingCharge(boolean isFlatShippingCharge) { this.isFlatShippingCharge = isFlatShippingCharge; }
    /**
     * Accessor names follow no single pattern: isBrandNew, but hasGallery() and
     * isHasAgreedWithLegalNotice() with setHasAgreedWithLegalNotice. Look each one up by its
     * written name.
     */
    public boolean isHasAgreedWithLegalNotice() { return hasAgreedWithLegalNotice; }
    public void setHasAgreedWithLegalNotice(boolean hasAgreedWithLegalNotice) { this.hasAgreedWithLegalNotice = hasAgreedWithLegalNotice; }
    public String getHomePhoneNumber() { return homePhoneNumber; }
    public void setHomePhoneNumber(String homePhoneNumber) { this.homePhoneNumber = homePhoneNumber; }
    public String getMobilePhoneNumber() { return mobilePhoneNumber; }
    public void setMobilePhoneNumber(String mobilePhoneNumber) { this.mobilePhoneNumber = mobilePhoneNumber; }
    public boolean isHighlighted() { return isHighlighted; }
    public void setIsHighlighted(boolean isHighlighted) { this.isHighlighted = isHighlighted; }
    public boolean isHasSuperFeature() { return hasSuperFeature; }
    public void setHasSuperFeature(boolean hasSuperFeature) { this.hasSuperFeature = hasSuperFeature; }
    public List<Long> getPhotoIds() { return photoIds; }
    public void setPhotoIds(List<Long> photoIds) { this.photoIds = photoIds; }
    public List<ListingShippingOption> getShippingOptions() { return shippingOptions; }
    public void setShippingOptions(List<ListingShippingOption> shippingOptions) { this.shippingOptions = shippingOptions; }
    public List<Integer> getPaymentMethods() { return paymentMethods; }
    public void setPaymentMethods(List<Integer> paymentMethods) { this.paymentMethods = paymentMethods; }
    public List<ListingAttribute> getAttributes() { return attributes; }
    public void setAttributes(List<ListingAttribute> attributes) { this.attributes = attributes; }
    public List<String> getImmutableFields() { return immutableFields; }
    public void setImmutableFields(List<String> immutableFields) { this.immutableFields = immutableFields; }
    public String getExternalReferenceId() { return externalReferenceId; }
    public void setExternalReferenceId(String externalReferenceId) { this.externalReferenceId = externalReferenceId; }
    public List<ListingContact> getContacts() { return contacts; }
    public void setContacts(List<ListingContact> contacts) { this.contacts = contacts; }
    public Integer getDonationRecipient() { return donationRecipient; }
    public void setDonationRecipient(Integer donationRecipient) { this.donationRecipient = donationRecipient; }
    public String getCatalogueId() { return catalogueId; }
    public void setCatalogueId(String catalogueId) { this.catalogueId = catalogueId; }
    public int getRemainingGalleryPlusRelists() { return remainingGalleryPlusRelists; }
    public void setRemainingGalleryPlusRelists(int remainingGalleryPlusRelists) { this.remainingGalleryPlusRelists = remainingGalleryPlusRelists; }
    public List<ListingPhotos> getPhotos() { return photos; }
    public void setPhotos(List<ListingPhotos> photos) { this.photos = photos; }
    public int getPromotionId() { return promotionId; }
    public void setPromotionId(int promotionId) { this.promotionId = promotionId; }
    public List<Promotion> getAvailablePromotions() { return availablePromotions; }
    public void setAvailablePromotions(List<Promotion> availablePromotions) { this.availablePromotions = availablePromotions; }
    public boolean isOffersAllowed() { return isOffersAllowed; }
    public void setIsOffersAllowed(boolean isOffersAllowed) { this.isOffersAllowed = isOffersAllowed; }
    public boolean isCounterOffersAllowed() { return isCounterOffersAllowed; }
    public void setIsCounterOffersAllowed(boolean isCounterOffersAllowed) { this.isCounterOffersAllowed = isCounterOffersAllowed; }
    public int getMaximumOffers() { return maximumOffers; }
    public void setMaximumOffers(int maximumOffers) { this.maximumOffers = maximumOffers; }
    public boolean isHasGoodFor2Relists() { return hasGoodFor2Relists; }
    public void setHasGoodFor2Relists(boolean hasGoodFor2Relists) { this.hasGoodFor2Relists = hasGoodFor2Relists; }
    public boolean isClearance() { return isClearance; }
    public void setIsClearance(boolean isClearance) { this.isClearance = isClearance; }
    public float getWasPrice() { return wasPrice; }
    public void setWasPrice(float wasPrice) { this.wasPrice = wasPrice; }
    public ShippingCalculatorInputs getShippingCalculatorInputs() { return shippingCalculatorInputs; }
    public void setShippingCalculatorInputs(ShippingCalculatorInputs shippingCalculatorInputs) { this.shippingCalculatorInputs = shippingCalculatorInputs; }
    public Integer getPickupSuburbId() { return pickupSuburbId; }
    public void setPickupSuburbId(Integer pickupSuburbId) { this.pickupSuburbId = pickupSuburbId; }

    /**
     * Zero tells Android the parcelled form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing itself and passes the flags through unchanged. Because CREATOR comes from the
     * same helper, writing and reading stay paired.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelSellingListing.writeToParcel(this, dest, flags);
    }
}
