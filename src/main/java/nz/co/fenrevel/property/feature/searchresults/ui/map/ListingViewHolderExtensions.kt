/*
 * Fills a listing row holder from a compact listing: the title, the price, and the joined suburb
 * and region text. It then puts tinted icons beside each count view and shows each count or area
 * view only when it has a value, hiding it otherwise. Visibility is set in both branches because
 * holders are reused, so a row without bedrooms must not keep showing a previous row's count.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.map

import android.view.View
import androidx.annotation.ColorInt
import nz.co.fenrevel.property.feature.base.data.model.ListingCompact
import nz.co.fenrevel.property.feature.base.util.ContextUtil
import nz.co.fenrevel.property.feature.base.util.StringUtil
import nz.co.fenrevel.property.feature.base.util.VectorDrawableUtil
import nz.co.fenrevel.property.feature.searchresults.R

fun ListingCompact.bindToListingViewHolder(
  holder: ListingViewHolder,
  @ColorInt iconTintColor: Int) {

  val context = holder.itemView.context
  holder.textViewTitle.text = title
  holder.textViewPrice.text = priceDisplay
  holder.textViewLocation.text = StringUtil.joinSuburbRegion(suburb, region)

  // Assign icons
  val iconBed = VectorDrawableUtil.tint(ContextUtil.createVector(context, R.drawable.ic_bedroom_small), iconTintColor)
  val iconBath = VectorDrawableUtil.tint(ContextUtil.createVector(context, R.drawable.ic_bathroom_small), iconTintColor)
  val iconFloorArea = VectorDrawableUtil.tint(ContextUtil.createVector(context, R.drawable.ic_house_blueprint_small), iconTintColor)
  val iconLandArea = VectorDrawableUtil.tint(ContextUtil.createVector(context, R.drawable.ic_house_land_area_small), iconTintColor)
  val iconFlatmate = VectorDrawableUtil.tint(ContextUtil.createVector(context, R.drawable.ic_existing_flatmates_small), iconTintColor)

  // Each icon goes in the left position at its intrinsic size, and the top, right and bottom
  // positions are cleared.
  holder.textViewBedCount.setCompoundDrawablesWithIntrinsicBounds(iconBed, null, null, null)
  holder.textViewBathroomCount.setCompoundDrawablesWithIntrinsicBounds(iconBath, null, null, null)
  holder.textViewFloorArea.setCompoundDrawablesWithIntrinsicBounds(iconFloorArea, null, null, null)
  holder.textViewLandArea.setCompoundDrawablesWithIntrinsicBounds(iconLandArea, null, null, null)
  holder.textViewFlatmatesCount.setCompoundDrawablesWithIntrinsicBounds(iconFlatmate, null, null, null)

  // Display bed and bathroom counts
  if (bedrooms > 0) {
    holder.textViewBedCount.text = bedrooms.toString()
    holder.textViewBedCount.visibility = View.VISIBLE
  } else {
    holder.textViewBedCount.visibility = View.GONE
  }

  if (bathrooms > 0) {
    holder.textViewBathroomCount.text = bathrooms.toString()
    holder.textViewBathroomCount.visibility = View.VISIBLE
  } else {
    holder.textViewBathroomCount.visibility = View.GONE
  }

  //Display flatmate count
  if ((existingFlatmates ?: 0) > 0) {
    // A null flatmate count is treated as 0 and hides the view; for example, 2 shows "2", while
    // null or 0 hides it.
    holder.textViewFlatmatesCount.text = (existingFlatmates ?: 0).toString()
    holder.textViewFlatmatesCount.visibility = View.VISIBLE
  } else {
    holder.textViewFlatmatesCount.visibility = View.GONE
  }

  // Display floor area
  if ((area ?: 0) > 0 && shouldDisplayFloorArea(this)) {
    // This branch runs only when area is positive and the category prefix check passes, and
    // areaRangeMax is passed to the formatter along with the area.
    holder.textViewFloorArea.text = ContextUtil.formattedFloorAreaText(context, area ?: 0, areaRangeMax)
    holder.textViewFloorArea.visibility = View.VISIBLE
  } else {
    holder.textViewFloorArea.visibility = View.GONE
  }

  // Display land area
  if (shouldDisplayLandArea(this)) {
    // This shows only for a positive landArea whose category starts with one of the two prefixes
    // checked below.
    holder.textViewLandArea.text = ContextUtil.formattedLandAreaText(context, landArea)
    holder.textViewLandArea.visibility = View.VISIBLE
  } else {
    holder.textViewLandArea.visibility = View.GONE
  }
}

/**
 * Returns true only for categories starting with this prefix, so any other category hides floor
 * area even when area is set.
 */
private fun shouldDisplayFloorArea(listing: ListingCompact) =
        listing.category.startsWith("0350-0100")

/**
 * Either prefix is accepted, so any listing that passes the floor-area prefix check also qualifies
 * here when landArea is positive.
 */
private fun shouldDisplayLandArea(listing: ListingCompact) =
        listing.landArea > 0 && (listing.category.startsWith("0350-5745") ||
                listing.category.startsWith("0350-0100"))
