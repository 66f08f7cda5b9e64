/*
 * Runs the upgrade screen through one UpgradeProfileState, which holds a sub-state per step, the
 * current step and a one-off navigationEvent that the screen reacts to. Input handlers only write
 * their own step's fields. Each update method checks its step and passes an EditMembershipRequest
 * to submit, which saves it and moves step on with nextStep. Every repository call goes through
 * request, which runs it on ioDispatcher and turns exceptions into a failed Result while letting
 * cancellation through. After the last save, finishUpgrade runs inside submit's coroutine before
 * the final state is set.
 */
package nz.co.fenrevel.common.registration.upgrade.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Lazy
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.registration.analytics.RegistrationEventAction
import nz.co.fenrevel.common.registration.analytics.RegistrationEvents.RegistrationInteractions
import nz.co.fenrevel.common.registration.data.ProfileRepository
import nz.co.fenrevel.common.registration.data.RegistrationRepository
import nz.co.fenrevel.common.registration.data.toErrorDescription
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.auth.token.TokenInvalidator
import nz.co.fenrevel.wrapper.model.AddressSuggestion
import nz.co.fenrevel.wrapper.model.request.EditMembershipRequest

/**
 * Upgrades a basic profile to a full one, one step at a time: address, username, date of birth
 * and phone number. Each step is saved with its own profile edit before the next one opens; after
 * the last, the access token is dropped so the next one carries the full profile, and the summary
 * is reloaded.
 */
