/*
 * Lets a search take map bounds as location parameters, with a flag for clearing location
 * parameters.
 */
package nz.co.fenrevel.search.info.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface LocationSearchable {
    fun addLocationParameters(bounds: SearchBounds, clearLocationParams: Boolean)
}
