/*
 * Drives the save-search sheet through a store, whose state the delegate maps to loading or to the
 * data. onViewShown must come first: it keeps the params, loads the labels once and, when the id
 * is 0, saves the favourite with any frequencies chosen meanwhile. Chosen frequencies are only
 * remembered until the sync methods compare them with the last saved values and send the changes.
 * Remove and label updates wait for the initial save job. Network calls run on the injected
 * dispatcher and turn exceptions into null responses; every outcome goes out as a view event.
 */
package nz.co.fenrevel.favourites.updatefavourites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.favourites.config.FavouritesSubConfig
import nz.co.fenrevel.favourites.model.OnAddFavouriteFailed
import nz.co.fenrevel.favourites.model.OnAddPushFavouriteFailed
import nz.co.fenrevel.favourites.model.OnEmailFrequencyUpdated
import nz.co.fenrevel.favourites.model.OnError
import nz.co.fenrevel.favourites.model.OnFavouriteAdded
import nz.co.fenrevel.favourites.model.OnFavouriteLabelUpdated
import nz.co.fenrevel.favourites.model.OnFavouriteRemoved
import nz.co.fenrevel.favourites.model.OnFavouriteSearchLabelUpdateFailed
import nz.co.fenrevel.favourites.model.OnPushFrequencyUpdated
import nz.co.fenrevel.favourites.model.OnRemoveFavouriteFailed
import nz.co.fenrevel.favourites.model.OnSellerAddedToFavourites
import nz.co.fenrevel.favourites.model.OnUpdateFavouriteFailed
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.favourites.model.UpdateFavouritesViewEvent
import nz.co.fenrevel.favourites.updatefavourites.model.UpdateFavouritesData
import nz.co.fenrevel.favourites.updatefavourites.utils.FavouritesToastMessage
import nz.co.fenrevel.favourites.updatefavourites.utils.UpdateFavouritesUtil
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Store as SellerStore
import nz.co.fenrevel.wrapper.model.request.SaveSearchRequest
import nz.co.fenrevel.wrapper.model.request.SaveSearchUpdateRequest
import nz.co.fenrevel.wrapper.model.request.SaveSellerRequest
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency
import nz.co.fenrevel.wrapper.util.SearchType
import retrofit2.Response

/**
 * The save-search sheet: a search that is not saved yet is saved as the sheet opens; each chosen
 * email or push frequency, the label and the removal then go to the favourites API, and each outcome
 * is a view event for the screen that opened the sheet.
 */
