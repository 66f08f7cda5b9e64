/*
 * Drives a property enquiry form. The constructor picks one of three modes. The presenter
 * pre-fills and validates the view's fields, then sends either an email enquiry as an Rx
 * observable or a Renti enquiry or booking through suspend API calls. The email observable is
 * cached under a per-listing key until its success or error handler removes it, and resumeAPICalls
 * re-subscribes to any entry still cached. submit only sends the email enquiry, while submitRenti
 * covers both Renti modes. Outcomes reach the user through the view's progress, snackbar and error
 * dialogs, analytics events and a silent watchlist add.
 */
package nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui

import android.content.Context
import android.widget.Toast

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.extensions.listing.property.allowAppraisalRequest
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.property.AppraisalEntryLocation
import nz.co.fenrevel.property.renti.RentiBookingTime
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.analytics.Event
import nz.co.fenrevel.propertylistingdetails.analytics.PropertyRentiAction
import nz.co.fenrevel.propertylistingdetails.analytics.PropertyRentiEvent
import nz.co.fenrevel.propertylistingdetails.analytics.Screen
import nz.co.fenrevel.propertylistingdetails.extensions.PropertyEnquiryExtensions
import nz.co.fenrevel.propertylistingdetails.extensions.RxUtil
import nz.co.fenrevel.propertylistingdetails.extensions.propertyEnquiryCommentKey
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.util.PropertyEnquiryFormFieldsExtensions
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.util.PropertyEnquiryObservableCache
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.renti.RentiEnquiry
import nz.co.fenrevel.wrapper.model.renti.RentiViewing
import nz.co.fenrevel.wrapper.model.request.EmailRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.rx.WrapperSubscriber

import retrofit2.Response

