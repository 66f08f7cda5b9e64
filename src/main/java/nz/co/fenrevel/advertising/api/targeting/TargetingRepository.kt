/*
 * Contract for fetching ad targeting as a single RxJava result, either for one listing or for a
 * category search with extra query values.
 */
package nz.co.fenrevel.advertising.api.targeting

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Single

import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

@Instrumented
interface TargetingRepository {
    fun getListingTargeting(listingId: String): Single<AdTargetingResponse>
    fun getSearchTargeting(categoryId: String, queryMap: Map<String, Any>): Single<AdTargetingResponse>
}
