/*
 * Maps each sale method flag to three string resources, for today, tomorrow and two to seven days
 * ahead; SRPSalesFlag picks one by day count and formats the last with that count.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view.srpdetails

import androidx.annotation.StringRes
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SRPSalesType(
    @StringRes val today: Int,
    @StringRes val tomorrow: Int,
    @StringRes val twoToSevenDays: Int,
) {
    DEADLINE_FLAG(
        today = nz.co.fenrevel.feature.search.R.string.deadline_sale_today,
        tomorrow = nz.co.fenrevel.feature.search.R.string.deadline_sale_tomorrow,
        twoToSevenDays = nz.co.fenrevel.feature.search.R.string.deadline_sale_in_x_days,
    ),
    /**
     * Its x-day string is tender_in_x_days, without the closes wording of its today and tomorrow
     * strings.
     */
    TENDER_FLAG(
        today = nz.co.fenrevel.feature.search.R.string.tender_closes_today,
        tomorrow = nz.co.fenrevel.feature.search.R.string.tender_closes_tomorrow,
        twoToSevenDays = nz.co.fenrevel.feature.search.R.string.tender_in_x_days,
    ),
    AUCTION_FLAG(
        today = nz.co.fenrevel.feature.search.R.string.auction_today,
        tomorrow = nz.co.fenrevel.feature.search.R.string.auction_tomorrow,
        twoToSevenDays = nz.co.fenrevel.feature.search.R.string.auction_in_x_days,
    )
}
