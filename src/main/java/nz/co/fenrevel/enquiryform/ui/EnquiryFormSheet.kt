/*
 * Draws the enquiry dialog as a modal bottom sheet whose screen follows the appraisal view model's
 * currentScreen: contact details, the enquiry itself, an unlock-property-files request or the
 * confirmation. The view model raises triggerBottomSheet to open the sheet. Each screen reads
 * state through collectAsState and writes back through view model calls such as
 * saveContactInfoAndNavigate and sendEnquiry. However the sheet is hidden, by the close button, a
 * swipe or a scrim tap, one watcher handles it: it reports an unsent draft to the callback, resets
 * the screen state and dismisses the fragment's dialog. The address field also drives the address
 * picker view model's search.
 */
package nz.co.fenrevel.enquiryform.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import nz.co.fenrevel.addresspicker.viewmodel.AddressPickerState
import nz.co.fenrevel.addresspicker.viewmodel.AddressPickerViewModel
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsState
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.enquiryform.R
import nz.co.fenrevel.enquiryform.api.EnquiryFormCallback
import nz.co.fenrevel.enquiryform.data.model.ContactInfo
import nz.co.fenrevel.enquiryform.data.model.Enquiry
import nz.co.fenrevel.enquiryform.databinding.FragmentEnquiryFormBinding
import nz.co.fenrevel.enquiryform.di.getEnquiryFormComponent
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalScreen
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalState
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalViewModel
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.switches.TGSwitch
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.TangramTheme

/**
 * The enquiry form's bottom sheet and its screens; a settled hidden sheet ends the dialog.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun EnquiryFormFragment.EnquiryFormSheet() {
    // Starts hidden, and with skipHalfExpanded set, show() opens straight to fully expanded; the
    // sheet appears only once the trigger below fires.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val scope = rememberCoroutineScope()
    // These are delegated locals, so every read goes through the delegate again, including reads
    // inside the long-running effect below, rather than keeping the value from the first
    // composition.
    val triggerBottomSheet by appraisalViewModel.collectAsState(AppraisalState::triggerBottomSheet)
    val currentScreen by appraisalViewModel.collectAsState(AppraisalState::currentScreen)
    val enquiryDataState by appraisalViewModel.collectAsState(AppraisalState::enquiryDataState)
    // Saveable, so a confirmed form stays confirmed across recreation. It is set whenever the
    // confirmation screen is current and never cleared here. It decides whether hiding reports a
    // draft and whether the confirmation is drawn.
    var confirmed by rememberSaveable { mutableStateOf(false) }
    if (currentScreen == AppraisalScreen.CONFIRMATION) confirmed = true

    // Keyed on the flag, so the effect restarts on each change and acts only on true;
    // consumeSheetState runs after show() has suspended through the opening animation.
    LaunchedEffect(triggerBottomSheet) {
        if (triggerBottomSheet) {
            sheetState.show()
            appraisalViewModel.consumeSheetState()
        }
    }
    // Once shown, the sheet settling hidden ends the form: unsent, it hands back the draft.
    LaunchedEffect(sheetState) {
        // Local to this effect run: the sheet begins hidden, so the first emission is false and
        // must not end the form; only a hide after the sheet was visible counts.
        var wasVisible = false
        // snapshotFlow emits only when isVisible actually changes, so each hide gives one false.
        snapshotFlow { sheetState.isVisible }.collect { visible ->
            if (visible) {
                wasVisible = true
            } else if (wasVisible) {
                // Not confirmed means nothing was sent, so the callback gets the typed message, or
                // null when it is blank (a message of "  " gives null). With no callback set,
                // nothing is reported.
                if (!confirmed) EnquiryFormFragment.callback?.onDismissed(enquiryDataState.message.ifBlank { null })
                // Resets the screen state before the dialog goes, whether or not a draft was
                // reported.
                appraisalViewModel.consumeScreenState()
                // DialogFragment.dismiss() throws once the fragment's state has been saved, so the
                // dialog is left in place then; a dialog that is no longer showing is not
                // dismissed again.
                if (dialog?.isShowing == true && !isStateSaved) dismiss()
            }
        }
    }
    // The layout's own content is empty: the dialog shows nothing but this sheet and its scrim.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = androidx.compose.foundation.shape.RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetContent = {
            Column(Modifier.fillMaxWidth().padding(16.dp).verticalScroll(rememberScrollState())) {
                // The Box spans the width only so the close button can sit at its top end.
                Box(Modifier.fillMaxWidth()) {
                    // Only hides the sheet; the visibility watcher above then reports and
                    // dismisses, so closing and swiping take the same path.
                    IconButton(onClick = { scope.launch { sheetState.hide() } }, modifier = Modifier.align(Alignment.TopEnd)) {
                        Icon(Icons.Filled.Close, contentDescription = null, tint = TangramTheme.colors.TGtextPrimary)
                    }
                }
                // Covers every AppraisalScreen value, so a new value has to be handled here.
                when (currentScreen) {
                    AppraisalScreen.CONTACT_INFO -> ContactInfoScreen()
                    AppraisalScreen.ENQUIRY -> EnquiryScreen()
                    AppraisalScreen.UNLOCK_PROPERTY_FILES -> UnlockPropertyFilesScreen()
                    // Since confirmed is never reset, the confirmation also stays drawn once the
                    // screen later turns UNINITIALIZED; before any confirmation, both states draw
                    // the other branch instead.
                    AppraisalScreen.CONFIRMATION, AppraisalScreen.UNINITIALIZED ->
                            if (confirmed) ConfirmationScreen() else `ComposableSingletons$EnquiryFormFragmentKt`.`lambda$-1115726461`()
                }
            }
        },
    ) {}
}

/**
 * Edits the contact details locally and hands them to the view model only when Next finds the
 * phone valid and the other fields filled.
 */
