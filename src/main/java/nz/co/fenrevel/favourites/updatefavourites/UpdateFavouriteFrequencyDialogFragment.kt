/*
 * Runs a bottom sheet where the user changes a favourite's email and push frequencies and, when
 * enabled, its saved-search label. onCreate builds the view model and hands it the fragment's
 * params. Each ShowUpdateFavourites state preselects the chips. After that, chip listeners send
 * each change to the view model and sync it at once. Choosing instant push without notification
 * permission leads through a snackbar to a system request or to settings. Every view event is
 * republished as a fragment result, and dismiss, also called from onPause, shows a toast built
 * from the store's current frequencies and the starting values kept in selectedEmail and
 * selectedPush.
 */
package nz.co.fenrevel.favourites.updatefavourites

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.favourites.R
import nz.co.fenrevel.favourites.api.NotificationHandlerFavourites
import nz.co.fenrevel.favourites.databinding.UpdateFavouritesDialogNewBinding
import nz.co.fenrevel.favourites.di.getFavouritesComponent
import nz.co.fenrevel.favourites.model.OnFavouriteLabelUpdated
import nz.co.fenrevel.favourites.model.OnFavouriteSearchLabelUpdateFailed
import nz.co.fenrevel.favourites.model.UpdateFavouritesViewEvent
import nz.co.fenrevel.favourites.updatefavourites.model.UpdateFavouritesData
import nz.co.fenrevel.favourites.updatefavourites.util.setChildrenEnabled
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency
import nz.norbenex.Chip
import nz.norbenex.floatingsearchview.util.adapter.TextWatcherAdapter

