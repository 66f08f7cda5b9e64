/*
 * Keeps the screen state in one Store: every change is an event sent to it, and
 * MyDetailsStateMapper turns the state into the view state the fragment draws. Server work runs in
 * viewModelScope coroutines that catch failures and, except for the summary reload, route them to
 * the snack bar manager, as they do successes. The manager's messages flow back into the store.
 * Successful changes end with loadSummary, so the details shown are refreshed from the server.
 */
package nz.co.fenrevel.feature.account.mydetails.model

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.internalutils.TGSnackBarManager
import nz.co.fenrevel.feature.account.mydetails.ui.MyDetailsViewState
import nz.co.fenrevel.feature.account.mydetails.util.AccountPhotoManager
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.EditMembershipRequest

/**
 * The member's details: the session's summary, the member's photo (uploaded from a picked image),
 * and the closest district, picked from the membership regions and their districts. Outcomes are
 * shown as snack messages, one at a time.
 */
class MyDetailsViewModel(
    private val wrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val accountPhotoManager: AccountPhotoManager,
    private val snackBarManager: TGSnackBarManager,
    private val accountListener: AccountListener,
) : ViewModel(),
    ScaffoldStoreViewModel<MyDetailsState, MyDetailsEvent, MyDetailsViewState, Nothing> by
    ScaffoldStoreViewModelDelegate(Store(MyDetailsState()), MyDetailsStateMapper()) {

    init {
        // Collects for the whole life of the view model; viewModelScope is cancelled when the view
        // model is cleared, which ends the collection.
        viewModelScope.launch { snackBarManager.messages.collect { store.send(SnackMessageUpdated(it)) } }
    }

    /** Shows the summary held now, then the one reloaded from the server. */
    fun loadSummary() {
        // The cached summary is sent at once, so the screen fills before the reload returns.
        // Nothing is sent when there is no cached summary.
        sessionManager.summary?.let { store.send(SummaryLoaded(it)) }
        viewModelScope.launch {
            // A failed or null reload sends nothing and shows no error, so the earlier summary
            // stays on screen.
            runCatching { sessionManager.reloadSummary() }.getOrNull()?.let { store.send(SummaryLoaded(it)) }
        }
    }

    fun loadSellingRegions() {
        viewModelScope.launch {
            runCatching { wrapper.catalogueApi.retrieveMembershipAndMotorsLocalities(null) }
                .onSuccess { store.send(SellingRegionsLoaded(it)) }
                .onFailure { snackBarManager.addErrorMessage(it) }
        }
    }

    /** The districts of the picked region become the choices. */
    fun onRegionSelected(localityId: Int) {
        // Looks the id up among the regions loaded earlier. If the regions aren't loaded or no
        // region matches, null districts are sent.
        store.send(SellingDistrictsLoaded(store.state.sellingRegions?.firstOrNull { it.localityId == localityId }?.districts))
    }

    /**
     * Only the closest town is set in the request.
     */
    fun onDistrictSelected(districtId: Int) = updateMembership(EditMembershipRequest(closestTownId = districtId))

    fun uploadProfilePhoto(uri: Uri) {
        // Sent before the upload and matched by ProfilePictureUploadingFinished after any outcome,
        // so the two always bracket the call.
        store.send(ProfilePictureUploading)
        viewModelScope.launch {
            // runCatching also covers building the request, so a photo that can't be read ends in
            // an error snack rather than a crash.
            runCatching { wrapper.photoApi.uploadMemberPhoto(accountPhotoManager.createUploadRequest(uri)) }
                .onSuccess { response ->
                    if (response.isSuccessful) {
                        snackBarManager.addMessage(R.string.account_my_details_profile_pic_uploaded)
                        // Tracks with the summary held before the reload, then reloads so the new
                        // photo shows.
                        sessionManager.summary?.let(accountListener::trackEditProfile)
                        loadSummary()
                    } else {
                        snackBarManager.addErrorMessage(response = response)
                    }
                }
                .onFailure { snackBarManager.addErrorMessage(it) }
            store.send(ProfilePictureUploadingFinished)
        }
    }

    private fun updateMembership(request: EditMembershipRequest) {
        viewModelScope.launch {
            runCatching { wrapper.membershipApi.editMembershipSuspend(request) }
                .onSuccess { response ->
                    if (response.isSuccessful) {
                        snackBarManager.addMessage(R.string.account_details_updated)
                        loadSummary()
                    } else {
                        snackBarManager.addErrorMessage(response = response)
                    }
                }
                .onFailure { snackBarManager.addErrorMessage(it) }
        }
    }
}
