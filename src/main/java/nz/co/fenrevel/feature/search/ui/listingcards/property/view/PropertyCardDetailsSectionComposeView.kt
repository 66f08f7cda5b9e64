package nz.co.fenrevel.feature.search.ui.listingcards.property.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import java.util.Calendar
import java.util.Date
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.srpdetails.CardDetailsUiData
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.theme.FenreVelTheme

class PropertyCardDetailsSectionComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Both properties are Compose state, so setting either from outside recomposes Content; while
     * the card data is null, nothing is drawn.
     */
    var cardDetailsUIData by mutableStateOf<CardDetailsUiData?>(null)
    var startDate by mutableStateOf<Date?>(null)

    @SuppressLint("StringFormatInvalid")
    private fun toListedDateDisplay(context: Context, startDate: Date?): String? {
        // A null start date gives a null label, so the section is shown without a listed date.
        if (startDate == null) return null

        return when {
            DateUtils.isToday(startDate.time) -> context.getString(R.string.listing_listed_today)
            // Adding one day to startDate and checking isToday means "listed yesterday"; this
            // follows calendar days in the default time zone, so a listing from 23:59 yesterday
            // still reads as yesterday.
            DateUtils.isToday(
                Calendar.getInstance().apply {
                    time = startDate
                    add(Calendar.DATE, 1)
                }.timeInMillis
            ) -> context.getString(R.string.listing_listed_yesterday)
            else -> {
                val formattedStartDate = DateUtil.getFormattedShortDate(startDate)
                // Dates older than yesterday are put into the "someday" string as a short
                // formatted date.
                context.getString(R.string.listing_listed_someday, formattedStartDate)
            }
        }
    }

    @Composable
    override fun Content() {
        FenreVelTheme {
            cardDetailsUIData?.let { data ->
                PropertyCardDetailsSection(
                    listedDateDisplay = toListedDateDisplay(context, startDate),
                    cardDetails = data,
                )
            }
        }
    }
}
