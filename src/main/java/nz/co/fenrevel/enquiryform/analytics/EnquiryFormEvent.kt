/*
 * Models analytics events from the enquiry form, and every one reports "property" as its line of
 * business. The single subtype, EnquiryForm, pairs an EnquiryFormAction with the Listing the
 * enquiry concerns.
 */
package nz.co.fenrevel.enquiryform.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
internal sealed class EnquiryFormEvent : AnalyticsEvent, BusinessLineProvider, GA4Event {

    override val lineOfBusiness: String = "property"

    data class EnquiryForm(
        override val action: EnquiryFormAction,
        val listing: Listing
    ) : EnquiryFormEvent()
}
