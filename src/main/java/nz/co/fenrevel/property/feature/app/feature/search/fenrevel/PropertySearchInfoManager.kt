/*
 * Chooses which SearchInfo variant describes a property search, either from a category code or
 * from a numeric search API id. Each variant is built with the same three dependencies. Both
 * lookups are ordered when chains, so the first matching branch wins and unmatched input falls
 * back to a default. The category path normalises the code first, then picks a constructor
 * reference and invokes it once.
 */
package nz.co.fenrevel.property.feature.app.feature.search.fenrevel

import android.content.res.Resources
import android.util.Log

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.util.CategoryUtil
import nz.co.fenrevel.feature.search.util.SearchInfoLifestyle
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.info.SearchInfoCarPark
import nz.co.fenrevel.search.info.SearchInfoCommercialLease
import nz.co.fenrevel.search.info.SearchInfoCommercialSale
import nz.co.fenrevel.search.info.SearchInfoFlatmate
import nz.co.fenrevel.search.info.SearchInfoGeneral
import nz.co.fenrevel.search.info.SearchInfoRental
import nz.co.fenrevel.search.info.SearchInfoResidential
import nz.co.fenrevel.search.info.SearchInfoRetirement
import nz.co.fenrevel.search.info.SearchInfoRural
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * The logger is used only for tracing and normalisation. The other three dependencies go into
 * every SearchInfo this class builds.
 */
@Instrumented
class PropertySearchInfoManager(
    private val wrapper: FenreVelWrapper,
    private val categoryManager: CategoryManager,
    private val resources: Resources,
    private val logger: Logger
) : SearchInfoManager() {

    override fun getInfoByMCat(mcat: String?): SearchInfo<SearchResponse> {
        logger.log(Log.VERBOSE, TAG, "getInfoByMCat(%s)", mcat.toString())

        // The branches below test the normalised code, not the raw argument, so matching depends
        // on what normaliseMCat returns.
        val normalised = CategoryUtil.normaliseMCat(mcat, categoryManager, logger)

        // Each branch yields a constructor reference of the same shape, so one invoke call builds
        // the chosen variant. Narrower codes are tested before broader prefixes. For example,
        // "0350-7000-" matches no branch and falls through to residential.
        return (when {
            normalised == null -> ::SearchInfoResidential
            normalised.equals("0350-5748-9120-", ignoreCase = true) -> ::SearchInfoLifestyle
            normalised.startsWith("0350-5748-4233-") -> ::SearchInfoRental
            normalised.startsWith("0350-5748-8945-") -> ::SearchInfoCarPark
            normalised.equals("0350-0100-5746-", ignoreCase = true) -> ::SearchInfoCommercialSale
            normalised.equals("0350-0100-5747-", ignoreCase = true) -> ::SearchInfoCommercialLease
            normalised.startsWith("0350-5745-") -> ::SearchInfoRural
            normalised.startsWith("0350-9017-") -> ::SearchInfoRetirement
            normalised.startsWith("2975-") -> ::SearchInfoFlatmate
            normalised.startsWith("0350-7279-") -> ::SearchInfoResidential
            // Only the bare "0350-" code gives the general variant. A longer "0350-" code that no
            // earlier branch caught ends in residential.
            normalised.equals("0350-", ignoreCase = true) -> ::SearchInfoGeneral
            else -> ::SearchInfoResidential
        }).invoke(
            categoryManager,
            wrapper.searchApi,
            resources
        )
    }

    /**
     * A null id gives the general variant here, unlike the residential default of the category
     * lookup. Any unlisted id, such as 3, also gives general.
     */
    override fun getInfoBySearchApi(searchApi: Int?): SearchInfo<SearchResponse> {
        return when {
            searchApi == null -> SearchInfoGeneral(categoryManager, wrapper.searchApi, resources)
            searchApi == 5 -> SearchInfoRental(
                categoryManager,
                wrapper.searchApi,
                resources
            )
            searchApi == 6 -> SearchInfoCommercialSale(
                categoryManager,
                wrapper.searchApi,
                resources
            )
            searchApi == 7 -> SearchInfoCommercialLease(
                categoryManager,
                wrapper.searchApi,
                resources
            )
            searchApi == 8 -> SearchInfoRural(
                categoryManager,
                wrapper.searchApi,
                resources
            )
            searchApi == 12 -> SearchInfoRetirement(
                categoryManager,
                wrapper.searchApi,
                resources
            )
            searchApi == 10 -> SearchInfoFlatmate(
                categoryManager,
                wrapper.searchApi,
                resources
            )
            // Ids 4 and 14 share the residential variant.
            searchApi == 4 || searchApi == 14 -> SearchInfoResidential(
                categoryManager,
                wrapper.searchApi,
                resources
            )
            searchApi == 17 -> SearchInfoLifestyle(
                categoryManager,
                wrapper.searchApi,
                resources
            )
            else -> SearchInfoGeneral(categoryManager, wrapper.searchApi, resources)
        }
    }

    companion object {
        /**
         * Tag for the verbose trace logged in getInfoByMCat.
         */
        private const val TAG = "PropertySearchInfoManager"
    }
}
