/*
 * Enumerates the two push-notification states, each with the string resource id shown for it.
 */
package nz.co.fenrevel.propertymanagesavedsearches.data

import androidx.annotation.StringRes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertymanagesavedsearches.R

@Instrumented
enum class PushFrequencyUiData(@StringRes val resId: Int) {
    OFF(R.string.off),
    ON(R.string.on);
}
