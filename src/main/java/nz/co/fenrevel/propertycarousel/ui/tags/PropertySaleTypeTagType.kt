/*
 * Lists the four sale states a property tag can show.
 */
package nz.co.fenrevel.propertycarousel.ui.tags

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PropertySaleTypeTagType {
    SOLD_ON,
    ESTIMATE,
    FOR_SALE,
    FOR_RENT
}
