/*
 * Lists four section identifiers for the property listing content, in declaration order.
 */
package nz.co.fenrevel.propertylistingdetails.ui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PropertyListingContentSections {
    HEADER_SECTION,
    AGENT_SECTION,
    VIEWING_SECTION,
    FOOTER_SECTION
}
