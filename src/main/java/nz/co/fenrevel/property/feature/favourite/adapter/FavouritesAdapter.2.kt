package nz.co.fenrevel.property.feature.favourite.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import nz.co.fenrevel.property.feature.base.util.ContextUtil
import nz.co.fenrevel.property.feature.base.util.VectorDrawableUtil
import nz.co.fenrevel.property.feature.favourite.R

/**
 * Binds one listing card's amenity rows from these values, so it can be called again on a recycled
 * view. Every text view it touches must exist in the bound layout, since findViewById results are
 * used without a null check.
 */
fun AmenitiesValues.bindToView(itemView: View) {

    // One colour tints all five icons so they match the amenities text.
    val amenityColor = ContextCompat.getColor(itemView.context, R.color.listing_card_amenities_foreground)

    val bedIcon = VectorDrawableUtil.tint(ContextUtil.createVector(itemView.context, R.drawable.ic_bedroom_small), amenityColor)
    val bathIcon = VectorDrawableUtil.tint(ContextUtil.createVector(itemView.context, R.drawable.ic_bathroom_small), amenityColor)
    val floorAreaIcon = VectorDrawableUtil.tint(ContextUtil.createVector(itemView.context, R.drawable.ic_house_blueprint_small), amenityColor)
    val landAreaIcon = VectorDrawableUtil.tint(ContextUtil.createVector(itemView.context, R.drawable.ic_house_land_area_small), amenityColor)
    val flatmatesIcon = VectorDrawableUtil.tint(ContextUtil.createVector(itemView.context, R.drawable.ic_existing_flatmates_small), amenityColor)
    // Icons are set before visibility is decided, so a row hidden now still has its icon ready
    // when a later bind shows it.
    itemView.findViewById<TextView>(R.id.bedroomsTextView).setCompoundDrawablesWithIntrinsicBounds(bedIcon, null, null, null)
    itemView.findViewById<TextView>(R.id.bathroomsTextView).setCompoundDrawablesWithIntrinsicBounds(bathIcon, null, null, null)
    itemView.findViewById<TextView>(R.id.floorAreaTextView).setCompoundDrawablesWithIntrinsicBounds(floorAreaIcon, null, null, null)
    itemView.findViewById<TextView>(R.id.landAreaTextView).setCompoundDrawablesWithIntrinsicBounds(landAreaIcon, null, null, null)
    itemView.findViewById<TextView>(R.id.flatmatesTextView).setCompoundDrawablesWithIntrinsicBounds(flatmatesIcon, null, null, null)

    setTextAndInferVisibility(itemView.findViewById(R.id.priceTextView), price)
    // Each field maps to one view; a null or empty value hides that row instead of leaving an
    // empty gap with a bare icon.
    setTextAndInferVisibility(itemView.findViewById(R.id.flatmatesTextView), existingFlatmates)
    setTextAndInferVisibility(itemView.findViewById(R.id.bedroomsTextView), bedrooms)
    setTextAndInferVisibility(itemView.findViewById(R.id.bathroomsTextView), bathrooms)
    setTextAndInferVisibility(itemView.findViewById(R.id.floorAreaTextView), floorArea)
    setTextAndInferVisibility(itemView.findViewById(R.id.landAreaTextView), landArea)
    setTextAndInferVisibility(itemView.findViewById(R.id.filtersTextView), filters)
    setTextAndInferVisibility(itemView.findViewById(R.id.keywordTextView), keyword)
}

/**
 * Always sets both text and visibility, because a recycled view may still hold the previous
 * listing's state.
 */
private fun setTextAndInferVisibility(textView: TextView, text: String?) {
    textView.text = text
    // GONE rather than INVISIBLE, so hidden rows take up no space.
    textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}
