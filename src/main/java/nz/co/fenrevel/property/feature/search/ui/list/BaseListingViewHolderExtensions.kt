/*
 * Fills a listing card's description row with amenity counts and areas, each beside a small icon
 * tinted with the caller's colour. The extension builds every icon, attaches it to the left of its
 * text view, then decides field by field whether to show the view. Every view gets its visibility
 * set on each call, so a reused view holder does not keep the previous listing's numbers visible.
 */
package nz.co.fenrevel.property.feature.search.ui.list

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.ColorInt
import nz.co.fenrevel.property.feature.base.util.ContextUtil.createVector
import nz.co.fenrevel.property.feature.base.util.formattedFloorAreaText
import nz.co.fenrevel.property.feature.base.util.formattedLandAreaText
import nz.co.fenrevel.property.feature.search.util.tint
import nz.co.fenrevel.property.search.R
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Binds the listing's amenities to the description layout views inside a [BaseListingCardViewHolder].
 * @param listing Listing whose property data will be used to bind the views' text.
 * @param viewHolder ViewHolder containing the description layout to bind.
 */
@Suppress("LongMethod")
fun Listing.bindAmenities(
    viewHolder: BaseListingCardViewHolder,
    context: Context,
    @ColorInt iconTintColor: Int
) {
    // Inside this block `this` is the holder's description binding, so the listing itself must be
    // reached as this@bindAmenities.
    with(viewHolder.descriptionLayoutBinding) {

        // Icons are created and tinted afresh on every call, so a new iconTintColor takes effect
        // on the next bind.
        val bedroomIcon = createVector(context, R.drawable.ic_bedroom_small).tint(iconTintColor)
        val bathroomIcon = createVector(context, R.drawable.ic_bathroom_small).tint(iconTintColor)
        val floorAreaIcon = createVector(context, R.drawable.ic_house_blueprint_small).tint(iconTintColor)
        val landAreaIcon = createVector(context, R.drawable.ic_house_land_area_small).tint(iconTintColor)
        val flatmatesIcon = createVector(context, R.drawable.ic_existing_flatmates_small).tint(iconTintColor)

        val parkingIcon = createVector(context, R.drawable.vehicle_car_front_16px).tint(iconTintColor)
        val loungesIcon = createVector(context, R.drawable.armchair_16).tint(iconTintColor)

        // Icons are attached before the visibility checks, so hidden views still carry one for a
        // later listing that shows them.
        bedCountTextView.setCompoundDrawablesWithIntrinsicBounds(bedroomIcon, null, null, null)
        bathroomCountTextView.setCompoundDrawablesWithIntrinsicBounds(bathroomIcon, null, null, null)
        floorAreaTextView.setCompoundDrawablesWithIntrinsicBounds(floorAreaIcon, null, null, null)
        landAreaTextView.setCompoundDrawablesWithIntrinsicBounds(landAreaIcon, null, null, null)
        flatmatesCountTextView.setCompoundDrawablesWithIntrinsicBounds(flatmatesIcon, null, null, null)
        parkingCountTextView.setCompoundDrawablesWithIntrinsicBounds(parkingIcon, null, null, null)
        loungesCountTextView.setCompoundDrawablesWithIntrinsicBounds(loungesIcon, null, null, null)

        // A count of zero hides the view instead of showing "0", and the text is only written when
        // the view will be shown.
        if (this@bindAmenities.bedrooms > 0) {
            bedCountTextView.text = this@bindAmenities.bedrooms.toString()
            bedCountTextView.visibility = VISIBLE
        } else {
            bedCountTextView.visibility = GONE
        }

        if (this@bindAmenities.bathrooms > 0) {
            bathroomCountTextView.text = this@bindAmenities.bathrooms.toString()
            bathroomCountTextView.visibility = VISIBLE
        } else {
            bathroomCountTextView.visibility = GONE
        }

        // Here the text is written before the check, so a listing with no parking leaves "0" in a
        // hidden view.
        parkingCountTextView.text = this@bindAmenities.totalParking.toString()
        parkingCountTextView.visibility = if (this@bindAmenities.totalParking > 0) VISIBLE else GONE

        loungesCountTextView.text = this@bindAmenities.lounges.toString()
        loungesCountTextView.visibility = if (this@bindAmenities.lounges > 0) VISIBLE else GONE

        // A null flatmate count and a count of zero both hide the view; for example 3 shows "3",
        // while null or 0 gives GONE.
        this@bindAmenities.flatmates?.let { flatmates ->
            if (flatmates > 0) {
                flatmatesCountTextView.text = flatmates.toString()
                flatmatesCountTextView.visibility = VISIBLE
            } else {
                flatmatesCountTextView.visibility = GONE
            }
        } ?: run {
            flatmatesCountTextView.visibility = GONE
        }

        // Only area decides visibility, so area 0 hides the view whatever areaRangeMax holds; when
        // shown, both values go to the formatter.
        val hasFloorArea = this@bindAmenities.area > 0
        if (hasFloorArea) {
            floorAreaTextView.text = context.formattedFloorAreaText(
                this@bindAmenities.area,
                this@bindAmenities.areaRangeMax
            )
            floorAreaTextView.visibility = VISIBLE
        } else {
            floorAreaTextView.visibility = GONE
        }

        // Only a land area of exactly zero hides this view, and the formatted text is set in both
        // cases.
        landAreaTextView.visibility = if (this@bindAmenities.landArea == 0) GONE else VISIBLE
        landAreaTextView.text = context.formattedLandAreaText(this@bindAmenities.landArea)
    }
}
