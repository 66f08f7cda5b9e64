/*
 * Shows one property's insight data on a card in a RecyclerView list. newInstance inflates the
 * card layout and builds the holder, whose init gives the four attribute text views a tinted,
 * mutated left icon once. bind is then called for each item the holder is reused for. It picks a
 * tag and subtitle by whether the data is sold, an estimate or neither, fills the price and a
 * one-line address, then fills the bathroom, bedroom, floor and land figures. Views are reached
 * through the LayoutContainer extension properties at the end, which search containerView by id on
 * every read.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.adapter.viewholder

import android.content.Context
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.property.feature.search.ui.util.Spanny

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.android.extensions.LayoutContainer

import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.property.feature.base.util.ContextUtil
import nz.co.fenrevel.property.feature.base.util.DateUtil
import nz.co.fenrevel.property.feature.base.util.VectorDrawableUtil
import nz.co.fenrevel.property.feature.insightsmap.R
import nz.co.fenrevel.property.feature.insightsmap.util.insightsCardPriceText
import nz.co.fenrevel.property.feature.insightsmap.util.isEstimate
import nz.co.fenrevel.property.feature.insightsmap.util.isNullOrZero
import nz.co.fenrevel.property.feature.insightsmap.util.isSoldData
import nz.co.fenrevel.wrapper.model.response.insightsdetails.InsightsData

class InsightsPropertyCardViewHolder(
    private val context: Context,
    itemView: View
) : RecyclerView.ViewHolder(itemView), LayoutContainer {

    companion object {

        @JvmStatic
        fun newInstance(
            context: Context,
            parent: ViewGroup
        ): InsightsPropertyCardViewHolder {
            // attachToRoot is false because RecyclerView attaches the holder's view itself; parent
            // only supplies the layout params.
            val itemView = ContextUtil.layoutInflater(context).inflate(
                R.layout.sold_property_info_card,
                parent,
                false
            )
            return InsightsPropertyCardViewHolder(context, itemView)
        }
    }

    /**
     * Exposing itemView as containerView is what lets the file-level extension properties find the
     * card's child views.
     */
    override val containerView: View = itemView

    /**
     * Both colors are resolved once per holder. enabledTintColor serves for icons and text alike,
     * and setAttributeTints switches between the two.
     */
    private val disabledTintColor = ContextCompat.getColor(context, R.color.icon_tint_disabled)
    private val enabledTintColor = ContextCompat.getColor(context, R.color.text_secondary_dark)

    /**
     * Each attribute view gets its icon in the left compound drawable slot, which
     * setAttributeTints later reads back as compoundDrawables[0]. mutate() gives each icon its own
     * state, so retinting one card's icon does not change other drawables built from the same
     * vector.
     */
    init {
        bathroomCountTextView.setCompoundDrawablesWithIntrinsicBounds(
            VectorDrawableUtil.tint(
                ContextUtil.createVector(context, R.drawable.ic_bathroom_small),
                enabledTintColor
            )?.mutate(),
            null,
            null,
            null
        )
        bedroomCountTextView.setCompoundDrawablesWithIntrinsicBounds(
            VectorDrawableUtil.tint(
                ContextUtil.createVector(context, R.drawable.ic_bedroom_small),
                enabledTintColor
            )?.mutate(),
            null,
            null,
            null
        )
        floorAreaTextView.setCompoundDrawablesWithIntrinsicBounds(
            VectorDrawableUtil.tint(
                ContextUtil.createVector(context, R.drawable.ic_house_blueprint_small),
                enabledTintColor
            )?.mutate(),
            null,
            null,
            null
        )
        landAreaTextView.setCompoundDrawablesWithIntrinsicBounds(
            VectorDrawableUtil.tint(
                ContextUtil.createVector(context, R.drawable.ic_house_land_area_small),
                enabledTintColor
            )?.mutate(),
            null,
            null,
            null
        )
    }

    /**
     * Resets every view the card shows on each call, because the holder is reused across items and
     * nothing from an earlier bind may linger.
     */
    fun bind(insightsData: InsightsData, showExactMatch: Boolean) {
        val simpleDateFormat = SimpleDateFormat("dd MMM yyyy")
        // GONE rather than INVISIBLE, so the match icon takes no space when hidden.
        if (showExactMatch) {
            addressMatchImageView.visibility = View.VISIBLE
        } else {
            addressMatchImageView.visibility = View.GONE
        }

        when {
            // Sold is tested before estimate, so data flagged as both is shown as sold.
            insightsData.isSoldData -> {
                tagTextView.text = context.getString(R.string.recently_sold_label)
                tagTextView.setTextColor(ContextCompat.getColor(context, R.color.white_100pc))
                tagTextView.setBackgroundResource(R.drawable.insights_recently_sold_price_type_background)
                // Relies on latestSale being present whenever isSoldData holds, since the !!
                // throws otherwise. The date pattern uses the default locale of SimpleDateFormat,
                // and the result is uppercased.
                capitalValueTextView.text =
                    simpleDateFormat.format(insightsData.latestSale!!.soldDate).uppercase()
            }
            insightsData.isEstimate -> {
                tagTextView.text = context.getString(R.string.estimate_label)
                tagTextView.setTextColor(ContextCompat.getColor(context, R.color.theme_color_primary))
                tagTextView.setBackgroundResource(R.drawable.insights_estimate_price_type_background)
                capitalValueTextView.text = context.getString(R.string.estimate_info)
            }
            else -> {

                // Fallback for data that is neither sold nor an estimate. Here the subtitle shows
                // the rateable-value label and its date.
                tagTextView.text = context.getString(R.string.no_estimate_label)
                tagTextView.setTextColor(ContextCompat.getColor(context, R.color.icon_tint_disabled))
                tagTextView.setBackgroundResource(R.drawable.insights_no_estimate_type_background)
                val mainText = formRVDateText(insightsData)
                // The label and separator get the caption style and primary text color, while the
                // date gets only the caption style. With no valuation date, mainText is empty and
                // the line ends after the separator.
                capitalValueTextView.text =
                    Spanny(
                        context.getString(R.string.rv_label), TextAppearanceSpan(
                            context, R.style.TextAppearance_AppCompat_Caption
                        ), ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_primary_dark))
                    )
                        .append(
                            " | ", TextAppearanceSpan(
                                context, R.style.TextAppearance_AppCompat_Caption
                            ), ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_primary_dark))
                        )
                        .append(
                            mainText, TextAppearanceSpan(
                                context, R.style.TextAppearance_AppCompat_Caption
                            )
                        )
            }
        }
        soldPriceTextView.text = insightsData.insightsCardPriceText(context)
        propertyAddressTextView.text = buildAddressLine(insightsData)

        // One placeholder string is shared by all four attribute fields.
        val zeroOrNullPlaceholder = context.getString(R.string.sold_na)

        // Each figure follows the same pattern. When isNullOrZero is true, the view shows the
        // placeholder and its icon and text take the disabled color. Otherwise it shows the value
        // in the enabled color. For example, bedrooms of 0 reads as the placeholder in the
        // disabled color.
        val hasDefinedBathroomCount = !insightsData.bathrooms.isNullOrZero()
        bathroomCountTextView.text =
            if (hasDefinedBathroomCount) insightsData.bathrooms.toString() else zeroOrNullPlaceholder
        bathroomCountTextView.setAttributeTints(hasDefinedBathroomCount)

        val hasDefinedBedroomCount = !insightsData.bedrooms.isNullOrZero()
        bedroomCountTextView.text =
            if (hasDefinedBedroomCount) insightsData.bedrooms.toString() else zeroOrNullPlaceholder
        bedroomCountTextView.setAttributeTints(hasDefinedBedroomCount)

        val hasDefinedFloorAreaCount = !insightsData.floorArea.isNullOrZero()
        floorAreaTextView.text = if (hasDefinedFloorAreaCount) {
            // The square-metre pattern comes from resources and is filled with the raw floorArea
            // value, using the default locale of String.format.
            String.format(
                context.getString(R.string.sold_data_square_metre_format),
                insightsData.floorArea
            )
        } else {
            zeroOrNullPlaceholder
        }
        floorAreaTextView.setAttributeTints(hasDefinedFloorAreaCount)

        val hasDefinedLandAreaCount = !insightsData.landArea.isNullOrZero()
        landAreaTextView.text = if (hasDefinedLandAreaCount) {
            String.format(
                context.getString(R.string.sold_data_square_metre_format),
                insightsData.landArea
            )
        } else {
            zeroOrNullPlaceholder
        }
        landAreaTextView.setAttributeTints(hasDefinedLandAreaCount)
    }

    /**
     * Sets both the left icon tint and the text color on every bind, since a recycled holder may
     * still carry the other state from its previous item. It expects the left compound drawable
     * that init installs.
     */
    private fun TextView.setAttributeTints(enabled: Boolean) {
        DrawableCompat.setTint(compoundDrawables[0], if (enabled) enabledTintColor else disabledTintColor)
        setTextColor(if (enabled) enabledTintColor else disabledTintColor)
    }

    /**
     * Returns the month and year of the rateable valuation in upper case, or an empty string when
     * that date is null.
     */
    private fun formRVDateText(insightsData: InsightsData): String {
        val dateString = insightsData.rateableValuationDate?.let {
            DateUtil.formatMonthYear(it).uppercase()
        } ?: ""

        return dateString
    }

    /**
     * Joins the street line and the suburb/town line with a comma, and leaves the first line alone
     * when StringUtil.isEmpty reports the second as empty. For example, top A and bottom "B, C"
     * give "A, B, C".
     */
    private fun buildAddressLine(insightsData: InsightsData): String {
        val topLine = buildAddressLine1(insightsData)
        val bottomLine = buildAddressLine2(insightsData)
        return if (StringUtil.isEmpty(bottomLine)) {
            "%s".format(topLine)
        } else {
            "%s, %s".format(topLine, bottomLine)
        }
    }

    /**
     * Adds the situation number and the street only when present, then joins them with single
     * spaces. A missing number gives just the street, and both missing give an empty string.
     */
    private fun buildAddressLine1(insightsData: InsightsData): String {
        val tokens = ArrayList<String>()
        if (!insightsData.situationNumber.isNullOrEmpty()) {
            tokens.add(insightsData.situationNumber ?: "")
        }

        if (!insightsData.street.isNullOrEmpty()) {
            // The street's first letter is capitalised before it is added.
            tokens.add(
                nz.co.fenrevel.property.feature.base.util.StringUtil.capitalizeFirstLetter(insightsData.street) ?: ""
            )
        }

        return TextUtils.join(" ", tokens)
    }

    /**
     * There are four cases: suburb and town both present give "suburb, town", and only one present
     * gives that one alone. Neither present gives null, which buildAddressLine passes to
     * StringUtil.isEmpty.
     */
    private fun buildAddressLine2(insightsData: InsightsData): String? {
        return if (!StringUtil.isEmpty(insightsData.suburb) &&
            !StringUtil.isEmpty(insightsData.town)
        ) {
            String.format(
                Locale.getDefault(),
                "%s, %s", insightsData.suburb, insightsData.town
            )
        } else if ((!StringUtil.isEmpty(insightsData.suburb) &&
                    StringUtil.isEmpty(insightsData.town))
        ) {
            insightsData.suburb
        } else if (StringUtil.isEmpty(insightsData.suburb) && !StringUtil.isEmpty(insightsData.town)) {
            insightsData.town
        } else {
            null
        }
    }
}

