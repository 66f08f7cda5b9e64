/*
 * Hosts the Compose enquiry sheet inside a full-screen dialog. Its two view model factories are
 * injected on attach, and the appraisal view model is started once for each fresh creation. It
 * watches that view model's state to tell the static callback when the confirmation screen is
 * reached and to toast status messages. The callback lives in the companion: start sets it, and it
 * is cleared when the fragment is destroyed for good.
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
 * The enquiry form, a bottom sheet over a full-screen dialog: the member's contact details, the
 * message with an optional appraisal request, the unlocking of property files and the
 * confirmation. Its arguments are [EnquiryFormFragmentArgs]; [callback] hears how it ends.
 */
class EnquiryFormFragment : DialogFragment() {

    /**
     * Set by inject in onAttach; reading either view model before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appraisalViewModelViewModelFactory: ViewModelFactory<AppraisalViewModel>
    lateinit var addressPickerViewModelFactory: ViewModelFactory<AddressPickerViewModel>

    /**
     * Lazy: the factory is read on first access, after onAttach has injected it.
     */
    internal val appraisalViewModel: AppraisalViewModel by viewModels { appraisalViewModelViewModelFactory }
    internal val addressPickerViewModel: AddressPickerViewModel by viewModels { addressPickerViewModelFactory }
    /**
     * Read from the arguments bundle that start fills with toBundle().
     */
    internal val args: EnquiryFormFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the factories are set before any later
        // lifecycle step reads them.
        context.getEnquiryFormComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must come before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        // Runs only on first creation. The view models outlive configuration changes, so repeating
        // this would redo the load and reopen the sheet.
        if (savedInstanceState == null) {
            appraisalViewModel.loadInitialData(
                listing = args.listing,
                defaultMessage = args.defaultMessage,
                unlockPropertyFiles = args.propertyFilesData.isUnlockPropertyFilesRequest,
                isHavingActualPropertyFiles = args.propertyFilesData.isHavingActualFiles,
            )
            appraisalViewModel.openBottomSheet()
        }
    }

    /**
     * The binding is used only to reach composeView, whose content is the themed sheet.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentEnquiryFormBinding.bind(inflater.inflate(R.layout.fragment_enquiry_form, container, false)).also { binding ->
            binding.composeView.setContent { TangramTheme { EnquiryFormSheet() } }
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observation ends with the view and starts again when
        // the view is recreated.
        appraisalViewModel.subscribeToState(AppraisalState::currentScreen, viewLifecycleOwner) { screen ->
            if (screen == AppraisalScreen.CONFIRMATION) {
                // The request kind decides which callback method runs; with a null callback, no
                // one is told.
                if (args.propertyFilesData.isUnlockPropertyFilesRequest) {
                    callback?.onUnlockPropertyFilesRequestSent(args.propertyFilesData.isHavingActualFiles)
                } else {
                    callback?.onEnquirySent()
                }
            }
        }
        appraisalViewModel.subscribeToState(AppraisalState::statusMessage, viewLifecycleOwner) { message ->
            if (message is Async.Success) {
                // A null message falls back to the generic enquiry error text.
                Toast.makeText(requireContext(), message() ?: getString(R.string.enquiry_error), Toast.LENGTH_LONG).show()
                // Handed back to the view model once shown, so that the next observation of the
                // state does not toast the same message again.
                appraisalViewModel.consumeStatusMessage()
            }
        }
    }

    override fun onDestroy() {
        // A configuration change recreates the fragment without going through start, so the
        // callback is kept then. Otherwise it is dropped, so the static field does not hold it
        // after the form ends.
        if (activity?.isChangingConfigurations != true) {
            callback = null
        }
        super.onDestroy()
    }

    companion object {
        /**
         * One static slot shared by all instances: starting another form replaces the earlier
         * form's callback.
         */
        var callback: EnquiryFormCallback? = null

        fun start(args: EnquiryFormFragmentArgs, enquiryFormCallback: EnquiryFormCallback? = null): EnquiryFormFragment {
            // The callback is stored now; the caller still has to show the returned fragment.
            callback = enquiryFormCallback
            return EnquiryFormFragment().apply { arguments = args.toBundle() }
        }
    }
}
