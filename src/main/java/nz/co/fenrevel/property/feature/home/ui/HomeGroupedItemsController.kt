/*
 * Builds the grouped home screen: a logo model first, then one group model per section. Lone
 * banner, empty and placeholder items are wrapped into single-item sections, and other non-section
 * items are dropped. Each group gets the section's items, the listeners, the context and the
 * config, and is titled by its section type.
 */
package nz.co.fenrevel.property.feature.home.ui

import android.content.Context
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.property.feature.home.arch.HomeItem
import nz.co.fenrevel.property.feature.home.arch.HomeSectionType
import nz.co.fenrevel.property.feature.home.ui.models.ClickableEpoxyModel
import nz.co.fenrevel.property.feature.home.ui.models.GroupModel_
import nz.co.fenrevel.property.feature.home.ui.models.LogoImageModel_
import nz.co.fenrevel.property.feature.home.util.toUniqueId

/**
 * This EpoxyController is responsible for building and adding models to its recycler view.
 */
class HomeGroupedItemsController(
    val context: Context,
    val listener: ClickableEpoxyModel.OnModelClickListener,
    private val actionListener: ClickableEpoxyModel.OnActionClickListener,
    private val applicationConfig: ApplicationConfig
) : BaseEpoxyController<List<HomeItem>>() {

    /**
     * Must be assigned before the first buildModels call, or the lateinit access throws.
     */
    lateinit var logoImageModel: LogoImageModel_

    override fun buildModels(data: List<HomeItem>) {
        logoImageModel.addTo(this)
        data
            .mapNotNull { toGroup(it) }
            .forEach { addGroup(it) }
    }

    /**
     * The group id comes from toUniqueId on the section, so identity across rebuilds follows that
     * function.
     */
    private fun addGroup(item: HomeItem.Section) {
        GroupModel_()
            .id(item.toUniqueId())
            .title(item.toGroupTitle())
            .context(context)
            .listener(listener)
            .actionListener(actionListener)
            .applicationConfig(applicationConfig)
            .homeItems(item.items)
            .addTo(this)
    }

    /**
     * Returns null for items with no section mapping, and mapNotNull in buildModels then skips
     * them.
     */
    private fun toGroup(homeItem: HomeItem) = when (homeItem) {
        is HomeItem.Section -> homeItem
        is HomeItem.AlertBanner -> HomeItem.Section(
            HomeSectionType.ALERT,
            listOf(HomeItem.AlertBanner)
        )
        is HomeItem.RecentSearchEmpty -> HomeItem.Section(
            HomeSectionType.RECENT_SEARCH,
            listOf(HomeItem.RecentSearchEmpty)
        )
        is HomeItem.FavouritePlaceHolder -> HomeItem.Section(
            HomeSectionType.FAVOURITES,
            listOf(HomeItem.FavouritePlaceHolder)
        )
        is HomeItem.FavouriteEmpty -> HomeItem.Section(
            HomeSectionType.FAVOURITES,
            listOf(HomeItem.FavouriteEmpty)
        )
        else -> null
    }

    // show title
    // recent searches need to hide title if showing an empty state
    private fun HomeItem.toGroupTitle() = when (this) {
        is HomeItem.Section -> {
            when (type) {
                // A title of 0 is the value used to hide the title. The first item alone decides:
                // a section starting with RecentSearchEmpty gets 0, and any other first item gets
                // continue_search.
                HomeSectionType.RECENT_SEARCH -> if (items[0] is HomeItem.RecentSearchEmpty) {
                     0
                } else {
                    R.string.continue_search
                }
                // Alert groups always get 0, the same as any non-section item.
                HomeSectionType.ALERT -> 0
                HomeSectionType.FAVOURITES -> R.string.favourite_search
            }
        }
        else -> 0
    }
}
