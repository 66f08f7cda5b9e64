/*
 * Lists the four listing states a tracked property can carry.
 */
package nz.co.fenrevel.propertytrackhome.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PropertySaleType {
    FOR_SALE,
    SOLD,
    ESTIMATE,
    FOR_RENT
}
