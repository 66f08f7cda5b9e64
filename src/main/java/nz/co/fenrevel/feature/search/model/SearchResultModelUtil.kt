package nz.co.fenrevel.feature.search.model

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.searchutil.api.model.SearchResultModel

@Instrumented
object SearchResultModelUtil {
    /**
     * Returns the position of the ad matching the provided [adId].
     *
     *  Note that this assumes at most one ad of any given ID exists in [items].
     *
     * @param items the list of [SearchResultModel] to search for an ad.
     * @param adId the ID of the ad you want to find.
     * @return the position of the ad if present in [items], otherwise -1.
     */
    @JvmStatic
    fun getIndexOfAd(items: List<SearchResultModel>, adId: String): Int =
        items.indexOfFirst { it is SearchResultModelAd && adId == it.ad.adId }

    /**
     * Returns a list of indices at which to inject platinum recommendations.
     *
     * The non-negative indices below [existingItemCount] are returned sorted. If there
     * are none, but indices were requested and there are existing items, a single index
     * at the end of the items is returned. Otherwise an empty list is returned.
     */
    fun getIndicesOfPlatinumRecommendations(
        existingItemCount: Int,
        desiredIndices: List<Int>,
        includesBottomAd: Boolean
    ): List<Int> {
        // Duplicates are not removed, so [3, 3] yields [3, 3].
        val legalIndices = desiredIndices.filter { it >= 0 }
        val applicableIndices = legalIndices.filter { it < existingItemCount }

        return when {
            applicableIndices.isNotEmpty() -> {
                applicableIndices.sorted()
            }
            desiredIndices.isNotEmpty() && existingItemCount > 0 -> {
                // With a bottom ad included, the insertion goes at count - 1 instead of count.
                if (includesBottomAd) listOf(existingItemCount - 1) else listOf(existingItemCount)
            }
            else -> emptyList()
        }
    }
}
