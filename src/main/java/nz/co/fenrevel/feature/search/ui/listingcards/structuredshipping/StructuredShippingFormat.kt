/*
 * Builds the shipping-price, delivery-date and pickup lines for a listing card. The init block
 * computes a ShippingPriceInfo, DeliveryInfo and PickupInfo once, from the listing data, the
 * remote config flags and the current clock. The three display methods only copy those stored
 * results onto the TextViews passed in, so a new instance is needed whenever the inputs or the
 * time of day change. When the pickup-info experiment is on and a non-null pickup value allows
 * pickups, the shipping and delivery lines are hidden and the pickup line is shown instead.
 * Destination text gets styled spans and a trailing caret icon only when
 * allowShippingLocationSelection is true.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.structuredshipping

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.common.widget.TextViewDrawables
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.currencyformat.Formatter
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.feature.sell.api.model.AllowPickups
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.wrapper.model.DeliveryTime
import nz.co.fenrevel.wrapper.model.PickupDetails
import nz.co.fenrevel.wrapper.model.SuggestedShipping

/**
 * shippingCopyCutoff is compared with the hour of day (0–23) when estimating the delivery date.
 * enableShippingCopy lets the delivery line show a concrete date instead of a day range. The
 * remaining constructor arguments are read only by the init block.
 */
