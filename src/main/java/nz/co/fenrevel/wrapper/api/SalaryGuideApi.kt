/*
 * Retrofit interface with one suspending call fetching salary guide trend data.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.salaryinsights.SalaryGuideTrends
import retrofit2.http.GET
import retrofit2.http.Query

@Instrumented
interface SalaryGuideApi {

    /**
     * RegionId is optional; when it is null Retrofit leaves it out, so only CanonicalUrl is sent.
     */
    @GET("v1/Jobs/SalaryTrends/TrendData.json")
    suspend fun retrieveSalaryGuideTrend(@Query("CanonicalUrl") canonicalUrl: String, @Query("RegionId") regionId: Int? = null): SalaryGuideTrends
}
