/*
 * Acts as the view side of the enquiry form. It builds a PropertyEnquiryPresenter in
 * onViewCreated, then exposes the form fields, validation display, dialogs and visibility switches
 * through PropertyEnquiryElement for the presenter to drive. Arguments come from the fragment's
 * own bundle or, failing that, the host activity's intent extras, which is where startEnquiry
 * writes them. The enquire button either submits a general enquiry or launches the booking submit
 * in the lifecycle scope, depending on the presenter's mode. On completion the host activity
 * finishes with RESULT_OK.
 */
package nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.material.snackbar.Snackbar
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.components.support.RxFragment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.property.AppraisalEntryLocation
import nz.co.fenrevel.property.feature.base.ui.dialog.ProgressDialogFragment
import nz.co.fenrevel.property.renti.RentiBookingTime
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsLeakListener
import nz.co.fenrevel.propertylistingdetails.config.EdgeToEdgeConfiguration
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsSubConfig
import nz.co.fenrevel.propertylistingdetails.databinding.FragmentPropertyEnquiryBinding
import nz.co.fenrevel.propertylistingdetails.di.getPropertyListingDetailsComponent
import nz.co.fenrevel.propertylistingdetails.extensions.PropertyEnquiryExtensions.initialisePresenter
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.dialog.GenericMessageDialogFragment
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.util.PropertyEnquiryObservableCache
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import retrofit2.Response

/**
 * The email enquiry about a listing, or a rental's viewing request or booking: the member's
 * details, the message and the copy and appraisal choices; the presenter sends it.
 */
class PropertyEnquiryFragment : RxFragment(), PropertyEnquiryElement {

    /**
     * All these fields are filled by injection in onAttach and must be set before onViewCreated
     * builds the presenter.
     */
    lateinit var leakListener: PropertyListingDetailsLeakListener
    lateinit var observableCache: PropertyEnquiryObservableCache
    lateinit var configuration: EdgeToEdgeConfiguration
    lateinit var wrapper: FenreVelWrapper
    lateinit var remoteConfig: RemoteConfig
    lateinit var appPreferences: AppPreferences
    lateinit var sessionManager: SessionManager
    lateinit var analytics: Analytics
    lateinit var dispatcher: CoroutineDispatcher
    lateinit var watchlistUseCase: WatchlistUseCase

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentPropertyEnquiryBinding? = null
    private val binding get() = requireNotNull(_binding)
    /**
     * Assigned in onViewCreated; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: PropertyEnquiryPresenter
    /**
     * Holds the progress dialog currently shown, so the next call can dismiss it.
     */
    private var progressDialog: DialogFragment? = null

    /** The arguments, or the extras of the activity that hosts this screen. */
    private val args: Bundle
        get() = arguments ?: requireActivity().intent.extras ?: Bundle()

