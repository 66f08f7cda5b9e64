/*
 * Maps recent searches into header rows for the property home. A null list gives one default
 * header. An empty list gives one new-user header carrying the session state. Otherwise each item
 * becomes one row whose title and subtitle come from generatedSearchCardInfo.
 */
package nz.co.fenrevel.propertyhome.data.mapper

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.recentsearch.api.helper.getToDisplayTextList
import nz.co.fenrevel.recentsearch.api.helper.propertyLocation
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.util.Mapper

@Instrumented
class RecentSearchMapper(
    private val sessionManager: SessionManager,
    private val propertySearchConfig: PropertySearchConfig,
) : Mapper<List<RecentSearchItem>?, List<RecentSearchHeaderUIData>> {
    override fun map(input: List<RecentSearchItem>?): List<RecentSearchHeaderUIData> = when {
        // Null and empty are handled differently: null means nothing is known and gets defaults,
        // while empty marks a new user.
        input == null -> listOf(RecentSearchHeaderUIData())

        input.isEmpty() -> listOf(
            RecentSearchHeaderUIData(
                isNewUser = true,
                isAuthenticated = sessionManager.isSessionInitialised,
            ),
        )

        else -> input.map {
            // The location text depends on whether multi-region search is enabled. This decides
            // which location string becomes the title.
            val (title, subTitle) = generatedSearchCardInfo(
                SearchCardInfo(
                    location = it.propertyLocation(propertySearchConfig.isMultiRegionSearchEnabled()),
                    canonicalPath = it.canonicalPath,
                    categoryName = it.categoryName,
                    keywords = it.keywords,
                    searchString = it.searchString,
                ),
            )
            // Saved status is true whenever the item has a favouriteId. Rows built from a
            // non-empty list are always marked authenticated, without reading the session.
            RecentSearchHeaderUIData(
                id = it.id,
                backdropImageUrl = it.imageUrl.orEmpty(),
                recentSearchLocation = title,
                recentSearchCategory = subTitle,
                recentSearchListingCategory = it.categoryName.orEmpty(),
                recentSearchTagList = it.getToDisplayTextList(),
                recentSearchSavedStatus = it.favouriteId != null,
                isNewUser = false,
                isAuthenticated = true,
            )
        }
    }
}
