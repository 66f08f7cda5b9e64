/*
 * Enumerates four email-frequency choices. Each one carries the string resource id used for its
 * display text.
 */
package nz.co.fenrevel.propertymanagesavedsearches.data

import androidx.annotation.StringRes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertymanagesavedsearches.R

@Instrumented
enum class EmailFrequencyUiData(@StringRes val resId: Int) {
    OFF(R.string.off),
    DAILY(R.string.daily),
    EVERY_3_DAYS(R.string.every_3_days),
    WEEKLY(R.string.weekly);
}
