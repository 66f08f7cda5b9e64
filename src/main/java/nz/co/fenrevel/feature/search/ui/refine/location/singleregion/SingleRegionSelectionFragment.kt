/*
 * Hosts the single-region picker in a bottom sheet filter, drawing one of three pages from the
 * view model's state through LocationSelectionList. The region page lists regions, the district
 * page lists the chosen region's districts, and the suburb page lists a filtered set of suburbs
 * that can hold several picks. Taps go back to the view model through callback objects, and a
 * LaunchedEffect keyed on the page and the choices keeps the title and back arrow in step.
 * onResumeDialog must run first, because the sheet calls return early while bottomSheet is null.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.singleregion

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.di.searchFeatureComponent
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialog
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.feature.search.ui.refine.location.LocationSelectionList
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.FragmentContainerBottomSheet

/**
 * Location filter of one region: choosing a region opens its districts, a district its suburbs,
 * where several suburbs may be ticked; each choice is applied to the search at once.
 */
class SingleRegionSelectionFragment : Fragment(), SearchFilterDialog {

    /**
     * Set by injection in onAttach, before the factory lambda first reads it when viewModel is
     * accessed.
     */
    lateinit var viewModelFactory: SingleRegionSelectionViewModel.Companion.Factory

    /**
     * Resolved once and without locking. The view model's store and its creation extras both come
     * from this owner.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProvider(FragmentProvider(this)))

    internal val viewModel: SingleRegionSelectionViewModel by createViewModelLazy(
        SingleRegionSelectionViewModel::class,
        ViewModelStoreProvider(ownerLazy),
        CreationExtrasProvider(ownerLazy),
    ) { viewModelFactory }

    private var bottomSheet: FragmentContainerBottomSheet? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.searchFeatureComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Ties disposal of the composition to the lifecycle owner of the view tree, which is
            // the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FenreVelTheme {
                    // Until the flow emits, a default state with uninitialized locations is used,
                    // so the first frame is a spinner.
                    val state = viewModel.stateFlow.collectAsState(SingleRegionState())
                    // Keyed on Unit, so the event coroutine starts once per composition.
                    LaunchedEffect(Unit) { ViewEventsCollectorCoroutine(this@SingleRegionSelectionFragment).run() }
                    // Restarts when the page, the chosen region or the chosen district changes.
                    LaunchedEffect(state.value.page, state.value.region.region, state.value.district.district) {
                        BackNavigationCoroutine(this@SingleRegionSelectionFragment, state).run()
                    }
                    val current = state.value
                    // A null page counts as the region page, and any page above 1 shows suburbs.
                    // The suburb page lists filteredSuburbs but ticks rows from the full list of
                    // picks, so picks hidden by a search stay selected.
                    when (current.page ?: 0) {
                        // Only a Region whose id matches the chosen region shows ticked. With
                        // onOpen null, no row gets a chevron.
                        0 -> LocationSelectionList(
                            locations = current.locations,
                            items = current.region.locations,
                            isSelected = { it is Location.Region && it.id == current.region.region?.id },
                            allLabel = stringResource(R.string.location_all_regions),
                            allSelected = current.region.region == null,
                            onAll = { SelectAllLocationReference(viewModel)("region") },
                            onSelect = LocationSelectedReference(viewModel),
                            onOpen = null,
                            query = current.region.query,
                            onQuery = LocationSearchQueryReference(viewModel),
                            onRetry = FetchLocationsReference(viewModel),
                        )
                        // With query null the district page has no search box and always shows the
                        // "all" row, and its query callback does nothing.
                        1 -> LocationSelectionList(
                            locations = current.locations,
                            items = current.district.locations,
                            isSelected = { it.id == current.district.district?.id },
                            allLabel = stringResource(R.string.location_all_districts),
                            allSelected = current.district.district == null,
                            onAll = { SelectAllLocationReference(viewModel)("district") },
                            onSelect = LocationSelectedReference(viewModel),
                            onOpen = null,
                            query = null,
                            onQuery = {},
                            onRetry = FetchLocationsReference(viewModel),
                        )
                        else -> LocationSelectionList(
                            locations = current.locations,
                            items = current.suburb.filteredSuburbs,
                            isSelected = { location -> current.suburb.suburbs.any { it.id == location.id } },
                            allLabel = stringResource(R.string.location_all_suburbs),
                            allSelected = current.suburb.suburbs.isEmpty(),
                            onAll = { SelectAllLocationReference(viewModel)("suburb") },
                            onSelect = LocationSelectedReference(viewModel),
                            onOpen = null,
                            query = current.suburb.query,
                            onQuery = SuburbSearchQueryReference(viewModel),
                            onRetry = FetchLocationsReference(viewModel),
                        )
                    }
                }
            }
        }

    /**
     * Hands the sheet and listeners in, then loads locations unless a loaded tree is already held.
     */
    override fun onResumeDialog(
        bottomSheet: FragmentContainerBottomSheet,
        apiResponseStateProvider: APIResponseStateProvider?,
        filterDialogListener: FilterDialogListener?,
        searchInfoProvider: SearchInfoProvider?
    ) {
        this.bottomSheet = bottomSheet
        viewModel.filterDialogListener = filterDialogListener
        viewModel.searchInfoProvider = searchInfoProvider
        SearchFilterDialogs.enableFooter(bottomSheet, resources, null)
        // Anything other than Success starts a fetch, including a failed or running load.
        viewModel.withState { if (locations !is Async.Success) viewModel.fetchLocations() }
    }

    /**
     * Page 0 uses the fixed title, and the other pages use the name of the chosen region or
     * district.
     */
    internal fun setTitle(state: SingleRegionState) {
        bottomSheet?.setTitleText(
            when (state.page ?: 0) {
                0 -> getString(R.string.location)
                1 -> state.region.region?.name
                else -> state.district.district?.name
            }
        )
    }

    /**
     * An icon id of 0 clears the back listener. Otherwise the icon is set on the sheet's
     * buttonBack view, if found, and the listener is set. There is no hide_back_button check here.
     */
    internal fun setBackButtonListener(iconResId: Int, listener: () -> Unit) {
        val sheet = bottomSheet ?: return
        if (iconResId == 0) {
            sheet.backButtonClickListener = null
        } else {
            sheet.view?.findViewById<ImageButton>(R.id.buttonBack)?.setImageResource(iconResId)
            sheet.backButtonClickListener = listener
        }
    }

    /**
     * Does nothing when this fragment has no view.
     */
    internal fun hideKeyboard() {
        val view = view ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Dismisses the parent dialog even after its state has been saved. Does nothing unless the
     * parent is a DialogFragment.
     */
    internal fun closeLocationSelection() {
        (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
