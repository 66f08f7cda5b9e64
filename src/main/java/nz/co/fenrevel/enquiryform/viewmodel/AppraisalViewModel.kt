/*
 * Drives a multi-step property enquiry and appraisal form. It pre-fills contact details from saved
 * form fields, falling back to the signed-in session summary, and picks the first screen. It then
 * submits a general enquiry and, when a timeframe was chosen, a follow-up appraisal request. State
 * lives in AppraisalState and changes only through setState/withState, while execute runs
 * repository calls on ioDispatcher and folds each Async result into state through a reducer.
 * loadInitialData must run first, because the listing and the two property-files flags it sets
 * gate both screen choice and submission.
 */
package nz.co.fenrevel.enquiryform.viewmodel

import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.Async.Error
import nz.co.fenrevel.chassis.Async.Success
import nz.co.fenrevel.chassis.Async.Uninitialized
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin.ViewingTracker
import nz.co.fenrevel.enquiryform.analytics.EnquiryFormAction
import nz.co.fenrevel.enquiryform.analytics.EnquiryFormEvent
import nz.co.fenrevel.enquiryform.data.AppraisalFormDataSource
import nz.co.fenrevel.enquiryform.data.AppraisalFormRepository
import nz.co.fenrevel.enquiryform.data.model.AppraisalRequest
import nz.co.fenrevel.enquiryform.data.model.ContactInfo
import nz.co.fenrevel.enquiryform.data.model.Enquiry
import nz.co.fenrevel.enquiryform.extensions.fullAddress
import nz.co.fenrevel.enquiryform.extensions.propertyEnquiryCommentKey
import nz.co.fenrevel.enquiryform.util.ApiErrorHelper.extractErrorDescriptionFromException
import nz.co.fenrevel.enquiryform.util.EnquiryFormFieldsExtensions.toAppraisalEnquiryForm
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalScreen.CONFIRMATION
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalScreen.CONTACT_INFO
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalScreen.ENQUIRY
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalScreen.UNINITIALIZED
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalScreen.UNLOCK_PROPERTY_FILES
import nz.co.fenrevel.extensions.listing.property.allowAppraisalRequest
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.AppraisalEntryLocation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The constructor is internal, so instances are built inside this module. The constructor's
 * ioDispatcher is used for every coroutine and every execute call here.
 */
