/*
 * Injects its dependencies and creates the view model in onCreate, where it also registers the
 * photo picker whose result goes straight to the upload. The inflated layout holds a toolbar and a
 * ComposeView. MyDetailsScreen draws the view model's view state there, sends row taps to the
 * change forms or listeners, and drives a two-step choice of region and then district through the
 * view model. Every resume reloads the summary, so edits made elsewhere appear.
 */
package nz.co.fenrevel.feature.account.mydetails

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Scaffold
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import coil.compose.AsyncImage
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.common2.arch.viewBinding
import nz.co.fenrevel.feature.account.AccountBaseFragment
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountConfig
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.changeemail.ChangeEmailFragment
import nz.co.fenrevel.feature.account.changename.ChangeNameFragment
import nz.co.fenrevel.feature.account.changepassword.ChangePasswordFragment
import nz.co.fenrevel.feature.account.changephone.ChangePhoneFragment
import nz.co.fenrevel.feature.account.databinding.AccountDetailsFragmentBinding
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.feature.account.mydetails.model.GenericCheckableDialogItem
import nz.co.fenrevel.feature.account.mydetails.model.MyDetailsViewModel
import nz.co.fenrevel.feature.account.mydetails.ui.MyDetailsViewState
import nz.co.fenrevel.feature.account.mydetails.ui.MyFenreVelSection
import nz.co.fenrevel.feature.account.mydetails.ui.rememberMyDetailsUIState
import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCircularLoadingIndicator
import nz.norbenex.compose.theme.TangramTheme

/**
 * The member's details: photo, nickname, email, password, name, gender, phone numbers, address,
 * closest district and saved places for travel times. Each row opens the form that changes it.
 */
