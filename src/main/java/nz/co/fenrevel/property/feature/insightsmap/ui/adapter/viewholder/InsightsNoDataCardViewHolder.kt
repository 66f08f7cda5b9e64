/*
 * Shows a placeholder info card for a location that has no property data. newInstance inflates the
 * card layout and builds the holder. The init block then binds the annotated views and string, and
 * this has to happen before bind touches those lateinit fields. bind toggles the exact-match
 * badge, fills in the searched address and gives the four count and area labels grey icons. It
 * sets no text on those four labels.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.adapter.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife
import nz.co.fenrevel.property.feature.base.util.ContextUtil
import nz.co.fenrevel.property.feature.base.util.VectorDrawableUtil
import nz.co.fenrevel.property.feature.insightsmap.R
import nz.co.fenrevel.property.feature.insightsmap.data.InsightsMarker

class InsightsNoDataCardViewHolder(
    private val context: Context,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        @JvmStatic
        fun newInstance(parent: ViewGroup): InsightsNoDataCardViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself. parent is
            // still passed so the layout params are resolved against it.
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.sold_property_no_data_info_card, parent, false)
            return InsightsNoDataCardViewHolder(parent.context, view)
        }
    }

    @BindView(R.id.address_match_imageview)
    lateinit var addressMatchImageView: ImageView

    @BindView(R.id.bathroom_count_textview)
    lateinit var bathroomCountTextView: TextView

    @BindView(R.id.bedroom_count_textview)
    lateinit var bedroomCountTextView: TextView

    @BindView(R.id.floor_area_textview)
    lateinit var floorAreaTextView: TextView

    @BindView(R.id.land_area_textview)
    lateinit var landAreaTextView: TextView

    @BindView(R.id.property_address_textview)
    lateinit var placeAddressTextView: TextView

    /**
     * Fallback address text, used when the marker carries no searched address.
     */
    @BindString(R.string.this_location)
    lateinit var defaultLocationText: String

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bind(marker: InsightsMarker, showExactMatch: Boolean) {
        // GONE rather than INVISIBLE, so the hidden badge takes up no space in the card.
        if (showExactMatch) {
            addressMatchImageView.visibility = View.VISIBLE
        } else {
            addressMatchImageView.visibility = View.GONE
        }

        // A null searchedInformation or a null searchedAddress both fall back to
        // defaultLocationText. Otherwise the country suffix is removed, so "1 Example Road,
        // Auckland, New Zealand" shows as "1 Example Road, Auckland".
        placeAddressTextView.text =
            marker.searchedInformation?.searchedAddress?.replace(", New Zealand", "")
                ?: defaultLocationText

        // One disabled-icon colour tints all four icons, so the labels read as having no data.
        val color = ContextCompat.getColor(context, R.color.icon_tint_disabled)

        // Each icon is created and tinted again on every bind. It is placed on the left of its
        // label, with no top, right or bottom drawable.
        val bathroomIcon: Drawable = ContextUtil.createVector(context, R.drawable.ic_bathroom_small)
        val tintedBathroomIcon: Drawable = VectorDrawableUtil.tint(bathroomIcon, color)
        bathroomCountTextView.setCompoundDrawablesWithIntrinsicBounds(tintedBathroomIcon, null, null, null)

        val bedroomIcon: Drawable = ContextUtil.createVector(context, R.drawable.ic_bedroom_small)
        val tintedBedroomIcon: Drawable = VectorDrawableUtil.tint(bedroomIcon, color)
        bedroomCountTextView.setCompoundDrawablesWithIntrinsicBounds(tintedBedroomIcon, null, null, null)

        val floorAreaIcon: Drawable = ContextUtil.createVector(context, R.drawable.ic_house_blueprint_small)
        val tintedFloorAreaIcon: Drawable = VectorDrawableUtil.tint(floorAreaIcon, color)
        floorAreaTextView.setCompoundDrawablesWithIntrinsicBounds(tintedFloorAreaIcon, null, null, null)

        val landAreaIcon: Drawable = ContextUtil.createVector(context, R.drawable.ic_house_land_area_small)
        val tintedLandAreaIcon: Drawable = VectorDrawableUtil.tint(landAreaIcon, color)
        landAreaTextView.setCompoundDrawablesWithIntrinsicBounds(tintedLandAreaIcon, null, null, null)
    }
}
