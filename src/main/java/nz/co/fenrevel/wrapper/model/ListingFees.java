/*
 * Lists the fees that apply to a listing: one boxed Double per optional extra, the listing and
 * success fee tier lists, success fee bounds and discounts. Boxed values let a fee be null,
 * separate from a zero fee. The two tier getters never return null: they swap a missing list for
 * an empty one and keep it. Discounts get no such default, and the object is parcelled through the
 * matching PaperParcel helper.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Collections;
import java.util.List;

@Instrumented
public class ListingFees implements Parcelable {

    public static final Parcelable.Creator<ListingFees> CREATOR = PaperParcelListingFees.CREATOR;

    /**
     * Each fee below is a boxed Double and starts null; unboxing a null one into a double, as in
     * arithmetic, throws NullPointerException.
     */
    private Double bold;
    private Double bundle;
    private Double endDate;
    private Double feature;
    private Double gallery;
    private Double galleryPlus;
    private Double highlight;
    private Double homepage;
    private Double listing;
    private Double multiPhoto;
    private Double reserve;
    private Double subtitle;
    private Double tenDays;
    private Double withdrawal;
    private Double superFeature;
    private Double superFeatureBundle;
    private Double highVolume;
    /**
     * Null until set; getListingFeeTiers replaces null with an empty list on first read.
     */
    private List<FeeTier> listingFeeTiers;
    /**
     * Success fee bounds kept as boxed Doubles, null when not provided.
     */
    private Double minimumSuccessFee;
    private Double maximumSuccessFee;
    /**
     * Null until set; getSuccessFeeTiers defaults it to an empty list on first read.
     */
    private List<FeeTier> successFeeTiers;
    /**
     * Unlike the tier lists, this list is not defaulted, so getDiscounts can return null.
     */
    private List<Discount> discounts;

    public Double getBold() {
        return bold;
    }

    public void setBold(Double bold) {
        this.bold = bold;
    }

    public Double getBundle() {
        return bundle;
    }

    public void setBundle(Double bundle) {
        this.bundle = bundle;
    }

    public Double getEndDate() {
        return endDate;
    }

    public void setEndDate(Double endDate) {
        this.endDate = endDate;
    }

    public Double getFeature() {
        return feature;
    }

    public void setFeature(Double feature) {
        this.feature = feature;
    }

    public Double getGallery() {
        return gallery;
    }

    public void setGallery(Double gallery) {
        this.gallery = gallery;
    }

    public Double getGalleryPlus() {
        return galleryPlus;
    }

    public void setGalleryPlus(Double galleryPlus) {
        this.galleryPlus = galleryPlus;
    }

    public Double getHighlight() {
        return highlight;
    }

    public void setHighlight(Double highlight) {
        this.highlight = highlight;
    }

    public Double getHomepage() {
        return homepage;
    }

    public void setHomepage(Double homepage) {
        this.homepage = homepage;
    }

    public Double getListing() {
        return listing;
    }

    public void setListing(Double listing) {
        this.listing = listing;
    }

    public Double getMultiPhoto() {
        return multiPhoto;
    }

    public void setMultiPhoto(Double multiPhoto) {
        this.multiPhoto = multiPhoto;
    }

    public Double getReserve() {
        return reserve;
    }

    public void setReserve(Double reserve) {
        this.reserve = reserve;
    }

    public Double getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(Double subtitle) {
        this.subtitle = subtitle;
    }

    public Double getTenDays() {
        return tenDays;
    }

    public void setTenDays(Double tenDays) {
        this.tenDays = tenDays;
    }

    public Double getWithdrawal() {
        return withdrawal;
    }

    public void setWithdrawal(Double withdrawal) {
        this.withdrawal = withdrawal;
    }

    public Double getSuperFeature() {
        return superFeature;
    }

    public void setSuperFeature(Double superFeature) {
        this.superFeature = superFeature;
    }

    public Double getSuperFeatureBundle() {
        return superFeatureBundle;
    }

    public void setSuperFeatureBundle(Double superFeatureBundle) {
        this.superFeatureBundle = superFeatureBundle;
    }

    public Double getHighVolume() {
        return highVolume;
    }

    public void setHighVolume(Double highVolume) {
        this.highVolume = highVolume;
    }

    /**
     * @return listing fee tiers
     */
    public List<FeeTier> getListingFeeTiers() {
        // Lazily turns a null list into Collections.emptyList(), which is immutable: adding to the
        // returned list throws UnsupportedOperationException. The field itself is overwritten, so
        // after this call the object holds an empty list instead of null.
        if (listingFeeTiers == null) {
            listingFeeTiers = Collections.emptyList();
        }
        return listingFeeTiers;
    }

    /**
     * @param tiers listing fee tiers to set
     */
    public void setListingFeeTiers(List<FeeTier> tiers) {
        // Accepts null; the next getListingFeeTiers call then swaps it for an empty list again. A
        // list passed in is stored by reference, not copied.
        listingFeeTiers = tiers;
    }

    /**
     * @return minimum success fee
     */
    public Double getMinimumSuccessFee() {
        return minimumSuccessFee;
    }

    /**
     * @param minimumSuccessFee minimum success fee to set
     */
    public void setMinimumSuccessFee(Double minimumSuccessFee) {
        this.minimumSuccessFee = minimumSuccessFee;
    }

    /**
     * @return maximum success fee
     */
    public Double getMaximumSuccessFee() {
        return maximumSuccessFee;
    }

    /**
     * @param maximumSuccessFee maximum success fee to set
     */
    public void setMaximumSuccessFee(Double maximumSuccessFee) {
        this.maximumSuccessFee = maximumSuccessFee;
    }

    /**
     * @return success fee tiers
     */
    public List<FeeTier> getSuccessFeeTiers() {
        // Same lazy default as the listing tiers: null becomes the shared immutable empty list and
        // is written back to the field, so a getter call changes what the object holds.
        if (successFeeTiers == null) {
            successFeeTiers = Collections.emptyList();
        }
        return successFeeTiers;
    }

    /**
     * @param tiers success fee tiers to set
     */
    public void setSuccessFeeTiers(List<FeeTier> tiers) {
        // Null is allowed here and is undone by the next getSuccessFeeTiers call.
        successFeeTiers = tiers;
    }

    /**
     * Returns the field as is, null included, with no empty-list default.
     */
    public List<Discount> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<Discount> discounts) {
        this.discounts = discounts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListingFees.writeToParcel(this, dest, flags);
    }
}