class UpdateFavouritesViewModel(
    initialState: UpdateFavouritesState,
    private val wrapper: FenreVelWrapper,
    private val updateFavouritesUtil: UpdateFavouritesUtil,
    private val favouritesSubConfig: FavouritesSubConfig,
    private val sessionManager: SessionManager,
    private val dispatcher: CoroutineDispatcher
) : ViewModel(),
    ScaffoldStoreViewModel<UpdateFavouritesState, UpdateFavouritesEvent, UpdateFavouritesViewState, UpdateFavouritesViewEvent>
    by ScaffoldStoreViewModelDelegate<UpdateFavouritesState, UpdateFavouritesEvent, UpdateFavouritesViewState, UpdateFavouritesViewEvent>(
        Store(initialState),
        { state: UpdateFavouritesState -> if (state.isLoading) ShowLoading else ShowUpdateFavourites(state.updateFavouritesData) }
    ) {

    // Set by onViewShown; any method that reads it before then throws.
    private lateinit var params: UpdateFavouriteParams
    // The load-and-save job from onViewShown, which remove and label updates join so they see the
    // saved id.
    private var saveJob: Job? = null
    // Set once the first save succeeds, and removed once a removal succeeds; both choose the toast
    // message.
    private var added = false
    private var removed = false
    // Chip values the member picked, null until a chip changes; save prefers them over the loaded
    // values.
    private var chosenEmail: Int? = null
    private var chosenPush: Int? = null
    // The values last loaded or sent, so the sync methods send only real changes.
    private var savedEmail: Int? = null
    private var savedPush: Int? = null

    // Reads the store on each access, so after FavouriteSaved it carries the new id.
    private val data: UpdateFavouritesData get() = store.state.updateFavouritesData
    private val api get() = wrapper.favouriteApi

    fun onViewShown(params: UpdateFavouriteParams) {
        // Only a call made while still loading runs; once DataLoaded ends loading, later calls
        // return at once.
        if (!store.state.isLoading) return
        this.params = params
        saveJob = viewModelScope.launch {
            val data = updateFavouritesUtil.getDataLabels(params)
            // Records the stored frequencies before any sync, so an unchanged chip sends nothing.
            savedEmail = data.selectedIndexEmail
            savedPush = data.selectedIndexPush
            store.send(UpdateFavouritesEvent.DataLoaded(data))
            // Saves only an unsaved search; this runs inside saveJob, so a remove or label update
            // waits for it.
            if (data.favouriteId == 0) save(data)
        }
    }

    private suspend fun save(data: UpdateFavouritesData) {
        // A chip changed before this point wins over the loaded value; e.g. loaded email 0 and
        // chosen 2 saves 2.
        val email = EmailFrequency.fromInt(chosenEmail ?: data.selectedIndexEmail)
        val push = PushFrequency.fromInt(chosenPush ?: data.selectedIndexPush)
        // A seller sheet saves a seller with email only; any other sheet saves a search with both
        // frequencies.
        val seller = params as? UpdateFavouriteParams.ForSeller
        val response = call {
            if (seller != null) {
                // toInt throws on a searchId that is not digits; because this runs inside call,
                // that becomes a null response.
                api.saveSellerSuspend(SaveSellerRequest.Builder().setEmailFrequency(email).setSellerId(seller.searchId.toInt()).build())
            } else {
                api.saveSearchSuspend(
                    SaveSearchRequest.Builder().setEmailFrequency(email).setPushFrequency(push)
                        .setSearchString(data.searchString).setSearchType(SearchType.fromString(data.searchItemType))
                        .setSearchLabel(params.savedSearchLabel.takeIf { params.hasActualLabel }).build()
                )
            }
        }
        // The new id comes back as a string in searchId; a missing or non-numeric one counts as
        // failure.
        val favouriteId = response?.body()?.searchId?.toIntOrNull()
        if (response?.isSuccessful != true || favouriteId == null) {
            // A null response means the request threw and goes out as OnError; a non-success
            // response or missing id goes out as OnAddFavouriteFailed.
            sendViewEvent(if (response == null) OnError(IllegalStateException("The search could not be saved")) else OnAddFavouriteFailed)
            return
        }
        // Set before the sync calls below, which compare against these saved values.
        added = true
        savedEmail = email.intValue
        savedPush = push.intValue
        // Updates the store so data.favouriteId is non-zero for the sync, remove and label calls
        // that follow.
        store.send(UpdateFavouritesEvent.FavouriteSaved(favouriteId))
        // A missing or 0 type in the response falls back to 6 for a seller and 4 for a search.
        val type = response.body()?.favouriteType?.takeIf { it != 0 } ?: if (seller != null) 6 else 4
        sendViewEvent(
            if (seller != null) OnSellerAddedToFavourites(favouriteId.toString(), seller.store ?: SellerStore(), email, type)
            else OnFavouriteAdded(params.searchId, favouriteId.toString(), email, push, type)
        )
        // Sends any frequency chosen while the save was in flight, when it differs from what was
        // just saved.
        syncFavouriteEmailFrequency()
        syncFavouritePushFrequency()
    }

    // Only records the choice; syncFavouriteEmailFrequency sends it.
    fun onEmailFrequencyChanged(frequency: Int) {
        chosenEmail = frequency
    }

    fun onPushFrequencyChanged(frequency: Int) {
        chosenPush = frequency
    }

    /** Sends the chosen email frequency once the favourite is saved, when it differs from the saved one. */
    fun syncFavouriteEmailFrequency() {
        // Returns when nothing was chosen, the choice equals the saved value, or there is no id
        // yet; e.g. saved 1, chosen 3 and id 57 sends 3.
        val frequency = chosenEmail?.takeIf { it != savedEmail && data.favouriteId != 0 } ?: return
        // Updated before the request finishes, so a repeat call with the same value sends nothing.
        savedEmail = frequency
        viewModelScope.launch {
            val email = EmailFrequency.fromInt(frequency)
            // params.favouriteType tells the API which kind of favourite the id belongs to.
            val response = call { api.updateSuspend(data.favouriteId, params.favouriteType, email) }
            sendViewEvent(
                if (response?.isSuccessful == true) OnEmailFrequencyUpdated(data.favouriteId.toString(), email)
                else OnUpdateFavouriteFailed
            )
        }
    }

    /** Sends the chosen push frequency once the favourite is saved, when it differs from the saved one. */
    fun syncFavouritePushFrequency() {
        val frequency = chosenPush?.takeIf { it != savedPush && data.favouriteId != 0 } ?: return
        savedPush = frequency
        viewModelScope.launch {
            val push = PushFrequency.fromInt(frequency)
            // The push endpoint takes the frequency's string form, unlike the email call.
            val response = call { api.enablePushForFavourite(data.favouriteId, params.favouriteType, push.stringValue) }
            sendViewEvent(
                if (response?.isSuccessful == true) OnPushFrequencyUpdated(data.favouriteId.toString(), push)
                else OnAddPushFavouriteFailed
            )
        }
    }

    fun onRemoveFavouritesClicked() {
        viewModelScope.launch {
            // Waits for the initial save, so a favourite saved as the sheet opened is deleted
            // rather than kept.
            saveJob?.join()
            val favouriteId = data.favouriteId
            // An unsaved search has nothing to delete, so no request is made.
            val response = if (favouriteId == 0) null else call { api.deleteSuspend(favouriteId, params.favouriteType) }
            // An id of 0 still counts as removed; e.g. it sends OnFavouriteRemoved with "0".
            if (favouriteId == 0 || response?.isSuccessful == true) {
                removed = true
                sendViewEvent(OnFavouriteRemoved(favouriteId.toString()))
            } else {
                sendViewEvent(OnRemoveFavouriteFailed)
            }
        }
    }

    fun onSearchLabelUpdated(label: String) {
        viewModelScope.launch {
            // Waits for the save so data.favouriteId holds the saved id.
            saveJob?.join()
            // The trimmed label goes both to the API and into the success event.
            val response = call { api.updateLabelSuspend(data.favouriteId, params.favouriteType, SaveSearchUpdateRequest(label = label.trim())) }
            sendViewEvent(
                if (response?.isSuccessful == true) OnFavouriteLabelUpdated(data.favouriteId.toString(), label.trim())
                else OnFavouriteSearchLabelUpdateFailed(response?.errorDescription())
            )
        }
    }

    // The config decides from the category and the session.
    fun isSavedSearchLabelEnabled(category: String?): Boolean =
        favouritesSubConfig.isSavedSearchLabelEnabled(category, sessionManager)

    /** A search near a point of interest has no email alerts while the config says so. */
    fun isFavouriteContainPOIParamsAndDisabledForEmail(data: UpdateFavouritesData): Boolean =
        favouritesSubConfig.isEmailFrequencyDisabledForPOI && data.searchString.contains("commute_")

    /** A search of several regions, districts or suburbs has no email alerts while the config says so. */
    fun shouldHideEmailForMultiRegionSearch(data: UpdateFavouritesData): Boolean =
        favouritesSubConfig.isEmailFrequencyDisabledForMultiLocation &&
            listOf("region_ids", "district_ids", "suburb_ids").any { data.searchString.contains(it) }

    /**
     * The message for what the sheet did: removed, added, or a frequency other than the stored one
     * chosen; null when nothing changed.
     */
    fun showToastIfFavouritesUpdatedOrEditedOrRemoved(
        favouriteId: Int,
        storedEmail: Int,
        storedPush: Int,
        selectedEmail: Int?,
        selectedPush: Int?
    ): String? = when {
        // Removal wins over everything, even when the sheet also added the favourite.
        removed -> FavouritesToastMessage.DELETED
        // An add counts only when the id passed in is non-zero.
        added && favouriteId != 0 -> FavouritesToastMessage.ADDED
        // A null selection means the chip was not touched; e.g. stored email 1 with selected 2
        // gives UPDATED, and selected null or 1 gives UNCHANGED unless push differs.
        favouriteId != 0 && ((selectedEmail != null && selectedEmail != storedEmail) || (selectedPush != null && selectedPush != storedPush)) ->
            FavouritesToastMessage.UPDATED
        else -> FavouritesToastMessage.UNCHANGED
    }.message

    // Runs the request on the injected dispatcher and returns null if it throws, so callers can
    // tell a thrown request from an unsuccessful response.
    private suspend fun call(request: suspend () -> Response<FavouritesUpdateResponse>): Response<FavouritesUpdateResponse>? =
        withContext(dispatcher) { runCatching { request() }.getOrNull() }

    // Reads ErrorDescription from a JSON error body, and gives null when there is no body, it is
    // not JSON or the field is missing.
    private fun Response<*>.errorDescription(): String? = runCatching {
        ObjectMapper().readTree(errorBody()?.string()).get("ErrorDescription")?.asText()
    }.getOrNull()
}
