/*
 * A single-method fun interface, so a lambda such as ToolbarConfiguration { true } can implement
 * shouldShowToolbar.
 */
package nz.co.fenrevel.propertylistingdetails.config

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
fun interface ToolbarConfiguration {

    fun shouldShowToolbar(): Boolean
}
