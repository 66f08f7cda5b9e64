/*
 * Loads the search filter parameters and sort options for each kind of property search, reading a
 * JSON response from an optional disk LRU cache and falling back to a raw resource bundled with
 * the app. readSearchParameters and readSortOrders first look for a list already held in memory
 * for the search type. If none is held, they build a cold Observable for that type once and keep
 * it; the Observable parses the response and, through doOnNext, stores its emitted list in the
 * matching field, so later calls get that stored list through Observable.just.
 * readDefaultSortOrder builds on readSortOrders, and the companion helpers reshape parameter lists
 * for callers.
 */
package nz.co.fenrevel.property.feature.search.managers

import android.content.Context

import com.jakewharton.disklrucache.DiskLruCache

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

import java.io.IOException
import java.io.InputStream

import nz.co.fenrevel.property.feature.search.util.DiskLRUCacheHelper
import nz.co.fenrevel.property.feature.search.util.addAnyOption
import nz.co.fenrevel.property.feature.search.util.containsParameterWithName
import nz.co.fenrevel.property.feature.search.util.createCustomKeywordParameter
import nz.co.fenrevel.property.feature.search.util.createCustomLocationParameter
import nz.co.fenrevel.property.search.R
import nz.co.fenrevel.propertysearch.api.SearchParameterReadManager
import nz.co.fenrevel.propertysearch.api.model.SearchType
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialLease
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeFlatmatesWanted
import nz.co.fenrevel.propertysearch.api.model.SearchTypeNewHomes
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialRent
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRetirementVillages
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRural
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.AttributeOption
import nz.co.fenrevel.wrapper.model.SearchParameter
import nz.co.fenrevel.wrapper.model.SortOrder

import timber.log.Timber

/**
 * Each search type has four slots: a stored parameter list, a stored sort option list, and the
 * Observable that fills each one. When diskCache is null, every read falls back to the bundled
 * resource.
 */
class PropertySearchParameterReadManager(private val context: Context, private val wrapper: FenreVelWrapper, private val diskCache: DiskLruCache?) : SearchParameterReadManager {

    /**
     * Stays null until the matching Observable below emits for the first time, then holds that
     * emission. Once set, it is what readSearchParameters returns for that type.
     */
    private var searchParametersSale: List<SearchParameter>? = null
    private var searchParametersRent: List<SearchParameter>? = null
    private var searchParametersFlatmatesWanted: List<SearchParameter>? = null
    private var searchParametersRural: List<SearchParameter>? = null
    private var searchParametersCommercialForSale: List<SearchParameter>? = null
    private var searchParametersCommercialForLease: List<SearchParameter>? = null
    private var searchParametersNewHomes: List<SearchParameter>? = null
    private var searchParametersRetirementVillages: List<SearchParameter>? = null

    /**
     * Built lazily and kept, so calls made before the first emission get the same pipeline object.
     * Observable.create is cold and nothing here shares the result, so each subscriber still runs
     * its own read and parse.
     */
    private var searchParameterResponseSaleObservable: Observable<List<SearchParameter>>? = null
    private var searchParameterResponseRentObservable: Observable<List<SearchParameter>>? = null
    private var searchParameterResponseFlatmatesWantedObservable: Observable<List<SearchParameter>>? = null
    private var searchParameterResponseRuralObservable: Observable<List<SearchParameter>>? = null
    private var searchParameterResponseCommercialForSaleObservable: Observable<List<SearchParameter>>? = null
    private var searchParameterResponseCommercialForLeaseObservable: Observable<List<SearchParameter>>? = null
    private var searchParameterResponseNewHomesObservable: Observable<List<SearchParameter>>? = null
    private var searchParameterResponseRetirementVillagesObservable: Observable<List<SearchParameter>>? = null

    /**
     * Sort option lists stored after the first emission, one per search type. readSortOrders fills
     * them in the same way that readSearchParameters fills the parameter lists.
     */
    private var sortOrdersSale: List<AttributeOption>? = null
    private var sortOrdersRent: List<AttributeOption>? = null
    private var sortOrdersFlatmatesWanted: List<AttributeOption>? = null
    private var sortOrdersRural: List<AttributeOption>? = null
    private var sortOrdersCommercialForSale: List<AttributeOption>? = null
    private var sortOrdersCommercialForLease: List<AttributeOption>? = null
    private var sortOrdersNewHomes: List<AttributeOption>? = null
    private var sortOrdersRetirementVillages: List<AttributeOption>? = null