@Composable
private fun EnquiryFormFragment.ContactInfoScreen() {
    val contactInfo by appraisalViewModel.collectAsState(AppraisalState::contactInfo)
    // Keyed on contactInfo: when the view model publishes new details, all four fields reset to
    // them and local edits are dropped; null details give empty fields.
    var firstName by remember(contactInfo) { mutableStateOf(TextFieldValue(contactInfo?.firstName.orEmpty())) }
    var lastName by remember(contactInfo) { mutableStateOf(TextFieldValue(contactInfo?.lastName.orEmpty())) }
    var email by remember(contactInfo) { mutableStateOf(TextFieldValue(contactInfo?.email.orEmpty())) }
    var phone by remember(contactInfo) { mutableStateOf(TextFieldValue(contactInfo?.phone.orEmpty())) }
    // A string resource id for the phone error, null while there is none; it is not keyed on
    // contactInfo, so it survives a reset of the fields.
    var phoneError by remember { mutableStateOf<Int?>(null) }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TGHeader3(stringResource(R.string.appraisal_contact_details))
        TGInputCompact(firstName, { firstName = it }, hintText = stringResource(R.string.first_name))
        TGInputCompact(lastName, { lastName = it }, hintText = stringResource(R.string.last_name))
        TGInputCompact(email, { email = it }, hintText = stringResource(R.string.email))
        // Any edit to the phone clears its error until Next is pressed again.
        TGInputCompact(
            phone, { phone = it; phoneError = null },
            state = if (phoneError != null) TGInputState.ERROR else TGInputState.DEFAULT,
            hintText = stringResource(R.string.phone),
            errorMessage = phoneError?.let { stringResource(it) },
        )
        TGBodyBold(stringResource(R.string.we_will_save_this))
        TGCaption(stringResource(R.string.we_will_save_this_message))
        TGButtonPrimary(modifier = Modifier.fillMaxWidth(), label = stringResource(R.string.next)) {
            // All whitespace is removed before checking and saving, e.g. "021 123 4567" becomes
            // "0211234567".
            val number = phone.text.replace("\\s".toRegex(), "")
            // The first failing rule wins. "" gives the empty error and "211234" the leading-zero
            // error. "02123" (five digits) or "02-1234" (a dash) gives the six-digit error, while
            // "021234" passes.
            phoneError = when {
                number.isEmpty() -> R.string.appraisal_phone_error_empty
                !number.startsWith("0") -> R.string.appraisal_phone_error_0
                // A zero followed by at least five more digits and nothing else, so six digits is
                // the shortest number accepted.
                !number.matches("^0\\d{5,}$".toRegex()) -> R.string.appraisal_phone_error_6_digits
                else -> null
            }
            // Names and email only need to be non-blank and show no message of their own; the
            // email's form is not checked. Nothing is saved unless all of them pass.
            if (phoneError == null && firstName.text.isNotBlank() && lastName.text.isNotBlank() && email.text.isNotBlank()) {
                // Names and email are trimmed, the phone is the whitespace-free number, and the
                // address is carried over from the current details so that this screen keeps it.
                appraisalViewModel.saveContactInfoAndNavigate(
                    ContactInfo(firstName.text.trim(), lastName.text.trim(), email.text.trim(), number, contactInfo?.address),
                )
            }
        }
    }
}

