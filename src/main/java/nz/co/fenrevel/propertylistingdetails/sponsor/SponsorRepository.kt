/*
 * Wraps the data source call in getAPIResult and maps the parsed result into a SponsorAd.
 */
package nz.co.fenrevel.propertylistingdetails.sponsor

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse

@Instrumented
class SponsorRepository(val dataSource: SponsorDataSource) {

    /**
     * Only the image, web page URL and banner colour come from the response; title and subtitle
     * are supplied by the caller.
     */
    suspend fun getSponsorAd(title: String, subtitle: String) = getAPIResult { dataSource.retrieveSponsor() }
        .parse { SponsorAd(title, subtitle, it.imageDefinition, it.webPageUrl, it.bannerColour) }
}
