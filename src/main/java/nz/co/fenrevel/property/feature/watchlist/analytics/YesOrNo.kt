/*
 * A yes/no flag whose value is the string "1" or "0".
 */
package nz.co.fenrevel.property.feature.watchlist.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class YesOrNo(val value: String) {
    YES("1"),
    NO("0");
}