/**
 * Shows the contact summary and the message field. When the appraisal toggle is enabled and on, it
 * also shows the address search, timeframe, contact method and notes. Send checks the fields and
 * hands the enquiry to the view model.
 */
@Composable
private fun EnquiryFormFragment.EnquiryScreen() {
    val contactInfo by appraisalViewModel.collectAsState(AppraisalState::contactInfo)
    val enquiry by appraisalViewModel.collectAsState(AppraisalState::enquiryDataState)
    val photoUrl by appraisalViewModel.collectAsState(AppraisalState::photoUrl)
    val enableAppraisalToggle by appraisalViewModel.collectAsState(AppraisalState::enableAppraisalToggle)
    val isAppraisalToggled by appraisalViewModel.collectAsState(AppraisalState::isAppraisalToggled)
    val isProcessing by appraisalViewModel.collectAsState(AppraisalState::isProcessing)
    val userAddress by appraisalViewModel.collectAsState(AppraisalState::userAddress)
    val suggestions by addressPickerViewModel.collectAsState(AddressPickerState::addressSuggestions)
    // The address text is local, seeded from userAddress() (empty when it has no value) and reset
    // whenever userAddress changes.
    var address by remember(userAddress) { mutableStateOf(TextFieldValue(userAddress().orEmpty())) }
    // String resource id of the first missing field, shown above the button; only Send sets it.
    var missing by remember { mutableStateOf<Int?>(null) }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // A null or failing photoUrl shows the placeholder.
        AsyncImage(
            model = photoUrl,
            contentDescription = null,
            placeholder = painterResource(R.drawable.appraisal_placeholder),
            error = painterResource(R.drawable.appraisal_placeholder),
            modifier = Modifier.fillMaxWidth().height(160.dp),
        )
        TGHeader3(stringResource(R.string.appraisal_contact_info))
        TGBody(contactInfo?.fullName.orEmpty())
        TGBody(listOfNotNull(contactInfo?.email, contactInfo?.phone).joinToString("  "))
        // Sends the user back to the contact details screen.
        TGBody(
            stringResource(R.string.edit_contact_info),
            modifier = Modifier.clickable { appraisalViewModel.navigateTo(AppraisalScreen.CONTACT_INFO) },
            color = TangramTheme.colors.TGPrimary,
        )
        TGHeader3(stringResource(R.string.appraisal_your_enquiry))
        // The message goes to the view model on every keystroke, unlike the address, which stays
        // local until a suggestion is picked or Send is pressed.
        OutlinedTextField(
            value = enquiry.message,
            onValueChange = { appraisalViewModel.updateMessage(it) },
            placeholder = { TGCaption(stringResource(R.string.appraisal_what_do_you_want_to_know)) },
            modifier = Modifier.fillMaxWidth().height(120.dp),
        )
        // The toggle and its note appear only when the view model enables them.
        if (enableAppraisalToggle) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TGBody(stringResource(R.string.appraisal_request_email_toggle), Modifier.weight(1f))
                TGSwitch(checked = isAppraisalToggled, onCheckedChange = { appraisalViewModel.setAppraisalFormToggled(it) })
            }
            TGCaption(stringResource(R.string.appraisal_info))
        }
        // The appraisal fields need both the enabling flag and the toggle; Send applies the same
        // test.
        if (enableAppraisalToggle && isAppraisalToggled) {
            TGInputCompact(
                address,
                { address = it; if (it.text.length > 2) addressPickerViewModel.search(it.text) },
                hintText = stringResource(R.string.appraisal_enter_address),
            )
            // At most five suggestions; none while suggestions has no value.
            suggestions()?.take(5)?.forEach { item ->
                TGBody(item.fullAddress, Modifier.fillMaxWidth().clickable {
                    // Picking fills the field at once and stores the same text as the user's
                    // address in the view model.
                    address = TextFieldValue(item.fullAddress)
                    appraisalViewModel.setUserAddress(item.fullAddress)
                })
            }
            TGBodyBold(stringResource(R.string.appraisal_time_for_selling))
            // Options are matched by index into timeframeOptions; a timeframe of -1 selects none,
            // which Send treats as missing.
            Options(appraisalViewModel.timeframeOptions, enquiry.timeframe) {
                appraisalViewModel.setEnquiryData(enquiry.copy(timeframe = it))
            }
            TGBodyBold(stringResource(R.string.appraisal_contact_method))
            // A null contact option becomes -1, so no radio is selected; Send does not require
            // one.
            Options(appraisalViewModel.contactOptions, enquiry.contactOption ?: -1) {
                appraisalViewModel.setEnquiryData(enquiry.copy(contactOption = it))
            }
            OutlinedTextField(
                value = enquiry.otherNotes.orEmpty(),
                onValueChange = { appraisalViewModel.setEnquiryData(enquiry.copy(otherNotes = it)) },
                placeholder = { TGCaption(stringResource(R.string.appraisal_any_other_detail)) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // Shows the error message in the danger colour.
        missing?.let { TGCaption(stringResource(it), color = TangramTheme.colors.TGDanger) }
        TGButtonPrimary(modifier = Modifier.fillMaxWidth(), label = stringResource(R.string.send_enquiry), loading = isProcessing) {
            // Appraisal fields count only when the toggle is both enabled and on.
            val appraisal = enableAppraisalToggle && isAppraisalToggled
            // Checked in order, and the first gap wins: with a blank message and a blank address,
            // only the message error shows.
            missing = when {
                enquiry.message.isBlank() -> R.string.please_enter_your_message
                // Tests the local field text, so a typed address that was never picked from the
                // suggestions is accepted.
                appraisal && address.text.isBlank() -> R.string.please_enter_your_address
                appraisal && enquiry.timeframe == -1 -> R.string.please_enter_timeframe
                else -> null
            }
            // isProcessing blocks a second send while one is running; the button also shows
            // loading then.
            if (missing == null && !isProcessing) {
                // A typed address is stored trimmed before sending, so the view model has it even
                // when no suggestion was picked.
                if (appraisal) appraisalViewModel.setUserAddress(address.text.trim())
                // Without an appraisal, the timeframe is sent as -1, so one chosen while the
                // toggle was on is dropped.
                appraisalViewModel.sendEnquiry(if (appraisal) enquiry else enquiry.copy(timeframe = -1))
            }
        }
    }
}

/**
 * A radio list built by index: tapping the row or the radio passes that index. A selected value
 * outside the list's indices, such as -1, marks none.
 */
@Composable
private fun Options(options: List<String>, selected: Int, onSelect: (Int) -> Unit) {
    options.forEachIndexed { index, option ->
        Row(Modifier.fillMaxWidth().clickable { onSelect(index) }, verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = index == selected, onClick = { onSelect(index) })
            TGBody(option)
        }
    }
}