class UpdateFavouriteFrequencyDialogFragment : BottomSheetDialogFragmentWithHeight(),
    ScaffoldView<UpdateFavouritesState, UpdateFavouritesEvent, UpdateFavouritesViewState, UpdateFavouritesViewEvent, UpdateFavouritesViewModel> {
    /**
     * Set in onCreateView and nulled in onDestroy; every use goes through ?., so calls after
     * onDestroy do nothing.
     */
    private var binding: UpdateFavouritesDialogNewBinding? = null
    /**
     * Starting email frequency, captured the first time the chips are filled from state; dismiss
     * compares it with the store's current value, and it is nulled after a removal.
     */
    private var selectedEmail: Int? = null
    /**
     * Starting push frequency, handled the same way as selectedEmail.
     */
    private var selectedPush: Int? = null
    /**
     * Gates the instant-push permission check. It is refreshed from the handler in onViewCreated,
     * from checkSelfPermission and from the launcher callback.
     */
    private var isPermissionGranted: Boolean = false
    /**
     * Becomes true once the system request has been launched; from then on the snackbar treats the
     * permission as forever denied and offers settings.
     */
    private var wasEnablePressed = false
    /**
     * Registered as a field initialiser so it exists before the fragment starts, which
     * registerForActivityResult requires. The callback stores the result, then enables push and
     * registers whatever isGranted is.
     */
    private var requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            isPermissionGranted = isGranted
            notificationHandlerFavourites.setPushNotificationsEnabled(true)
            notificationHandlerFavourites.register()
        }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<UpdateFavouritesViewModel>

    override lateinit var viewModel: UpdateFavouritesViewModel

    @Inject
    lateinit var notificationHandlerFavourites: NotificationHandlerFavourites

    override fun onCreate(savedInstanceState: Bundle?) {
        requireContext().getFavouritesComponent().inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get()
        // Passes the params read by getUpdateFavouriteParams to the view model, whose states then
        // drive onViewStateChanged.
        viewModel.onViewShown(getUpdateFavouriteParams(this))
    }

    private fun checkPermissions(){
        // Reached only from the push listener when instant is picked and the flag is false; an
        // already granted permission just updates the flag with no UI.
        if(requireContext().checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED){
            isPermissionGranted = true
        }else{
            showNotificationPermissionSnackbar()
        }
    }

    private fun showNotificationPermissionSnackbar() {
        // Before Android 13, or once the request was already made, the user is sent to the settings
        val isPermissionForeverDenied = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !wasEnablePressed) {
            // On API 33+ before any request, a true rationale flag gives the enable action; a
            // false flag falls back to settings, the same as older APIs or after a request.
            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        } else true
        // Attached to the dialog window's decor view so the snackbar draws over the sheet; if
        // there is no dialog, nothing is shown.
        dialog?.window?.decorView?.let { root ->
            Snackbar.make(root, R.string.favourites_rationale_message, Snackbar.LENGTH_LONG)
                .setAnchorView(root.findViewById<View>(R.id.anchorView))
                .setAction(if (isPermissionForeverDenied) R.string.favourites_rationale_open_settings else R.string.favourites_rationale_enable) {
                    handlePermissions(isPermissionForeverDenied)
                }
                .show()
        }
    }
    private fun handlePermissions(isPermissionForeverDenied : Boolean) {
        if (!isPermissionForeverDenied) {
            // A system request is only possible on API 33+ and when the handler reports it
            // requestable; otherwise the in-app notification screen is opened instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && notificationHandlerFavourites.isPermissionRequestable()) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                wasEnablePressed = true
            } else {
                // Dismissing first runs the dismiss override, so any frequency toast appears
                // before the notification screen opens.
                dismiss()
                notificationHandlerFavourites.startNotificationFragment(requireActivity())
            }
        } else {
            notificationHandlerFavourites.openSystemNotificationAppSettings(requireContext())

        }
    }


    override fun onViewEvent(viewEvent: UpdateFavouritesViewEvent) {
        // in case of failure, put the error message
        when (viewEvent) {
            is OnFavouriteSearchLabelUpdateFailed -> {
                // A failure with a null message shows nothing and keeps the current field state.
                viewEvent.errorMessage?.let { errorMessage ->
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                    binding?.inputSavedSearchLabel?.setErrorText(errorMessage)
                }
            }

            is OnFavouriteLabelUpdated -> {
                // clear any previous error
                binding?.inputSavedSearchLabel?.hideError()
            }

            else -> {}
        }
        // Runs for every event, handled or not, under the same request key and bundle key;
        // bundleOf throws for value types a Bundle cannot hold.
        setFragmentResult(
            "update_favourite_result",
            bundleOf("update_favourite_result" to viewEvent),
        )
    }


    override fun onViewStateChanged(
        oldViewState: UpdateFavouritesViewState?,
        newViewState: UpdateFavouritesViewState
    ) {

        when (newViewState) {
            is ShowUpdateFavourites -> {
                val data = newViewState.data
                binding?.apply {
                    header.title.text = data.title
                    // Push chips are only filled when favourite push is enabled, matching
                    // onViewCreated, which only then shows the push row and its listener.
                    if (notificationHandlerFavourites.isFavouritePushEnabled()) {
                        // Preselection runs only while hasAlreadySelectedOption() is false, so
                        // later emissions of this state do not reset a chip the user picked.
                        if (!chipGroupPush.hasAlreadySelectedOption()) {
                            // A new favourite (id 0) under the special push rule starts on
                            // INSTANT. The value is written into data.selectedIndexPush, so it
                            // also becomes selectedPush.
                            if (getUpdateFavouriteParams(this@UpdateFavouriteFrequencyDialogFragment).favouriteId == 0 &&
                                getUpdateFavouriteParams(this@UpdateFavouriteFrequencyDialogFragment).isSpecialPushRuleApplied
                            ) {
                                data.selectedIndexPush = PushFrequency.INSTANT.intValue
                            }
                            setCurrentlySelectedPushOption(data.selectedIndexPush)
                            selectedPush = data.selectedIndexPush
                        }
                    }
                    if (!chipGroupEmail.hasAlreadySelectedOption()) {
                        setCurrentlySelectedEmailOption(data.selectedIndexEmail, data)
                        selectedEmail = data.selectedIndexEmail
                    }
                    // For POI favourites disabled for email or multi-region searches, the email
                    // chips are disabled and the whole email section is hidden.
                    if (viewModel.isFavouriteContainPOIParamsAndDisabledForEmail(data) ||
                        viewModel.shouldHideEmailForMultiRegionSearch(data)) {
                        chipGroupEmail.setChildrenEnabled(false)
                        emailOptionsLayout.visibility = View.GONE
                    }
                }
            }

            is ShowLoading -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = UpdateFavouritesDialogNewBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null local copy lets the setup block use binding without ?. checks.
        val binding = binding ?: return
        setupView(this, savedInstanceState) {
            binding.header.closeButton.setOnClickListener { dismissAllowingStateLoss() }
            // Stays empty until a ShowUpdateFavourites state sets the title.
            binding.header.title.text = ""
            binding.removeFavouriteCta.setOnClickListener {
                viewModel.onRemoveFavouritesClicked()
                // Nulling both starting values makes dismiss pass nulls to the toast helper after
                // a removal.
                selectedPush = null
                selectedEmail = null
            }
            if (notificationHandlerFavourites.isFavouritePushEnabled()){
                setupPushChipGroupListener()
                binding.instantPushLayout.visibility = View.VISIBLE
            }
            setupSavedSearchLabel()
            setupEmailChipGroupListener()
            // Re-read on every view creation, so a permission granted in settings takes effect
            // when the sheet is rebuilt.
            isPermissionGranted = notificationHandlerFavourites.isPermissionGranted()
        }
    }

    private fun setupSavedSearchLabel() {
        // The label section depends on the category code in the params; without it, the done
        // button is hidden and only close remains.
        val searchLabelEnabled = viewModel.isSavedSearchLabelEnabled(getUpdateFavouriteParams(this).searchCategoryCode)
        if (searchLabelEnabled) {
            binding?.run {
                savedSearchLabelLayout.visibility = View.VISIBLE
                dividerInstantPushLayout.visibility = View.GONE
                if (!notificationHandlerFavourites.isFavouritePushEnabled()) {
                    dividerSummaryEmail.visibility = View.GONE
                }
                inputSavedSearchLabel.apply {
                    // A real label is shown as editable text. A default label only appears as a
                    // placeholder, so the field starts empty, and facilitateSaveAction compares
                    // against "".
                    if (getUpdateFavouriteParams(this@UpdateFavouriteFrequencyDialogFragment).hasActualLabel) {
                        setText(getUpdateFavouriteParams(this@UpdateFavouriteFrequencyDialogFragment).savedSearchLabel)
                        setPlaceholderText("")
                    } else {
                        setText("")
                        setPlaceholderText(getUpdateFavouriteParams(this@UpdateFavouriteFrequencyDialogFragment).savedSearchLabel.orEmpty())
                    }
                }
                inputSavedSearchLabel.textInputEditText.addTextChangedListener(object :
                    TextWatcherAdapter() {
                    override fun onTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        super.onTextChanged(charSequence, start, before, count)
                        // Each keystroke clears any server error and re-evaluates whether done or
                        // close is shown.
                        inputSavedSearchLabel.hideError()
                        facilitateSaveAction()
                    }
                })
                // Sends the raw text, not trimmed, even though the comparison in
                // facilitateSaveAction trims it.
                header.doneButton.setOnClickListener {
                    viewModel.onSearchLabelUpdated(inputSavedSearchLabel.textInputEditText.text.toString())
                }
            }
        } else {
            binding?.header?.doneButton?.visibility = View.GONE
        }

    }

    private fun facilitateSaveAction() {
        binding?.run {
            // Done replaces close while the trimmed input differs from the starting label, and
            // close comes back when the text returns to it.
            val textInput = inputSavedSearchLabel.text?.trim()
            val actualText =
                getUpdateFavouriteParams(this@UpdateFavouriteFrequencyDialogFragment).let {
                    if (it.hasActualLabel) {
                        it.savedSearchLabel
                    } else ""
                }
            if (actualText != textInput) {
                header.closeButton.visibility = View.GONE
                header.doneButton.visibility = View.VISIBLE
            } else {
                header.closeButton.visibility = View.VISIBLE
                header.doneButton.visibility = View.GONE
            }
        }
    }

    private fun setupEmailChipGroupListener() {
        // An empty checkedIds list, as after clearCheck, is ignored. The chip tag must parse as an
        // Int frequency, or toInt throws.
        binding?.chipGroupEmail?.setOnCheckedStateChangeListener { group, checkedIds ->
            if (checkedIds.isNotEmpty()) {
                val chip = group.findViewById<Chip>(checkedIds.first())
                viewModel.onEmailFrequencyChanged(chip.tag.toString().toInt())
                viewModel.syncFavouriteEmailFrequency()
                // Each change is synced at once, not on close.
                setEmailChipClickabilityState(chip)
            }
        }
    }

    private fun setupPushChipGroupListener() {
        binding?.chipGroupPush?.setOnCheckedStateChangeListener { group, checkedIds ->
            if (checkedIds.isNotEmpty()) {
                val chip = group.findViewById<Chip>(checkedIds.first())
                // Instant push without permission only triggers the permission flow; otherwise an
                // empty registration id is registered. The frequency is sent in both cases.
                if (chip.tag.toString() == PushFrequency.INSTANT.intValue.toString() && !isPermissionGranted) checkPermissions()
                else if (notificationHandlerFavourites.isRegistrationIdEmpty()) {
                    notificationHandlerFavourites.register()
                }
                viewModel.onPushFrequencyChanged(chip.tag.toString().toInt())
                viewModel.syncFavouritePushFrequency()
                // The checked chip becomes unclickable so a second tap cannot uncheck it and leave
                // the group empty.
                setPushChipClickabilityState(chip)
            }
        }
    }

    private fun setCurrentlySelectedEmailOption(
        selectedIndex: Int,
        data: UpdateFavouritesData,
    ) {
        binding?.run {
            // Clearing fires the listener with an empty list, which it ignores, so no frequency is
            // sent here.
            chipGroupEmail.clearCheck()
            if (viewModel.isFavouriteContainPOIParamsAndDisabledForEmail(data) || viewModel.shouldHideEmailForMultiRegionSearch(data)) {
                // For hidden email options, UNKNOWN is stored and synced instead of checking any
                // chip.
                viewModel.onEmailFrequencyChanged(EmailFrequency.UNKNOWN.intValue)
                viewModel.syncFavouriteEmailFrequency()
            } else {
                // An index that matches no branch, like UNKNOWN, leaves the group cleared;
                // checking a chip runs the listener, which syncs it.
                when (selectedIndex) {
                    EmailFrequency.NONE.intValue -> chipNone.isChecked = true
                    EmailFrequency.DAILY.intValue -> chipDaily.isChecked = true
                    EmailFrequency.EVERY_3_DAYS.intValue -> chipEvery3Days.isChecked = true
                    EmailFrequency.WEEKLY.intValue -> chipWeekly.isChecked = true
                    EmailFrequency.UNKNOWN.intValue -> return
                }
            }
        }
    }

    private fun setCurrentlySelectedPushOption(selectedIndex: Int) {
        binding?.run {
            chipGroupPush.clearCheck()
            // Same as the email version: a cleared group stays empty for UNKNOWN or unmatched
            // values.
            when (selectedIndex) {
                PushFrequency.NONE.intValue -> chipNonePush.isChecked = true
                PushFrequency.INSTANT.intValue -> chipInstantPush.isChecked = true
                PushFrequency.UNKNOWN.intValue -> return
            }
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // Scaffold state is written before the superclass saves its own.
        saveState(this, outState)
        super.onSaveInstanceState(outState)
    }

    override fun dismiss() {
        // Passes the store's current frequencies with the starting ones; a null or empty result
        // shows no toast.
        val toastMsg = viewModel.showToastIfFavouritesUpdatedOrEditedOrRemoved(
            viewModel.store.state.updateFavouritesData.favouriteId, viewModel.store.state.updateFavouritesData.selectedIndexEmail,
            viewModel.store.state.updateFavouritesData.selectedIndexPush, selectedEmail, selectedPush
        )
        if (toastMsg.isNullOrEmpty().not()) {
            Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show()
        }
        super.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // The sheet is dismissed whenever the fragment pauses, which also runs the toast logic.
        this.dismiss()
    }

    override fun getTheme(): Int {
        return R.style.UpdateFavouritesBottomSheetDialog
    }

    override fun onDestroy() {
        // Cleared here rather than on view destruction, so the binding outlives its view until the
        // fragment is destroyed.
        binding = null
        super.onDestroy()
    }
    private fun setEmailChipClickabilityState(selectedChip: Chip){
        binding?.run {
            // Reference comparison: only the selected chip is unclickable, and all others become
            // clickable again.
            chipGroupEmail.children.forEach { it.isClickable = it != selectedChip }
        }
    }
    private fun setPushChipClickabilityState(selectedChip: Chip){
        binding?.run {
            // Same rule as the email group, applied to the push chips.
            chipGroupPush.children.forEach { it.isClickable = it != selectedChip }
        }
    }

    companion object
}
