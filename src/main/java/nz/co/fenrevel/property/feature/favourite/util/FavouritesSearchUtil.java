/*
 * Turns a saved favourite search into a SearchInfo that the search form can show. The only public
 * entry, convertFavouriteToSearchInfo, resolves the search type and blocks to read the parameters
 * for that type. It then parses the favourite's query string into a name-to-value map and feeds
 * that map to private helpers that pick the sort order, the map bounds and one attribute info per
 * parameter. The attribute infos are gathered in a single map keyed by parameter name, so later
 * steps can merge into or replace earlier entries. The finished set goes into the SearchInfo's
 * values last.
 */
package nz.co.fenrevel.property.feature.favourite.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nz.co.fenrevel.property.feature.maps.util.GeoUtil;
import nz.co.fenrevel.property.feature.search.managers.PropertySearchParameterReadManager;
import nz.co.fenrevel.property.feature.search.model.AttributeInfo;
import nz.co.fenrevel.property.feature.search.model.SearchInfo;
import nz.co.fenrevel.property.feature.search.model.SearchParameterInfo;
import nz.co.fenrevel.property.feature.search.model.SearchParameterRangeInfo;
import nz.co.fenrevel.property.feature.search.model.SearchParameterStringInfo;
import nz.co.fenrevel.property.feature.search.model.SearchValues;
import nz.co.fenrevel.property.feature.search.util.SearchParameterUtil;
import nz.co.fenrevel.wrapper.model.FavouriteAttribute;
import nz.co.fenrevel.wrapper.model.FavouriteSearch;
import nz.co.fenrevel.propertysearch.api.model.LatLngBounds;
import nz.co.fenrevel.propertysearch.api.model.SearchType;
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale;
import nz.co.fenrevel.wrapper.model.SearchParameter;
import nz.co.fenrevel.wrapper.model.SortOrder;

import timber.log.Timber;

public final class FavouritesSearchUtil {

