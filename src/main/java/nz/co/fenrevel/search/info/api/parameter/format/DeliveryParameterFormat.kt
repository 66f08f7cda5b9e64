/*
 * Shows an ellipsis while the parameter is loading or due to load, "Nationwide" when its value is
 * empty, and otherwise uses the default formatting.
 */
package nz.co.fenrevel.search.info.api.parameter.format

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.search.info.api.parameter.Parameter

@Instrumented
class DeliveryParameterFormat : ParameterFormatDefault() {
    override fun format(parameter: Parameter): String {
        return if (parameter.shouldBeLoaded() || parameter.isLoading) {
            "…"
        } else {
            if (parameter.value.isEmpty()) {
                "Nationwide"
            } else {
                super.format(parameter)
            }
        }
    }
}
