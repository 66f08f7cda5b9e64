/*
 * Subclasses call load once with the stored details, update on each edit, validate before saving,
 * and editMembership to send the change. Each of these reaches the store as an event, and the
 * mapper turns the resulting state into the screen's view state. initialDetails is the baseline
 * for contentsCustomised. It is set by the first load and reset to the current details after a
 * successful edit, so a saved form no longer counts as changed.
 */
package nz.co.fenrevel.feature.account.domain

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.alertables.Action
import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.scaffoldx.livedata.EventObserver
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.EditMembershipRequest
import nz.co.fenrevel.wrapper.network.util.ApiResponse
import nz.co.fenrevel.wrapper.network.util.getAPIResult

/**
 * The view model of one personal-details form (name, password, phone): the form's details and
 * validation failures in [PersonalDetailsState], mapped to the screen's view state by
 * [stateMapper], and its alerts as one-off view events for the one screen observing them.
 */
abstract class PersonalDetailsViewModel<VS>(
    private val wrapper: FenreVelWrapper,
    private val alertables: Alertables,
    stateMapper: (PersonalDetailsState) -> VS,
) : ViewModel(),
    ScaffoldStoreViewModel<PersonalDetailsState, PersonalDetailsEvent, VS, PersonalDetailsViewEvent> by
    ScaffoldStoreViewModelDelegate(Store(PersonalDetailsState()), stateMapper) {

    /**
     * Kept so it can be removed again. observeForever is not bound to any lifecycle, so removal
     * happens here and in onCleared.
     */
    private var viewEventObserver: Observer<Event<PersonalDetailsViewEvent>>? = null

    /** The details as loaded, to tell whether the member changed anything. */
    protected var initialDetails: ContactDetails? = null

    protected val details: ContactDetails?
        get() = store.state.contactDetails

    /** Only the latest observer gets the events, so a recreated screen replaces the old one. */
    fun observeViewEvent(onEvent: (PersonalDetailsViewEvent) -> Unit) {
        viewEventObserver?.let(viewEventLiveData::removeObserver)
        viewEventObserver = EventObserver(onEvent).also(viewEventLiveData::observeForever)
    }

    /**
     * For data-class details such as NameDetails, equality is by value, so a change that is typed
     * and then undone counts as unchanged.
     */
    fun contentsCustomised(): Boolean = details != initialDetails

    protected fun load(loaded: ContactDetails) {
        // The first call wins. A later load, for example init on a recreated screen that kept its
        // view model, leaves the member's edits alone.
        if (initialDetails != null) return
        initialDetails = loaded
        store.send(ContactDetailsUpdated(loaded))
    }

    protected fun update(updated: ContactDetails) = store.send(ContactDetailsUpdated(updated))

    /** True when every field is valid; otherwise the failures go to the screen. */
    protected fun validate(failures: List<InputField>): Boolean {
        // An empty list sends nothing and returns true.
        if (failures.isNotEmpty()) store.send(InputValidationFailed(failures))
        return failures.isEmpty()
    }

    /** Sends the edit; on success runs [onSuccess] and confirms the change. */
    protected fun editMembership(request: EditMembershipRequest, onSuccess: () -> Unit) {
        store.send(ApiRequestStarted)
        // Runs in viewModelScope, which is cancelled when the view model is cleared, so a response
        // that arrives after that is dropped.
        viewModelScope.launch {
            val result = getAPIResult { wrapper.membershipApi.editMembershipSuspend(request) }
            // Sent before the outcome is handled, so loading ends on success and on error alike.
            store.send(ApiRequestFinished)
            when (result) {
                is ApiResponse.Success -> {
                    onSuccess()
                    // Takes the details as they are when the response arrives, so edits made while
                    // the request was pending also count as saved.
                    initialDetails = details
                    sendViewEvent(ShowSuccessAlert(Alertable(R.string.account_details_updated, Action.None)))
                }
                is ApiResponse.Error -> sendViewEvent(ShowErrorAlert(alertables.fromThrowable(result.error)))
            }
        }
    }

    override fun onCleared() {
        viewEventObserver?.let(viewEventLiveData::removeObserver)
        super.onCleared()
    }
}