    /**
     * Runs synchronously. Each blockingFirst call holds the calling thread until its stream emits,
     * so a call on the main thread stalls the UI for as long as the reads take. A stream that
     * completes without emitting makes blockingFirst throw NoSuchElementException.
     */
    @NonNull
    public static SearchInfo convertFavouriteToSearchInfo(
            @NonNull Context context,
            @NonNull FavouriteSearch favourite,
            @NonNull PropertySearchParameterReadManager searchParameterReadManager
    ) throws IllegalArgumentException {
        // A null type means the favourite's search API was not recognised, and residential sale is
        // used instead. createSearchValuesForFavouriteSearch falls back to the same type, so the
        // parameters read here and the type in the values agree.
        SearchType searchType = FavouriteSearchUtil.searchApiToSearchFormCategoryType(favourite);
        if (searchType == null) {
            searchType = new SearchTypeResidentialSale();
        }

        // Custom parameters are appended before either the list or the map is taken, so both
        // contain them.
        Observable<List<SearchParameter>> flowableParams =
                searchParameterReadManager.readSearchParameters(searchType)
                        .map(searchParameters ->
                                PropertySearchParameterReadManager.Companion.addCustomParameters(context, searchParameters))
                        .share();

        // The list keeps the manager's order. That order matters because
        // createAttributeInfosForFavourite stops at the first parameter whose name or bound name
        // matches.
        List<SearchParameter> allSearchParameters = flowableParams.blockingFirst();

        // The map is consulted only for the open_homes and new_homes lookups below.
        Map<String, SearchParameter> allSearchParametersMap =
                flowableParams.compose(PropertySearchParameterReadManager.Companion.toParameterMap()).blockingFirst();

        // Collects one AttributeInfo per key. An entry added here can be replaced later by the
        // query string or keyword steps if they put under the same key.
        Map<String, AttributeInfo> favouriteAttributeInfos = new HashMap<>();

        // Parsed once and shared by the sort order, bounds and attribute steps.
        Map<String, String> searchValues = createSearchStringMap(favourite);

        /*
         * If the favourite is for open or new homes then we will create a attribute info for a
         * search parameter for it.
         */
        Map<nz.co.fenrevel.wrapper.util.SearchType, String> specialSearchTypesParams = new HashMap<>();
        specialSearchTypesParams.put(nz.co.fenrevel.wrapper.util.SearchType.OPEN_HOMES, "open_homes");
        specialSearchTypesParams.put(nz.co.fenrevel.wrapper.util.SearchType.NEW_HOMES, "new_homes");

        // Compares the favourite's search API with each special type's string value. For example,
        // a favourite whose API equals the OPEN_HOMES string gets the open_homes parameter marked
        // as selected. A null search API matches neither, because equals is called on the enum's
        // string.
        for (Map.Entry<nz.co.fenrevel.wrapper.util.SearchType, String> specialSearchTypeParams :
                specialSearchTypesParams.entrySet()) {

            //Check if this search is one of the special search types
            if (specialSearchTypeParams.getKey().getStringValue()
                    .equals(favourite.getSearchApi())) {

                SearchParameter specialSearchParameter =
                        allSearchParametersMap.get(specialSearchTypeParams.getValue());
                // If this search type has no such parameter, the step is skipped and the favourite
                // loads without that filter.
                if (specialSearchParameter != null) {
                    SearchParameterInfo searchParameterInfo =
                            new SearchParameterInfo(specialSearchParameter.getName());
                    // The flag is stored as the option string "true".
                    searchParameterInfo.setSelectedOptions(Boolean.toString(true));
                    favouriteAttributeInfos.put(searchParameterInfo.getSearchParameterName(),
                            searchParameterInfo);
                }
            }
        }

        // Only an exact match against a SortOrder's order string counts; an absent or unknown
        // value falls through to the type's default sort order.
        SortOrder sortOrder = findFavouriteSearchSortOrder(searchValues);
        // Use default sort order if a custom sort order was not in search string.
        if (sortOrder == null) {
            sortOrder = searchParameterReadManager.readDefaultSortOrder(searchType)
                    .blockingFirst();
        }

        // Null when the query string has no latitude_min or a coordinate fails to parse, in which
        // case copyWithBounds receives null.
        LatLngBounds latLngBounds = findBounds(searchValues);

        // Starts from values holding only the search type, then applies the sort order and the
        // bounds in turn; only the chain's final result is kept.
        SearchValues favouriteSearchValues = createSearchValuesForFavouriteSearch(favourite)
                .copyWithSortOrder(sortOrder)
                .copyWithBounds(latLngBounds);

        // Initialize related SearchInfo
        SearchInfo favouriteSearchInfo = new SearchInfo(allSearchParameters, favouriteSearchValues, false,
                favouriteSearchValues.getSearchType().getAdTargetingCategory());

        // Populate search attribute infos
        createAttributeInfosForFavourite(favourite, searchValues, allSearchParameters, favouriteAttributeInfos);

        // Added after the query string attributes under the fixed key search_string, so an entry
        // already stored under that key is replaced by the keyword info.
        if (!TextUtils.isEmpty(favourite.getKeywords())) {
            favouriteAttributeInfos.put("search_string",
                    createKeywordAttributeInfo(context,favourite));
        }

        // Put search attribute infos into favourite search info object.
        favouriteSearchInfo.getSearchValues().putAttributes(new ArrayList<>(favouriteAttributeInfos.values()));
        // The attribute infos were handed over as a list built from a HashMap, so their order is
        // not defined. The same SearchInfo created above is returned with them added.
        return favouriteSearchInfo;
    }

    /**
     * @param favouriteSearch Favourite Search
     * @return Key Value pairs of the parameters of the Favourite Search query string
     */
    @NonNull
    private static Map<String, String> createSearchStringMap(@NonNull FavouriteSearch favouriteSearch) {
        Map<String, String> searchValues = new HashMap<>();

        // A null or empty search string gives an empty map. That leaves the sort order to its
        // default and the bounds null.
        if (TextUtils.isEmpty(favouriteSearch.getSearchString())) {
            return searchValues;
        }

        String[] keyValues = favouriteSearch.getSearchString().split("&");

        for (String pair : keyValues) {
            // Values are kept as raw text; nothing here decodes them.
            String[] keyValue = pair.split("=");

            // Pairs without a value are dropped and extra parts are ignored. For example,
            // "a=1&b&c=2=3" gives {a=1, c=2}, and "d=" is also dropped because String.split
            // discards trailing empty strings. A repeated key keeps its last value.
            if (keyValue.length >= 2) {
                searchValues.put(keyValue[0], keyValue[1]);
            }
        }
        return searchValues;
    }