    /**
     * Lazily built sort option pipelines, one per search type. As with the parameter pipelines,
     * each subscription runs a fresh read.
     */
    private var sortOrdersResponseSaleObservable: Observable<List<AttributeOption>>? = null
    private var sortOrdersResponseRentObservable: Observable<List<AttributeOption>>? = null
    private var sortOrdersResponseFlatmatesWantedObservable: Observable<List<AttributeOption>>? = null
    private var sortOrdersResponseRuralObservable: Observable<List<AttributeOption>>? = null
    private var sortOrdersResponseCommercialForSaleObservable: Observable<List<AttributeOption>>? = null
    private var sortOrdersResponseCommercialForLeaseObservable: Observable<List<AttributeOption>>? = null
    private var sortOrdersResponseNewHomesObservable: Observable<List<AttributeOption>>? = null
    private var sortOrdersResponseRetirementVillagesObservable: Observable<List<AttributeOption>>? = null

    /**
     * The when below has no else branch, so SearchType must be a sealed hierarchy. Adding a
     * subtype fails to compile until a branch is added here and in every other when in this class.
     */
    override fun readSearchParameters(searchType: SearchType): Observable<List<SearchParameter>> {
        // Once a list is stored, the call skips the file read and returns a one-item Observable of
        // the stored list.
        if (hasCachedParameters(searchType)) {
            return createCachedParameterObservable(searchType)
        }

        return when (searchType) {
            is SearchTypeResidentialSale -> {
                // The first call for a type builds the pipeline. The doOnNext wrapper is what
                // writes the emitted list into searchParametersSale, which hasCachedParameters
                // then sees on later calls.
                if (searchParameterResponseSaleObservable == null) {
                    val observable = createSearchParameterObservable("for_sale_search_parameters", searchType)
                    searchParameterResponseSaleObservable =
                            observable.doOnNext { searchParameters -> searchParametersSale = searchParameters }
                }
                // This value is non-null here, because the if above assigns it whenever it was
                // null.
                searchParameterResponseSaleObservable!!
            }
            is SearchTypeResidentialRent -> {
                if (searchParameterResponseRentObservable == null) {
                    val observable = createSearchParameterObservable("for_rent_search_parameters", searchType)
                    searchParameterResponseRentObservable =
                            observable.doOnNext { searchParameters -> searchParametersRent = searchParameters }
                }
                searchParameterResponseRentObservable!!
            }
            is SearchTypeRural -> {
                if (searchParameterResponseRuralObservable == null) {
                    val observable = createSearchParameterObservable("rural_search_parameters", searchType)
                    searchParameterResponseRuralObservable =
                            observable.doOnNext { searchParameters -> searchParametersRural = searchParameters }
                }
                searchParameterResponseRuralObservable!!
            }
            is SearchTypeCommercialSale -> {
                if (searchParameterResponseCommercialForSaleObservable == null) {
                    val observable = createSearchParameterObservable("commercial_for_sale_search_parameters", searchType)
                    searchParameterResponseCommercialForSaleObservable =
                            observable.doOnNext { searchParameters -> searchParametersCommercialForSale = searchParameters }
                }
                searchParameterResponseCommercialForSaleObservable!!
            }
            is SearchTypeCommercialLease -> {
                if (searchParameterResponseCommercialForLeaseObservable == null) {
                    val observable = createSearchParameterObservable("commercial_for_lease_search_parameters", searchType)
                    searchParameterResponseCommercialForLeaseObservable =
                            observable.doOnNext { searchParameters -> searchParametersCommercialForLease = searchParameters }
                }
                searchParameterResponseCommercialForLeaseObservable!!
            }
            is SearchTypeFlatmatesWanted -> {
                if (searchParameterResponseFlatmatesWantedObservable == null) {
                    val observable = createSearchParameterObservable("flatmates_wanted_search_parameters", searchType)
                    searchParameterResponseFlatmatesWantedObservable =
                            observable.doOnNext { searchParameters -> searchParametersFlatmatesWanted = searchParameters }
                }
                searchParameterResponseFlatmatesWantedObservable!!
            }
            is SearchTypeNewHomes -> {
                if (searchParameterResponseNewHomesObservable == null) {
                    val observable = createSearchParameterObservable("new_homes_search_parameters", searchType)
                    searchParameterResponseNewHomesObservable =
                            observable.doOnNext { searchParameters -> searchParametersNewHomes = searchParameters }
                }
                searchParameterResponseNewHomesObservable!!
            }
            is SearchTypeRetirementVillages -> {
                if (searchParameterResponseRetirementVillagesObservable == null) {
                    val observable = createSearchParameterObservable("retirement_villages_search_parameters", searchType)
                    searchParameterResponseRetirementVillagesObservable =
                            observable.doOnNext { searchParameters -> searchParametersRetirementVillages = searchParameters }
                }
                searchParameterResponseRetirementVillagesObservable!!
            }
        }
    }