/**
 * Asks to unlock the property files, showing the agent's picture and name from the navigation
 * arguments; the enquiry is sent as it stands, with no field checks.
 */
@Composable
private fun EnquiryFormFragment.UnlockPropertyFilesScreen() {
    // The enquiry is read only to be sent unchanged.
    val enquiry by appraisalViewModel.collectAsState(AppraisalState::enquiryDataState)
    val isProcessing by appraisalViewModel.collectAsState(AppraisalState::isProcessing)
    Column(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        AsyncImage(
            model = args.propertyFilesData.agentImage,
            contentDescription = null,
            placeholder = painterResource(R.drawable.ic_agent_avatar_placeholder),
            error = painterResource(R.drawable.ic_agent_avatar_placeholder),
            modifier = Modifier.height(64.dp),
        )
        // No name line when agentName is null.
        args.propertyFilesData.agentName?.let { TGBodyBold(it) }
        TGBody(stringResource(R.string.property_files_header_message))
        TGButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.appraisal_unlock_property_files),
            loading = isProcessing,
        ) { if (!isProcessing) appraisalViewModel.sendEnquiry(enquiry) }
    }
}

/**
 * Title and message follow the same precedence: an unlock request first, then the appraisal
 * toggle, else a plain enquiry. For example, a toggled appraisal that is not an unlock shows the
 * appraisal confirmation texts.
 */
@Composable
private fun EnquiryFormFragment.ConfirmationScreen() {
    val isAppraisalToggled by appraisalViewModel.collectAsState(AppraisalState::isAppraisalToggled)
    val unlock = args.propertyFilesData.isUnlockPropertyFilesRequest
    Column(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(R.drawable.appraisal_email), contentDescription = null)
        TGHeader3(
            stringResource(
                when {
                    unlock -> R.string.property_files_confirmation_title
                    isAppraisalToggled -> R.string.appraisal_confirmation_title
                    else -> R.string.appraisal_enquiry_sent
                },
            ),
        )
        TGBody(
            stringResource(
                when {
                    unlock -> R.string.property_files_confirmation_message
                    isAppraisalToggled -> R.string.appraisal_confirmation_message
                    else -> R.string.appraisal_email_enquiry
                },
            ),
        )
    }
}
