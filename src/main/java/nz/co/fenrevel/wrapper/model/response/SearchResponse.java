/*
 * Holds one page of search results: total count and paging, listings and ads, suggested
 * categories, breadcrumbs, buyer-fee text, search parameters and sort orders, favourite details
 * with email and push frequencies, deal promotion info, super-featured listings, collections and
 * rewritten parameters. Jackson fills it from JSON, using renamed keys for three lists and custom
 * deserializers for the two frequencies. PaperParcelSearchResponse handles parcelling. Getters
 * return fields by reference, several fields have no setter here, and toString reports only a
 * subset of the fields.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.feature.buyer.fee.api.LearnMore;
import nz.co.fenrevel.wrapper.model.Ad;
import nz.co.fenrevel.wrapper.model.AttributeOption;
import nz.co.fenrevel.wrapper.model.Breadcrumb;
import nz.co.fenrevel.wrapper.model.DealPromotionInfo;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.RootModel;
import nz.co.fenrevel.wrapper.model.SearchParameter;
import nz.co.fenrevel.wrapper.model.SnappedParameter;
import nz.co.fenrevel.wrapper.model.SuggestedCategory;
import nz.co.fenrevel.wrapper.util.EmailFrequency;
import nz.co.fenrevel.wrapper.util.EmailFrequencyDeserializer;
import nz.co.fenrevel.wrapper.util.PushFrequency;
import nz.co.fenrevel.wrapper.util.PushFrequencyDeserializer;
import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class SearchResponse extends RootModel implements BaseSearchResponse, Parcelable {
    public static final Creator<SearchResponse> CREATOR = PaperParcelSearchResponse.CREATOR;

    int totalCount;
    boolean totalCountTruncated;
    int page;
    int pageSize;
    /**
     * Read from the JSON key List, not from a key derived from the field name.
     */
    @JsonProperty("List")
    List<Listing> listings;
    List<Ad> ads;

    /**
     * Read from the JSON key FoundCategories.
     */
    @JsonProperty("FoundCategories")
    List<SuggestedCategory> suggestedCategories;

    String canonicalPath;
    String didYouMean;

    boolean autoCategoryJump;

    List<Breadcrumb> breadcrumbs;

    String buyerFeeLinkText;
    LearnMore buyerFeeLearnMore;

    List<SearchParameter> parameters;

    List<AttributeOption> sortOrders;

    String favouriteId;
    String favouriteType;
    String favouriteLabel;
    DealPromotionInfo dealPromotionInfo;
    /**
     * Read from the JSON key SuperFeatures. Unlike the fields above, it is private and reached
     * only through its getter and setter.
     */
    @JsonProperty("SuperFeatures")
    private List<Listing> superFeaturedListings;
    /**
     * Collection here resolves to a type in this package, not java.util.Collection, because only
     * List is imported from java.util. Each element is one Collection parameterised by
     * CollectionItem.
     */
    private List<Collection<CollectionItem>> collections;
    private List<SnappedParameter> rewrittenSearchParameters;

    /**
     * The named deserializer classes convert the raw JSON value into EmailFrequency and
     * PushFrequency, replacing Jackson's default handling for these two fields.
     */
    @JsonDeserialize(using = EmailFrequencyDeserializer.class)
    private EmailFrequency favouriteFrequency;

    /**
     * This field is public, unlike its neighbours, so it can be assigned directly as well as
     * through setFavouritePushFrequency.
     */
    @JsonDeserialize(using = PushFrequencyDeserializer.class)
    public PushFrequency favouritePushFrequency;

    String searchQueryId;

    /**
     * There is no setter for this value. Besides JSON and parcel reading, only code in this
     * package can change it, because the field is package-private.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public boolean isTotalCountTruncated() {
        return totalCountTruncated;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Returns the live list, so callers that change it change this response. setListings replaces
     * the list outright.
     */
    public List<Listing> getListings() {
        return listings;
    }

    public void setListings(List<Listing> listings) {
        this.listings = listings;
    }

    public List<SuggestedCategory> getSuggestedCategories() {
        return suggestedCategories;
    }

    public String getFavouriteId() {
        return favouriteId;
    }

    public void setFavouriteId(String favouriteId) {
        this.favouriteId = favouriteId;
    }

    public String getFavouriteType() {
        return favouriteType;
    }

    public String getDidYouMean() {
        return didYouMean;
    }

    public String getCanonicalPath() {
        return canonicalPath;
    }

    public boolean isAutoCategoryJump() {
        return autoCategoryJump;
    }

    public List<Breadcrumb> getBreadcrumbs() {
        return breadcrumbs;
    }

    public String getBuyerFeeLinkText() {
        return buyerFeeLinkText;
    }

    public LearnMore getBuyerFeeLearnMore() {
        return buyerFeeLearnMore;
    }

    public List<SearchParameter> getParameters() {
        return parameters;
    }

    public List<AttributeOption> getSortOrders() {
        return sortOrders;
    }

    public DealPromotionInfo getDealPromotionInfo() {
        return dealPromotionInfo;
    }

    public List<Listing> getSuperFeaturedListings() {
        return superFeaturedListings;
    }

    public void setSuperFeaturedListings(List<Listing> superFeaturedListings) {
        this.superFeaturedListings = superFeaturedListings;
    }

    public String getSearchQueryId() {
        return searchQueryId;
    }

    public List<Collection<CollectionItem>> getCollections() {
        return collections;
    }

    public void setCollections(List<Collection<CollectionItem>> collections) {
        this.collections = collections;
    }

    public List<SnappedParameter> getRewrittenSearchParameters() {
        return rewrittenSearchParameters;
    }

    public void setRewrittenSearchParameters(List<SnappedParameter> rewrittenSearchParameters) {
        this.rewrittenSearchParameters = rewrittenSearchParameters;
    }

    public EmailFrequency getFavouriteFrequency() {
        return favouriteFrequency;
    }

    public void setFavouriteFrequency(EmailFrequency favouriteFrequency) {
        this.favouriteFrequency = favouriteFrequency;
    }

    public PushFrequency getFavouritePushFrequency() {
        return favouritePushFrequency;
    }

    public void setFavouritePushFrequency(PushFrequency favouritePushFrequency) {
        this.favouritePushFrequency = favouritePushFrequency;
    }

    public String getFavouriteLabel() {
        return favouriteLabel;
    }

    public void setFavouriteLabel(String favouriteLabel) {
        this.favouriteLabel = favouriteLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field writing is delegated, and CREATOR reads the fields back in the same order.
        PaperParcelSearchResponse.writeToParcel(this, dest, flags);
    }

    @NonNull
    @Override
    public String toString() {
        // Covers only totalCount, totalCountTruncated, page, pageSize, the three favourite fields,
        // dealPromotionInfo, parameters and the two frequencies, and leaves out listings, ads,
        // categories and collections. For example, page 2 with 20 per page gives page='2',
        // pageSize='20', and an unset favouriteId prints favouriteId='null'.
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("totalCount='%s', ", getTotalCount()));
        sb.append(String.format("totalCountTruncated='%s', ", isTotalCountTruncated()));
        sb.append(String.format("page='%s', ", getPage()));
        sb.append(String.format("pageSize='%s', ", getPageSize()));
        sb.append(String.format("favouriteId='%s', ", getFavouriteId()));
        sb.append(String.format("favouriteType='%s', ", getFavouriteType()));
        sb.append(String.format("dealPromotionInfo='%s', ", getDealPromotionInfo()));
        sb.append(String.format("parameters='%s', ", getParameters()));
        sb.append(String.format("favouriteFrequency='%s', ", getFavouriteFrequency()));
        sb.append(String.format("favouritePushFrequency='%s', ", getFavouritePushFrequency()));
        sb.append(String.format("favouriteLabel='%s'", getFavouriteLabel()));
        return sb.toString();
    }
}
