/*
 * Maps each details flag kind to three string resources, for today, tomorrow and two to seven days
 * ahead, and the SRPDetailsFlag composable picks one of them by day count.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view.srpdetails

import androidx.annotation.StringRes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.torvinex.R

@Instrumented
enum class SRPDetailsFlag(
    @StringRes val today: Int,
    @StringRes val tomorrow: Int,
    @StringRes val twoToSevenDays: Int,
) {
    /**
     * Its today and tomorrow strings come from the imported R, not from the search module's R.
     */
    OPEN_HOME_FLAG(
        today = R.string.open_today,
        tomorrow = R.string.open_tomorrow,
        twoToSevenDays = nz.co.fenrevel.feature.search.R.string.open_home_in_x_days,
    ),
    AVAILABLE_FLAG(
        today = nz.co.fenrevel.feature.search.R.string.available_now,
        tomorrow = nz.co.fenrevel.feature.search.R.string.available_tomorrow,
        twoToSevenDays = nz.co.fenrevel.feature.search.R.string.available_in_x_days,
    )
}
