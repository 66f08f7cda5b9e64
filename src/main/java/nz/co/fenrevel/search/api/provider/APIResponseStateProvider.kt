/*
 * Supplies an APIResponseState through one getter whose return type is non-null.
 */
package nz.co.fenrevel.search.api.provider

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.search.api.model.APIResponseState

@Instrumented
interface APIResponseStateProvider {
    fun getApiResponseState(): APIResponseState
}
