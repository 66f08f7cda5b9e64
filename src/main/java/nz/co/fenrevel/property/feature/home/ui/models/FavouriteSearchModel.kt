/*
 * A home-screen row for one saved search, built on the shared search row and adding the
 * favourite's id, type, email frequency and a count of new listings. bind lets SearchModel fill
 * the shared views first, then sets the bell badge, bolds the title when there are new listings,
 * and shows or hides the divider from dividerShown. The overflow button opens a two-item popup.
 * Each choice is sent to actionClickListener as a FavouriteSearchAction that carries this model,
 * so the receiver knows which saved search to change or remove.
 */
package nz.co.fenrevel.property.feature.home.ui.models

import android.graphics.Typeface
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import com.google.android.material.chip.Chip
import nz.co.fenrevel.property.feature.base.analytics.Event
import nz.co.fenrevel.property.feature.base.util.setGone
import nz.co.fenrevel.property.feature.base.util.setVisible
import nz.co.fenrevel.property.feature.favourite.R
import nz.co.fenrevel.property.feature.favourite.util.setBellBadgeNewListingsCount
import nz.co.fenrevel.property.feature.home.R.string
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType

/**
 * id, type and emailFrequency are used only to set the open vals below. newListingsCount and
 * lastSearchTimestamp stay mutable, and the superclass gets searchInfo.copy() rather than the
 * caller's instance.
 */
internal abstract class FavouriteSearchModel(
    id: String,
    type: FavouriteType,
    emailFrequency: EmailFrequency,
    searchInfo: SearchInfo,
    searchType: String,
    location: String,
    propertyTypes: String? = null,
    usage: String? = null,
    price: String? = null,
    bathrooms: String? = null,
    bedrooms: String? = null,
    existingFlatmates: String? = null,
    floorArea: String? = null,
    landArea: String? = null,
    filters: String? = null,
    keyword: String? = null,
    var newListingsCount: Int = 0,
    var lastSearchTimestamp: Long? = null
) : SearchModel(
    searchInfo.copy(),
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
), DividerModel {

    /**
     * All filter strings and the count must be passed here, with no defaults, and
     * lastSearchTimestamp is forwarded as null. The result matches the primary constructor with
     * its timestamp default.
     */
    constructor(
        id: String,
        type: FavouriteType,
        emailFrequency: EmailFrequency,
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
        keyword: String?,
        newListingsCount: Int
    ) : this(
        id,
        type,
        emailFrequency,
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
        keyword,
        newListingsCount,
        lastSearchTimestamp = null
    )

    /**
     * This is read only in bind, so a change shows on the next bind of this model.
     */
    override var dividerShown: Boolean = false

    /**
     * These are open so subclasses can override the values taken from the constructor.
     */
    open val favouriteId: String = id

    open val favouriteType: FavouriteType = type

    open val currentEmailFrequency: EmailFrequency = emailFrequency

    override val analyticsEvent: Event = Event.Home.SavedSearchItemClicked

    override fun bind(holder: SearchHolder) {
        super.bind(holder)

        holder.containerView.findViewById<Chip>(R.id.bellBadge).setBellBadgeNewListingsCount(newListingsCount)

        // Both branches assign a typeface so a recycled view never keeps a stale bold title: a
        // count of 3 gives DEFAULT_BOLD, and 0 resets to DEFAULT.
        holder.containerView.findViewById<TextView>(R.id.titleTextView).typeface =
            if (newListingsCount > 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        val divider = holder.containerView.findViewById<View>(R.id.divider)
        // Both branches are needed for the same reason: a holder reused from a row with a divider
        // would otherwise keep showing it.
        if (dividerShown) {
            divider.setVisible()
        } else {
            divider.setGone()
        }
    }

    override fun setupOverflow(overflow: ImageView) {
        // A new PopupMenu is built on every click, anchored to the overflow icon and aligned
        // right.
        overflow.setOnClickListener {
            overflow.context.let { context ->
                PopupMenu(context, overflow, Gravity.RIGHT).apply {
                    // The item ids 0 and 1 are exactly what the when below matches, so renumbering
                    // one side breaks the other.
                    menu.add(Menu.NONE, 0, Menu.NONE, string.email_options)
                    menu.add(Menu.NONE, 1, Menu.NONE, string.remove)
                    setOnMenuItemClickListener {
                        when (it.itemId) {
                            // If no actionClickListener is set, the choice is dropped silently.
                            0 -> actionClickListener?.onActionClicked(
                                FavouriteSearchAction.ModifyEmailOptions(
                                    this@FavouriteSearchModel
                                )
                            )

                            1 -> actionClickListener?.onActionClicked(
                                FavouriteSearchAction.Remove(
                                    this@FavouriteSearchModel
                                )
                            )
                        }

                        // Returning true marks every item click as handled, including ids the when
                        // does not match.
                        true
                    }
                }.show()
            }
        }
    }

    /**
     * Each action carries its own analytics event and the model it came from, so one listener can
     * tell edit-email from remove and target the right favourite.
     */
    internal sealed class FavouriteSearchAction(analyticsName: Event) :
        ClickableEpoxyModel.Action<Event>(analyticsName) {
        class ModifyEmailOptions(val model: FavouriteSearchModel) :
            FavouriteSearchAction(Event.Home.ModifySavedSearchEmailOptions)

        class Remove(val model: FavouriteSearchModel) :
            FavouriteSearchAction(Event.Home.RemoveSavedSearch)
    }
}
