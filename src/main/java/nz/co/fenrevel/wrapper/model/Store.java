/*
 * Holds a store's details: name, owner member id and Member, path, logo and banner images, a short
 * description, pages, promotions, contact details, counts and a favourite id. It is a mutable bean
 * in which every field starts at null or 0 until a setter runs. It crosses Android component
 * boundaries as a Parcelable whose reading and writing both go through PaperParcelStore.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

@SuppressWarnings({ "unused" })
@Instrumented
public class Store implements Parcelable {
    private String name;
    // memberId and member are stored separately, and setting one leaves the other unchanged;
    // nothing in this class checks that they agree.
    private int memberId;
    private String storePath;
    private String logoImageUri;
    private String bannerImageUri;
    private LargeBannerImage largeBannerImage;
    private String shortDescription;
    // Both lists are kept by reference with no copy, so changes made by whoever passed them in are
    // visible here and in later parcels. Either list may be null.
    private List<StorePage> pages;
    private List<StorePromotion> promotions;
    // Unset int fields read as 0, so a count of 0 cannot be told apart from a value that was never
    // supplied; the same holds for favouriteId.
    private int listingCount;
    private String location;
    private String phoneNumber;
    private String website;
    private Member member;
    private SimpleMemberProfile memberProfile;
    private int favouriteId;
    private int saleCount;

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(final int memberId) {
        this.memberId = memberId;
    }

    public String getLogoImageUri() {
        return logoImageUri;
    }

    public void setLogoImageUri(final String logoImageUri) {
        this.logoImageUri = logoImageUri;
    }

    public String getBannerImageUri() {
        return bannerImageUri;
    }

    public void setBannerImageUri(final String bannerImageUri) {
        this.bannerImageUri = bannerImageUri;
    }

    public List<StorePromotion> getPromotions() {
        return promotions;
    }

    public void setPromotions(final List<StorePromotion> promotions) {
        this.promotions = promotions;
    }

    public int getListingCount() {
        return listingCount;
    }

    public void setListingCount(final int listingCount) {
        this.listingCount = listingCount;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(final String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public LargeBannerImage getLargeBannerImage() {
        return largeBannerImage;
    }

    public void setLargeBannerImage(final LargeBannerImage largeBannerImage) {
        this.largeBannerImage = largeBannerImage;
    }

    public String getStorePath() {
        return storePath;
    }

    public void setStorePath(final String storePath) {
        this.storePath = storePath;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(final String location) {
        this.location = location;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(final String website) {
        this.website = website;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(final Member member) {
        this.member = member;
    }

    public SimpleMemberProfile getMemberProfile() {
        return memberProfile;
    }

    public void setMemberProfile(final SimpleMemberProfile memberProfile) {
        this.memberProfile = memberProfile;
    }

    public int getFavouriteId() {
        return favouriteId;
    }

    public void setFavouriteId(final int favouriteId) {
        this.favouriteId = favouriteId;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(final int saleCount) {
        this.saleCount = saleCount;
    }

    public List<StorePage> getPages() {
        return pages;
    }

    public void setPages(final List<StorePage> pages) {
        this.pages = pages;
    }

    // Public static CREATOR that Android looks up by reflection to rebuild a Store. It and
    // writeToParcel share the PaperParcelStore delegate, so both keep the same field order, and a
    // field added here goes through that delegate for both directions.
    public static final Creator<Store> CREATOR = PaperParcelStore.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelStore.writeToParcel(this, dest, flags);
    }
}