    /**
     * Read from args on every access and throws if no listing was stored.
     */
    private val listing: Listing
        get() = requireNotNull(BundleCompat.getParcelable(args, EXTRA_LISTING, Listing::class.java))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getPropertyListingDetailsComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPropertyEnquiryBinding.bind(inflater.inflate(R.layout.fragment_property_enquiry, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing sub-config counts as Renti disabled through the == true check.
        val subConfig = remoteConfig.getSubConfig(PropertyListingDetailsSubConfig::class)
        presenter = PropertyEnquiryPresenter(
            context = requireContext(),
            view = this,
            wrapper = wrapper,
            appPreferences = appPreferences,
            observableCache = observableCache,
            listing = listing,
            analytics = analytics,
            rentiBookingTime = BundleCompat.getParcelable(args, EXTRA_RENTI_BOOKING_TIME, RentiBookingTime::class.java),
            isRentiEnabled = subConfig?.rentiEnabled == true,
            isGeneralEnquiry = args.getBoolean(EXTRA_GENERAL_ENQUIRY),
            watchlistUseCase = watchlistUseCase,
            dispatcher = dispatcher,
        )
        // Called right after construction, with the stored preferences and the session summary.
        presenter.initialisePresenter(appPreferences, sessionManager.summary)
        binding.agentBranding.uiData =
            nz.co.fenrevel.propertylistingdetails.propertyenquiry.data.EmailEnquiryAgentBrandingDataMapper().map(listing)
        // valueOf throws on a name that is not an AppraisalEntryLocation constant; startEnquiry
        // writes the enum's own name, so the round trip holds.
        val appraisalEntryLocation = args.getString(EXTRA_APPRAISAL_ENTRY_LOCATION)?.let { AppraisalEntryLocation.valueOf(it) }
        binding.buttonEnquire.setOnClickListener {
            // The keyboard is hidden on every tap, whichever submit path runs.
            hideKeyboard()
            if (presenter.mode == PropertyEnquiryPresenter.Mode.GENERAL_ENQUIRE) {
                presenter.submit(appraisalEntryLocation)
            } else {
                // Any mode other than GENERAL_ENQUIRE takes the suspend booking path, which is
                // cancelled if the lifecycle ends first.
                lifecycleScope.launch { presenter.submitRenti() }
            }
        }
        presenter.resumeAPICalls()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, and holding the binding would keep
        // the old view hierarchy alive.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hands the destroyed fragment to the leak listener under its class name.
        leakListener.watchRef(this, "PropertyEnquiryFragment")
    }

    override fun getLifecycleScope(): LifecycleCoroutineScope = lifecycleScope

    override val listingId: String
        get() = listing.listingId

    /**
     * Null editor text reads as an empty string, here and in each field below.
     */
    override val comment: String
        get() = binding.commentEditText.text?.toString().orEmpty()

    /**
     * The setters let the presenter prefill the member's details.
     */
    override var firstName: String
        get() = binding.firstNameEditText.text?.toString().orEmpty()
        set(value) { binding.firstNameEditText.text = value }

    override var lastName: String
        get() = binding.lastNameEditText.text?.toString().orEmpty()
        set(value) { binding.lastNameEditText.text = value }

    override var email: String
        get() = binding.emailEditText.text?.toString().orEmpty()
        set(value) { binding.emailEditText.text = value }

    override var phoneNumber: String
        get() = binding.phoneEditText.text?.toString().orEmpty()
        set(value) { binding.phoneEditText.text = value }

    /**
     * A switch counts only while its row is visible, so a hidden row sends false even if its
     * switch is checked.
     */
    override val appraisalRequest: Boolean
        get() = binding.viewAppraisalRequest.root.isVisible && binding.viewAppraisalRequest.switchAppraisalRequest.isChecked

    override val copyToSelf: Boolean
        get() = binding.viewEmailMeCopy.root.isVisible && binding.viewEmailMeCopy.switchEmailMeCopy.isChecked

    /**
     * Each validator asks the presenter, shows or clears that field's error to match, and returns
     * the presenter's answer.
     */
    override fun isCommentValid(): Boolean = showValidity(presenter.isCommentValid(), binding.commentEditText, R.string.error_comment)

    override fun isFirstNameValid(): Boolean =
        showValidity(presenter.isFirstNameValid(), binding.firstNameEditText, R.string.error_first_name_required)

    override fun isLastNameValid(): Boolean =
        showValidity(presenter.isLastNameValid(), binding.lastNameEditText, R.string.error_last_name_required)

    override fun isEmailValid(): Boolean = showValidity(presenter.isEmailAddressValid(), binding.emailEditText, R.string.error_email_address)

    override fun isPhoneNumberValid(): Boolean =
        showValidity(presenter.isPhoneNumberValid(), binding.phoneEditText, R.string.error_phone_number)

    /**
     * Returns the given result unchanged; the error text is set before showError so the new
     * message is displayed.
     */
    private fun showValidity(valid: Boolean, field: nz.norbenex.InputFieldView, error: Int): Boolean {
        if (valid) {
            field.hideError()
        } else {
            field.errorText = getString(error)
            field.showError()
        }
        return valid
    }

    override fun hideKeyboard() {
        // Does nothing when the view is already gone.
        val view = view ?: return
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun showProgressDialog(showDialog: Boolean) {
        // The previous dialog is always dismissed first, so repeated true calls never stack
        // dialogs; allowing state loss lets this run after state is saved.
        progressDialog?.dismissAllowingStateLoss()
        progressDialog = if (showDialog) {
            ProgressDialogFragment.newInstance(null, getString(R.string.please_wait), false)
                .also { it.show(childFragmentManager, "progress") }
        } else {
            null
        }
    }

    override fun showErrorDialog(title: String, error: String) {
        GenericMessageDialogFragment.newInstance(title, error).show(childFragmentManager, "error")
    }

    override fun showSnackbar(snackbarString: String) {
        Snackbar.make(binding.root, snackbarString, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Ends the whole host activity with RESULT_OK; nothing happens once the fragment is detached.
     */
    override fun onActionFinished() {
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Only RENTI_BOOK gets the viewing request wording; every other mode gets the enquiry wording.
     */
    override fun showPropertyEnquiryDialog(rentiMode: PropertyEnquiryPresenter.Mode) {
        binding.propertyEnquiryConfirmationDialog.apply {
            title = getString(if (rentiMode == PropertyEnquiryPresenter.Mode.RENTI_BOOK) R.string.viewing_request_submitted else R.string.enquiry_submitted)
            caption = getString(if (rentiMode == PropertyEnquiryPresenter.Mode.RENTI_BOOK) R.string.viewing_request_blurb else R.string.enquiry_submitted_blurb)
            // Done on the confirmation ends the screen through the same path as onActionFinished.
            onDoneTapped = ::onActionFinished
            isVisible = true
        }
        // The form is hidden so that only the confirmation remains on screen.
        binding.enquiryForm.isVisible = false
    }

    override fun setActionButtonText(text: Int) {
        binding.buttonEnquire.setText(text)
    }

    override fun setTitle(title: Int) {
        activity?.setTitle(title)
    }

    override fun showViewingTime(viewingTime: String) {
        binding.viewingTimeLayout.isVisible = true
        binding.viewingTimeTextview.text = viewingTime
    }

    /**
     * The divider follows the switch, so no divider is left behind when the switch is hidden.
     */
    override fun showAppraisalRequestSwitch(visible: Boolean) {
        binding.viewAppraisalRequest.root.isVisible = visible
        binding.viewAppraisalRequestDivider.root.isVisible = visible
    }

    override fun showRentiDisclaimer(enable: Boolean) {
        binding.rentiDisclaimer.isVisible = enable
    }

    override fun showCopyToSelfRequestSwitch(enable: Boolean) {
        binding.viewEmailMeCopy.root.isVisible = enable
        binding.emailMeCopySpacer.isVisible = enable
    }

    /**
     * Streams composed with this transformer are disposed at the matching lifecycle event of this
     * RxFragment.
     */
    override fun <T> getLifecycleTransformer(): LifecycleTransformer<Response<T>> = bindToLifecycle()

    companion object {
        private const val EXTRA_LISTING = "listing"
        private const val EXTRA_APPRAISAL_ENTRY_LOCATION = "appraisal_entry_location"
        private const val EXTRA_RENTI_BOOKING_TIME = "renti_booking_time"
        private const val EXTRA_GENERAL_ENQUIRY = "general_enquiry"
        // The request code tells the caller whether a booking or a plain enquiry returned.
        private const val REQUEST_CODE_ENQUIRY = 170
        private const val REQUEST_CODE_BOOKING = 172

        /**
         * Starts the screen through the given intent (the host that shows this fragment) for a result.
         */
        fun startEnquiry(
            activity: Activity,
            listing: Listing,
            appraisalEntryLocation: AppraisalEntryLocation?,
            rentiBookingTime: RentiBookingTime? = null,
            isGeneralEnquiry: Boolean = false,
            intent: Intent,
        ) {
            // Extras go on the caller's intent; the fragment reads them back through args when it
            // has no arguments of its own.
            intent.putExtra(EXTRA_LISTING, listing)
            appraisalEntryLocation?.let { intent.putExtra(EXTRA_APPRAISAL_ENTRY_LOCATION, it.name) }
            rentiBookingTime?.let { intent.putExtra(EXTRA_RENTI_BOOKING_TIME, it) }
            intent.putExtra(EXTRA_GENERAL_ENQUIRY, isGeneralEnquiry)
            // Any booking time selects the booking code, whatever isGeneralEnquiry says.
            activity.startActivityForResult(intent, if (rentiBookingTime != null) REQUEST_CODE_BOOKING else REQUEST_CODE_ENQUIRY)
        }
    }
}
