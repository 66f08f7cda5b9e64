package nz.co.fenrevel.enquiryform.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.enquiryform.data.model.ContactInfo
import nz.co.fenrevel.enquiryform.data.model.Enquiry
import nz.co.fenrevel.wrapper.model.Listing

// Appraisal state consumed by the view/host to render UI.
@Instrumented
data class AppraisalState(
    val currentScreen: AppraisalScreen = AppraisalScreen.UNINITIALIZED,
    val enableAppraisalToggle: Boolean = false,
    val isAppraisalToggled: Boolean = false,
    val contactInfo: ContactInfo? = null,
    val confirmationImageUrl: String? = null,
    val triggerBottomSheet: Boolean = false,

    val listing: Listing? = null,
    val userAddress: Async<String> = Async.Uninitialized,

    val isProcessing: Boolean = false,

    // A status message to show to the user.
    val statusMessage: Async<String?> = Async.Uninitialized,

    val enquiryDataState: Enquiry = Enquiry(),
) : ChassisState {

    // Full-size URL of the listing's first photo, if any.
    val photoUrl = listing?.photos?.firstOrNull()?.value?.fullSize
}
