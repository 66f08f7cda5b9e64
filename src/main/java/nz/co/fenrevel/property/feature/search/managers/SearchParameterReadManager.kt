/*
 * Supplies search parameters and sort orders for seven search types as Rx Observables, looked up
 * at two levels. Once a load has emitted, its list is kept in a per-type field, and later calls
 * answer from that field with Observable.just. Until then, the Observable built on the first call
 * is kept per type and handed out again. Each load reads one JSON response, first from a
 * DiskLruCache entry and then, if that entry is absent or fails to parse, from a bundled raw
 * resource. Parameters and sort orders take different fields of that same response. Companion
 * helpers add location and keyword parameters and turn a parameter list into a map keyed by name.
 */
package nz.co.fenrevel.property.feature.search.managers

import android.content.Context

import com.jakewharton.disklrucache.DiskLruCache

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

import java.io.IOException
import java.io.InputStream

import kotlin.NoWhenBranchMatchedException

import nz.co.fenrevel.property.feature.base.data.SearchType
import nz.co.fenrevel.property.feature.base.data.SearchTypeCommercialLease
import nz.co.fenrevel.property.feature.base.data.SearchTypeCommercialSale
import nz.co.fenrevel.property.feature.base.data.SearchTypeFlatmatesWanted
import nz.co.fenrevel.property.feature.base.data.SearchTypeNewHomes
import nz.co.fenrevel.property.feature.base.data.SearchTypeResidentialRent
import nz.co.fenrevel.property.feature.base.data.SearchTypeResidentialSale
import nz.co.fenrevel.property.feature.base.data.SearchTypeRural
import nz.co.fenrevel.property.feature.base.data.model.SortOrder
import nz.co.fenrevel.property.feature.search.R
import nz.co.fenrevel.property.feature.search.util.DiskLRUCacheHelper
import nz.co.fenrevel.property.feature.search.util.addAnyOption
import nz.co.fenrevel.property.feature.search.util.containsParameterWithName
import nz.co.fenrevel.property.feature.search.util.createCustomKeywordParameter
import nz.co.fenrevel.property.feature.search.util.createCustomLocationParameter
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.AttributeOption
import nz.co.fenrevel.wrapper.model.SearchParameter

import timber.log.Timber

/**
 * Manager responsible for part of the search parameter loading/reading process.
 * The flow to read parameters is:
 *  - Check if any parameters are cached locally in memory and return them in Observable if available.
 *  - Check if a search parameters file is cached on disk and return the parsed data in Observable if available.
 *  - Load parameters from bundled JSON and return them in Observable
 */
