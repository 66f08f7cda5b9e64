/*
 * A function object that builds RecentSearchApi from the Retrofit instance of RetrofitService;
 * each invoke creates a new proxy.
 */
package nz.co.fenrevel.recentsearch.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.recentsearch.network.api.RecentSearchApi
import nz.co.fenrevel.recentsearch.network.client.RetrofitService

@Instrumented
internal class RecentSearchApiProvider(private val service: RetrofitService) : (
) -> RecentSearchApi {
    override fun invoke() = service.retrofit.create(RecentSearchApi::class.java)
}
