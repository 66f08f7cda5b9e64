package nz.co.fenrevel.enquiryform.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

// Screens available in the app's navigation flow.
@Instrumented
enum class AppraisalScreen {
    CONTACT_INFO,
    UNLOCK_PROPERTY_FILES,
    ENQUIRY,
    CONFIRMATION,
    /**
     * Default for a fresh state before any screen is chosen.
     */
    UNINITIALIZED
}
