/*
 * Takes a Context and a Collection of any element type, star-projected, in one call.
 */
package nz.co.fenrevel.search.api.navigation

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.response.Collection

@Instrumented
interface CollectionFragmentStart {
    fun invoke(context: Context, collection: Collection<*>)
}