    /**
     * Mirrors readSearchParameters but keeps the sortOrders field of the same response. The cache
     * file names match the ones used for parameters, so both lists for a type come from one
     * document, which each pipeline parses separately.
     */
    fun readSortOrders(searchType: SearchType): Observable<List<AttributeOption>> {
        if (hasCachedSortOrders(searchType)) {
            return createCachedSortOrdersObservable(searchType)
        }

        return when (searchType) {
            is SearchTypeResidentialSale -> {
                // The first call for a type builds and stores the pipeline. The doOnNext wrapper
                // fills sortOrdersSale with the first emitted list.
                if (sortOrdersResponseSaleObservable == null) {
                    val observable = createSortOrdersObservable("for_sale_search_parameters", searchType)
                    sortOrdersResponseSaleObservable =
                            observable.doOnNext { sortOrders -> sortOrdersSale = sortOrders }
                }
                sortOrdersResponseSaleObservable!!
            }
            is SearchTypeResidentialRent -> {
                if (sortOrdersResponseRentObservable == null) {
                    val observable = createSortOrdersObservable("for_rent_search_parameters", searchType)
                    sortOrdersResponseRentObservable =
                            observable.doOnNext { sortOrders -> sortOrdersRent = sortOrders }
                }
                sortOrdersResponseRentObservable!!
            }
            is SearchTypeRural -> {
                if (sortOrdersResponseRuralObservable == null) {
                    val observable = createSortOrdersObservable("rural_search_parameters", searchType)
                    sortOrdersResponseRuralObservable =
                            observable.doOnNext { sortOrders -> sortOrdersRural = sortOrders }
                }
                sortOrdersResponseRuralObservable!!
            }
            is SearchTypeCommercialSale -> {
                if (sortOrdersResponseCommercialForSaleObservable == null) {
                    val observable = createSortOrdersObservable("commercial_for_sale_search_parameters", searchType)
                    sortOrdersResponseCommercialForSaleObservable =
                            observable.doOnNext { sortOrders -> sortOrdersCommercialForSale = sortOrders }
                }
                sortOrdersResponseCommercialForSaleObservable!!
            }
            is SearchTypeCommercialLease -> {
                if (sortOrdersResponseCommercialForLeaseObservable == null) {
                    val observable = createSortOrdersObservable("commercial_for_lease_search_parameters", searchType)
                    sortOrdersResponseCommercialForLeaseObservable =
                            observable.doOnNext { sortOrders -> sortOrdersCommercialForLease = sortOrders }
                }
                sortOrdersResponseCommercialForLeaseObservable!!
            }
            is SearchTypeFlatmatesWanted -> {
                if (sortOrdersResponseFlatmatesWantedObservable == null) {
                    val observable = createSortOrdersObservable("flatmates_wanted_search_parameters", searchType)
                    sortOrdersResponseFlatmatesWantedObservable =
                            observable.doOnNext { sortOrders -> sortOrdersFlatmatesWanted = sortOrders }
                }
                sortOrdersResponseFlatmatesWantedObservable!!
            }
            is SearchTypeNewHomes -> {
                if (sortOrdersResponseNewHomesObservable == null) {
                    val observable = createSortOrdersObservable("new_homes_search_parameters", searchType)
                    sortOrdersResponseNewHomesObservable =
                            observable.doOnNext { sortOrders -> sortOrdersNewHomes = sortOrders }
                }
                sortOrdersResponseNewHomesObservable!!
            }
            is SearchTypeRetirementVillages -> {
                if (sortOrdersResponseRetirementVillagesObservable == null) {
                    val observable = createSortOrdersObservable("retirement_villages_search_parameters", searchType)
                    sortOrdersResponseRetirementVillagesObservable =
                            observable.doOnNext { sortOrders -> sortOrdersRetirementVillages = sortOrders }
                }
                sortOrdersResponseRetirementVillagesObservable!!
            }
        }
    }

    /**
     * Emits one SortOrder for each sort option list that readSortOrders emits. If the read fails,
     * the error passes through instead.
     */
    override fun readDefaultSortOrder(searchType: SearchType): Observable<SortOrder> {
        return readSortOrders(searchType)
                .map { this.getDefaultSortOrder(it) }
    }