@Instrumented
internal class UpgradeProfileViewModel(
    private val profileRepository: ProfileRepository,
    private val registrationRepository: RegistrationRepository,
    private val sessionManager: SessionManager,
    private val tokenInvalidator: TokenInvalidator,
    val analytics: Analytics,
    private val instrumentationProvider: InstrumentationProvider,
    private val ioDispatcher: CoroutineDispatcher,
) : ChassisViewModel<UpgradeProfileState>(UpgradeProfileState()) {

    /**
     * Holds the latest suggestion request. onAddressEntered cancels it before starting another, so
     * an answer for older text can't overwrite the list for newer text.
     */
    private var suggestionsJob: Job? = null

    /**
     * The member's current nickname and mobile number fill their steps.
     */
    fun onViewOpened() {
        instrumentationProvider.track(InstrumentationEvent.Registration.UpgradeStarted)
        // Tracked here because submit only reports the step it moves to, not the one the screen
        // opens on.
        analytics.track(RegistrationInteractions(RegistrationEventAction.WhatIsYourAddress))
        // A null summary leaves the name and number null, so both steps start empty.
        val summary = sessionManager.summary
        setState {
            copy(
                navigationEvent = ViewOpened,
                usernameState = usernameState.copy(oldUserName = summary?.nickname, userName = summary?.nickname),
                phoneNumberState = phoneNumberState.copy(phoneNumber = summary?.mobilePhoneNumber),
            )
        }
    }

    /**
     * The screen pops its own back stack; the state goes back a step.
     */
    fun backPress() {
        // When step or backStep() is null, the step is kept; any pending navigation event becomes
        // ViewOpened.
        setState { copy(step = step?.backStep() ?: step, navigationEvent = ViewOpened) }
    }

    fun dismiss() {
        setState { copy(navigationEvent = DismissUpgrade) }
    }

    /**
     * Each text asks for suggestions; a newer text cancels the older request.
     */
    fun onAddressEntered(addressBit: String) {
        setState {
            // Clearing isAddressEmpty and fieldError removes updateAddress's missing-address error
            // at the first keystroke.
            copy(addressState = addressState.copy(addressBit = addressBit, isAddressEmpty = false, fieldError = null))
        }
        // Cancelled before the blank check too, so an older pending request can't refill a list
        // that was just emptied.
        suggestionsJob?.cancel()
        if (addressBit.isBlank()) {
            setState { copy(addressState = addressState.copy(suggestionList = emptyList())) }
            return
        }
        suggestionsJob = viewModelScope.launch {
            val suggestions = request { registrationRepository.retrieveAddressSuggestions(addressBit) }
            // A failed request shows no error; the list just empties.
            setState { copy(addressState = addressState.copy(suggestionList = suggestions.getOrDefault(emptyList()))) }
        }
    }

    fun onSelectionCleared() {
        setState {
            // Only the selection and the four filled fields are cleared; addressBit, country and
            // showManualEntry stay as they are.
            copy(addressState = addressState.copy(selectedAddress = null, street = null, suburb = null, city = null, postcode = null))
        }
    }

    /**
     * The chosen suggestion's details fill the address fields.
     */
    fun onAddressSelection(suggestion: AddressSuggestion) {
        setState {
            // isLoading is set only when an addressId exists, since only then does a details
            // request follow; emptying suggestionList closes the list.
            copy(addressState = addressState.copy(selectedAddress = suggestion, suggestionList = emptyList(), isAddressEmpty = false, isLoading = suggestion.addressId != null))
        }
        // Without an id, the address fields keep whatever they held.
        val addressId = suggestion.addressId ?: return
        viewModelScope.launch {
            request { registrationRepository.getAddressDetails(addressId) }
                .onSuccess { address ->
                    setState {
                        copy(
                            addressState = addressState.copy(
                                isLoading = false,
                                street = listOfNotNull(address.address1, address.address2).joinToString(", "),
                                suburb = address.suburb,
                                city = address.city,
                                postcode = address.postcode,
                                country = address.country ?: addressState.country,
                            )
                        )
                    }
                }
                .onFailure { error ->
                    setState { copy(addressState = addressState.copy(isLoading = false, fieldError = error.message)) }
                }
        }
    }

    fun onAddressNotAvailable() {
        setState { copy(addressState = addressState.copy(showManualEntry = true, selectedAddress = null)) }
    }

    fun onStreetChanged(street: String) {
        setState { copy(addressState = addressState.copy(street = street, isAddressEmpty = false)) }
    }

    fun onSuburbChanged(suburb: String) {
        setState { copy(addressState = addressState.copy(suburb = suburb, isAddressEmpty = false)) }
    }

    fun onCityChanged(city: String) {
        setState { copy(addressState = addressState.copy(city = city, isAddressEmpty = false)) }
    }

    fun onPostCodeChanged(postcode: String) {
        setState { copy(addressState = addressState.copy(postcode = postcode, isAddressEmpty = false)) }
    }

    fun onCountryChanged(country: String) {
        // Country leaves isAddressEmpty alone because it isn't a required field; it may be null
        // and is sent as it is.
        setState { copy(addressState = addressState.copy(country = country)) }
    }

    /**
     * Street, suburb, city and postcode are all needed.
     */
    fun updateAddress() = withState {
        val address = addressState
        // Any null or blank field, for example a suburb of two spaces, marks the address as empty
        // and sends nothing.
        if (listOf(address.street, address.suburb, address.city, address.postcode).any { it.isNullOrBlank() }) {
            setState { copy(addressState = addressState.copy(isAddressEmpty = true)) }
            return@withState
        }
        // autoCompletedAddressId is null for a typed address. The lambda maps submit's loading
        // flag and error onto addressState.
        submit(
            UpgradeSteps.ADDRESS,
            EditMembershipRequest(
                streetAddress = address.street,
                suburb = address.suburb,
                city = address.city,
                postcode = address.postcode,
                country = address.country,
                autoCompletedAddressId = address.selectedAddress?.addressId,
            ),
        ) { loading, error -> copy(addressState = addressState.copy(isLoading = loading, fieldError = error)) }
    }

    fun onUsernameEntered(userName: String) {
        setState { copy(usernameState = usernameState.copy(userName = userName, fieldError = null)) }
    }

    fun onUsernameSelected() {
        // Taking the suggestion doesn't save it; the next updateUserName checks it the same way as
        // a typed name.
        setState { copy(usernameState = usernameState.copy(userName = usernameState.suggestedName, suggestedName = null)) }
    }

    /**
     * A name that another member has gives a suggestion instead of being saved.
     */
    fun updateUserName() = withState {
        // Surrounding spaces are removed, so ' kiwi7 ' becomes 'kiwi7'. A blank name returns
        // without any error.
        val userName = usernameState.userName?.trim()
        if (userName.isNullOrEmpty()) {
            return@withState
        }
        // Loading starts before the availability check, so one spinner covers both the check and
        // the save.
        setState { copy(usernameState = usernameState.copy(isLoading = true, fieldError = null)) }
        viewModelScope.launch {
            request { registrationRepository.retrieveNameSuggestions(userName) }
                .onSuccess { response ->
                    // Id 0: no member has the name.
                    if (response.id == 0) {
                        submit(UpgradeSteps.USERNAME, EditMembershipRequest(userName = userName)) { loading, error ->
                            copy(usernameState = usernameState.copy(isLoading = loading, oldUserName = userName, fieldError = error))
                        }
                    } else {
                        // A taken name saves nothing; the suggestion waits for onUsernameSelected.
                        setState { copy(usernameState = usernameState.copy(isLoading = false, suggestedName = response.suggestion)) }
                    }
                }
                .onFailure { error ->
                    setState { copy(usernameState = usernameState.copy(isLoading = false, fieldError = error.message)) }
                }
        }
    }

    fun openDatePicker() {
        // onDateChange and onDateChangeCancel both replace this event with ViewOpened, whether a
        // date is picked or not.
        setState { copy(navigationEvent = DatePickerOpened) }
    }

    fun onDateChange(epochTimeMillis: Long) {
        setState { copy(dobState = dobState.copy(epochTimeMillis = epochTimeMillis, fieldError = null), navigationEvent = ViewOpened) }
    }

    fun onDateChangeCancel() {
        setState { copy(navigationEvent = ViewOpened) }
    }

    /**
     * Members under 18 can't go on; the screen says why.
     */
    fun updateDateOfBirth() = withState {
        val epochTimeMillis = dobState.epochTimeMillis
        // Either case returns without setting loading or an error.
        if (epochTimeMillis == null || dobState.isBelow18) {
            return@withState
        }
        submit(UpgradeSteps.DOB, EditMembershipRequest(dateOfBirth = Date(epochTimeMillis))) { loading, error ->
            copy(dobState = dobState.copy(isLoading = loading, fieldError = error))
        }
    }

    fun onPhoneNumber(phoneNumber: String) {
        setState { copy(phoneNumberState = phoneNumberState.copy(phoneNumber = phoneNumber, fieldError = null)) }
    }

    fun updatePhoneNumber() = withState {
        // Only digits are kept, so '(09) 123 456' is sent as '09123456'; a plus sign is dropped
        // too.
        val phoneNumber = phoneNumberState.phoneNumber?.filter { it.isDigit() }
        if (phoneNumber.isNullOrEmpty()) {
            return@withState
        }
        submit(UpgradeSteps.PHONE, EditMembershipRequest(phoneNumbers = listOf(phoneNumber))) { loading, error ->
            copy(phoneNumberState = phoneNumberState.copy(isLoading = loading, fieldError = error))
        }
    }

    /**
     * Saves one step; on success the next step opens, and after the last one the flow ends with
     * ProfileUpdated(null). [stepState] sets the step's loading flag and error.
     */
    private fun submit(
        step: UpgradeSteps,
        request: EditMembershipRequest,
        stepState: UpgradeProfileState.(loading: Boolean, error: String?) -> UpgradeProfileState,
    ) {
        // stepState runs here and again with the outcome, so each caller's lambda sets only its
        // own step's loading flag and error.
        setState { stepState(true, null) }
        viewModelScope.launch {
            // Success needs an HTTP 2xx response whose body has isSuccess true. Otherwise the
            // error body's description is used, then the body's description; for example, a 200
            // with isSuccess false shows the body's description. A thrown exception gives its
            // message.
            val error = request { profileRepository.updateProfile(request) }.fold(
                onSuccess = { response ->
                    if (response.isSuccessful && response.body()?.isSuccess == true) {
                        null
                    } else {
                        response.errorBody()?.toErrorDescription() ?: response.body()?.description.orEmpty()
                    }
                },
                onFailure = { it.message.orEmpty() },
            )
            // Only null means success, so any text, even an empty one, fails the step:
            // UpgradeFailed is tracked, loading stops and step stays where it was.
            if (error != null) {
                instrumentationProvider.track(InstrumentationEvent.Registration.UpgradeFailed)
                setState { stepState(false, error) }
                return@launch
            }
            val nextStep = step.nextStep()
            // Null means the saved step was the last one. finishUpgrade suspends here, so the
            // reload ends before updated and ProfileUpdated are set.
            if (nextStep == null) {
                finishUpgrade()
            }
            // Reports the step now opening, or RegistrationComplete when there is none.
            analytics.track(RegistrationInteractions(nextStep.action))
            setState {
                // updated turns true only after the last step; ProfileUpdated carries the next
                // step, which is null when the flow is done.
                stepState(false, null).copy(step = nextStep, updated = nextStep == null, navigationEvent = ProfileUpdated(nextStep))
            }
        }
    }

    /**
     * The summary is reloaded under a fresh token; a failed reload leaves the old summary until
     * the next one.
     */
    private suspend fun finishUpgrade() {
        // The Result is ignored. If dropping the token throws, the reload is skipped, and
        // UpgradeSuccess is still tracked because the edits were already saved.
        request {
            tokenInvalidator.invalidateAccessToken()
            profileRepository.refreshProfile()
        }
        instrumentationProvider.track(InstrumentationEvent.Registration.UpgradeSuccess)
    }

    /**
     * Gives the analytics question for the step being opened; null, meaning there is no next step,
     * maps to completion.
     */
    private val UpgradeSteps?.action: RegistrationEventAction
        get() = when (this) {
            UpgradeSteps.ADDRESS -> RegistrationEventAction.WhatIsYourAddress
            UpgradeSteps.USERNAME -> RegistrationEventAction.CreateAUsername
            UpgradeSteps.DOB -> RegistrationEventAction.WhatIsYourDateOfBirth
            UpgradeSteps.PHONE -> RegistrationEventAction.WhatIsYourMobileNumber
            null -> RegistrationEventAction.RegistrationComplete
        }

    /**
     * Runs a call on the IO dispatcher; a failure is returned, a cancellation goes on.
     */
    private suspend fun <T> request(call: suspend () -> T): Result<T> =
        try {
            Result.success(withContext(ioDispatcher) { call() })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only Exception becomes a failure; an Error still propagates.
            Result.failure(e)
        }

    /**
     * dagger's Lazy builds the view model on the first get() and returns that same instance
     * afterwards.
     */
    @Instrumented
    class Factory(
        private val viewModel: Lazy<UpgradeProfileViewModel>
    ) : ViewModelProvider.Factory {
        /**
         * Hands out the one injected view model, whatever class is asked for.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked, so a mismatching modelClass fails only where the caller uses
            // the result.
            return viewModel.get() as T
        }
    }
}
