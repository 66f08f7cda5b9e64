/*
 * Hosts the listing attributes Compose screen inside a fragment and connects it to a view model
 * that is injected on attach. On attach, the fragment reads the listing id from its arguments and
 * starts loading it, so loading begins before any view exists. The Compose content reads single
 * slices of the view model's state and passes user actions back as method references. After the
 * view is created, a separate collector watches the same state stream for navigation events and
 * acknowledges each one.
 */
package nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.extensions.collectAsState
import nz.co.fenrevel.propertylistingdetails.di.getPropertyListingDetailsComponent

@Instrumented
class PropertyAttributesDetailsFragment : AbstractMVVMFragment() {

    /**
     * Assigned by the component's inject call in onAttach; reading it before then throws.
     */
    lateinit var viewModel: PropertyAttributesDetailsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getPropertyListingDetailsComponent().inject(this)
        // requireArguments throws if no bundle was set, and requireNotNull throws if the bundle
        // lacks ARG_LISTING_ID, so the id must be supplied.
        viewModel.loadListing(requireNotNull(requireArguments().getString(ARG_LISTING_ID)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    // Each line reads one field of PropertyDetailsAttributesState through the view
                    // model's collectAsState extension.
                    val listingResponse by viewModel.collectAsState(PropertyDetailsAttributesState::listingResponse)
                    val iconisedAttributes by viewModel.collectAsState(PropertyDetailsAttributesState::iconisedAttributes)
                    val groupedAttributes by viewModel.collectAsState(PropertyDetailsAttributesState::groupedAttributes)
                    val bottomSheetData by viewModel.collectAsState(PropertyDetailsAttributesState::bottomSheetData)
                    val bottomSheetType by viewModel.collectAsState(PropertyDetailsAttributesState::bottomSheetType)
                    val title by viewModel.collectAsState(PropertyDetailsAttributesState::title)
                    val showGroupedAttributes by viewModel.collectAsState(PropertyDetailsAttributesState::showGroupedAttributes)
                    val showLearnMoreButton by viewModel.collectAsState(PropertyDetailsAttributesState::hasGroupedAttributesLearnMoreUrl)

                    PropertyAttributesDetailsScreen(
                        listingResponse = listingResponse,
                        iconisedAttributes = iconisedAttributes,
                        groupedAttributes = groupedAttributes,
                        bottomSheetData = bottomSheetData,
                        bottomSheetType = bottomSheetType,
                        title = title,
                        showGroupedAttributes = showGroupedAttributes,
                        showLearnMoreButton = showLearnMoreButton,
                        onShowAttributeInfo = remember { viewModel::showAttributeInfoSheet },
                        findConflictingAttribute = remember { viewModel::findConflictingAttribute },
                        onLearnMoreTapped = remember { viewModel::userIntentLearnMore },
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigationEvents()
    }

    private fun observeNavigationEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, is cancelled when it stops,
            // and restarts from the latest state on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect { state ->
                    handleNavigationEvent(uiEvent = state.uiEvent)
                    // handleNavigationEvent also receives Uninitialized, but only real events are
                    // reported back to the view model as consumed.
                    if (state.uiEvent != PropertyAttributesNavigationEvents.Uninitialized) viewModel.navigationEventHandled()
                }
            }
        }
    }

    companion object {
        /**
         * Arguments key under which the creator must store the listing id read in onAttach.
         */
        const val ARG_LISTING_ID = "listing_id"
    }
}