// The card's views, looked up by id.
private val LayoutContainer.addressMatchImageView: ImageView
    get() = containerView!!.findViewById(R.id.addressMatchImageView)
/**
 * Like every getter here, this calls findViewById on each read with no caching, so bind searches
 * the card's view tree once per access.
 */
private val LayoutContainer.tagTextView: TextView
    get() = containerView!!.findViewById(R.id.tagTextView)
private val LayoutContainer.capitalValueTextView: TextView
    get() = containerView!!.findViewById(R.id.capitalValueTextView)
private val LayoutContainer.soldPriceTextView: TextView
    get() = containerView!!.findViewById(R.id.soldPriceTextView)
private val LayoutContainer.propertyAddressTextView: TextView
    get() = containerView!!.findViewById(R.id.propertyAddressTextView)
private val LayoutContainer.bathroomCountTextView: TextView
    get() = containerView!!.findViewById(R.id.bathroomCountTextView)
private val LayoutContainer.bedroomCountTextView: TextView
    get() = containerView!!.findViewById(R.id.bedroomCountTextView)
private val LayoutContainer.floorAreaTextView: TextView
    get() = containerView!!.findViewById(R.id.floorAreaTextView)
private val LayoutContainer.landAreaTextView: TextView
    get() = containerView!!.findViewById(R.id.landAreaTextView)
