/*
 * Lists the kinds of searched place, each tied to a private integer code.
 */
package nz.co.fenrevel.wrapper.model.response.insightsdetails

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class PlaceType(private val intValue: Int) {
    UNSPECIFIED(0),
    AREA(1),
    STREET_ADDRESS(2),
    SUB_PREMISE(3)
}
