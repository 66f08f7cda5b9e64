/*
 * Loads a member's selling preferences and the charity list from the repository, and sends them to
 * the store as events. It maps the store state to Loading or DisplayContent for the view. The
 * preferences request starts the charities request once each preferences result has been handled,
 * because the recorded donation recipient decides which donation starts checked. Thrown errors and
 * unsuccessful responses become ShowAlertable view events. save reads the current state back and
 * sends it to the repository. Every request's disposable goes into one CompositeDisposable.
 */
package nz.co.fenrevel.feature.account.sellingoptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.feature.account.internalutils.subscribeBy
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.Charity
import nz.co.fenrevel.wrapper.model.response.SellingPreferencesResponse

class SellingOptionsViewModel(
    store: Store<SellingOptionsState, SellingOptionsEvent>,
    private val repository: SellingOptionsRepository,
    private val alertables: Alertables,
    private val sessionManager: SessionManager) : ViewModel(),
    ScaffoldStoreViewModel<SellingOptionsState, SellingOptionsEvent, SellingOptionsViewState, SellingOptionsViewEvent> {

    private val delegate = ScaffoldStoreViewModelDelegate<SellingOptionsState, SellingOptionsEvent, SellingOptionsViewState, SellingOptionsViewEvent>(store)
    private var subscription = CompositeDisposable()

    /**
     * The donation recipient from the last loaded preferences, or 0 before then. It only sets the
     * initial isChecked flags when donations are built, and it is not changed when the user picks
     * another option.
     */
    private var selectedDonationType: Int = 0

    /**
     * The in-trade status is written to the store before the state mapper is installed and before
     * ViewModelInitialised is sent.
     */
    init {
        refreshInTradeState()
        setStateMapper(::onStateChanged)
        sendViewEvent(ViewModelInitialised)
    }

    fun refreshInTradeState() = store.send(SetInTradeStatus(sessionManager.requireSummary().isInTrade))

    fun retrieveSellingPreferences() {
        val sellingPreferencesDisposable =
            repository.retrieveSellingPreferences().doAfterNext {
                // doAfterNext runs after onNext has handled the preferences, so
                // selectedDonationType is already set when the donations are built. It also runs
                // when the preferences response was unsuccessful, so charities are still
                // requested.
                retrieveCharities()
            }.subscribeBy(
                onError = { throwable ->
                    sendViewEvent(ShowAlertable(alertables.fromThrowable(throwable), true))
                },
                onNext = { response ->
                    if (response.isSuccessful) {
                        // A successful response without a body fails here with the given message
                        // instead of sending a partial event.
                        val sellingPreferencesResponse = requireNotNull(response.body()) { "Expecting non-null response from successful network call" }
                        postSellingPreferencesLoadedEvent(sellingPreferencesResponse)
                    } else {
                        sendViewEvent(ShowAlertable(alertables.fromResponse(response), true))
                    }
                })
        subscription.add(sellingPreferencesDisposable)
    }

    fun retrieveCharities() {
        val charitiesDisposable =
            repository.retrieveCharities().subscribeBy(
                onError = { throwable ->
                    sendViewEvent(ShowAlertable(alertables.fromThrowable(throwable), true))
                },
                onNext = { response ->
                    if (response.isSuccessful) {
                        val charities = requireNotNull(response.body()) { "Expecting non-null response from successful network call" }
                        postCharitiesLoadedEvent(charities)
                    } else {
                        sendViewEvent(ShowAlertable(alertables.fromResponse(response), true))
                    }
                })
        subscription.add(charitiesDisposable)
    }

    /**
     * A successful update sends no event and does not touch the store, because the state already
     * holds the saved values.
     */
    fun saveSellingPreferences(sellingOptionsModel: SellingOptionsModel) {
        val charitiesDisposable =
            repository.updateSellingPreferences(sellingOptionsModel).subscribeBy(
                onError = { throwable ->
                    sendViewEvent(ShowAlertable(alertables.fromThrowable(throwable), true))
                },
                onNext = { response ->
                    if (!response.isSuccessful) {
                        sendViewEvent(ShowAlertable(alertables.fromResponse(response), true))
                    }
                }
            )
        subscription.add(charitiesDisposable)
    }

    override val store: Store<SellingOptionsState, SellingOptionsEvent> get() = delegate.store
    override val viewEventLiveData: LiveData<Event<SellingOptionsViewEvent>> get() = delegate.viewEventLiveData
    override val viewStateLiveData: LiveData<SellingOptionsViewState> get() = delegate.viewStateLiveData
    override val viewStateStatefulLiveData: LiveData<Pair<SellingOptionsViewState, SellingOptionsViewState>> get() = delegate.viewStateStatefulLiveData

    fun onAuthenticatedMembersToggled(toggled: Boolean) {
        store.send(AuthenticatedMembersToggled(toggled))
    }

    fun save() {
        // Throws if the preferences have not loaded yet. onStateChanged only produces
        // DisplayContent once both values are non-null.
        val authenticatedMembersOnlySelected = store.state.authenticatedMembersOnlySelected ?: throw IllegalStateException("authenticatedMembersOnlySelected is null.")
        val selectedDonationRecipient = store.state.selectedCharityType ?: throw IllegalStateException("selectedDonationRecipient is null.")
        saveSellingPreferences(SellingOptionsModel(authenticatedMembersOnlySelected, selectedDonationRecipient))
    }

    fun onCharitiesOptionSelected(selectedDonationRecipientIndex: Int) {
        store.send(CharitiesOptionSelected(selectedDonationRecipientIndex))
    }

    private fun postSellingPreferencesLoadedEvent(response: SellingPreferencesResponse) {
        // A missing donation recipient falls back to 0, the charity type used for the "No thanks"
        // entry.
        val selectedDonationRecipient = response.donationRecipient ?: 0
        selectedDonationType = selectedDonationRecipient
        val loadedEvent = SellingPreferencesLoaded(
            SellingOptionsModel(
                authenticatedMembersOnly = response.onlyAuthenticatedMembersCanBid,
                charityType = selectedDonationRecipient))
        store.send(loadedEvent)
    }

    private fun postCharitiesLoadedEvent(charities: List<Charity>) {
        // The "No thanks" option comes first, followed by the charities in their loaded order.
        val defaultCharitiesList =
            sortedSetOf(compareBy<Donation> { it.charityType }) +
                Donation(
                    charityType = 0,
                    title = "No thanks",
                    subtitle = "",
                    imageSource = "",
                    darkModeImageSource = "",
                    isChecked = selectedDonationType == 0
                )
        // Set plus keeps insertion order and drops a charity equal in every field to an earlier
        // entry. For example, recipient 3 with charities of types 3 and 7 gives [No thanks
        // (unchecked), 3 (checked), 7 (unchecked)].
        val charitiesLoadedEvent = CharitiesLoaded((defaultCharitiesList + charities.map { it.toDonation() }).toList())
        store.send(charitiesLoadedEvent)
    }

    /**
     * Each !! throws NullPointerException when the charity lacks that field, so a single
     * incomplete charity fails the whole list.
     */
    private fun Charity.toDonation(): Donation {
        return Donation(
            charityType = charityType,
            title = description!!,
            subtitle = tagline!!,
            imageSource = imageSource!!,
            darkModeImageSource = darkModeImageSource!!,
            isChecked = charityType == selectedDonationType
        )
    }

    override fun sendViewEvent(event: SellingOptionsViewEvent) {
        delegate.sendViewEvent(event)
    }

    override fun setStateMapper(mapper: (SellingOptionsState) -> SellingOptionsViewState) {
        delegate.setStateMapper(mapper)
    }

    /**
     * Stays Loading until the preferences, the donations and the in-trade status have all arrived.
     * The selected index is the position of the first donation whose type matches. For example,
     * type 7 in [0, 3, 7] gives 2, and a type not in the list gives -1.
     */
    fun onStateChanged(state: SellingOptionsState): SellingOptionsViewState {
        return if (state.authenticatedMembersOnlySelected != null &&
            state.selectedCharityType != null &&
            state.donations.isNotEmpty() &&
            state.inTrade != null) {
            DisplayContent(
                authenticatedMembersOnlySelected = state.authenticatedMembersOnlySelected,
                selectedDonationRecipientIndex = state.donations.indexOfFirst { it.charityType == state.selectedCharityType },
                donations = state.donations,
                inTrade = state.inTrade
            )
        } else {
            Loading
        }
    }
}
