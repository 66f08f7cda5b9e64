/*
 * Binds a saved or recent search onto the shared search card: the location as title, a
 * property-type line, the amenity values and the search type. It then hands the overflow icon to
 * the subclass through setupOverflow. Every bind sets the divider, typeface and bell badge to
 * fixed values, so a recycled card carries nothing from its last use. Views are found by id
 * through the holder's container view.
 */
package nz.co.fenrevel.property.feature.home.ui.models

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.chip.Chip
import kotlinx.android.extensions.LayoutContainer
import nz.co.fenrevel.property.feature.base.analytics.Event
import nz.co.fenrevel.property.feature.base.util.setGone
import nz.co.fenrevel.property.feature.favourite.adapter.AmenitiesValues
import nz.co.fenrevel.property.feature.favourite.adapter.bindToView
import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.property.feature.home.ui.BaseEpoxyHolder
import nz.co.fenrevel.property.feature.search.model.SearchInfo

abstract class SearchModel(
    open val searchInfo: SearchInfo,
    open val searchType: String,
    open val location: String,
    open val propertyTypes: String?,
    open val usage: String?,
    open val price: String?,
    open val bathrooms: String?,
    open val bedrooms: String?,
    open val existingFlatmates: String?,
    open val floorArea: String?,
    open val landArea: String?,
    open val filters: String?,
    open val keyword: String?
) :
    ClickableEpoxyModel<SearchModel.SearchHolder, Event>() {

    override fun bind(holder: SearchHolder) {
        super.bind(holder)
        with(holder) {
            divider.visibility = View.GONE

            titleTextView.typeface = Typeface.DEFAULT
            titleTextView.text = location

            bellBadge.setGone()

            // Property types win over usage, and an empty string counts as missing. So
            // propertyTypes "" with usage "Retail" shows "Retail", and when both are missing the
            // line is empty.
            propertyTypeTextView.text = when {
                !propertyTypes.isNullOrEmpty() -> propertyTypes
                !usage.isNullOrEmpty() -> usage
                else -> ""
            }

            // The eight nullable amenity strings go to bindToView in this order, applied against
            // the whole item view.
            AmenitiesValues(
                price,
                existingFlatmates,
                bedrooms,
                bathrooms,
                floorArea,
                landArea,
                filters,
                keyword
            ).bindToView(itemView)

            typeTextView.text = searchType

            // This runs last, after the card content is set, and each subclass decides what the
            // overflow icon does.
            setupOverflow(overflowImageView)
        }
    }

    override fun getDefaultLayout(): Int =
        R.layout.favourites_recent_search_card

    abstract fun setupOverflow(overflow: ImageView)

    class SearchHolder : BaseEpoxyHolder()
}

// The views, looked up by id.
private val LayoutContainer.divider: View
    get() = containerView!!.findViewById(R.id.divider)
/**
 * The !! throws if the holder has no container view.
 */
private val LayoutContainer.titleTextView: TextView
    get() = containerView!!.findViewById(R.id.titleTextView)
private val LayoutContainer.bellBadge: Chip
    get() = containerView!!.findViewById(R.id.bellBadge)
private val LayoutContainer.propertyTypeTextView: TextView
    get() = containerView!!.findViewById(R.id.propertyTypeTextView)
private val LayoutContainer.typeTextView: TextView
    get() = containerView!!.findViewById(R.id.typeTextView)
private val LayoutContainer.overflowImageView: ImageView
    get() = containerView!!.findViewById(R.id.overflowImageView)
