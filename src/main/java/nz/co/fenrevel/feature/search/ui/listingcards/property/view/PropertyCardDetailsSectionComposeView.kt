/*
 * Renders the details block of a property search-result card in Compose, hosted inside a classic
 * Android View so it can sit in view-based layouts. The view holds two observable state fields.
 * Setting either one recomposes Content, which turns the start date into a "listed" caption and
 * passes it with the card data to the internal composable. That composable stacks, in a padded
 * column, the caption, title, subtitle, attributes, flatmate count, and price with availability
 * date, then optional flags. Nothing but the theme is emitted until card data is set.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Calendar
import java.util.Date
import nz.co.fenrevel.extensions.listing.property.PropertyCategory
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.srpdetails.CardDetailsUiData
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.srpdetails.PropertySRPAttributeRow
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.srpdetails.SRPDetailsFlag
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.srpdetails.SRPSalesFlag
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.srpdetails.hasOpenHome
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.srpdetails.hasSaleState
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.theme.TangramTheme

class PropertyCardDetailsSectionComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Compose state, so assigning it triggers recomposition; while null, Content draws no card
     * details.
     */
    var cardDetailsUIData by mutableStateOf<CardDetailsUiData?>(null)
    /**
     * When null, no caption line is shown.
     */
    var startDate by mutableStateOf<Date?>(null)

    /**
     * Returns null for a null date. Otherwise it checks today, then yesterday, then falls back to
     * a formatted date, in that order.
     */
    @SuppressLint("StringFormatInvalid")
    private fun toListedDateDisplay(context: Context, startDate: Date?): String? {
        if (startDate == null) return null

        return when {
            DateUtils.isToday(startDate.time) -> context.getString(R.string.listing_listed_today)
            // Yesterday is detected by adding one day to the start date and asking whether that
            // instant is today. For example, a start date of day N plus one lands on today when
            // today is day N+1. Calendar.getInstance uses the device's default time zone.
            DateUtils.isToday(
                Calendar.getInstance().apply {
                    time = startDate
                    add(Calendar.DATE, 1)
                }.timeInMillis
            ) -> context.getString(R.string.listing_listed_yesterday)
            else -> {
                // Any other date, past or future, is shown through the generic "listed" string
                // with DateUtil's short format.
                val formattedStartDate = DateUtil.getFormattedShortDate(startDate)
                context.getString(R.string.listing_listed_someday, formattedStartDate)
            }
        }
    }

    @Composable
    override fun Content() {
        FenreVelTheme {
            // The caption is recomputed on every recomposition of Content, not only when startDate
            // changes.
            cardDetailsUIData?.let { data ->
                PropertyCardDetailsSection(
                    caption = toListedDateDisplay(context, startDate),
                    cardDetailsUIData = data,
                )
            }
        }
    }
}


@Composable
internal fun PropertyCardDetailsSection(
    caption: String?,
    cardDetailsUIData: CardDetailsUiData,
    modifier: Modifier = Modifier
) {
    FenreVelTheme {
        // The 12dp padding applies on all four sides of the column.
        Column(modifier = modifier.padding(12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            caption?.let {
                // A caption containing a colon gets the secondary text colour. Any other caption
                // gets the theme's start-date colour.
                val captionColor = if (caption.contains(":")) {
                    TangramTheme.colors.TGtextSecondary
                } else {
                    FenreVelTheme.propertyColors.startDate
                }
                TGCaptionBold(caption, color = captionColor)
                Spacer(modifier = Modifier.height(4.dp))
            }

            cardDetailsUIData.title?.let { TGBodyBold(it, maxLines = 2) }

            // This gap is emitted even when the title is null.
            Spacer(modifier = Modifier.height(4.dp))

            cardDetailsUIData.subtitle?.let {
                TGBodyCompact(it, color = TangramTheme.colors.TGtextSecondary, maxLines = 1)

                Spacer(modifier = Modifier.height(4.dp))
            }

            // The attribute row and its gap are skipped entirely for flatmate listings.
            if (
                cardDetailsUIData.propertyCategory != PropertyCategory.FLATMATES
            ) {
                PropertySRPAttributeRow(cardDetailsUIData.propertySRPDetailsAttributes)
                Spacer(modifier = Modifier.height(4.dp))
            }

            // Flatmate listing existing flatmates
            cardDetailsUIData.existingFlatmates?.let { flatmateCount ->
                TGCaption(
                    pluralStringResource(
                        nz.co.fenrevel.feature.search.R.plurals.display_value_existing_flatmates,
                        flatmateCount,
                        flatmateCount.toString()
                    ),
                    color = TangramTheme.colors.TGtextSecondary
                )

                Spacer(modifier = Modifier.height(2.dp))
            }

            // The weighted spacer pushes the availability date to the row's end. When price and
            // date do not fit on one line, FlowRow wraps the date below.
            FlowRow {

                cardDetailsUIData.priceDisplay?.let {
                    TGBodyCompactBold(it)
                }

                Spacer(modifier = Modifier.weight(1f))

                cardDetailsUIData.formatAvailableFromDate()?.let {
                    TGCaption(stringResource(nz.co.fenrevel.feature.search.R.string.property_available_someday, it))
                }
            }

            // The flag row and its 12dp gap appear only when there is an open home or a sale
            // state.
            if (cardDetailsUIData.hasOpenHome() || cardDetailsUIData.hasSaleState()) {
                Spacer(modifier = Modifier.height(12.dp))

                FlowRow {
                    // The open-home flag is drawn whenever openHomeDays is non-null, but the 8dp
                    // gap after it depends on hasOpenHome().
                    cardDetailsUIData.openHomeDays?.let { openHomeDays ->
                        SRPDetailsFlag(openHomeDays, SRPDetailsFlag.OPEN_HOME_FLAG)

                        if (cardDetailsUIData.hasOpenHome()) {
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                    }

                    // The sales flag needs both the day count and the sale type. With either one
                    // missing, only the open-home flag can appear.
                    if (cardDetailsUIData.salesTypeDays != null && cardDetailsUIData.salesType != null) {
                        SRPSalesFlag(cardDetailsUIData.salesTypeDays, cardDetailsUIData.salesType)
                    }
                }
            }

            // The availability flag sits on its own line below any other flags, preceded by a 12dp
            // gap.
            cardDetailsUIData.availabilityDays?.let {
                Spacer(modifier = Modifier.height(12.dp))

                SRPDetailsFlag(it, SRPDetailsFlag.AVAILABLE_FLAG)
            }
        }
        // This spacer is outside the Column, so it is not part of the padded layout. It is emitted
        // straight into FenreVelTheme's content.
        Spacer(modifier = Modifier.height(12.dp))
    }
}
