/*
 * Turns ListingCompact and WatchlistAll records into display strings and binds them to a
 * BaseWatchlistViewHolder. Each public bindToViewHolder packs counts and areas into an
 * AmenitiesValues, where zero or hidden values become empty strings. A shared private binder then
 * sets tinted icons and text and hides any view whose text is empty. Category prefixes decide
 * whether floor and land area appear, and area strings get a spaced unit. The first or only photo
 * link is loaded through Glide, with a placeholder when there is none.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import nz.co.fenrevel.property.feature.watchlist.data.WatchlistAll
import nz.co.fenrevel.property.feature.base.data.model.ListingCompact
import nz.co.fenrevel.property.feature.watchlist.util.createVector
import nz.co.fenrevel.property.feature.base.util.StringUtil
import nz.co.fenrevel.property.feature.watchlist.util.tint
import nz.co.fenrevel.property.watchlist.R

private fun AmenitiesValues.bindToViewHolder(holder: BaseWatchlistViewHolder, iconTintColor: Int) {
    val binding = holder.binding
    val context = holder.itemView.context

    // Icons are built and tinted on every bind and placed at the left of each amenity text view.
    val bedroomIcon = context.createVector(R.drawable.ic_bedroom_small).tint(iconTintColor)
    val bathroomIcon = context.createVector(R.drawable.ic_bathroom_small).tint(iconTintColor)
    val floorAreaIcon = context.createVector(R.drawable.ic_house_blueprint_small).tint(iconTintColor)
    val landAreaIcon = context.createVector(R.drawable.ic_house_land_area_small).tint(iconTintColor)
    val flatmateIcon = context.createVector(R.drawable.ic_existing_flatmates_small).tint(iconTintColor)

    binding.textviewBedCount.setCompoundDrawablesWithIntrinsicBounds(bedroomIcon, null, null, null)
    binding.textviewBathroomCount.setCompoundDrawablesWithIntrinsicBounds(bathroomIcon, null, null, null)
    binding.textviewFloorArea.setCompoundDrawablesWithIntrinsicBounds(floorAreaIcon, null, null, null)
    binding.textviewLandArea.setCompoundDrawablesWithIntrinsicBounds(landAreaIcon, null, null, null)
    binding.textviewFlatmatesCount.setCompoundDrawablesWithIntrinsicBounds(flatmateIcon, null, null, null)

    // Each view's visibility follows its own text, so a zero bedroom count, for example, collapses
    // only the bedroom row.
    binding.titleTextview.setTextAndInferVisibility(title)
    binding.priceTextview.setTextAndInferVisibility(price)
    binding.textviewFlatmatesCount.setTextAndInferVisibility(existingFlatmates)
    binding.textviewBedCount.setTextAndInferVisibility(bedrooms)
    binding.textviewBathroomCount.setTextAndInferVisibility(bathrooms)
    binding.textviewFloorArea.setTextAndInferVisibility(floorArea)
    binding.textviewLandArea.setTextAndInferVisibility(landArea)
}

private fun TextView.setTextAndInferVisibility(text: String?) {
    this.text = text
    // Null and empty text both give GONE, so the view takes no space in the layout.
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

fun ListingCompact.bindToViewHolder(holder: BaseWatchlistViewHolder, iconTintColor: Int) {
    val suburbRegion = StringUtil.joinSuburbRegion(suburb, region)
    // Elvis binds tighter than the comparison, so a null count reads as 0 and gives the empty
    // string; a count of 3 gives "3".
    val flatmateCount = if (existingFlatmates ?: 0 > 0) existingFlatmates.toString() else ""
    val bedroomCount = if (bedrooms > 0) bedrooms.toString() else ""
    val bathroomCount = if (bathrooms > 0) bathrooms.toString() else ""
    // Area goes through toString before formatting, so a number such as 120 has no unit suffix and
    // passes through unchanged.
    val floorAreaCount = if (shouldDisplayFloorArea) area?.toString()?.toFormattedFloorAreaText() else ""
    // Land area is numeric here and carries no unit, so it is shown as its plain string form.
    val landAreaCount = if (shouldDisplayLandArea) landArea.toString() else ""

    AmenitiesValues(
        title = address,
        location = suburbRegion,
        price = priceDisplay,
        existingFlatmates = flatmateCount,
        bedrooms = bedroomCount,
        bathrooms = bathroomCount,
        floorArea = floorAreaCount,
        landArea = landAreaCount
    ).bindToViewHolder(holder, iconTintColor)

    // Only the first picture link is used; an empty list gives null and so the placeholder.
    loadPictureHref(holder.binding.mainImageview, pictureHref.firstOrNull())
}

fun WatchlistAll.bindToViewHolder(holder: BaseWatchlistViewHolder, iconTintColor: Int) {
    val suburbRegion = StringUtil.joinSuburbRegion(suburb, region)
    // Flatmate, bedroom and bathroom counts are nullable here, and each is treated as 0 when
    // missing.
    val flatmateCount = if (flatmates ?: 0 > 0) flatmates.toString() else ""
    val bedroomCount = if (bedrooms ?: 0 > 0) bedrooms.toString() else ""
    val bathroomCount = if (bathrooms ?: 0 > 0) bathrooms.toString() else ""
    // Both areas arrive as strings with units, so they go through the text formatters; a hidden
    // area gives an empty string.
    val floorAreaCount = if (shouldDisplayFloorArea) floorArea?.toFormattedFloorAreaText() else ""
    val landAreaCount = if (shouldDisplayLandArea) landArea?.toFormattedLandAreaText() else ""

    AmenitiesValues(
        title = address,
        location = suburbRegion,
        price = priceDisplay,
        existingFlatmates = flatmateCount,
        bedrooms = bedroomCount,
        bathrooms = bathroomCount,
        floorArea = floorAreaCount,
        landArea = landAreaCount
    ).bindToViewHolder(holder, iconTintColor)

    // A single link rather than a list; null or empty shows the placeholder.
    loadPictureHref(holder.binding.mainImageview, pictureHref)
}

private val WatchlistAll.shouldDisplayFloorArea: Boolean
    get() = !category.isNullOrEmpty() && !floorArea.isNullOrEmpty() && category.startsWith("0350-0100-")

private val WatchlistAll.shouldDisplayLandArea: Boolean
    get() = !category.isNullOrEmpty() && !landArea.isNullOrEmpty() && (category.startsWith("0350-5745-") || category.startsWith("0350-0100-"))

private val ListingCompact.shouldDisplayFloorArea: Boolean
    get() = area ?: 0 > 0 && category.startsWith("0350-0100-")

private val ListingCompact.shouldDisplayLandArea: Boolean
    get() = landArea > 0 && (category.startsWith("0350-5745-") || category.startsWith("0350-0100-"))

// Zero areas and unknown units give an empty text
private fun String.toFormattedLandAreaText(): String {
    // Exact zero strings are checked before the suffixes, or "0m²" would become "0 m²";
    // "4hectares" becomes "4 ha" and "600m²" becomes "600 m²".
    return when {
        this == "0 hectares" -> ""
        this == "0m\u00B2" -> ""
        this.endsWith("hectares") -> this.replace("hectares", " ha")
        this.endsWith("m\u00B2") -> this.replace("m\u00B2", " m\u00B2")
        else -> ""
    }
}

// Zero area gives an empty text, unknown units are kept as they are
private fun String.toFormattedFloorAreaText(): String {
    // "150m²" becomes "150 m²"; text without that suffix, such as a bare number, is returned as it
    // is.
    return when {
        this == "0m\u00B2" -> ""
        this.endsWith("m\u00B2") -> this.replace("m\u00B2", " m\u00B2")
        else -> this
    }
}

private fun loadPictureHref(imageView: ImageView, pictureHref: String?) {
    // Null and empty links both show the placeholder without starting a Glide request.
    if (pictureHref.isNullOrEmpty()) {
        imageView.setImageResource(R.drawable.list_photo_placeholder)
    } else {
        // Converts a 12 dp corner radius to pixels by screen density; at 480 dpi that is 480 / 160
        // × 12 = 36 px.
        val roundedCornerInPx = (imageView.resources.displayMetrics.densityDpi / 160f * 12f).toInt()

        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped image
        // that fills the view; the placeholder shows until the load finishes.
        Glide.with(imageView)
            .load(pictureHref)
            .placeholder(R.drawable.list_photo_placeholder)
            .transform(CenterCrop(), RoundedCorners(roundedCornerInPx))
            .into(imageView)
    }
}
