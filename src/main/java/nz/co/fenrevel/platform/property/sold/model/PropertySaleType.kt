/*
 * Sale types a property can have, each with a private integer.
 */
package nz.co.fenrevel.platform.property.sold.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PropertySaleType(private val state: Int) {
    FOR_SALE(0),
    RECENT_SALE(1),
    OFF_MARKET(2),
    FOR_RENT(3);

    /**
     * Capitalises each underscore-separated word, joins them, then lowercases the first letter:
     * OFF_MARKET gives offMarket.
     */
    fun asCamelCaseString(): String =
        name.split("_").joinToString(separator = "") { word ->
            word.lowercase().replaceFirstChar { it.uppercaseChar() }
        }.replaceFirstChar { it.lowercaseChar() }
}
