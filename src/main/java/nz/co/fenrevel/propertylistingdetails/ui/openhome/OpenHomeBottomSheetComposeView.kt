/*
 * Shows a listing's open homes in a scrolling list: a header, one row per open home with an
 * add-to-calendar button, and a button to request a viewing. onCreate asks
 * OpenHomesBottomSheetViewModel to load the listing by the id argument, and the list redraws from
 * its state. Taps go to the view model, which answers through a single uiEvent in its state. The
 * composable hands each new event to handle, which starts the enquiry, calendar or login flow and
 * then reports the event as consumed.
 */
package nz.co.fenrevel.propertylistingdetails.ui.openhome

import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import nz.co.fenrevel.chassis.extensions.collectAsState
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.property.openhome.data.OpenHomeUIData
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator
import nz.co.fenrevel.propertylistingdetails.config.ToolbarConfiguration
import nz.co.fenrevel.propertylistingdetails.data.OpenHomeSectionMapper
import nz.co.fenrevel.propertylistingdetails.di.getPropertyListingDetailsComponent
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui.PropertyEnquiryFragment
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.buttons.TGButtonPrimary

/**
 * All of a listing's open homes, each to add to the calendar, and a viewing to ask for; the
 * listing's id comes in the arguments.
 */
class OpenHomeBottomSheetComposeView : Fragment() {

    /**
     * Set by the component's inject call in onAttach, before viewModel is first read in onCreate.
     */
    lateinit var logger: Logger
    lateinit var loginNavigator: LoginNavigator
    lateinit var propertyListingDetailsNavigator: PropertyListingDetailsNavigator
    lateinit var toolbarConfiguration: ToolbarConfiguration
    lateinit var viewModelFactory: ViewModelFactory<OpenHomesBottomSheetViewModel>

    private val viewModel: OpenHomesBottomSheetViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getPropertyListingDetailsComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the listing id argument, requireNotNull throws, so the fragment cannot be
        // created without it.
        viewModel.getListing(requireNotNull(requireArguments().getString(ARG_LISTING_ID)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { FenreVelTheme { OpenHomes() } }
        }

    @Composable
    private fun OpenHomes() {
        val listing by viewModel.collectAsState(OpenHomesState::listing)
        val uiEvent by viewModel.collectAsState(OpenHomesState::uiEvent)
        // Keyed on the event value, so handle runs when the event changes, not on every
        // recomposition.
        LaunchedEffect(uiEvent) { handle(uiEvent) }
        // Before the listing loads, listing() gives null and the list is empty, so only the header
        // and the request button show.
        val openHomes = OpenHomeSectionMapper.map(listing()?.openHomes.orEmpty())
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            item { TGHeader2(text = stringResource(R.string.open_home_times), modifier = Modifier.padding(16.dp)) }
            items(openHomes) { openHome -> OpenHomeRow(openHome) }
            item {
                TGButtonPrimary(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    label = stringResource(R.string.request_a_viewing),
                    onClick = viewModel::onRequestAViewingClicked,
                )
            }
        }
    }

    @Composable
    private fun OpenHomeRow(openHome: OpenHomeUIData) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // The heading prefers the timeReference string resource, then the card header,
                // then an empty string.
                TGBodyBold(text = openHome.timeReference?.let { stringResource(it) } ?: openHome.openHomeSheetCardHeader.orEmpty())
                openHome.openHomeSheetCardTime?.let { TGBody(text = it) }
            }
            TextButton(onClick = { viewModel.addOpenHomeToCalendar(openHome) }) {
                TGCaption(text = stringResource(R.string.add_to_calendar))
            }
        }
        // The divider follows every row, including the last one above the request button.
        TGDivider()
    }

    private fun handle(event: UiEvent) {
        // With no activity, the event is left unconsumed in the view model's state.
        val activity = activity ?: return
        when (event) {
            is UiEvent.RequestViewing -> PropertyEnquiryFragment.startEnquiry(
                activity = activity,
                listing = event.listing,
                appraisalEntryLocation = null,
                intent = propertyListingDetailsNavigator.hostingToolbarIntent(activity, PropertyEnquiryFragment::class.java, true),
            )
            is UiEvent.AddOpenHomeToCalendar -> try {
                // Builds a calendar insert intent from the event's times, all-day flag, title,
                // description and location. ActivityNotFoundException means no app takes it; that
                // is logged as a warning and shown as a long toast, and the event still counts as
                // consumed.
                startActivity(
                    IntentUtil.getCalendarIntent(event.startTime, event.endTime, event.isAllDay, event.title, event.description, event.location)
                )
            } catch (exception: ActivityNotFoundException) {
                logger.logException(Log.WARN, TAG, exception)
                Toast.makeText(activity, R.string.calendar_app_not_found, Toast.LENGTH_LONG).show()
            }
            // Starts login for a result, with REQUEST_CODE_LOGIN as the request code.
            UiEvent.RequestLogin -> loginNavigator.start(activity, REQUEST_CODE_LOGIN)
            // Uninitialized returns before uiEventConsumed, so the resting state is never reported
            // as consumed.
            UiEvent.Uninitialized -> return
        }
        // Runs after every handled event, including a calendar launch that failed.
        viewModel.uiEventConsumed()
    }

    companion object {
        const val ARG_LISTING_ID = "listingId"
        private const val REQUEST_CODE_LOGIN = 310
        private const val TAG = "OpenHomeBottomSheet"
    }
}
