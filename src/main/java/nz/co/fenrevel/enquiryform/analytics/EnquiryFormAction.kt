/*
 * Lists the enquiry form's analytics actions. ENQUIRY_SENT reports the action name "enquiry_sent".
 */
package nz.co.fenrevel.enquiryform.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action

@Instrumented
internal enum class EnquiryFormAction : GA4Action {
    ENQUIRY_SENT {
        override val actionName: String = "enquiry_sent"
    }
}