class MyDetailsFragment : AccountBaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MyDetailsViewModel>

    @Inject
    lateinit var accountListener: AccountListener

    @Inject
    lateinit var accountConfig: AccountConfig

    /**
     * Launched with a MIME type string; it answers with the Uri of the picked image.
     */
    @Inject
    lateinit var photoPickerContract: ActivityResultContract<String, Uri>

    @Inject
    lateinit var poiNavigator: POINavigator

    private lateinit var viewModel: MyDetailsViewModel
    private lateinit var photoPicker: ActivityResultLauncher<String>

    /**
     * Binds the view that is already inflated, so it can only be read while a view exists, since
     * requireView throws otherwise. The second lambda ignores the reference and description it is
     * given.
     */
    private val binding by viewBinding({ AccountDetailsFragmentBinding.bind(requireView()) }, { _, _ -> })

    /**
     * Hands the base class the toolbar found in this layout.
     */
    override val toolbar: Toolbar
        get() = binding.toolbarLayout.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the next line, which reads viewModelFactory; reading that
        // lateinit first would throw.
        requireContext().applicationContext.getAccountComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[MyDetailsViewModel::class.java]
        // Registered in onCreate because AndroidX rejects registration once the fragment is past
        // its created state. A null uri uploads nothing.
        photoPicker = registerForActivityResult(photoPickerContract) { uri -> uri?.let(viewModel::uploadProfilePhoto) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.account_details_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.account_my_details_title)
        // Set in onViewCreated so the binding resolves against the inflated view.
        binding.composeView.setContent { TangramTheme { MyDetailsScreen() } }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so details changed in the forms this screen opens show up when the
        // member returns.
        viewModel.loadSummary()
        accountListener.trackMyDetailsScreen()
    }

    @Composable
    private fun MyDetailsScreen() {
        // Starts from the empty view state until the LiveData first emits; each later emission
        // recomposes the screen.
        val state = viewModel.viewStateLiveData.asFlow().collectAsState(MyDetailsViewState.empty).value
        val uiState = rememberMyDetailsUIState()
        val context = requireContext()
        // Keyed on the message, so the snack bar is launched again only when the message value
        // changes. A null message launches nothing.
        LaunchedEffect(state.snackMessage) { state.snackMessage?.let(uiState::launchSnackBar) }

        Scaffold(scaffoldState = uiState.scaffoldState) { padding ->
            Column(Modifier.padding(padding).verticalScroll(uiState.scrollState)) {
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    AsyncImage(
                        model = state.memberPhoto,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.size(72.dp).clip(CircleShape),
                    )
                    // While an upload runs, the spinner replaces the button, so a second pick
                    // can't start. With avatar changes disabled, only the photo shows.
                    if (state.isProfilePictureLoading) {
                        TGCircularLoadingIndicator(Modifier.padding(16.dp))
                    } else if (accountConfig.canChangeAvatar) {
                        // The MIME pattern is the picker contract's input.
                        TextButton(onClick = { photoPicker.launch("image/*") }) { TGBody(stringResource(R.string.sell_select_photo)) }
                    }
                }
                MyFenreVelSection(stringResource(R.string.account_my_details_account_heading)) {
                    // Label and value are both the nickname, so DetailRow shows it once, as the
                    // caption. The null action leaves the row untappable.
                    DetailRow(state.nickname, state.nickname, null)
                    DetailRow(stringResource(R.string.account_my_details_email), state.email) { ChangeEmailFragment.start(context) }
                    DetailRow(stringResource(R.string.account_my_details_password), "••••••••") { ChangePasswordFragment.start(context) }
                }
                MyFenreVelSection(stringResource(R.string.account_my_details_personal_heading)) {
                    // Trimmed so surrounding spaces don't show. A name of only spaces trims to an
                    // empty string, which hides the value line.
                    DetailRow(stringResource(R.string.account_my_details_name), state.name.trim()) { ChangeNameFragment.startEditName(context) }
                    DetailRow(stringResource(R.string.account_my_details_gender), state.gender) { ChangeNameFragment.startEditGender(context) }
                    DetailRow(stringResource(R.string.account_my_details_mobile), state.mobile) { ChangePhoneFragment.startEditMobile(context) }
                    DetailRow(stringResource(R.string.account_my_details_landline), state.landline) { ChangePhoneFragment.startEditLandline(context) }
                }
                // The whole section, its title included, depends on config and is left out when
                // the flag is off.
                if (accountConfig.isAddressSectionsVisible) {
                    MyFenreVelSection(stringResource(accountConfig.addressSectionTitle)) {
                        DetailRow(stringResource(R.string.account_my_details_delivery_addresses), state.address) {
                            // The row stays tappable either way; with editing disabled, a tap does
                            // nothing.
                            if (accountConfig.isEditAddressEnabled) accountListener.onAddressClick(requireActivity())
                        }
                        DetailRow(stringResource(R.string.account_my_details_location), state.closestDistrict) {
                            // Loading starts and the dialog opens at once; the dialog shows a
                            // spinner until the regions arrive.
                            viewModel.loadSellingRegions()
                            uiState.openRegionDialog = true
                        }
                    }
                }
                if (accountConfig.isPOISavedPlacesEnabled) {
                    MyFenreVelSection(stringResource(R.string.account_my_details_travel_time)) {
                        // An empty value leaves only the label visible.
                        DetailRow(stringResource(R.string.account_my_details_travel_time_saved_places), "") {
                            poiNavigator.showPoiSavedPlaces(childFragmentManager)
                        }
                    }
                }
            }
        }

        if (uiState.openRegionDialog) {
            // The dialog is on screen while its uiState flag is set; dismissing or cancelling
            // clears the flag.
            ChoiceDialog(stringResource(R.string.select_region), state.regionLocations, state.isSellerLocationsLoading, { uiState.openRegionDialog = false }) {
                // Each item's value must be an Int id, or the cast throws. Picking a region loads
                // its districts in the view model and opens the district dialog.
                viewModel.onRegionSelected(it.value as Int)
                uiState.openDistrictDialog = true
            }
        }
        if (uiState.openDistrictDialog) {
            ChoiceDialog(stringResource(R.string.select_closest_town), state.districtLocations, false, { uiState.openDistrictDialog = false }) {
                // The district is saved to the membership, then the dialog closes. Loading is
                // passed as false, so only an empty list brings up this dialog's spinner.
                viewModel.onDistrictSelected(it.value as Int)
                uiState.openDistrictDialog = false
            }
        }
    }

    @Composable
    private fun DetailRow(label: String, value: String, onClick: (() -> Unit)?) {
        // clickable is added only when there is an action, and it comes before padding, so the tap
        // area covers the padded row.
        Column(
            Modifier.fillMaxWidth()
                .let { if (onClick != null) it.clickable(onClick = onClick) else it }
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            TGCaption(label)
            // The value line is dropped when it is empty or equal to the label. For example, the
            // label Email with an empty value shows only the caption.
            if (value.isNotEmpty() && value != label) TGBody(value)
        }
    }

    @Composable
    private fun ChoiceDialog(
        title: String,
        items: List<GenericCheckableDialogItem>,
        loading: Boolean,
        onDismiss: () -> Unit,
        onPick: (GenericCheckableDialogItem) -> Unit,
    ) {
        // Tapping outside and the cancel button both call onDismiss; only tapping an item calls
        // onPick.
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { TGBody(title) },
            text = {
                if (loading || items.isEmpty()) {
                    TGCircularLoadingIndicator()
                } else {
                    // The list scrolls inside the dialog, and its scroll state is remembered
                    // across recompositions.
                    Column(Modifier.verticalScroll(androidx.compose.foundation.rememberScrollState())) {
                        items.forEach { item ->
                            TGBody(item.displayName, Modifier.fillMaxWidth().clickable { onPick(item) }.padding(vertical = 12.dp))
                        }
                    }
                }
            },
            confirmButton = { TextButton(onClick = onDismiss) { TGBody(stringResource(nz.co.fenrevel.common.R.string.button_cancel)) } },
        )
    }
}