    /**
     * Finds the first option whose display text equals the resource string, then returns the
     * SortOrder constant whose order equals that option's value. For example, if the matching
     * option's value equals no constant's order, the outer loop moves on to later options. If
     * nothing matches, the result is FEATURED_FIRST.
     */
    private fun getDefaultSortOrder(dynamicSortOrders: List<AttributeOption>): SortOrder {
        val defaultName = context.getString(resourceDefaultSort)

        for (option in dynamicSortOrders) {
            // The display text from the response must equal the resource string as resolved for
            // the current configuration, so any difference in text means no match.
            if (defaultName == option.display) {
                val value = option.value
                for (order in SortOrder.values()) {
                    if (order.order == value) {
                        return order
                    }
                }
            }
        }

        return SortOrder.FEATURED_FIRST
    }

    /**
     * Returns the stored sort option list for the search type, or null before the first emission
     * has been stored.
     */
    private fun cachedSortOrders(searchType: SearchType): List<AttributeOption>? {
        return when (searchType) {
            is SearchTypeResidentialSale -> sortOrdersSale
            is SearchTypeResidentialRent -> sortOrdersRent
            is SearchTypeFlatmatesWanted -> sortOrdersFlatmatesWanted
            is SearchTypeRural -> sortOrdersRural
            is SearchTypeCommercialSale -> sortOrdersCommercialForSale
            is SearchTypeCommercialLease -> sortOrdersCommercialForLease
            is SearchTypeNewHomes -> sortOrdersNewHomes
            is SearchTypeRetirementVillages -> sortOrdersRetirementVillages
        }
    }

    /**
     * Returns the stored parameter list for the search type, or null before the first emission has
     * been stored.
     */
    private fun cachedSearchParameters(searchType: SearchType): List<SearchParameter>? {
        return when (searchType) {
            is SearchTypeResidentialSale -> searchParametersSale
            is SearchTypeResidentialRent -> searchParametersRent
            is SearchTypeFlatmatesWanted -> searchParametersFlatmatesWanted
            is SearchTypeRural -> searchParametersRural
            is SearchTypeCommercialSale -> searchParametersCommercialForSale
            is SearchTypeCommercialLease -> searchParametersCommercialForLease
            is SearchTypeNewHomes -> searchParametersNewHomes
            is SearchTypeRetirementVillages -> searchParametersRetirementVillages
        }
    }

    /**
     * A non-null stored list decides whether readSearchParameters skips the file read.
     */
    private fun hasCachedParameters(searchType: SearchType): Boolean {
        return cachedSearchParameters(searchType) != null
    }

    private fun hasCachedSortOrders(searchType: SearchType): Boolean {
        return cachedSortOrders(searchType) != null
    }

    /**
     * The empty branch completes with no items, so downstream operators such as map never run.
     * Callers only reach this method after hasCachedParameters returned true.
     */
    private fun createCachedParameterObservable(searchType: SearchType): Observable<List<SearchParameter>> {
        val searchParameters = cachedSearchParameters(searchType)

        return if (searchParameters == null) {
            Observable.empty<List<SearchParameter>>()
        } else {
            Observable.just(searchParameters)
        }
    }

    private fun createCachedSortOrdersObservable(searchType: SearchType): Observable<List<AttributeOption>> {
        val sortOrders = cachedSortOrders(searchType)

        return if (sortOrders == null) {
            Observable.empty<List<AttributeOption>>()
        } else {
            Observable.just(sortOrders)
        }
    }

    /**
     * The response is read and parsed on whatever thread subscribes. The list is then flattened,
     * each parameter is passed to addAnyOption, and toList collects the parameters back into one
     * list in their original order. An empty parameter list yields one empty list.
     */
    private fun createSearchParameterObservable(cacheFileName: String, searchType: SearchType): Observable<List<SearchParameter>> {
        return Observable.create<List<SearchParameter>> { emitter ->
            try {
                // Parameters from the cache file, or from the bundled resource if the cache is
                // missing or cannot be parsed.
                emitter.onNext(readCachedSearchParameterResponse(context, cacheFileName, searchType).parameters)
                emitter.onComplete()
            } catch (e: IOException) {
                // The exception is printed and also delivered to subscribers as an error, so no
                // list is stored for the type.
                e.printStackTrace()
                emitter.onError(e)
            }
        }
                .flatMap { parameters -> Observable.fromIterable(parameters) }
                .doOnNext { parameter ->
                    parameter.addAnyOption(context.getApplicationContext())
                }
                .toList()
                .toObservable()
    }