    /**
     * Create AttributeInfos for favourite search from a map of parameter names to values.
     *
     * @param favourite The favourite search to map parameters for.
     * @param searchValues Map of parameter names to their values.
     * @param allParameters List of all available parameters.
     * @param attributeInfos Map to place created attribute infos into.
     */
    private static void createAttributeInfosForFavourite(
            @NonNull FavouriteSearch favourite, @NonNull Map<String, String> searchValues,
            @NonNull List<SearchParameter> allParameters,
            @NonNull Map<String, AttributeInfo> attributeInfos
    ) {
        // Loop parameters in favourite
        for (Map.Entry<String, String> searchValuePair : searchValues.entrySet()) {
            String paramName = searchValuePair.getKey();
            String paramValue = searchValuePair.getValue();
            // Adjusted before the parameter scan, so options and ranges receive the form's price
            // value.
            paramValue = adjustParamValue(paramName, paramValue);

            // Loop available parameters and populate attribute infos with parameter values
            for (SearchParameter searchParam : allParameters) {
                // The scan stops at the first parameter that matches by name, upper bound name or
                // lower bound name. A query key that matches none, such as sort_order when no
                // parameter uses it, adds nothing.
                boolean isParam = searchParam.getName().equals(paramName);
                // Lower bounds and upper bounds change names in values so we need to check against those too
                boolean isUpperBound = TextUtils.equals(searchParam.getUpperBoundName(), paramName);
                // TextUtils.equals treats a null bound name as unequal to any real key. Since
                // paramName is never null, a parameter without bounds never matches here.
                boolean isLowerBound = TextUtils.equals(searchParam.getLowerBoundName(), paramName);

                // If search parameter correlates with favourite parameter
                if (isParam) {
                    // Look up the favourite's attribute to get its display value.
                    FavouriteAttribute foundAttribute = findAttribute(favourite.getAttributes()
                                    .getItems(),
                            searchParam.getName());

                    // A string info is made only when the parameter has no options and the
                    // favourite holds an attribute of that name, whose display value is reused.
                    // Otherwise the value is split as a comma list of selected options, so "2,3,4"
                    // selects three options.
                    if (searchParam.getOptions() == null && foundAttribute != null) {
                        // Parameter without options: store the raw value with the attribute's display value
                        SearchParameterStringInfo searchParameterStringInfo =
                                new SearchParameterStringInfo(searchParam.getName());
                        searchParameterStringInfo.value = paramValue;
                        searchParameterStringInfo.displayValue = foundAttribute.getDisplayValue();
                        attributeInfos.put(searchParameterStringInfo.getSearchParameterName(),
                                searchParameterStringInfo);
                        break;
                    } else {
                        // Selected options are the comma separated values
                        SearchParameterInfo searchParameterInfo =
                                new SearchParameterInfo(searchParam.getName());
                        searchParameterInfo.setSelectedOptions(paramValue.split(","));
                        attributeInfos.put(searchParameterInfo.getSearchParameterName(),
                                searchParameterInfo);
                        break;
                    }
                } else if (isUpperBound || isLowerBound) {
                    // Search parameter option is populated from parameter ranges
                    SearchParameterRangeInfo paramRange;

                    // Fetch from current list, if one exists, otherwise create a new range
                    if (attributeInfos.containsKey(searchParam.getName()) && attributeInfos
                            .get(searchParam.getName()) instanceof SearchParameterRangeInfo) {
                        // Reusing the range stored under the parameter's name lets two separate
                        // query entries fill one range. For a parameter whose bound names are
                        // price_min and price_max, "price_min=999&price_max=500000" ends as a
                        // single range with min "999.99" and max "500000".
                        paramRange =
                                (SearchParameterRangeInfo) attributeInfos.get(
                                        searchParam.getName());
                    } else {
                        // A non-range entry under the same name, such as a special search flag, is
                        // replaced rather than merged.
                        paramRange = new SearchParameterRangeInfo(searchParam.getName());
                    }

                    if (isUpperBound) {
                        paramRange.setMaxOption(paramValue);
                    } else {
                        paramRange.setMinOption(paramValue);
                    }

                    // Put value into attributes map.
                    attributeInfos.put(paramRange.getSearchParameterName(), paramRange);
                    break;
                }
            }
        }
    }

    @Nullable
    private static FavouriteAttribute findAttribute(
            @NonNull List<FavouriteAttribute> attributes,
            @NonNull String searchParameterName
    ) {
        // Linear scan that returns the first attribute with that search parameter name, or null
        // when none has it. equals is called on each attribute's name, so every attribute is
        // expected to carry one.
        for (FavouriteAttribute attribute : attributes) {
            if (attribute.getSearchParameterName().equals(searchParameterName)) {
                return attribute;
            }
        }
        return null;
    }


    // A price bound of "999" is converted to the "999.99" the search form uses.
    @NonNull
    private static String adjustParamValue(@NonNull String paramName,
                                           @NonNull String paramValue) {
        // Only an exact "999" on these two names changes. Values such as "999.0" or "9990" pass
        // through unchanged, as do all other parameters.
        if ((paramName.equals("price_max") ||
                paramName.equals("price_min")) &&
                paramValue.equals("999")) {
            return "999.99";
        }
        return paramValue;
    }

