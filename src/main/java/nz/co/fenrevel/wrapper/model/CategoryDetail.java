/*
 * Holds the full listing rules for one category: identity, restriction flags, what may be listed
 * or relisted, durations, fees, photo limits, attributes, charities, promotions, payment methods
 * and title rules. The list getters replace a missing list with the shared empty immutable list on
 * first read. Callers can therefore iterate without null checks, but must not add to what they get
 * back. Boxed Integer fields stay null when absent and need checking before unboxing. Parcelling
 * goes through the PaperParcel companion class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Collections;
import java.util.List;

import nz.co.fenrevel.wrapper.model.response.Promotion;
import paperparcel.PaperParcel;

@Instrumented
@PaperParcel
public class CategoryDetail implements Parcelable {

    /**
     * This is boxed, so it is null until set, and unboxing an unset id throws
     * NullPointerException.
     */
    private Integer categoryId;
    private String name;
    private String path;

    private boolean isRestricted;
    private boolean isWine;

    /**
     * The primitive flags default to false when not set, so an absent value reads the same as an
     * explicit false.
     */
    private boolean canListAuctions;
    private boolean canListClassifieds;
    private boolean canRelist;
    private boolean canBeSecondCategory;
    private boolean canHaveSecondCategory;
    private boolean authenticatedBidsOnly;
    private boolean isMemberRestrictedFromListing;
    // Default false unless specified in JSON
    private boolean hasCatalogue;
    /**
     * This is free text, left null when absent, and no default is provided.
     */
    private String legalNotice;

    /**
     * It is read through getAllowedDurations, which replaces null with an empty list; the setter
     * accepts null and returns it to that state.
     */
    private List<Integer> allowedDurations;
    /**
     * This is null when not supplied, and nothing here checks that it appears in allowedDurations.
     */
    private Integer defaultDuration;

    /**
     * This may be null, and its getter has no fallback, unlike the list getters.
     */
    private ListingFees fees;

    /**
     * Both photo counts are boxed and may be null, and nothing here relates the free count to the
     * maximum.
     */
    private Integer freePhotoCount;
    private Integer maximumPhotoCount;
    private boolean isFreeToRelist;

    private List<Attribute> attributes;

    private List<Charity> charities;

    private List<Promotion> promotions;

    private boolean canUseFenreVelShipping;

    private List<PaymentMethodDetail> paymentMethods;

    private boolean hasAutomaticallyCreatedTitle;
    /**
     * This is boxed and may be null even when hasAutomaticallyCreatedTitle is true.
     */
    private Integer maximumTitleLength;

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isRestricted() {
        return isRestricted;
    }

    public void setIsRestricted(boolean isRestricted) {
        this.isRestricted = isRestricted;
    }

    public boolean isWine() {
        return isWine;
    }

    public void setIsWine(boolean isWine) {
        this.isWine = isWine;
    }

    public boolean canListAuctions() {
        return canListAuctions;
    }

    public void setCanListAuctions(boolean canListAuctions) {
        this.canListAuctions = canListAuctions;
    }

    public boolean canListClassifieds() {
        return canListClassifieds;
    }

    public void setCanListClassifieds(boolean canListClassifieds) {
        this.canListClassifieds = canListClassifieds;
    }

    public boolean canRelist() {
        return canRelist;
    }

    public void setCanRelist(boolean canRelist) {
        this.canRelist = canRelist;
    }

    public void setCanBeSecondCategory(boolean canBeSecondCategory) {
        this.canBeSecondCategory = canBeSecondCategory;
    }
    public boolean canBeSecondCategory() {
        return canBeSecondCategory;
    }

    public void setCanHaveSecondCategory(boolean canHaveSecondCategory) {
        this.canHaveSecondCategory = canHaveSecondCategory;
    }
    public boolean canHaveSecondCategory() {
        return canHaveSecondCategory;
    }

    public boolean isAuthenticatedBidsOnly() {
        return authenticatedBidsOnly;
    }

    public void setAuthenticatedBidsOnly(boolean authenticatedBidsOnly) {
        this.authenticatedBidsOnly = authenticatedBidsOnly;
    }

    public String getLegalNotice() {
        return legalNotice;
    }

    public void setLegalNotice(String legalNotice) {
        this.legalNotice = legalNotice;
    }

    public Integer getDefaultDuration() {
        return defaultDuration;
    }

    public void setDefaultDuration(Integer defaultDuration) {
        this.defaultDuration = defaultDuration;
    }

    public List<Integer> getAllowedDurations () {
        // The getter assigns Collections.emptyList() to the field itself, so later reads return
        // the same immutable list. Any add or remove on that list throws
        // UnsupportedOperationException until a setter replaces it.
        if (allowedDurations == null) {
            allowedDurations = Collections.emptyList();
        }

        return allowedDurations;
    }

    /**
     * Passing null is allowed, and the next getAllowedDurations call turns it back into an empty
     * list.
     */
    public void setAllowedDurations(List<Integer> allowedDurations) {
        this.allowedDurations = allowedDurations;
    }

    public ListingFees getFees() {
        return fees;
    }

    public void setFees(ListingFees fees) {
        this.fees = fees;
    }

    public Integer getFreePhotoCount() {
        return freePhotoCount;
    }

    public void setFreePhotoCount(Integer freePhotoCount) {
        this.freePhotoCount = freePhotoCount;
    }

    public Integer getMaximumPhotoCount() {
        return maximumPhotoCount;
    }

    public void setMaximumPhotoCount(Integer maximumPhotoCount) {
        this.maximumPhotoCount = maximumPhotoCount;
    }

    public boolean isFreeToRelist() {
        return isFreeToRelist;
    }

    public void setIsFreeToRelist(boolean isFreeToRelist) {
        this.isFreeToRelist = isFreeToRelist;
    }

    public List<Attribute> getAttributes () {
        // Uses the same null-to-empty substitution as getAllowedDurations, stored back into the
        // field.
        if (attributes == null) {
            attributes = Collections.emptyList();
        }

        return attributes;
    }

    /**
     * Setting null here is undone on the next getAttributes call.
     */
    public void setAttributes(List<Attribute> attributes) {
        this.attributes = attributes;
    }

    public List<Charity> getCharities() {
        // Charities are handled like the other lists: a null field becomes the empty immutable
        // list on first read.
        if (charities == null) {
            charities = Collections.emptyList();
        }

        return charities;
    }

    public void setCharities(List<Charity> charities) {
        this.charities = charities;
    }

    public boolean isMemberRestrictedFromListing() {
        return isMemberRestrictedFromListing;
    }

    public void setIsMemberRestrictedFromListing(boolean isMemberRestrictedFromListing) {
        this.isMemberRestrictedFromListing = isMemberRestrictedFromListing;
    }

    public boolean hasCatalogue() {
        return hasCatalogue;
    }

    public void setHasCatalogue(boolean hasCatalogue) {
        this.hasCatalogue = hasCatalogue;
    }


    public List<Promotion> getPromotions() {
        // Promotions come from the response package, and a null list is swapped for the empty
        // immutable one.
        if (promotions == null) {
            promotions = Collections.emptyList();
        }
        return promotions;
    }

    public void setPromotions(List<Promotion> promotions) {
        this.promotions = promotions;
    }

    public boolean canUseFenreVelShipping() {
        return canUseFenreVelShipping;
    }

    public void setCanUseFenreVelShipping(boolean canUseFenreVelShipping) {
        this.canUseFenreVelShipping = canUseFenreVelShipping;
    }

    public List<PaymentMethodDetail> getPaymentMethods() {
        // Payment methods follow the same rule, so an unset list reads as empty, never null.
        if (paymentMethods == null) {
            paymentMethods = Collections.emptyList();
        }
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentMethodDetail> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Writes through the PaperParcel companion, whose CREATOR below reads the same layout
        // back.
        PaperParcelCategoryDetail.writeToParcel(this, dest, flags);
    }

    public static final Creator<CategoryDetail> CREATOR = PaperParcelCategoryDetail.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean hasAutomaticallyCreatedTitle() {
        return hasAutomaticallyCreatedTitle;
    }

    public void setHasAutomaticallyCreatedTitle(boolean hasAutomaticallyCreatedTitle) {
        this.hasAutomaticallyCreatedTitle = hasAutomaticallyCreatedTitle;
    }

    public Integer getMaximumTitleLength() {
        return maximumTitleLength;
    }

    public void setMaximumTitleLength(Integer maximumTitleLength) {
        this.maximumTitleLength = maximumTitleLength;
    }
}
