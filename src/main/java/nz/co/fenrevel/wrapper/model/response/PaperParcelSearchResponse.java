/*
 * Converts a SearchResponse to and from an Android Parcel, one value at a time, using PaperParcel
 * type adapters held in static fields. writeToParcel appends twenty-eight values in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order, so the two methods together
 * define one wire format. Adding, removing or reordering a value on one side without the other
 * shifts every later read. Element types pass through Parcelable adapters wrapped in list
 * adapters, and the two enums through enum adapters. Strings use the library's static string
 * adapter, and ints and booleans use direct Parcel int calls.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.feature.buyer.fee.api.LearnMore;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.Ad;
import nz.co.fenrevel.wrapper.model.AttributeOption;
import nz.co.fenrevel.wrapper.model.Breadcrumb;
import nz.co.fenrevel.wrapper.model.DealPromotionInfo;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.SearchParameter;
import nz.co.fenrevel.wrapper.model.SnappedParameter;
import nz.co.fenrevel.wrapper.model.SuggestedCategory;
import nz.co.fenrevel.wrapper.util.EmailFrequency;
import nz.co.fenrevel.wrapper.util.PushFrequency;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelSearchResponse {


  /**
   * Shared element adapter for Listing. LISTING_LIST_ADAPTER is built from it and serves both the
   * listings and superFeaturedListings fields, so a change here affects both.
   */
  static final TypeAdapter<Listing> LISTING_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);


  static final TypeAdapter<List<Listing>> LISTING_LIST_ADAPTER =
      new ListAdapter<>(LISTING_PARCELABLE_ADAPTER);


  static final TypeAdapter<Breadcrumb> BREADCRUMB_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);


  static final TypeAdapter<List<Breadcrumb>> BREADCRUMB_LIST_ADAPTER =
      new ListAdapter<>(BREADCRUMB_PARCELABLE_ADAPTER);


  static final TypeAdapter<Ad> AD_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);


  static final TypeAdapter<List<Ad>> AD_LIST_ADAPTER = new ListAdapter<>(AD_PARCELABLE_ADAPTER);


  static final TypeAdapter<SuggestedCategory> SUGGESTED_CATEGORY_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);


  static final TypeAdapter<List<SuggestedCategory>> SUGGESTED_CATEGORY_LIST_ADAPTER =
      new ListAdapter<>(SUGGESTED_CATEGORY_PARCELABLE_ADAPTER);


  static final TypeAdapter<SearchParameter> SEARCH_PARAMETER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);


  static final TypeAdapter<List<SearchParameter>> SEARCH_PARAMETER_LIST_ADAPTER =
      new ListAdapter<>(SEARCH_PARAMETER_PARCELABLE_ADAPTER);


  static final TypeAdapter<AttributeOption> ATTRIBUTE_OPTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);


  static final TypeAdapter<List<AttributeOption>> ATTRIBUTE_OPTION_LIST_ADAPTER =
      new ListAdapter<>(ATTRIBUTE_OPTION_PARCELABLE_ADAPTER);


  /**
   * This adapter is used on its own rather than inside a list, and its read and write are not
   * wrapped in Utils.readNullable or writeNullable. Any null handling for dealPromotionInfo
   * therefore rests in this adapter alone.
   */
  static final TypeAdapter<DealPromotionInfo> DEAL_PROMOTION_INFO_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);


  /**
   * The PushFrequency and EmailFrequency enum adapters are always applied through the nullable
   * helpers, so an unset frequency field is carried across as null.
   */
  static final TypeAdapter<PushFrequency> PUSH_FREQUENCY_ENUM_ADAPTER =
      new EnumAdapter<>(PushFrequency.class);


  /**
   * Unlike the other Parcelable adapters here, which are given null, this one is given
   * LearnMore.CREATOR for rebuilding buyerFeeLearnMore.
   */
  static final TypeAdapter<LearnMore> LEARN_MORE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(LearnMore.CREATOR);


  /**
   * Element adapter for the generic Collection<CollectionItem> values held in the collections
   * list.
   */
  static final TypeAdapter<Collection<CollectionItem>> COLLECTION_ITEM_COLLECTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Collection<CollectionItem>>(null);


  static final TypeAdapter<List<Collection<CollectionItem>>> COLLECTION_ITEM_COLLECTION_LIST_ADAPTER =
      new ListAdapter<>(COLLECTION_ITEM_COLLECTION_PARCELABLE_ADAPTER);


  static final TypeAdapter<SnappedParameter> SNAPPED_PARAMETER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);


  static final TypeAdapter<List<SnappedParameter>> SNAPPED_PARAMETER_LIST_ADAPTER =
      new ListAdapter<>(SNAPPED_PARAMETER_PARCELABLE_ADAPTER);


  static final TypeAdapter<EmailFrequency> EMAIL_FREQUENCY_ENUM_ADAPTER =
      new EnumAdapter<>(EmailFrequency.class);


  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);


  @NonNull
  static final Parcelable.Creator<SearchResponse> CREATOR =
      new Parcelable.Creator<SearchResponse>() {

        // Reads every value into a local first, in exactly the order writeToParcel wrote them, and
        // only then creates the object and assigns the values. A Parcel is read sequentially with
        // no field names, so this read order is the only thing that pairs a value with its field.
        @Override
        public SearchResponse createFromParcel(Parcel source) {
          int totalCount = source.readInt();
          // Booleans are stored as ints, and only 1 decodes as true. A written 1 gives true, while
          // 0 or any other value gives false.
          boolean totalCountTruncated = source.readInt() == 1;
          int page = source.readInt();
          int pageSize = source.readInt();
          String favouriteId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String favouriteType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String didYouMean = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String canonicalPath = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          boolean autoCategoryJump = source.readInt() == 1;
          // List fields go through Utils.readNullable, matching the writeNullable calls in
          // writeToParcel, so a list that was null when written is carried as null.
          List<Listing> listings = Utils.readNullable(source, LISTING_LIST_ADAPTER);
          List<Breadcrumb> breadcrumbs = Utils.readNullable(source, BREADCRUMB_LIST_ADAPTER);
          List<Ad> ads = Utils.readNullable(source, AD_LIST_ADAPTER);
          List<SuggestedCategory> suggestedCategories = Utils.readNullable(source, SUGGESTED_CATEGORY_LIST_ADAPTER);
          List<SearchParameter> parameters = Utils.readNullable(source, SEARCH_PARAMETER_LIST_ADAPTER);
          List<AttributeOption> sortOrders = Utils.readNullable(source, ATTRIBUTE_OPTION_LIST_ADAPTER);
          DealPromotionInfo dealPromotionInfo = DEAL_PROMOTION_INFO_PARCELABLE_ADAPTER.readFromParcel(source);
          String searchQueryId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          PushFrequency favouritePushFrequency = Utils.readNullable(source, PUSH_FREQUENCY_ENUM_ADAPTER);
          String buyerFeeLinkText = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          LearnMore buyerFeeLearnMore = LEARN_MORE_PARCELABLE_ADAPTER.readFromParcel(source);
          String favouriteLabel = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          List<Listing> superFeaturedListings = Utils.readNullable(source, LISTING_LIST_ADAPTER);
          List<Collection<CollectionItem>> collections = Utils.readNullable(source, COLLECTION_ITEM_COLLECTION_LIST_ADAPTER);
          List<SnappedParameter> rewrittenSearchParameters = Utils.readNullable(source, SNAPPED_PARAMETER_LIST_ADAPTER);
          EmailFrequency favouriteFrequency = Utils.readNullable(source, EMAIL_FREQUENCY_ENUM_ADAPTER);
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
          // The first twenty-one values are assigned straight to fields of SearchResponse. The
          // last seven go through setters, mirroring writeToParcel, which reads those seven
          // through getters.
          SearchResponse target = new SearchResponse();
          target.totalCount = totalCount;
          target.totalCountTruncated = totalCountTruncated;
          target.page = page;
          target.pageSize = pageSize;
          target.favouriteId = favouriteId;
          target.favouriteType = favouriteType;
          target.didYouMean = didYouMean;
          target.canonicalPath = canonicalPath;
          target.autoCategoryJump = autoCategoryJump;
          target.listings = listings;
          target.breadcrumbs = breadcrumbs;
          target.ads = ads;
          target.suggestedCategories = suggestedCategories;
          target.parameters = parameters;
          target.sortOrders = sortOrders;
          target.dealPromotionInfo = dealPromotionInfo;
          target.searchQueryId = searchQueryId;
          target.favouritePushFrequency = favouritePushFrequency;
          target.buyerFeeLinkText = buyerFeeLinkText;
          target.buyerFeeLearnMore = buyerFeeLearnMore;
          target.favouriteLabel = favouriteLabel;
          target.setSuperFeaturedListings(superFeaturedListings);
          target.setCollections(collections);
          target.setRewrittenSearchParameters(rewrittenSearchParameters);
          target.setFavouriteFrequency(favouriteFrequency);
          target.setRequest(request);
          target.setErrorDescription(errorDescription);
          target.setError(error);
          return target;
        }

        @Override
        public SearchResponse[] newArray(int size) {
          // Returns an array of the requested length with every slot null, as Parcelable.Creator
          // requires for typed array reads.
          return new SearchResponse[size];
        }
      };

  /**
   * Writes each value in the order CREATOR reads it, passing flags unchanged to every adapter. For
   * example, totalCount 150, totalCountTruncated false, page 2 and pageSize 20 become the first
   * four ints: 150, 0, 2, 20.
   */
  static void writeToParcel(@NonNull SearchResponse value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.totalCount);
    dest.writeInt(value.totalCountTruncated ? 1 : 0);
    dest.writeInt(value.page);
    dest.writeInt(value.pageSize);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.favouriteId, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.favouriteType, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.didYouMean, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.canonicalPath, dest, flags);
    dest.writeInt(value.autoCategoryJump ? 1 : 0);
    Utils.writeNullable(value.listings, dest, flags, LISTING_LIST_ADAPTER);
    Utils.writeNullable(value.breadcrumbs, dest, flags, BREADCRUMB_LIST_ADAPTER);
    Utils.writeNullable(value.ads, dest, flags, AD_LIST_ADAPTER);
    Utils.writeNullable(value.suggestedCategories, dest, flags, SUGGESTED_CATEGORY_LIST_ADAPTER);
    Utils.writeNullable(value.parameters, dest, flags, SEARCH_PARAMETER_LIST_ADAPTER);
    Utils.writeNullable(value.sortOrders, dest, flags, ATTRIBUTE_OPTION_LIST_ADAPTER);
    DEAL_PROMOTION_INFO_PARCELABLE_ADAPTER.writeToParcel(value.dealPromotionInfo, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.searchQueryId, dest, flags);
    Utils.writeNullable(value.favouritePushFrequency, dest, flags, PUSH_FREQUENCY_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.buyerFeeLinkText, dest, flags);
    LEARN_MORE_PARCELABLE_ADAPTER.writeToParcel(value.buyerFeeLearnMore, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.favouriteLabel, dest, flags);
    // superFeaturedListings reuses LISTING_LIST_ADAPTER, so its wire form is identical to that of
    // listings. The two lists are told apart only by their position in the parcel.
    Utils.writeNullable(value.getSuperFeaturedListings(), dest, flags, LISTING_LIST_ADAPTER);
    Utils.writeNullable(value.getCollections(), dest, flags, COLLECTION_ITEM_COLLECTION_LIST_ADAPTER);
    Utils.writeNullable(value.getRewrittenSearchParameters(), dest, flags, SNAPPED_PARAMETER_LIST_ADAPTER);
    Utils.writeNullable(value.getFavouriteFrequency(), dest, flags, EMAIL_FREQUENCY_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    // error is the final value. A new value appended here needs a matching read after the error
    // read in createFromParcel.
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