@Instrumented
class PropertyEnquiryPresenter(
    private val context: Context,
    private val view: PropertyEnquiryElement,
    private val wrapper: FenreVelWrapper,
    private val appPreferences: AppPreferences,
    private val observableCache: PropertyEnquiryObservableCache,
    private val listing: Listing,
    private val analytics: Analytics,
    rentiBookingTime: RentiBookingTime?,
    private val isRentiEnabled: Boolean,
    private val isGeneralEnquiry: Boolean,
    private val watchlistUseCase: WatchlistUseCase,
    private val dispatcher: CoroutineDispatcher
) {
    companion object {
        private val PATTERN_EMAIL: Pattern = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,}$", Pattern.CASE_INSENSITIVE)
        /**
         * Each alternative needs 64, an optional plus, then a zero-led area, 02x or 0800 prefix,
         * three digits and five or more digits; isPhoneNumberValid treats a match as invalid.
         */
        private val PATTERN_PHONE: Pattern = Pattern.compile(
            "(\\+?64\\s*[-\\.]?(?:\\(0[3-9]\\)|0[3-9])\\s*[-\\.]?\\d{3}\\s*[-\\.]?\\d{5,})" + // Landline
                "|(\\+?64\\s*[-\\.]?(?:\\(02\\d\\)|02\\d)\\s*[-\\.]?\\d{3}\\s*[-\\.]?\\d{5,})" + // Mobile
                "|(\\+?64\\s*[-\\.]?(?:\\(0800\\)|0800)\\s*[-\\.]?\\d{3}\\s*[-\\.]?\\d{5,})" // Freephone
        )
        private val CONTAINS_LETTERS: Pattern = Pattern.compile("[A-Za-z]+")
    }

    /**
     * Assigned only in init, so it is non-null exactly when mode is RENTI_BOOK.
     */
    private var rentiViewingTime: RentiBookingTime? = null
    internal var mode: Mode
        private set

    init {
        // Branch order matters. isGeneralEnquiry wins outright. With Renti supported and enabled,
        // a booking time gives RENTI_BOOK and no time gives RENTI_ENQUIRE. Otherwise the mode
        // falls back to GENERAL_ENQUIRE.
        when {
            isGeneralEnquiry -> mode = Mode.GENERAL_ENQUIRE
            isRentiEnquiry() && rentiBookingTime != null -> {
                rentiViewingTime = rentiBookingTime
                mode = Mode.RENTI_BOOK
            }
            isRentiEnquiry() -> mode = Mode.RENTI_ENQUIRE
            else -> mode = Mode.GENERAL_ENQUIRE
        }
    }

    /**
     * Switch visibility follows the mode: copy-to-self is hidden and the disclaimer is shown only
     * for Renti. The viewing time line appears only in RENTI_BOOK, since rentiViewingTime is null
     * otherwise.
     */
    fun initialise(firstName: String, lastName: String, emailAddress: String, phoneNumber: String) {
        view.setTitle(R.string.property_vt_email_advertiser)
        view.firstName = firstName
        view.lastName = lastName
        view.email = emailAddress
        view.phoneNumber = phoneNumber
        view.setActionButtonText(R.string.button_send_enquiry)
        view.showAppraisalRequestSwitch(listing.allowAppraisalRequest())
        view.showCopyToSelfRequestSwitch(!isRentiEnquiry())
        view.showRentiDisclaimer(isRentiEnquiry())

        rentiViewingTime?.startTime?.let {
            view.showViewingTime(PropertyEnquiryExtensions.getFormattedDateTime(it))
        }

        analytics.track(screenViewEvent())
    }

    fun isFirstNameValid(): Boolean = view.firstName.isNotEmpty()

    fun isLastNameValid(): Boolean = view.lastName.isNotEmpty()

    fun isEmailAddressValid(): Boolean = PATTERN_EMAIL.matcher(view.email).matches()

    // Numbers combining the +64 country code with a leading zero are rejected
    fun isPhoneNumberValid(): Boolean = with(view.phoneNumber.replace("\\s".toRegex(), "")) {
        // Whitespace is stripped first. "021 234 5678" becomes "0212345678", which has ten
        // characters, no letters and no pattern match, so it passes. "+64 021 234 56789" becomes
        // "+6402123456789" and matches the mobile alternative, so it fails. Seven characters or
        // fewer always fail.
        isNotEmpty() && length > 7 && !CONTAINS_LETTERS.matcher(this).find() && !PATTERN_PHONE.matcher(this).matches()
    }

    fun isCommentValid(): Boolean = view.comment.isNotEmpty()

    private fun areAllFieldsValid(): Boolean {
        // Every field is checked so each one can show its own validation state
        val firstNameValid = view.isFirstNameValid()
        val lastNameValid = view.isLastNameValid()
        val emailValid = view.isEmailValid()
        val phoneNumberValid = view.isPhoneNumberValid()
        val commentValid = view.isCommentValid()
        return firstNameValid && lastNameValid && emailValid && phoneNumberValid && commentValid
    }

    /**
     * Only GENERAL_ENQUIRE sends anything here; the Renti modes are sent through the suspend
     * submitRenti.
     */
    fun submit(appraisalEntryLocation: AppraisalEntryLocation?) {
        if (areAllFieldsValid()) {
            view.showProgressDialog(true)
            when (mode) {
                Mode.GENERAL_ENQUIRE -> submitGeneralEnquiry(appraisalEntryLocation)
                Mode.RENTI_ENQUIRE,Mode.RENTI_BOOK -> {}
            }
        }
    }

    /**
     * Renti calls are suspend calls with nothing cached, so only the general enquiry can be
     * resumed.
     */
    fun resumeAPICalls() {
        when (mode) {
            Mode.GENERAL_ENQUIRE -> resumeGeneralEnquiry()
            Mode.RENTI_ENQUIRE,Mode.RENTI_BOOK -> {}
        }
    }

    private fun resumeGeneralEnquiry() {
        // An entry exists only between caching in submitGeneralEnquiry and removal in the success
        // or error handler; for listing 123 the key is "general_enquiry_123".
        observableCache.retrieve<Response<GenericResponse>>(createGeneralEnquiryObservableKey())?.apply {
            view.hideKeyboard()
            view.showProgressDialog(true)
            submitGeneralEnquiry(this)
        }
    }

    /**
     * The caller supplies the coroutine. The mode decides between booking a viewing and sending a
     * plain Renti enquiry.
     */
    suspend fun submitRenti() {
        if (areAllFieldsValid()) {
            view.showProgressDialog(true)
            if (mode == Mode.RENTI_BOOK) {
                submitRentiBooking()
            } else {
                submitRentiEnquiry()
            }
        }
    }

    private suspend fun submitRentiBooking() {
        // Start and end times are formatted for the Renti API. The elvis return skips the call
        // when no time is held, which init rules out in RENTI_BOOK.
        val rentiViewing = rentiViewingTime?.let {
            RentiViewing(
                "BOOKING",
                PropertyEnquiryExtensions.getRentiFormattedDate(it.startTime),
                PropertyEnquiryExtensions.getRentiFormattedDate(it.endTime),
                "SET",
                view.firstName,
                view.lastName,
                view.email,
                view.phoneNumber,
                view.comment
            )
        } ?: return

        val response = wrapper.listingApi.createRentiViewing(listing.listingId, rentiViewing)
        if (response.isSuccessful) {
            analytics.track(PropertyRentiEvent.PropertyRenti(PropertyRentiAction.BOOKING_SENT))
            // A watchlist failure only shows a toast. The booking still counts as sent, and the
            // confirmation dialog follows.
            try {
                watchlistUseCase.addToWatchlistSilently(view.listingId, listing.isOnWatchList, WatchlistOrigin.ViewingTracker, null)
            } catch (e: Exception) {
                Toast.makeText(context, R.string.property_vt_watchlist_error, Toast.LENGTH_SHORT).show()
            }
            view.showPropertyEnquiryDialog(mode)
        } else {
            analytics.track(PropertyRentiEvent.PropertyRenti(PropertyRentiAction.BOOKING_ERROR))
            handleBookingError()
        }
    }

    private suspend fun submitRentiEnquiry() {
        // Fields are trimmed here, unlike the booking request, which sends the raw view values.
        val rentiEnquiry = RentiEnquiry(
            view.firstName.trim(),
            view.lastName.trim(),
            view.email.trim(),
            view.phoneNumber.trim(),
            view.comment.trim()
        )

        val response = wrapper.listingApi.createRentiEnquiry(listing.listingId, rentiEnquiry)
        if (response.isSuccessful) {
            analytics.track(PropertyRentiEvent.PropertyRenti(PropertyRentiAction.ENQUIRY_SENT))
            // Here the confirmation dialog is shown before the watchlist attempt, the reverse of
            // the booking order.
            view.showPropertyEnquiryDialog(mode)
            try {
                watchlistUseCase.addToWatchlistSilently(view.listingId, listing.isOnWatchList, WatchlistOrigin.ViewingTracker, null)
            } catch (e: Exception) {
                Toast.makeText(context, R.string.property_vt_watchlist_error, Toast.LENGTH_SHORT).show()
            }
        } else {
            analytics.track(PropertyRentiEvent.PropertyRenti(PropertyRentiAction.ENQUIRY_ERROR))
            // The general error handler is reused. It also clears the general cache key and does
            // not track the booking error event.
            handleGeneralEnquiryError()
        }
    }

    private fun submitGeneralEnquiry(appraisalEntryLocation: AppraisalEntryLocation?) {
        // Every field except the message is trimmed.
        val emailRequest = EmailRequest.Builder()
            .setFirstName(view.firstName.trim())
            .setLastName(view.lastName.trim())
            .setPhoneNumber(view.phoneNumber.trim())
            .setEmailAddress(view.email.trim())
            .setCopyToSelf(view.copyToSelf)
            .setIsAppraisalRequested(view.appraisalRequest)
            .setMessage(view.comment)
            .build()

        val listingId = view.listingId
        val observableKey = createGeneralEnquiryObservableKey()
        // A cached observable is reused when present; otherwise a new one is built. cache()
        // replays the single response to later subscribers, so a resumed subscription does not
        // send the email again.
        val enquiryObservable = observableCache.retrieve(observableKey)
            ?: wrapper.listingApiRx
                .flatMap { api -> api.emailPropertySellerRx(listingId, emailRequest) }
                .compose(RxUtil.APICallTransformer()).cache()

        with(PropertyEnquiryFormFieldsExtensions) {
            // The form is saved under the listing's comment key before the request result is
            // known.
            appPreferences.dataStore.saveFields(emailRequest.toPropertyEnquiryForm(), enquiryCommentKey())
        }

        with(Event.Enquiry(listing, ListingEnquiryChannel.Email, "Property enquiry")) {
            analytics.track(this)
        }

        if (view.appraisalRequest) {
            // Without an entry location, the event is attributed to "Property enquiry".
            with(Event.AppraisalRequestChecked(appraisalEntryLocation?.location ?: "Property enquiry")) {
                analytics.track(this)
            }
        }

        enquiryObservable?.let { submitGeneralEnquiry(it) }
    }

    private fun submitGeneralEnquiry(enquiryObservable: Observable<Response<GenericResponse>>) {
        // On resume this writes the same observable back under the same key.
        observableCache.cache(createGeneralEnquiryObservableKey(), enquiryObservable)
        // The view's lifecycle transformer bounds the subscription. The second and third callbacks
        // both route to the error handler, and the fourth goes to onUnhandledError. A response
        // with a null body reaches neither handler.
        enquiryObservable
            .compose(view.getLifecycleTransformer<GenericResponse>())
            .subscribe(
                WrapperSubscriber<GenericResponse>(
                    { response ->
                        response.body()?.let { body ->
                            view.getLifecycleScope().launch(dispatcher) {
                                // The success handler suspends for the watchlist call, so it is
                                // launched on the given dispatcher in the view's lifecycle scope.
                                handleGeneralEnquirySuccess(body)
                            }
                        }
                    },
                    { _ -> handleGeneralEnquiryError() },
                    { _ -> handleGeneralEnquiryError() },
                    ::onUnhandledError
                )
            )
    }

    private fun createGeneralEnquiryObservableKey(): String = "general_enquiry_" + view.listingId

    private suspend fun handleGeneralEnquirySuccess(response: GenericResponse) {
        // Removing the key first means a later resumeAPICalls finds nothing to replay.
        observableCache.remove(createGeneralEnquiryObservableKey())
        when {
            !response.isSuccess -> {
                // A failed result without a description falls back to the generic enquiry error.
                view.showErrorDialog(context.getString(R.string.property_vt_error_title), response.description ?: context.getString(R.string.enquiry_error))
                view.showProgressDialog(false)
            }
            else -> {
                view.showSnackbar(context.getString(R.string.enquiry_sent))
                // runCatching catches any Throwable from the watchlist call. onActionFinished runs
                // either way, and a failure adds an error dialog.
                runCatching {
                    watchlistUseCase.addToWatchlistSilently(view.listingId, listing.isOnWatchList, WatchlistOrigin.ViewingTracker, null)
                }.onSuccess {
                    view.onActionFinished()
                }.onFailure {
                    view.showErrorDialog(context.getString(R.string.property_vt_error_title), context.getString(R.string.property_vt_watchlist_error))
                    view.onActionFinished()
                }
                view.showProgressDialog(false)
            }
        }
    }

    private fun handleGeneralEnquiryError() {
        observableCache.remove(createGeneralEnquiryObservableKey())
        view.showProgressDialog(false)
        view.showErrorDialog(context.getString(R.string.property_vt_error_title), context.getString(R.string.enquiry_error))
    }

    /**
     * There is no cache entry to clear for bookings. This tracks BookingError on top of the
     * BOOKING_ERROR event already sent by the caller.
     */
    private fun handleBookingError() {
        view.showProgressDialog(false)
        view.showErrorDialog(context.getString(R.string.property_vt_error_title), context.getString(R.string.booking_error))
        analytics.track(Event.ViewingTracker.BookingError(listing))
    }

    /**
     * This always throws: a RuntimeException is rethrown as is, and any other Throwable is wrapped
     * in one.
     */
    fun onUnhandledError(throwable: Throwable) {
        if (throwable is RuntimeException) {
            throw throwable
        } else {
            throw RuntimeException(throwable)
        }
    }

    private fun screenViewEvent(): Screen {
        return when (mode) {
            Mode.GENERAL_ENQUIRE -> Screen.ScreenView.GeneralPropertyEnquiry
            Mode.RENTI_ENQUIRE -> Screen.ScreenView.RentiEnquiry
            Mode.RENTI_BOOK -> Screen.ScreenView.RentiBooking
        }
    }

    fun enquiryCommentKey(): String = listing.propertyEnquiryCommentKey()

    @Instrumented
    enum class Mode {
        RENTI_BOOK, RENTI_ENQUIRE, GENERAL_ENQUIRE
    }

    /**
     * All three must hold: the listing supports Renti viewings, the feature flag is on, and the
     * form was not opened as a general enquiry.
     */
    private fun isRentiEnquiry() = listing.isRentiViewingSupported && isRentiEnabled && !isGeneralEnquiry
}
