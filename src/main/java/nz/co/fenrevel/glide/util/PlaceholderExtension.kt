/*
 * Picks the no-photo drawable for a listing category and attaches it to Glide requests as a
 * placeholder or error image. Categories match on their leading prefix, and null or unmatched
 * categories fall back to the marketplace image. GlidePlaceholderSize chooses the small or default
 * set. placeholderForCategory can pad the image to a target ratio with padDrawableToRatio, and
 * errorForCategory uses the category image only when there is no URL.
 */
package nz.co.fenrevel.glide.util

import android.content.res.Resources
import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder

import nz.co.fenrevel.emptystate.R
import nz.co.fenrevel.glide.util.PaddingViewAdapter.Companion.padDrawableToRatio

/**
 * Prefix checks run top to bottom and the first match wins; e.g. "5000-12" gives
 * no_photo_jobs_small_no_background for SMALL and no_photo_jobs for DEFAULT.
 */
fun glidePlaceholderForCategory(category: String?, glidePlaceholderSize : GlidePlaceholderSize) : Int {
    return when(glidePlaceholderSize) {
        // DEFAULT is the only other enum value and falls through to the set below.
        GlidePlaceholderSize.SMALL -> when (category) {
            null -> R.drawable.no_photo_marketplace_small
            else -> when {
                category.startsWith("5000-") -> R.drawable.no_photo_jobs_small_no_background
                category.startsWith("0001-") -> R.drawable.no_photo_motors_small
                category.startsWith("0350-") -> R.drawable.no_photo_property_small
                category.startsWith("9334-") -> R.drawable.no_photo_services_small
                else -> R.drawable.no_photo_marketplace_small
            }
        }
        else ->
            when (category) {
                null -> R.drawable.no_photo_marketplace
                else -> when {
                    category.startsWith("5000-") -> R.drawable.no_photo_jobs
                    category.startsWith("0001-") -> R.drawable.no_photo_motors
                    category.startsWith("0350-") -> R.drawable.no_photo_property
                    category.startsWith("9334-") -> R.drawable.no_photo_services
                    else -> R.drawable.no_photo_marketplace
                }
            }
    }
}

fun RequestBuilder<Drawable>.placeholderForCategory(category: String?,
                                                    glidePlaceholderSize: GlidePlaceholderSize,
                                                    targetRatio: Double?,
                                                    resources: Resources): RequestBuilder<Drawable> {
    val resource = glidePlaceholderForCategory(category, glidePlaceholderSize)
    // With no ratio the resource id goes to Glide as is; with a ratio the drawable is loaded now
    // so it can be wrapped in an InsetDrawable first.
    return if (targetRatio == null) {
        placeholder(resource)
    } else {
        // A null theme resolves the drawable without any theme attributes.
        val placeholderDrawable = resources.getDrawable(resource, null)
        placeholder(placeholderDrawable.padDrawableToRatio(targetRatio))
    }
}

fun RequestBuilder<Drawable>.errorForCategory(category: String?,
                                              url: String?,
                                              glidePlaceholderSize: GlidePlaceholderSize,
                                              errorResource: Int): RequestBuilder<Drawable> {

    // A null or blank URL means nothing is fetched, so the category placeholder is shown as the
    // error image; otherwise the caller's errorResource marks a failed load.
    return if (url.isNullOrBlank())
        error(glidePlaceholderForCategory(category, glidePlaceholderSize))
    else
        error(errorResource)
}