    /**
     * Works like createSearchParameterObservable without the per-item step, so flatMap and toList
     * only copy the parsed sort options into a new list in the same order.
     */
    private fun createSortOrdersObservable(cacheFileName: String, searchType: SearchType): Observable<List<AttributeOption>> {
        return Observable.create<List<AttributeOption>> { emitter ->
            try {
                // Sort options come from the same response document and file name as the
                // parameters for this type.
                emitter.onNext(readCachedSearchParameterResponse(context, cacheFileName, searchType).sortOrders)
                emitter.onComplete()
            } catch (e: IOException) {
                e.printStackTrace()
                emitter.onError(e)
            }
        }
                .flatMap { sortOrders -> Observable.fromIterable(sortOrders) }
                .toList()
                .toObservable()
    }

    /**
     * Keys each parameter by its name. If two parameters share a name, the later one in the list
     * replaces the earlier one in the map.
     */
    fun readSearchParametersAsMap(searchType: SearchType): Observable<Map<String, SearchParameter>> {
        return readSearchParameters(searchType)
                .compose(toParameterMap())
    }

    @Throws(IOException::class)
    internal fun readCachedSearchParameterResponse(context: Context, fileName: String, searchType: SearchType): SearchParameterResponse {
        // If there is an updated parameters in the cache - read it and return the values
        val cached_response = if (diskCache != null) DiskLRUCacheHelper.getInputStreamFromCache(diskCache, fileName) else null
        // A cache entry that exists but fails to deserialize is logged and then ignored in favour
        // of the bundled data.
        if (cached_response != null) {
            try {
                val response = wrapper.objectMapper.readValue(cached_response, SearchParameterResponse::class.java)
                Timber.v("Using LRU cached search params: " + response.parameters.toString())
                return response
            } catch (e: IOException) {
                Timber.e(e, "Failed to read cached search parameters: $cached_response")
                e.printStackTrace()
            }

        }
        //if not in cache, or failed to deserialize, use the bundled in version
        Timber.w("Using bundled search params")
        // IOExceptions thrown here propagate to the create blocks above, which turn them into
        // onError.
        return wrapper.objectMapper.readValue(getBundledSearchParametersInputStream(context, searchType), SearchParameterResponse::class.java)
    }

    /**
     * Each search type maps to its own raw resource. This when expression is exhaustive in the
     * same way as the others, so a new type needs a resource entry here.
     */
    private fun getBundledSearchParametersInputStream(context: Context, searchType: SearchType): InputStream {
        val defaultParametersResourceId = when (searchType) {
            is SearchTypeResidentialSale -> R.raw.search_parameters_sale
            is SearchTypeResidentialRent -> R.raw.search_parameters_rental
            is SearchTypeRural -> R.raw.search_parameters_rural
            is SearchTypeCommercialSale -> R.raw.search_parameters_commercial_for_sale
            is SearchTypeCommercialLease -> R.raw.search_parameters_commercial_for_lease
            is SearchTypeFlatmatesWanted -> R.raw.search_parameters_flatmates_wanted
            is SearchTypeNewHomes -> R.raw.search_parameters_new_homes
            is SearchTypeRetirementVillages -> R.raw.search_parameters_retirement_villages
        }
        // The caller passes the returned stream straight to the object mapper for parsing.
        return context.resources.openRawResource(defaultParametersResourceId)
    }

    companion object {
        /**
         * Resource whose resolved text getDefaultSortOrder compares against each option's display
         * value.
         */
        private val resourceDefaultSort = R.string.featured_first

        /**
         * toMap emits only when the upstream completes, so every list the upstream emits is merged
         * into one map. An upstream that completes without items yields an empty map.
         */
        fun toParameterMap(): ObservableTransformer<List<SearchParameter>, Map<String, SearchParameter>> {
            return ObservableTransformer { searchParametersObservable ->
                searchParametersObservable
                        .flatMapIterable { parameters -> parameters }
                        .toMap { parameter -> parameter.name }
                        .toObservable()
            }
        }

        /**
         * Both checks look at the original list and never modify it, and the result is a new
         * read-only copy. For example, [price, bedrooms] becomes [location, price, bedrooms,
         * keyword]. A list that already has parameters named location and search_string comes back
         * with the same contents.
         */
        fun addCustomParameters(context: Context, searchParameters: List<SearchParameter>): List<SearchParameter> {
            val parameters = searchParameters.toMutableList()
            if (!searchParameters.containsParameterWithName("location")) {
                // The location parameter goes at index 0, so it comes before all existing
                // parameters.
                parameters.add(0, context.applicationContext.createCustomLocationParameter())
            }
            if (!searchParameters.containsParameterWithName("search_string")) {
                // The keyword parameter is appended after all other parameters.
                parameters.add(context.applicationContext.createCustomKeywordParameter())
            }

            return parameters.toList()
        }
    }
}
