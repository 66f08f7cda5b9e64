/*
 * Classifies a trend as neutral, beneficial or detrimental.
 */
package nz.co.fenrevel.platform.property.sold.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TrendIndicator {
    NEUTRAL,
    BENEFICIAL,
    DETRIMENTAL
}
