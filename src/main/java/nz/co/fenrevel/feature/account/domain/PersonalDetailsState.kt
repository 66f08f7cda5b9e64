/*
 * Screen state for personal details that only changes through reduce, which returns an altered
 * copy for each PersonalDetailsEvent.
 */
package nz.co.fenrevel.feature.account.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.scaffold.Reducible

@Instrumented
data class PersonalDetailsState(
    val contactDetails: ContactDetails? = null,
    val isLoading: Boolean = false,
    val invalidInputField: List<InputField>? = null
) : Reducible<PersonalDetailsEvent, PersonalDetailsState> {
    /**
     * The when has no else branch, so it must cover every event subtype. New details or a starting
     * request clear old validation errors. A finished request only turns loading off and keeps any
     * errors still shown.
     */
    override fun reduce(event: PersonalDetailsEvent): PersonalDetailsState =
        when (event) {
            is ContactDetailsUpdated -> copy(contactDetails = event.contactDetails, invalidInputField = null)
            is ApiRequestStarted -> copy(isLoading = true, invalidInputField = null)
            is ApiRequestFinished -> copy(isLoading = false)
            is InputValidationFailed -> copy(invalidInputField = event.invalidInputFields)
        }
}