public class StructuredShippingFormat(
    context: Context,
    suggestedShipping: SuggestedShipping?,
    hasFreeShipping: Boolean,
    pickupDetails: PickupDetails?,
    private val allowPickups: Int?,
    private val config: RemoteConfig,
    private val enableShippingCopy: Boolean,
    private val shippingCopyCutoff: Int,
    private val allowShippingLocationSelection: Boolean
) {

    /**
     * Resolved on first use and reused afterwards; a null sub-config is treated by
     * isSearchResultsPickupInfoExperimentEnabled as the experiment being off.
     */
    private val searchSubConfig by lazy {
        config.getSubConfig(SearchSubConfig::class)
    }

    /**
     * daysInFuture counts calendar days, weekends included, so it can exceed the number of
     * business days that were added.
     */
    data class DeliveryDate(val date: Date, val daysInFuture: Int)

    /**
     * Produces a short weekday, day and month label, formatted in the NZ time zone whatever the
     * device's default zone is.
     */
    private fun formatDeliveryAsSoonAs(deliveryDate: DeliveryDate): String {
        val simpleDateFormat: DateFormat = SimpleDateFormat("EE, d MMM", Locale("en", "nz"))
        simpleDateFormat.timeZone = TimeZone.getTimeZone("NZ")
        return simpleDateFormat.format(deliveryDate.date)
    }

    /**
     * Expects the destination to be the last shippingDestinationLength characters of text, and for
     * free shipping expects text to start with the free_shipping string, because every span offset
     * is computed from those lengths.
     */
    private fun formatDeliverySelector(text: CharSequence, context: Context, shippingDestinationLength: Int, isFreeShipping: Boolean): CharSequence {
        if (allowShippingLocationSelection) {
            // The two appended spaces leave a gap, and the last one becomes the anchor for the
            // caret ImageSpan.
            val formattedThreeWay = SpannableStringBuilder(text.toString() + "  ")

            val accentColor = context.getColor(R.color.text_clickable)
            val d = ContextCompat.getDrawable(context, R.drawable.ic_caret_no_padding)
            if (d != null) {
                d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                d.setTint(accentColor)
            }
            val caretId = d?.mutate()
            // The span covers the destination just before the two spaces; for example, a
            // 20-character text with a 7-character destination gives a builder length of 22 and a
            // span from 13 to 20.
            formattedThreeWay.setSpan(ForegroundColorSpan(accentColor), formattedThreeWay.length - shippingDestinationLength - 2, formattedThreeWay.length - 2, 0)
            if (isFreeShipping) {
                val freeShippingColor = ContextCompat.getColor(context, R.color.free_shipping)
                // The bold and colour spans run from 0 to the length of the free_shipping string,
                // so only that prefix is highlighted.
                formattedThreeWay.setSpan(StyleSpan(Typeface.BOLD), 0, context.getString(R.string.free_shipping).length, 0)
                formattedThreeWay.setSpan(ForegroundColorSpan(freeShippingColor), 0, context.getString(R.string.free_shipping).length, 0)
            }
            formattedThreeWay.setSpan(StyleSpan(Typeface.BOLD), formattedThreeWay.length - shippingDestinationLength - 2, formattedThreeWay.length - 2, 0)
            caretId?.let {
                var draw: ImageSpan? = null
                // ImageSpan.ALIGN_CENTER exists only from API 29 (Q), so older devices fall back
                // to baseline alignment.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    draw = ImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE)
                } else {
                    draw = ImageSpan(it, DynamicDrawableSpan.ALIGN_CENTER)
                }
                // Replaces only the final space with the caret, so the space before it keeps a
                // visible gap between the destination and the icon.
                formattedThreeWay.setSpan(draw, formattedThreeWay.length - 1, formattedThreeWay.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return formattedThreeWay
        }
        // Without location selection the text is returned as plain, unstyled text.
        return text
    }

    /**
     * Unlike formatDeliverySelector, the whole string is made bold and coloured, with no caret.
     */
    private fun formatFreeShipping(text: CharSequence, context: Context): CharSequence {
        if (allowShippingLocationSelection) {
            val formattedThreeWay = SpannableStringBuilder(text.toString())

            val freeShippingColor: Int = ContextCompat.getColor(context, R.color.free_shipping)
            formattedThreeWay.setSpan(StyleSpan(Typeface.BOLD), 0, formattedThreeWay.length, 0)
            formattedThreeWay.setSpan(ForegroundColorSpan(freeShippingColor), 0, formattedThreeWay.length, 0)
            return formattedThreeWay
        }
        return text
    }

    /**
     * For example, with cutOffHour 14 at 10:00 on a Friday and a two-day minimum: the time shifts
     * to Friday 20:00, Saturday and Sunday are counted without reducing daysToAdd, and Monday and
     * Tuesday use up the two days. The result is Tuesday with daysInFuture 4.
     */
    private fun getDeliveryDate(deliveryTime: DeliveryTime, cutOffHour: Int): DeliveryDate {
        LogUtil.log(Log.VERBOSE, "StructuredShippingFormat", "getting delivery date for %s", deliveryTime.minDeliveryTime.durationText)

        val cal = Calendar.getInstance()
        var inDays = 0

        // at or past the cut-off hour, delivery counts from the next day
        if (cal.get(Calendar.HOUR_OF_DAY) >= cutOffHour) {
            inDays++
        }
        // Moving the clock forward by 24 minus the cut-off hour pushes a time at or after the
        // cut-off into the next day (15:00 becomes 01:00 with cut-off 14), while an earlier time
        // stays on the same day.
        cal.add(Calendar.HOUR_OF_DAY, 24 - cutOffHour)

        var daysToAdd = deliveryTime.minDeliveryTime.toDays().toInt()
        // A minimum of zero days skips the loop, so the date stays on the shifted day.
        while (daysToAdd > 0) {
            cal.add(Calendar.DAY_OF_MONTH, 1)
            inDays++
            // skip weekends
            if (cal.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY &&
                cal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY
            ) {
                daysToAdd--
            }
        }

        val date = cal.time
        LogUtil.log(Log.VERBOSE, "StructuredShippingFormat", "getDeliveryDate: %s (in %d days)", date, inDays)
        return StructuredShippingFormat.DeliveryDate(date, inDays)
    }

    data class DeliveryInfo(
        val deliveryLayoutVisibility: Boolean,
        val expectedDeliveryTextViewText: String?,
        val drawable: Drawable?,
        val deliveryDrawableTint: Int
    )

    private fun getDeliveryInfo(context: Context, suggestedShipping: SuggestedShipping?): StructuredShippingFormat.DeliveryInfo {
        /**
         * Hidden when there is no delivery time, or when the pickup experiment is on and pickups
         * are allowed.
         */
        val deliveryLayoutVisibility: Boolean = suggestedShipping?.deliveryTime != null && (!isSearchResultsPickupInfoExperimentEnabled() || !isPickUpAllowed(allowPickups))
        var expectedDeliveryTextViewText: String? = null
        val deliveryTime = suggestedShipping?.deliveryTime

        if (deliveryTime != null) {
            // Each bound is raised to at least one day, so a 0–3 day range reads "1-3".
            val expectedDelivery = "${deliveryTime.minDeliveryTime.toDays().coerceAtLeast(1L)}-${deliveryTime.maxDeliveryTime.toDays().coerceAtLeast(1L)}"
            val deliveryDate = getDeliveryDate(deliveryTime, shippingCopyCutoff)
            // The dated message is used only when the estimate is at most seven calendar days
            // away; otherwise the day range is shown.
            expectedDeliveryTextViewText = if (enableShippingCopy && deliveryDate.daysInFuture <= 7) {
                context.getString(R.string.search_results_delivery_as_soon_as, formatDeliveryAsSoonAs(deliveryDate))
            } else {
                context.getString(R.string.search_results_expected_delivery, expectedDelivery)
            }
        }

        /**
         * The icon and tint are resolved even when the line is hidden or has null text.
         */
        val drawable: Drawable? = AppCompatResources.getDrawable(context, R.drawable.ic_box_tick_16)
        val deliveryDrawableTint: Int = ContextCompat.getColor(context, R.color.shipping_icons)

        return StructuredShippingFormat.DeliveryInfo(
            deliveryLayoutVisibility,
            expectedDeliveryTextViewText,
            drawable,
            deliveryDrawableTint
        )
    }

    data class PickupInfo(val pickUpTextViewVisibility: Boolean, val pickupTextViewText: String, val drawable: Drawable?, val pickupDrawableTint: Int)

    @SuppressLint("StringFormatMatches")
    private fun getPickupInfo(context: Context, pickupDetails: PickupDetails?): StructuredShippingFormat.PickupInfo {
        val localityName = pickupDetails?.pickupLocality?.district
        val suburb = pickupDetails?.pickupLocality?.suburb
        /**
         * A null pickup setting becomes 0 here, whereas the shipping and delivery visibility
         * checks pass null to isPickUpAllowed, which returns false.
         */
        val pickUpInfo = allowPickups ?: 0
        val pickUpTextViewVisibility = isSearchResultsPickupInfoExperimentEnabled() && isPickUpAllowed(pickUpInfo)
        /**
         * Picks the most specific label available: suburb and district, then district alone, then
         * the AllowPickups display name, and finally an empty string for any other value.
         */
        val pickupTextViewText = if (localityName != null && suburb != null) {
            String.format(context.getString(R.string.pick_up_from, suburb, localityName))
        } else if (localityName != null && suburb == null) {
            String.format(context.getString(R.string.pick_up_from_district, localityName))
        } else {
            if (AllowPickups.ALLOW.value == pickUpInfo) {
                AllowPickups.ALLOW.displayName
            } else if (AllowPickups.DEMAND.value == pickUpInfo) {
                AllowPickups.DEMAND.displayName
            } else {
                ""
            }
        }

        val drawable: Drawable? = AppCompatResources.getDrawable(context, R.drawable.ic_location_16)
        val pickupDrawableTint: Int = ContextCompat.getColor(context, R.color.shipping_icons)

        return StructuredShippingFormat.PickupInfo(pickUpTextViewVisibility, pickupTextViewText, drawable, pickupDrawableTint)
    }

    data class ShippingPriceInfo(
        val shippingPriceTextViewVisibility: Boolean,
        val shippingPriceTextViewText: CharSequence,
        val shippingPriceTextViewDrawable: Drawable?,
        val shippingPriceTextViewDrawableTint: Int,
        val shippingPriceTextViewColor: Int,
        val isFreeShipping: Boolean
    )

    /**
     * shippingPrice is formatted with two decimals and is null when there is no price, in which
     * case null is passed to the price string resources.
     */
    private fun getShippingPriceInfo(context: Context, suggestedShipping: SuggestedShipping?, shippingPrice: Double?, freeShipping: Boolean): StructuredShippingFormat.ShippingPriceInfo {
        val destination = suggestedShipping?.destination
        val formattedPrice = shippingPrice?.let { Formatter.createCurrencyFormat(2).format(it) }

        /**
         * Visible when there is a price or free shipping, unless the pickup experiment is on and
         * pickups are allowed.
         */
        val shippingTextVisibility = (suggestedShipping?.price != null || freeShipping) &&
            (!isSearchResultsPickupInfoExperimentEnabled() || !isPickUpAllowed(allowPickups))

        /**
         * With free shipping, the destination selector is used only when there is a destination
         * and location selection is on; otherwise the whole free_shipping string is highlighted.
         */
        val shippingText = if (freeShipping) {
            if (destination != null && allowShippingLocationSelection) {
                // Both "Nationwide" and "New Zealand" use the nationwide string and a span of
                // "Nationwide".length (10), regardless of which of the two values matched.
                if (destination == "Nationwide" || destination == "New Zealand") {
                    formatDeliverySelector(
                        context.getString(R.string.free_shipping_nationwide),
                        context,
                        "Nationwide".length,
                        freeShipping
                    )
                } else {
                    formatDeliverySelector(
                        context.getString(R.string.free_shipping_to, destination),
                        context,
                        destination.length,
                        freeShipping
                    )
                }
            } else {
                formatFreeShipping(context.getString(R.string.free_shipping), context)
            }
        } else if (destination == "Nationwide" || destination == "New Zealand") {
            formatDeliverySelector(
                context.getString(R.string.search_results_shipping_nationwide, formattedPrice),
                context,
                "Nationwide".length,
                freeShipping
            )
        } else if (destination.isNullOrEmpty()) {
            // With no destination the plain price string is returned without spans or caret, even
            // when location selection is on.
            context.getString(R.string.search_results_shipping_from_price, formattedPrice)
        } else {
            formatDeliverySelector(
                context.getString(R.string.search_results_shipping_destination_price, formattedPrice, destination),
                context,
                destination.length,
                freeShipping
            )
        }

        /**
         * The truck icon depends on free shipping first, then on whether a destination is present.
         */
        val drawable = when {
            freeShipping -> AppCompatResources.getDrawable(context, R.drawable.ic_free_shipping_truck)
            destination.isNullOrEmpty() -> AppCompatResources.getDrawable(context, R.drawable.ic_truck_16)
            else -> AppCompatResources.getDrawable(context, R.drawable.ic_shipping_truck)
        }

        val shippingTextColor = if (freeShipping) {
            ContextCompat.getColor(context, R.color.free_shipping)
        } else {
            ColourAttributeUtil.resolveColorStateList(
                context,
                android.R.attr.textColorSecondary
            ).defaultColor
        }

        val tint = if (freeShipping) {
            ContextCompat.getColor(context, R.color.free_shipping_icon)
        } else {
            ContextCompat.getColor(context, R.color.shipping_icons)
        }

        return StructuredShippingFormat.ShippingPriceInfo(shippingTextVisibility, shippingText, drawable, tint, shippingTextColor, freeShipping)
    }

    /**
     * A null value means pickups are not allowed; every value other than FORBID and NOT_REQUIRED
     * counts as allowed.
     */
    private fun isPickUpAllowed(allowPickups: Int?): Boolean {
        return allowPickups?.let {
            AllowPickups.FORBID.value != it && AllowPickups.NOT_REQUIRED.value != it
        } ?: false
    }

    private fun isSearchResultsPickupInfoExperimentEnabled(): Boolean {
        return searchSubConfig?.isSearchResultsPickupInfoExperimentEnabled ?: false
    }

    /**
     * These are assigned only in the init block at the end of the class body, after
     * searchSubConfig, which the info builders read, has been initialised.
     */
    private val deliveryInfo: DeliveryInfo
    private val shippingPriceInfo: ShippingPriceInfo
    private val pickupInfo: PickupInfo

    fun displayDeliveryTime(expectedDeliveryTextView: TextView) {
        expectedDeliveryTextView.visibility = if (!deliveryInfo.deliveryLayoutVisibility) View.GONE else View.VISIBLE
        expectedDeliveryTextView.text = deliveryInfo.expectedDeliveryTextViewText
        TextViewDrawables.setDrawableTint(expectedDeliveryTextView, deliveryInfo.drawable, deliveryInfo.deliveryDrawableTint)
    }

    fun displayPickupInfo(pickUpTextView: TextView) {
        pickUpTextView.visibility = if (!pickupInfo.pickUpTextViewVisibility) View.GONE else View.VISIBLE
        pickUpTextView.text = pickupInfo.pickupTextViewText
        TextViewDrawables.setDrawableTint(pickUpTextView, pickupInfo.drawable, pickupInfo.pickupDrawableTint)
    }

    /**
     * [shouldTintIconsForLdp] tints the icon with the shipping tint also when shipping is not free.
     */
    fun displayShippingPrice(context: Context, textView: TextView, shouldTintIconsForLdp: Boolean = false, setTextColor: Boolean = true) {
        // The visibility and text come from values fixed at construction; calling this again does
        // not recompute them.
        textView.visibility = if (!shippingPriceInfo.shippingPriceTextViewVisibility) View.GONE else View.VISIBLE
        textView.text = shippingPriceInfo.shippingPriceTextViewText
        // A non-free price gets the shipping tint only when shouldTintIconsForLdp is set;
        // otherwise the icon uses the theme's secondary text colour.
        val tint = if (shouldTintIconsForLdp || shippingPriceInfo.isFreeShipping) {
            shippingPriceInfo.shippingPriceTextViewDrawableTint
        } else {
            ColourAttributeUtil.resolveColorStateList(context, android.R.attr.textColorSecondary).defaultColor
        }
        TextViewDrawables.setDrawableTint(textView, shippingPriceInfo.shippingPriceTextViewDrawable, tint)

        // Callers can pass false to keep the TextView's existing colour, so the free-shipping
        // colour is not applied.
        if (setTextColor) {
            textView.setTextColor(shippingPriceInfo.shippingPriceTextViewColor)
        }
    }

    init {
        val shippingPrice: Double? = suggestedShipping?.price
        // A price of exactly 0.0 is treated as free shipping even when hasFreeShipping is false.
        shippingPriceInfo = getShippingPriceInfo(context, suggestedShipping, shippingPrice, hasFreeShipping || shippingPrice == 0.0)
        deliveryInfo = getDeliveryInfo(context, suggestedShipping)
        pickupInfo = getPickupInfo(context, pickupDetails)
    }
}
