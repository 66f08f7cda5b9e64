/*
 * Loads the member's name and gender from the session summary once and feeds each edit into the
 * shared form state. On save it checks the first name and sends the trimmed values as a membership
 * edit. Once the edit succeeds, it copies the same values into the session summary and reports the
 * edit to accountListener.
 */
package nz.co.fenrevel.feature.account.changename

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.domain.ChangeNameViewState
import nz.co.fenrevel.feature.account.domain.FirstNameField
import nz.co.fenrevel.feature.account.domain.NameDetails
import nz.co.fenrevel.feature.account.domain.PersonalDetailsViewModel
import nz.co.fenrevel.feature.account.domain.ShowLogin
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Gender
import nz.co.fenrevel.wrapper.model.request.EditMembershipRequest

/** The member's first and last name and gender: a first name is required. */
class ChangeNameViewModel(
    wrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    alertables: Alertables,
    private val accountListener: AccountListener,
) : PersonalDetailsViewModel<ChangeNameViewState>(
    wrapper,
    alertables,
    { ChangeNameViewState(it.contactDetails as? NameDetails, it.isLoading, it.invalidInputField) },
) {

    fun init() {
        // Without a session summary there is nothing to edit, so the screen is asked to show
        // login. load ignores repeat calls, so calling init again keeps the member's edits.
        val summary = sessionManager.summary ?: return sendViewEvent(ShowLogin)
        load(NameDetails(summary.firstName.orEmpty(), summary.lastName.orEmpty(), summary.gender ?: Gender.UNSPECIFIED))
    }

    fun updateState(nameDetails: NameDetails) = update(nameDetails)

    fun save() {
        val name = details as? NameDetails ?: return
        // A first name of only spaces counts as empty. The last name may be blank, and gender is
        // never checked.
        if (!validate(listOfNotNull(FirstNameField(R.string.change_name_first_name_empty).takeIf { name.firstName.isBlank() }))) return
        editMembership(EditMembershipRequest(firstName = name.firstName.trim(), lastName = name.lastName.trim(), gender = name.gender)) {
            // Runs only after a successful edit. If the summary is gone by then, nothing is
            // updated or tracked.
            sessionManager.summary?.let { summary ->
                summary.firstName = name.firstName.trim()
                summary.lastName = name.lastName.trim()
                summary.gender = name.gender
                accountListener.trackEditProfile(summary)
            }
        }
    }
}
