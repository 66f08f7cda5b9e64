/*
 * Plain holder for the values the branding mapper derives from a listing; nullable fields mark
 * data a listing may not have.
 */
package nz.co.fenrevel.propertylistingdetails.propertyenquiry.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EmailEnquiryAgentBrandingUiData(
    val photoUrl: String?,
    val memberId: Int,
    val nickname: String,
    val name: String,
    val agencyName: String?,
    val brandingUrl: String?,
    private val isAgent: Boolean
)
