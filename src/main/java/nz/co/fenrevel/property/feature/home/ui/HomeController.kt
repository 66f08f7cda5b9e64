package nz.co.fenrevel.property.feature.home.ui

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.property.feature.home.arch.HomeItem
import nz.co.fenrevel.property.feature.home.arch.HomeSectionType
import nz.co.fenrevel.property.feature.home.ui.models.ClickableEpoxyModel
import nz.co.fenrevel.property.feature.home.ui.models.SectionTitleModel_
import nz.co.fenrevel.property.feature.home.util.toModel

/**
 * This EpoxyController is responsible for building and adding models to its recycler view.
 */
class HomeController(
    val context: Context,
    val listener: ClickableEpoxyModel.OnModelClickListener,
    private val actionListener: ClickableEpoxyModel.OnActionClickListener,
    private val applicationConfig: ApplicationConfig
) : BaseEpoxyController<List<HomeItem>>() {

    override fun buildModels(data: List<HomeItem>) {
        // The top-level position becomes each model's id.
        data.forEachIndexed { index, homeItem ->
            addItem(homeItem, index)
        }
    }

    /**
     * add a home item to the list of models in this controller.
     *
     * @param item which all items should be based on, and what they all need to convert themselves to.
     * @param itemIndex index for the id
     */

    private fun addItem(item: HomeItem, itemIndex: Int) {
        // A section expands into its title followed by its items. Every other item maps to exactly
        // one model.
        when (item) {
            is HomeItem.Section -> addSection(item, itemIndex)
            else -> {
                item.toModel(
                    itemIndex.toString(),
                    applicationConfig,
                    context
                ).apply {
                    // Only clickable models receive the listeners. Other models are added
                    // unchanged.
                    if (this is ClickableEpoxyModel<*, *>) {
                        clickListener = listener
                        actionClickListener = actionListener
                    }
                }.addTo(this)
            }
        }
    }

    private fun addSection(item: HomeItem.Section, sectionIndex: Int) {
        SectionTitleModel_()
            .id("title", sectionIndex.toString())
            .title(item.type.toSectionTitle())
            .addTo(this)

        // Nested items are numbered from zero within their section, not by top-level position.
        item.items.forEachIndexed { index, data ->
            addItem(data, index)
        }
    }

    private fun HomeSectionType.toSectionTitle() = when (this) {
        HomeSectionType.RECENT_SEARCH -> R.string.continue_search
        HomeSectionType.FAVOURITES -> R.string.favourite_search
        // 0 is never a resource id, so alert sections get no title string.
        HomeSectionType.ALERT -> 0
    }
}