    /**
     * Create a stub SearchValues object with just the search type set.
     *
     * @return The SearchValues stub.
     */
    @NonNull
    private static SearchValues createSearchValuesForFavouriteSearch(
            @NonNull final FavouriteSearch favouriteSearch
    ) {
        // The type is resolved again here rather than taken from the caller, so the lookup runs
        // twice per conversion. The error log is the only difference from the caller's own
        // fallback.
        final SearchType searchType = FavouriteSearchUtil.searchApiToSearchFormCategoryType(favouriteSearch);
        if (searchType == null) {
            final SearchType fallbackSearchType = new SearchTypeResidentialSale();
            Timber.e("The search API is %s and is not a supported type. " +
                    "Falling back to basic search for sale.", favouriteSearch.getSearchApi());
            return SearchValues.Companion.newInstance(fallbackSearchType);
        }
        return SearchValues.Companion.newInstance(searchType);
    }

    @Nullable
    private static AttributeInfo createKeywordAttributeInfo(@NonNull final Context context,
                                                            @NonNull final FavouriteSearch favouriteSearch) {
        // Returns null only for empty keywords, and the sole caller checks for those first. The
        // info's name comes from the custom keyword parameter, while the caller stores it under
        // search_string; the keywords serve as both value and display value.
        if (!TextUtils.isEmpty(favouriteSearch.getKeywords())) {
            final SearchParameterStringInfo searchParameterInfo = new SearchParameterStringInfo(
                    SearchParameterUtil.createCustomKeywordParameter(context).getName());
            searchParameterInfo.value = favouriteSearch.getKeywords();
            searchParameterInfo.displayValue = favouriteSearch.getKeywords();
            return searchParameterInfo;
        } else {
            return null;
        }
    }

    @Nullable
    private static SortOrder findFavouriteSearchSortOrder(
            @NonNull final Map<String, String> searchValues
    ) {

        // Find sort order, if any exists.
        if (!searchValues.isEmpty() && searchValues.containsKey("sort_order")) {

            String sortOrderString = searchValues.get("sort_order");
            SortOrder sortOrder;

            if (sortOrderString != null) {
                // Compares the value exactly, including case, with each SortOrder's order string
                // and returns the first match. A value that differs only in case returns null.
                for (SortOrder so : SortOrder.values()) {
                    if (so.order.equals(sortOrderString)) {
                        sortOrder = so;
                        return sortOrder;
                    }
                }
            }
        }

        return null;
    }

    @Nullable
    private static LatLngBounds findBounds(
            @NonNull Map<String, String> searchParameters
    ) {
        // Only latitude_min triggers the lookup, and any of the other three keys that is missing
        // reads as 0. For example, latitude_min=-37 and latitude_max=-36 with no longitudes give
        // the corners (-37, 0) and (-36, 0).
        if (!searchParameters.isEmpty() && searchParameters.containsKey("latitude_min")) {
            try {
                double minLatitude = parseDoubleFromSearchAttributes(searchParameters,
                        "latitude_min");
                double maxLatitude = parseDoubleFromSearchAttributes(searchParameters,
                        "latitude_max");
                double minLongitude = parseDoubleFromSearchAttributes(searchParameters,
                        "longitude_min");
                double maxLongitude = parseDoubleFromSearchAttributes(searchParameters,
                        "longitude_max");

                // The Google Maps LatLngBounds constructor throws IllegalArgumentException when
                // the southwest latitude is above the northeast one. That exception is not caught
                // here and reaches the caller.
                com.google.android.gms.maps.model.LatLngBounds gmsBounds =
                        new com.google.android.gms.maps.model.LatLngBounds(
                                new LatLng(minLatitude, minLongitude),
                                new LatLng(maxLatitude, maxLongitude)
                        );
                gmsBounds = GeoUtil.correctLatLngBounds(gmsBounds);

                // The API bounds are built from the corrected northeast corner first, then the
                // corrected southwest corner.
                return new LatLngBounds(
                        new nz.co.fenrevel.propertysearch.api.model.LatLng(gmsBounds.northeast.latitude, gmsBounds.northeast.longitude),
                        new nz.co.fenrevel.propertysearch.api.model.LatLng(gmsBounds.southwest.latitude, gmsBounds.southwest.longitude));
            } catch (NumberFormatException e) {
                // A non-numeric coordinate is logged, and the favourite loads with null bounds
                // instead of failing.
                Timber.e(e);
            }
        }

        return null;
    }

    private static double parseDoubleFromSearchAttributes(
            @NonNull final Map<String, String> searchParameters,
            @NonNull String key
    ) {
        // A missing key defaults to 0. A present but non-numeric value throws
        // NumberFormatException, which findBounds catches.
        return searchParameters.containsKey(key)
                ? Double.parseDouble(searchParameters.get(key)) : 0;
    }
}
