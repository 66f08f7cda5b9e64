/*
 * Fills the amenity row of a listing card. Each count or area TextView gets a tinted start icon,
 * then takes its text and visibility from the listing's fields. Each view is set to VISIBLE or
 * GONE on every call, so a recycled holder never keeps a previous listing's visibility. Icons are
 * built from the holder's itemView context, while text formatting uses the passed context.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.list

import android.content.Context
import android.view.View
import android.widget.TextView

import nz.co.fenrevel.property.feature.base.data.model.ListingCompact
import nz.co.fenrevel.property.feature.base.util.ContextUtil
import nz.co.fenrevel.property.feature.base.util.VectorDrawableUtil
import nz.co.fenrevel.property.feature.searchresults.R

/**
 * Call this on every bind. The icons are rebuilt and re-tinted with iconTintColor each time rather
 * than cached.
 */
fun ListingCompact.bindAmenities(viewHolder: BaseListingCardViewHolder, context: Context, iconTintColor: Int) {
    viewHolder.apply {
        val bedIcon = VectorDrawableUtil.tint(ContextUtil.createVector(itemView.context, R.drawable.ic_bedroom_small), iconTintColor)
        val bathroomIcon = VectorDrawableUtil.tint(ContextUtil.createVector(itemView.context, R.drawable.ic_bathroom_small), iconTintColor)
        val floorAreaIcon = VectorDrawableUtil.tint(
            ContextUtil.createVector(itemView.context, R.drawable.ic_house_blueprint_small),
            iconTintColor
        )
        val landAreaIcon = VectorDrawableUtil.tint(
            ContextUtil.createVector(itemView.context, R.drawable.ic_house_land_area_small),
            iconTintColor
        )
        val flatmatesIcon = VectorDrawableUtil.tint(ContextUtil.createVector(itemView.context, R.drawable.ic_existing_flatmates_small), iconTintColor)
        val parkingIcon = VectorDrawableUtil.tint(ContextUtil.createVector(itemView.context, R.drawable.vehicle_car_front_16px), iconTintColor)
        val loungesIcon = VectorDrawableUtil.tint(ContextUtil.createVector(itemView.context, R.drawable.armchair_16), iconTintColor)

        // Only the left drawable is set, and the other three sides are cleared to null.
        itemView.findViewById<TextView>(R.id.bedCountTextView).setCompoundDrawablesWithIntrinsicBounds(bedIcon, null, null, null)
        itemView.findViewById<TextView>(R.id.bathroomCountTextView).setCompoundDrawablesWithIntrinsicBounds(bathroomIcon, null, null, null)
        itemView.findViewById<TextView>(R.id.floorAreaTextView).setCompoundDrawablesWithIntrinsicBounds(floorAreaIcon, null, null, null)
        itemView.findViewById<TextView>(R.id.landAreaTextView).setCompoundDrawablesWithIntrinsicBounds(landAreaIcon, null, null, null)
        itemView.findViewById<TextView>(R.id.flatmatesCountTextView).setCompoundDrawablesWithIntrinsicBounds(flatmatesIcon, null, null, null)
        itemView.findViewById<TextView>(R.id.parkingCountTextView).setCompoundDrawablesWithIntrinsicBounds(parkingIcon, null, null, null)
        itemView.findViewById<TextView>(R.id.loungesCountTextView).setCompoundDrawablesWithIntrinsicBounds(loungesIcon, null, null, null)

        // Bedrooms and bathrooms show only when above zero. For example, 3 bedrooms shows "3",
        // while 0 hides the view and leaves its old text in place.
        if (bedrooms() > 0) {
            itemView.findViewById<TextView>(R.id.bedCountTextView).text = bedrooms().toString()
            itemView.findViewById<TextView>(R.id.bedCountTextView).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.bedCountTextView).visibility = View.GONE
        }
        if (bathrooms() > 0) {
            itemView.findViewById<TextView>(R.id.bathroomCountTextView).text = bathrooms().toString()
            itemView.findViewById<TextView>(R.id.bathroomCountTextView).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.bathroomCountTextView).visibility = View.GONE
        }

        // Null parking or lounges counts are treated as zero: the text becomes empty and the view
        // is hidden. A count of 2 shows "2".
        itemView.findViewById<TextView>(R.id.parkingCountTextView).apply {
            text = totalParking?.toString() ?: ""
            visibility = if ((totalParking ?: 0) > 0) View.VISIBLE else View.GONE
        }
        itemView.findViewById<TextView>(R.id.loungesCountTextView).apply {
            text = lounges?.toString() ?: ""
            visibility = if ((lounges ?: 0) > 0) View.VISIBLE else View.GONE
        }

        // Unlike the counts above, flatmates are shown whenever the value is non-null, including
        // zero; only null hides the view.
        existingFlatmates?.let {
            itemView.findViewById<TextView>(R.id.flatmatesCountTextView).text = it.toString()
            itemView.findViewById<TextView>(R.id.flatmatesCountTextView).visibility = View.VISIBLE
        } ?: run {
            itemView.findViewById<TextView>(R.id.flatmatesCountTextView).visibility = View.GONE
        }

        // Floor area is formatted together with areaRangeMax, and is hidden only when area is
        // null.
        if (area != null) {
            itemView.findViewById<TextView>(R.id.floorAreaTextView).text =
                ContextUtil.formattedFloorAreaText(context, area!!, areaRangeMax)
            itemView.findViewById<TextView>(R.id.floorAreaTextView).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.floorAreaTextView).visibility = View.GONE
        }

        // Land area is hidden only when it equals exactly zero, yet its formatted text is always
        // set, even on a hidden view.
        itemView.findViewById<TextView>(R.id.landAreaTextView).visibility = if (landArea == 0) View.GONE else View.VISIBLE
        itemView.findViewById<TextView>(R.id.landAreaTextView).text = ContextUtil.formattedLandAreaText(context, landArea)
    }
}
