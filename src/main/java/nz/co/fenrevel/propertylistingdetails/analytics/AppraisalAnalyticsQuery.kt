/*
 * Maps each appraisal call-to-action source to a ready-made query string, with its leading
 * question mark included, so it can be appended to a URL.
 */
package nz.co.fenrevel.propertylistingdetails.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class AppraisalAnalyticsQuery(val queryParameter: String) {
    FULL_SCREEN_GALLERY_CTA("?cta_source=property_listing_interest_full_screen_gallery_appraisal_cta_tapped"),
    HEADER_CTA("?cta_source=property_listing_interest_appraisal_request_header_cta_tapped")
}
