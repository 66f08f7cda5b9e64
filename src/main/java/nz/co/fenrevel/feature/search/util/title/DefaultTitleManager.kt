/*
 * Builds the display title for a search by switching on the SearchInfo's numeric id. Each branch
 * creates a new title object from the injected category manager, search info manager and Android
 * resources, and the property-related types also receive the PropertySearchConfig. The search info
 * is handed to the new title before it is returned. Ids with no branch give null, so callers must
 * cope with a missing title.
 */
package nz.co.fenrevel.feature.search.util.title

import android.content.res.Resources

import app.search.title.CategoryBrowseTitle
import app.search.title.CategoryTitle
import app.search.title.DefaultFallbackTitle
import app.search.title.KeywordTitle
import app.search.title.ListingTypeTitle
import app.search.title.LocationTitle
import app.search.title.PropertyBathroomTitle
import app.search.title.PropertyBedroomTitle
import app.search.title.PropertyLandTitle
import app.search.title.PropertyParkingTitle
import app.search.title.PropertyPriceTitle
import app.search.title.PropertySearchTitle
import app.search.title.PropertyTitle
import app.search.title.SubcategoryTitle

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.title.AbstractTitle
import nz.co.fenrevel.search.info.api.title.Title
import nz.co.fenrevel.search.info.api.title.TitleGeneral
import nz.co.fenrevel.search.info.api.title.TitleManager
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Holds only the collaborators passed into each title it creates and keeps no per-search state, so
 * every getTitle call builds a fresh title instance.
 */
internal class DefaultTitleManager(
    private val categoryManager: CategoryManager,
    private val searchInfoManager: SearchInfoManager,
    private val resources: Resources,
    private val propertySearchConfig: PropertySearchConfig
) : TitleManager {
    /**
     * Returns a new title bound to searchInfo, or null when searchInfo.id matches no branch; for
     * example, an id of 9 or 11 falls through to else and returns null.
     */
    override fun getTitle(searchInfo: SearchInfo<SearchResponse>): Title? {
        // The id is matched exactly against fixed integers, so adding a title type means adding a
        // branch here.
        val titleType: AbstractTitle? = when (searchInfo.id) {
            0 -> TitleGeneral(categoryManager, searchInfoManager, resources)
            1 -> ListingTypeTitle(categoryManager, searchInfoManager, resources)
            2 -> KeywordTitle(categoryManager, searchInfoManager, resources)
            3 -> LocationTitle(categoryManager, searchInfoManager, resources)
            // Ids 4 and 14 both build a PropertyTitle with identical arguments, so they give
            // titles of the same type.
            4 -> PropertyTitle(
                categoryManager,
                searchInfoManager,
                resources,
                propertySearchConfig
            )

            5 -> PropertyPriceTitle(
                categoryManager,
                searchInfoManager,
                resources,
                propertySearchConfig
            )

            6 -> PropertyBedroomTitle(
                categoryManager,
                searchInfoManager,
                resources,
                propertySearchConfig
            )

            7 -> PropertyBathroomTitle(
                categoryManager,
                searchInfoManager,
                resources,
                propertySearchConfig
            )

            8 -> PropertyParkingTitle(
                categoryManager,
                searchInfoManager,
                resources,
                propertySearchConfig
            )

            10 -> PropertyLandTitle(
                categoryManager,
                searchInfoManager,
                resources,
                propertySearchConfig
            )

            12 -> PropertySearchTitle(
                categoryManager,
                searchInfoManager,
                resources,
                propertySearchConfig
            )

            13 -> CategoryBrowseTitle(
                categoryManager,
                searchInfoManager,
                resources
            )

            14 -> PropertyTitle(
                categoryManager,
                searchInfoManager,
                resources,
                propertySearchConfig
            )

            15 -> CategoryTitle(categoryManager, searchInfoManager, resources)
            16 -> SubcategoryTitle(categoryManager, searchInfoManager, resources)
            -118 -> DefaultFallbackTitle(
                categoryManager,
                searchInfoManager,
                resources
            )

            else -> null
        }

        // The also block runs setSearchInfo only when a title was created and then returns that
        // same instance, so every non-null result already has this searchInfo set.
        return titleType?.also {
            titleType.setSearchInfo(searchInfo)
        }
    }
}
