/*
 * Enumerates six property attribute kinds, with two separate land area entries.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view.srpdetails

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SRPPropertyAttribute {
    BEDROOMS, BATHROOMS, PARKING, FLOOR_AREA, LAND_AREA_HA, LAND_AREA
}