class SearchParameterReadManager(private val context: Context,
                                 private val wrapper: FenreVelWrapper,
                                 private val diskCache: DiskLruCache) {

    /**
     * Per-type Observables built on the first read call, so later calls made before the first
     * emission return the same instance. Observable.create makes them cold, so each subscription
     * reads the response again.
     */
    private var searchParameterResponseSaleObservable: Observable<List<SearchParameter>>? = null
    private var searchParameterResponseRentObservable: Observable<List<SearchParameter>>? = null
    private var searchParameterResponseRuralObservable: Observable<List<SearchParameter>>? = null
    private var searchParameterResponseCommercialForSaleObservable: Observable<List<SearchParameter>>? = null
    private var searchParameterResponseCommercialForLeaseObservable: Observable<List<SearchParameter>>? = null
    private var searchParameterResponseFlatmatesWantedObservable: Observable<List<SearchParameter>>? = null
    private var searchParameterResponseNewHomesObservable: Observable<List<SearchParameter>>? = null

    /**
     * These play the same role as the parameter Observables above, but for sort orders. They read
     * the same response files and keep only the sort orders.
     */
    private var sortOrdersResponseSaleObservable: Observable<List<AttributeOption>>? = null
    private var sortOrdersResponseRentObservable: Observable<List<AttributeOption>>? = null
    private var sortOrdersResponseRuralObservable: Observable<List<AttributeOption>>? = null
    private var sortOrdersResponseCommercialForSaleObservable: Observable<List<AttributeOption>>? = null
    private var sortOrdersResponseCommercialForLeaseObservable: Observable<List<AttributeOption>>? = null
    private var sortOrdersResponseFlatmatesWantedObservable: Observable<List<AttributeOption>>? = null
    private var sortOrdersResponseNewHomesObservable: Observable<List<AttributeOption>>? = null

    /**
     * Set by doOnNext when a load emits. Once a field is non-null, readSearchParameters serves
     * that type from memory and no longer touches the disk cache or the resources for it while
     * this manager lives.
     */
    private var searchParametersSale: List<SearchParameter>? = null
    private var searchParametersRent: List<SearchParameter>? = null
    private var searchParametersFlatmatesWanted: List<SearchParameter>? = null
    private var searchParametersRural: List<SearchParameter>? = null
    private var searchParametersCommercialForSale: List<SearchParameter>? = null
    private var searchParametersCommercialForLease: List<SearchParameter>? = null
    private var searchParametersNewHomes: List<SearchParameter>? = null

    /**
     * These are the in-memory sort-order lists, filled the same way by readSortOrders and checked
     * by hasCachedSortOrders.
     */
    private var sortOrdersSale: List<AttributeOption>? = null
    private var sortOrdersRural: List<AttributeOption>? = null
    private var sortOrdersRent: List<AttributeOption>? = null
    private var sortOrdersCommercialForSale: List<AttributeOption>? = null
    private var sortOrdersCommercialForLease: List<AttributeOption>? = null
    private var sortOrdersFlatmatesWanted: List<AttributeOption>? = null
    private var sortOrdersNewHomes: List<AttributeOption>? = null

    /**
     * Reads the search parameters for a search type, from memory if already loaded, otherwise from disk cache or bundled JSON

     * @param searchType the search type to retrieve parameters for
     * @return an Observable to read the parameters
     */
    fun readSearchParameters(searchType: SearchType): Observable<List<SearchParameter>> {
        // A when with no subject needs an else, so the last branch throws for any type none of the
        // checks match. In each branch the elvis binds more loosely than the calls, so doOnNext
        // and also run only when a new Observable is built. also stores that Observable before
        // anyone subscribes.
        return when {
            hasCachedParameters(searchType) -> createCachedParameterObservable(searchType)
            searchType is SearchTypeResidentialSale -> {
                // For example, the first sale call finds both fields null, builds an Observable
                // from the for_sale cache entry and stores it. After it emits,
                // searchParametersSale is set, and the next call takes the first branch instead.
                searchParameterResponseSaleObservable ?: createSearchParameterObservable("for_sale_search_parameters", searchType)
                        .doOnNext { searchParameters -> searchParametersSale = searchParameters }
                        .also { searchParameterResponseSaleObservable = it }
            }
            searchType is SearchTypeResidentialRent -> {
                searchParameterResponseRentObservable ?: createSearchParameterObservable("for_rent_search_parameters", searchType)
                        .doOnNext { searchParameters -> searchParametersRent = searchParameters }
                        .also { searchParameterResponseRentObservable = it }
            }
            searchType is SearchTypeRural -> {
                searchParameterResponseRuralObservable ?: createSearchParameterObservable("rural_search_parameters", searchType)
                        .doOnNext { searchParameters -> searchParametersRural = searchParameters }
                        .also { searchParameterResponseRuralObservable = it }
            }
            searchType is SearchTypeCommercialSale -> {
                searchParameterResponseCommercialForSaleObservable
                        ?: createSearchParameterObservable("commercial_for_sale_search_parameters", searchType)
                                .doOnNext { searchParameters ->
                                    searchParametersCommercialForSale = searchParameters
                                }
                                .also { searchParameterResponseCommercialForSaleObservable = it }
            }

            searchType is SearchTypeCommercialLease -> {
                searchParameterResponseCommercialForLeaseObservable
                        ?: createSearchParameterObservable("commercial_for_lease_search_parameters", searchType)
                                .doOnNext { searchParameters ->
                                    searchParametersCommercialForLease = searchParameters
                                }
                                .also { searchParameterResponseCommercialForLeaseObservable = it }
            }

            searchType is SearchTypeFlatmatesWanted -> {
                searchParameterResponseFlatmatesWantedObservable ?: createSearchParameterObservable("flatmates_wanted_search_parameters", searchType)
                        .doOnNext { searchParameters -> searchParametersFlatmatesWanted = searchParameters }
                        .also { searchParameterResponseFlatmatesWantedObservable = it }
            }
            searchType is SearchTypeNewHomes -> {
                searchParameterResponseNewHomesObservable ?: createSearchParameterObservable("new_homes_search_parameters", searchType)
                        .doOnNext { searchParameters -> searchParametersNewHomes = searchParameters }
                        .also { searchParameterResponseNewHomesObservable = it }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Reads the sort orders for a search type, from memory if already loaded, otherwise from disk cache or bundled JSON

     * @param searchType the search type to retrieve sort orders for
     * @return an Observable to read the sort orders
     */
    fun readSortOrders(searchType: SearchType): Observable<List<AttributeOption>> {
        // Works like readSearchParameters: memory first, then the stored per-type Observable,
        // otherwise a new one. The cache names match the parameter ones because both values come
        // from one response.
        return when {
            hasCachedSortOrders(searchType) -> createCachedSortOrdersObservable(searchType)
            searchType is SearchTypeResidentialSale -> {
                sortOrdersResponseSaleObservable ?: createSortOrdersObservable("for_sale_search_parameters", searchType)
                        .doOnNext { sortOrders -> sortOrdersSale = sortOrders }
                        .also { sortOrdersResponseSaleObservable = it }
            }
            searchType is SearchTypeResidentialRent -> {
                sortOrdersResponseRentObservable ?: createSortOrdersObservable("for_rent_search_parameters", searchType)
                        .doOnNext { sortOrders -> sortOrdersRent = sortOrders }
                        .also { sortOrdersResponseRentObservable = it }
            }
            searchType is SearchTypeRural -> {
                sortOrdersResponseRuralObservable ?: createSortOrdersObservable("rural_search_parameters", searchType)
                        .doOnNext { sortOrders -> sortOrdersRural = sortOrders }
                        .also { sortOrdersResponseRuralObservable = it }
            }
            searchType is SearchTypeCommercialSale -> {
                sortOrdersResponseCommercialForSaleObservable
                        ?: createSortOrdersObservable("commercial_for_sale_search_parameters", searchType)
                                .doOnNext { sortOrders -> sortOrdersCommercialForSale = sortOrders }
                                .also { sortOrdersResponseCommercialForSaleObservable = it }
            }
            searchType is SearchTypeCommercialLease -> {
                sortOrdersResponseCommercialForLeaseObservable
                        ?: createSortOrdersObservable("commercial_for_lease_search_parameters", searchType)
                                .doOnNext { sortOrders ->
                                    sortOrdersCommercialForLease = sortOrders
                                }
                                .also { sortOrdersResponseCommercialForLeaseObservable = it }
            }
            searchType is SearchTypeFlatmatesWanted -> {
                sortOrdersResponseFlatmatesWantedObservable ?: createSortOrdersObservable("flatmates_wanted_search_parameters", searchType)
                        .doOnNext { sortOrders -> sortOrdersFlatmatesWanted = sortOrders }
                        .also { sortOrdersResponseFlatmatesWantedObservable = it }
            }
            searchType is SearchTypeNewHomes -> {
                sortOrdersResponseNewHomesObservable ?: createSortOrdersObservable("new_homes_search_parameters", searchType)
                        .doOnNext { sortOrders -> sortOrdersNewHomes = sortOrders }
                        .also { sortOrdersResponseNewHomesObservable = it }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Runs on whichever source readSortOrders picks and maps the list to a single SortOrder. That
     * is FEATURED_FIRST when getDefaultSortOrder finds no match.
     */
    fun readDefaultSortOrder(searchType: SearchType): Observable<SortOrder> {
        return readSortOrders(searchType)
                .map { getDefaultSortOrder(it) }
    }

    /**
     * The default sort order's display name is a string resource; it is looked up in the given sort order list

     * @param dynamicSortOrders the received sort orders
     * @return the [SortOrder] to display, or [SortOrder.FEATURED_FIRST] if no match is found
     */
    private fun getDefaultSortOrder(dynamicSortOrders: List<AttributeOption>): SortOrder {
        // Matching uses the resource text against each option's display text, not its value. The
        // string must therefore equal one option's display exactly.
        val defaultSortName = context.getString(resourceDefaultSort)
        dynamicSortOrders.forEach { attributeOption ->
            if (defaultSortName == attributeOption.display) {
                val order = attributeOption.value

                // Suppose the option whose display matches has value v. The enum entry whose order
                // equals v is returned. If no entry has that order, the scan goes on to later
                // options.
                SortOrder.values().forEach { sortOrder ->
                    if (sortOrder.order == order) {
                        // forEach takes an inline lambda, so this return exits getDefaultSortOrder
                        // itself, and the first match wins.
                        return sortOrder
                    }
                }
            }
        }

        // Reached when the list is empty, when no display matches, or when no matching option's
        // value maps to a SortOrder.
        return SortOrder.FEATURED_FIRST
    }

    private fun cachedSortOrders(searchType: SearchType): List<AttributeOption>? {
        // This when is an expression with no else, so the compiler requires these seven branches
        // to cover every SearchType. A new type needs a new field here and a branch in each
        // similar when.
        return when (searchType) {
            is SearchTypeResidentialSale -> sortOrdersSale
            is SearchTypeResidentialRent -> sortOrdersRent
            is SearchTypeFlatmatesWanted -> sortOrdersFlatmatesWanted
            is SearchTypeRural -> sortOrdersRural
            is SearchTypeCommercialSale -> sortOrdersCommercialForSale
            is SearchTypeCommercialLease -> sortOrdersCommercialForLease
            is SearchTypeNewHomes -> sortOrdersNewHomes
        }
    }

    private fun cachedSearchParameters(searchType: SearchType): List<SearchParameter>? {
        return when (searchType) {
            is SearchTypeResidentialSale -> searchParametersSale
            is SearchTypeResidentialRent -> searchParametersRent
            is SearchTypeFlatmatesWanted -> searchParametersFlatmatesWanted
            is SearchTypeRural -> searchParametersRural
            is SearchTypeCommercialSale -> searchParametersCommercialForSale
            is SearchTypeCommercialLease -> searchParametersCommercialForLease
            is SearchTypeNewHomes -> searchParametersNewHomes
        }
    }

    private fun hasCachedParameters(searchType: SearchType): Boolean {
        // A non-null list means an earlier load emitted for this type, and that decides the first
        // branch of readSearchParameters.
        return cachedSearchParameters(searchType) != null
    }

    private fun hasCachedSortOrders(searchType: SearchType): Boolean {
        return cachedSortOrders(searchType) != null
    }

    /**
     * Called only after hasCachedParameters has seen a non-null list, so just is the path taken.
     * empty would complete with no item.
     */
    private fun createCachedParameterObservable(searchType: SearchType): Observable<List<SearchParameter>> {
        val parameters = cachedSearchParameters(searchType)
        return parameters?.let { Observable.just(it) } ?: Observable.empty()
    }

    private fun createCachedSortOrdersObservable(searchType: SearchType): Observable<List<AttributeOption>> {
        val sortOrders = cachedSortOrders(searchType)
        return sortOrders?.let { Observable.just(it) } ?: Observable.empty()
    }

    /**
     * Emits the response's parameter list, flattens it, applies addAnyOption to each parameter,
     * and gathers them again with toList. toList emits one list after completion, or an empty list
     * if there were none. An IOException from the read is printed and passed on through onError,
     * so subscribers must handle errors.
     */
    private fun createSearchParameterObservable(cacheFileName: String, searchType: SearchType): Observable<List<SearchParameter>> {
        return Observable.create<List<SearchParameter>> { e ->
            try {
                e.onNext(readCachedSearchParameterResponse(context, cacheFileName, searchType).parameters)
                e.onComplete()
            } catch (ex: IOException) {
                ex.printStackTrace()
                e.onError(ex)
            }
        }.flatMap { parameters -> Observable.fromIterable(parameters) }
                .doOnNext { searchParameter -> searchParameter.addAnyOption(context.applicationContext) }
                .toList()
                .toObservable()
    }

    /**
     * Same shape as createSearchParameterObservable, but it keeps the sort orders and adds nothing
     * to them. The flatten and toList only rebuild the list.
     */
    private fun createSortOrdersObservable(cacheFileName: String, searchType: SearchType): Observable<List<AttributeOption>> {
        return Observable.create<List<AttributeOption>> { e ->
            try {
                e.onNext(readCachedSearchParameterResponse(context, cacheFileName, searchType).sortOrders)
                e.onComplete()
            } catch (ex: IOException) {
                ex.printStackTrace()
                e.onError(ex)
            }
        }.flatMap { attributeOptions -> Observable.fromIterable(attributeOptions) }
                .toList()
                .toObservable()
    }

    /**
     * The map is emitted only after readSearchParameters completes, which each of its sources does
     * after one list.
     */
    fun readSearchParametersAsMap(searchType: SearchType): Observable<Map<String, SearchParameter>> {
        return readSearchParameters(searchType).compose(toParameterMap())
    }

    @Throws(IOException::class)
    internal fun readCachedSearchParameterResponse(context: Context,
                                                   fileName: String,
                                                   searchType: SearchType): SearchParameterResponse {
        // A null stream means the disk cache has no entry under fileName, so the bundled resource
        // is used.
        val cachedJson = DiskLRUCacheHelper.getInputStreamFromCache(diskCache, fileName)
        if (cachedJson != null) {
            try {
                Timber.d("Using cached search params")
                return wrapper.objectMapper.readValue(cachedJson, SearchParameterResponse::class.java)
            } catch (e: IOException) {
                // A parse failure of the cached copy is printed and swallowed. The code then falls
                // through to the bundled JSON instead of failing.
                e.printStackTrace()
            }

        }

        Timber.w("Using bundled search params")
        // Errors here are not caught. They reach the caller as the declared IOException, which the
        // create blocks turn into onError.
        return wrapper.objectMapper.readValue(getBundledSearchParametersInputStream(context, searchType),
                SearchParameterResponse::class.java)
    }

    private fun getBundledSearchParametersInputStream(context: Context,
                                                      searchType: SearchType): InputStream {
        // Exhaustive without an else, like the cached lookups. Each type opens its own raw JSON
        // resource.
        return when (searchType) {
            is SearchTypeResidentialSale -> context.resources.openRawResource(R.raw.search_parameters_sale)
            is SearchTypeResidentialRent -> context.resources.openRawResource(R.raw.search_parameters_rental)
            is SearchTypeRural -> context.resources.openRawResource(R.raw.search_parameters_rural)
            is SearchTypeCommercialSale -> context.resources.openRawResource(R.raw.search_parameters_commercial_for_sale)
            is SearchTypeCommercialLease -> context.resources.openRawResource(R.raw.search_parameters_commercial_for_lease)
            is SearchTypeFlatmatesWanted -> context.resources.openRawResource(R.raw.search_parameters_flatmates_wanted)
            is SearchTypeNewHomes -> context.resources.openRawResource(R.raw.search_parameters_new_homes)
        }
    }

    companion object {

        /**
         * String resource whose text names the default sort order. getDefaultSortOrder compares it
         * with each option's display name.
         */
        private val resourceDefaultSort = R.string.featured_first

        @JvmStatic
        fun addCustomParameters(context: Context,
                                searchParameters: List<SearchParameter>): List<SearchParameter> {
            // Works on a copy, so the input list is left unchanged. For example, parameters [a, b]
            // with neither name present become [location, a, b, keyword]. If location already
            // exists, only the keyword parameter is appended.
            return searchParameters.toMutableList().apply {
                if (!searchParameters.containsParameterWithName("location")) {
                    add(0, context.applicationContext.createCustomLocationParameter())
                }

                if (!searchParameters.containsParameterWithName("search_string")) {
                    add(context.applicationContext.createCustomKeywordParameter())
                }
            }.toList()
        }

        @JvmStatic
        fun toParameterMap(): ObservableTransformer<List<SearchParameter>, Map<String, SearchParameter>> {
            // Flattens each emitted list and keys it by name. When names repeat, the later
            // parameter replaces the earlier one in the map. The map is emitted only once upstream
            // completes.
            return ObservableTransformer { searchParameterListObservable ->
                searchParameterListObservable.flatMapIterable { entries -> entries }
                        .toMap { it.name }
                        .toObservable()
            }
        }
    }
}