@Instrumented
class AppraisalViewModel internal constructor(
    private val sessionManager: SessionManager,
    private val dataSource: AppraisalFormDataSource,
    private val repository: AppraisalFormRepository,
    private val watchlistUseCase: WatchlistUseCase,
    private val logger: Logger,
    private val analytics: Analytics,
    private val ioDispatcher: CoroutineDispatcher,
) : ChassisViewModel<AppraisalState>(AppraisalState()) {

    companion object {
        private val TAG = javaClass.name
    }

    /**
     * This flag and the next are written only by loadInitialData. Only when both are true does the
     * flow skip the enquiry screen and send the enquiry straight after contact details are saved.
     */
    private var isHavingActualPropertyFiles = false
    private var isUnlockPropertyFilesRequest = false
    val contactOptions = dataSource.contactOptions
    val timeframeOptions = dataSource.timeframeOptions

    /**
     * Attached only to the fire-and-forget launches in addToWatchlistSilently and storeAppraisal,
     * so exceptions thrown there reach this handler rather than the scope's default handling.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, ex ->
        // Failures of background work are ignored.
    }

    fun loadInitialData(
        listing: Listing,
        defaultMessage: String?,
        unlockPropertyFiles: Boolean,
        isHavingActualPropertyFiles: Boolean,
    ) {
        // The flags are stored before the coroutine starts so that setupScreenState, running
        // inside it, already sees them.
        isUnlockPropertyFilesRequest = unlockPropertyFiles
        this.isHavingActualPropertyFiles = isHavingActualPropertyFiles
        viewModelScope.launch(ioDispatcher) {
            // Contact info must be in state before setupScreenState runs, because the screen
            // choice reads state.contactInfo.
            updateContactInfo()
            setupScreenState(listing, defaultMessage)
        }
    }

    /**
     * Each field takes the saved form value first, then the session summary, then an empty string.
     * For phone, an empty saved value also falls through: mobile is tried before landline, with
     * all whitespace removed, so "021 123 4567" becomes "0211234567".
     */
    private suspend fun updateContactInfo() {
        val contactInfo = sessionManager.summary
        val bundle = dataSource
            .retrieveFields(
                commentKey = enquiryCommentKey(),
            )
        val contactInfoData = ContactInfo(
            firstName = bundle.firstName ?: contactInfo?.firstName ?: "",
            lastName = bundle.lastName ?: contactInfo?.lastName ?: "",
            email = bundle.emailAddress ?: contactInfo?.email ?: "",
            phone = bundle.phoneNumber.takeIf { !it.isNullOrEmpty() }
                ?: when {
                    !contactInfo?.mobilePhoneNumber.isNullOrEmpty() -> contactInfo?.mobilePhoneNumber?.replace(
                        "\\s".toRegex(),
                        "",
                    )
                    !contactInfo?.landlinePhoneNumber.isNullOrEmpty() -> contactInfo?.landlinePhoneNumber?.replace(
                        "\\s".toRegex(),
                        "",
                    )
                    else -> ""
                },
            address = bundle.propertyAddress ?: contactInfo?.membershipAddress?.fullAddress() ?: "",
        )
        // userAddress becomes Success only for a non-blank address, so an address of "  " leaves
        // it Uninitialized.
        setState {
            copy(
                contactInfo = contactInfoData,
                userAddress = if (!contactInfoData.address.isNullOrBlank()) {
                    Async.Success(contactInfoData.address)
                } else {
                    Uninitialized
                },
            )
        }
    }

    /**
     * Called only from loadInitialData, after updateContactInfo.
     */
    private fun setupScreenState(
        listing: Listing,
        defaultMessage: String?,
    ) {
        var screen = CONTACT_INFO
        withState { val state = this
            // The order of the branches matters. An unlock request on a listing with property
            // files goes to UNLOCK_PROPERTY_FILES even when contact details are incomplete.
            // Otherwise complete details open ENQUIRY and anything missing opens CONTACT_INFO.
            screen = when {
                state.contactInfo == null -> CONTACT_INFO
                isUnlockPropertyFilesRequest && isHavingActualPropertyFiles -> UNLOCK_PROPERTY_FILES
                doWeHaveAllContactInfo(state.contactInfo) -> ENQUIRY
                else -> CONTACT_INFO
            }
        }
        setState {
            copy(
                currentScreen = screen,
                enableAppraisalToggle = allowAppraisalRequest(listing),
                listing = listing,
                enquiryDataState = Enquiry(
                    message = defaultMessage ?: "",
                ),
            )
        }
    }

    /**
     * Every name and email field must be non-blank, and a null phone counts as incomplete.
     */
    private fun doWeHaveAllContactInfo(contactInfo: ContactInfo) =
        !contactInfo.firstName.isNullOrBlank() &&
            !contactInfo.lastName.isNullOrBlank() &&
            !contactInfo.email.isNullOrBlank() &&
            contactInfo.phone?.let { isValidPhoneNumber(it) } ?: false

    /**
     * Accepts only digits, starting with 0 and followed by at least five more: "012345" and
     * "0211234567" pass, while "01234", "+64211234567" and "021 1234" fail. Spaces are stripped
     * only from session numbers, not from saved form values.
     */
    private fun isValidPhoneNumber(phone: String) = phone.matches("^0\\d{5,}$".toRegex())

    fun openBottomSheet() = setState { copy(triggerBottomSheet = true) }

    fun consumeSheetState() = setState { copy(triggerBottomSheet = false) }

    /**
     * Resets the one-shot screen value after the UI has acted on it, so the same navigation is not
     * replayed.
     */
    fun consumeScreenState() = setState { copy(currentScreen = UNINITIALIZED) }

    /**
     * Clears the one-shot status message that the sendEnquiry and submitAppraisalRequest reducers
     * set.
     */
    fun consumeStatusMessage() = setState { copy(statusMessage = Uninitialized) }

    fun setEnquiryData(enquiry: Enquiry) = setState {
        copy(enquiryDataState = enquiry)
    }

    fun updateMessage(message: String) = setState {
        copy(
            enquiryDataState = enquiryDataState.copy(message = message),
        )
    }

    /**
     * sendEnquiry decides whether to request an appraisal from enquiryData.timeframe, not from
     * this state flag.
     */
    fun setAppraisalFormToggled(value: Boolean) = setState {
        copy(
            isAppraisalToggled = value,
        )
    }

    fun navigateTo(screen: AppraisalScreen) {
        viewModelScope.launch(ioDispatcher) {
            // Reloads saved and session details before showing the contact form, so it shows the
            // latest values; other screens switch without reloading.
            if (screen == CONTACT_INFO) {
                updateContactInfo()
            }
            setState { copy(currentScreen = screen) }
        }
    }

    fun setUserAddress(address: String?) {
        viewModelScope.launch(ioDispatcher) {
            // A null address is ignored. Otherwise it is persisted and copied into both
            // contactInfo, when that is present, and userAddress.
            address?.let { updatedAddress ->
                dataSource.saveStringField(
                    updatedAddress,
                    "appraisal_property_address",
                )
                setState {
                    copy(
                        contactInfo = contactInfo?.copy(address = updatedAddress),
                        userAddress = Async.Success(updatedAddress),
                    )
                }
            }
        }
    }

    /**
     * Contact details are mapped through AppraisalRequest into form fields and saved under the
     * listing's comment key, where updateContactInfo reads them back later.
     */
    fun saveContactInfoAndNavigate(contactInfo: ContactInfo) {
        viewModelScope.launch(ioDispatcher) {
            val request = AppraisalRequest(
                contactFirstName = contactInfo.firstName,
                contactLastName = contactInfo.lastName,
                contactNumber = contactInfo.phone,
                contactEmail = contactInfo.email,
            )
            dataSource.saveFields(
                fields = request.toAppraisalEnquiryForm(),
                commentKey = enquiryCommentKey(),
            )
            withState { val state = this
                if (isUnlockPropertyFilesRequest && isHavingActualPropertyFiles) {
                    // contactInfo is put into state before sendEnquiry, because sendEnquiry
                    // returns early while state.contactInfo is null. The enquiry sent is the one
                    // already held in enquiryDataState.
                    setState {
                        copy(isProcessing = true, contactInfo = contactInfo)
                    }
                    sendEnquiry(state.enquiryDataState)
                } else {
                    setState {
                        copy(
                            currentScreen = ENQUIRY,
                            contactInfo = contactInfo,
                        )
                    }
                }
            }
        }
    }

    fun sendEnquiry(
        enquiryData: Enquiry,
        appraisalEntryLocation: AppraisalEntryLocation? = null,
    ) = withState { val state = this

        // Without contact details and a listing loaded by loadInitialData, nothing is sent.
        if (state.contactInfo == null || state.listing == null) return@withState

        // A timeframe of -1 means no appraisal. For example, -1 leads straight to CONFIRMATION
        // after the enquiry, while any other value, such as 3, starts submitAppraisalRequest.
        val isAppraisalToggled = enquiryData.timeframe != -1

        execute(
            asyncRequest = {
                repository.submitGeneralEnquiry(
                    listingId = state.listing.listingId,
                    contactInfo = state.contactInfo,
                    enquiry = enquiryData,
                    isAppraisalEnabled = isAppraisalToggled,
                    commentKey = enquiryCommentKey(),
                    isPropertyFilesUnlocked = isUnlockPropertyFilesRequest && isHavingActualPropertyFiles,
                )
            },
            dispatcher = ioDispatcher,
            reducer = { response ->
                when (response) {
                    is Success -> {
                        // A null isSuccess is treated as failure. On success the listing is
                        // watchlisted and analytics are tracked before any appraisal is requested.
                        if (response.invoke().isSuccess == true) {
                            addToWatchlistSilently()
                            analytics.track(
                                EnquiryFormEvent.EnquiryForm(
                                    action = EnquiryFormAction.ENQUIRY_SENT,
                                    listing = state.listing,
                                ),
                            )
                            if (isAppraisalToggled) {
                                submitAppraisalRequest(
                                    enquiry = enquiryData,
                                    appraisalLocation = appraisalEntryLocation?.location ?: "Property enquiry",
                                )
                                // State is left unchanged, so isProcessing stays true until the
                                // appraisal reducer moves to CONFIRMATION or shows an error.
                                this
                            } else {
                                copy(currentScreen = CONFIRMATION, isProcessing = false)
                            }
                        } else {
                            // The server's description is preferred over its errorDescription,
                            // wrapped in Success so the UI shows it once until
                            // consumeStatusMessage.
                            copy(
                                isProcessing = false,
                                statusMessage = Success(response.invoke().description ?: response.invoke().errorDescription),
                            )
                        }
                    }
                    is Error -> {
                        copy(
                            isProcessing = false,
                            statusMessage = Success(extractErrorDescriptionFromException(response.error)),
                        )
                    }
                    else -> copy(
                        enquiryDataState = enquiryData,
                        isProcessing = true,
                    )
                }
            },
        )
    }

    /**
     * The contact address is replaced with userAddress before sending. The response pairs a
     * result, first, with an AppraisalRequest, second, and that request is saved for later
     * pre-filling only when the result succeeds.
     */
    private fun submitAppraisalRequest(enquiry: Enquiry, appraisalLocation: String) = withState { val state = this
        if (state.listing == null) return@withState
        execute(
            asyncRequest = {
                repository.submitAppraisalRequest(
                    listing = state.listing,
                    contactInfo = state.contactInfo?.copy(address = state.userAddress.invoke()),
                    enquiry = enquiry,
                )
            },
            dispatcher = ioDispatcher,
            reducer = { response ->
                when (response) {
                    is Success -> {
                        if (response.invoke().first.isSuccess == true) {
                            storeAppraisal(request = response.invoke().second)
                            copy(
                                currentScreen = CONFIRMATION,
                                isProcessing = false,
                            )
                        } else {
                            copy(
                                isProcessing = false,
                                statusMessage = Success(response.invoke().first.description ?: response.invoke().first.errorDescription),
                            )
                        }
                    }
                    is Error -> {
                        copy(
                            isProcessing = false,
                            statusMessage = Success(extractErrorDescriptionFromException(response.error)),
                        )
                    }
                    else -> this
                }
            },
        )
    }

    /**
     * Passes the listing's current isOnWatchList value along with the ViewingTracker origin. This
     * runs in its own coroutine, so the enquiry reducer does not wait for it.
     */
    private fun addToWatchlistSilently() = withState { val state = this
        state.listing?.let { listing ->
            viewModelScope.launch(ioDispatcher + exceptionHandler) {
                watchlistUseCase.addToWatchlistSilently(
                    listingId = listing.listingId,
                    isOnWatchlist = listing.isOnWatchList,
                    source = ViewingTracker,
                    requestSearchQuery = null,
                )
            }
        }
    }

    /**
     * The key comes from the listing only when its category is non-null; otherwise the key stays
     * as its initial value. The same key is used for reading, saving and submitting, so these stay
     * consistent.
     */
    private fun enquiryCommentKey(): String {
        var key = ""
        withState { val state = this
            val article = state.listing
            if (article?.category != null) {
                key = article.propertyEnquiryCommentKey()
            }
        }
        return key
    }

    /**
     * Writes the appraisal's fields under the same comment key used for contact details, without
     * blocking the move to CONFIRMATION.
     */
    private fun storeAppraisal(request: AppraisalRequest) {
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            dataSource.saveFields(
                fields = request.toAppraisalEnquiryForm(),
                commentKey = enquiryCommentKey(),
            )
        }
    }
}
