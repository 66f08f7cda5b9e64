/*
 * Loads both numbers from the session summary once and feeds edits into the shared form state. On
 * save it sends them trimmed as a two-item list, mobile first and landline second. After a
 * successful edit it writes the same values back to the summary.
 */
package nz.co.fenrevel.feature.account.changephone

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.domain.ChangePhoneViewState
import nz.co.fenrevel.feature.account.domain.MobileField
import nz.co.fenrevel.feature.account.domain.PersonalDetailsViewModel
import nz.co.fenrevel.feature.account.domain.PhoneDetails
import nz.co.fenrevel.feature.account.domain.ShowLogin
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.EditMembershipRequest

/** The member's mobile and landline numbers: a mobile number is required. */
class ChangePhoneViewModel(
    wrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    alertables: Alertables,
) : PersonalDetailsViewModel<ChangePhoneViewState>(
    wrapper,
    alertables,
    { ChangePhoneViewState(it.contactDetails as? PhoneDetails, it.isLoading, it.invalidInputField) },
) {
    /** The field the screen opens on. */
    enum class FormField { MOBILE, LANDLINE }

    fun init() {
        // With no session summary there is no member to edit, so login is requested instead.
        val summary = sessionManager.summary ?: return sendViewEvent(ShowLogin)
        load(PhoneDetails(summary.mobilePhoneNumber.orEmpty(), summary.landlinePhoneNumber.orEmpty()))
    }

    fun updateDetails(phoneDetails: PhoneDetails) = update(phoneDetails)

    fun save() {
        val phone = details as? PhoneDetails ?: return
        if (!validate(listOfNotNull(MobileField(R.string.change_phone_empty).takeIf { phone.mobileNumber.isBlank() }))) return
        // An empty landline is still sent, as an empty string in second place. The summary update
        // reads the numbers back by these positions.
        val numbers = listOf(phone.mobileNumber.trim(), phone.landLineNumber.trim())
        editMembership(EditMembershipRequest(phoneNumbers = numbers)) {
            sessionManager.summary?.let { summary ->
                summary.mobilePhoneNumber = numbers[0]
                summary.landlinePhoneNumber = numbers[1]
            }
        }
    }
}
