/*
 * A suspending getter for a ServiceFeeInfoResponse; callers must run it in a coroutine and handle
 * null.
 */
package nz.co.fenrevel.search.api.provider

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.ServiceFeeInfoResponse

@Instrumented
interface BuyerFeeDisplayInfoProvider {
    suspend fun get(): ServiceFeeInfoResponse?
}
