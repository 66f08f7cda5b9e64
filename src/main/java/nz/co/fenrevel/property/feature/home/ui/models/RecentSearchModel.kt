/*
 * Turns the shared search card into a recent-search card: it reports the recent-search click event
 * and wires the card's overflow icon to a popup with Edit and Remove entries. Choosing an entry
 * wraps this model in a RecentSearchAction and passes it to the action listener, if one is set.
 * The action's event records which entry was chosen.
 */
package nz.co.fenrevel.property.feature.home.ui.models

import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import nz.co.fenrevel.property.feature.base.analytics.Event
import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.property.feature.search.model.SearchInfo

/**
 * All constructor values pass straight through to SearchModel, which renders them.
 */
abstract class RecentSearchModel(
    searchInfo: SearchInfo,
    searchType: String,
    location: String,
    propertyTypes: String?,
    usage: String?,
    price: String?,
    bathrooms: String?,
    bedrooms: String?,
    existingFlatmates: String?,
    floorArea: String?,
    landArea: String?,
    filters: String?,
    keyword: String?
) :
    SearchModel(
        searchInfo,
        searchType,
        location,
        propertyTypes,
        usage,
        price,
        bathrooms,
        bedrooms,
        existingFlatmates,
        floorArea,
        landArea,
        filters,
        keyword
    ) {

    override val analyticsEvent: Event
        get() = Event.Home.RecentSearchItemClicked

    override fun setupOverflow(overflow: ImageView) {
        overflow.setOnClickListener {
            val context = overflow.context
            val menu =
                PopupMenu(context, overflow, Gravity.RIGHT)
            // Item ids 0 and 1 are the values the click handler below switches on, so they must
            // stay in step with its branches.
            menu.menu.add(0, 0, 0, R.string.edit)
            menu.menu.add(0, 1, 0, R.string.remove)
            menu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    0 -> actionClickListener?.onActionClicked(
                        RecentSearchAction.Edit(
                            this
                        )
                    )
                    1 -> actionClickListener?.onActionClicked(
                        RecentSearchAction.Remove(
                            this
                        )
                    )
                }
                // Returning true marks the click as handled for every item, including an id that
                // matches no branch.
                true
            }
            menu.show()
        }
    }

    sealed class RecentSearchAction constructor(analyticsName: Event) :
        Action<Event>(analyticsName) {
        class Remove(val model: RecentSearchModel) :
            RecentSearchAction(Event.Home.RemoveRecentSearch)

        class Edit(val model: RecentSearchModel) :
            RecentSearchAction(Event.Home.EditRecentSearch)
    }
}
