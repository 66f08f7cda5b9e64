/*
 * Hosts the multi-location picker as a Compose view inside a bottom sheet filter. State flows from
 * the view model into LocationSelectionList, which draws one of three pages chosen by page, and
 * taps go back to the view model through small callback objects. Changes to the sheet itself
 * (title, back arrow and clear button) run in LaunchedEffect blocks that restart when their keys
 * change. onResumeDialog must run first: until then bottomSheet is null and those sheet calls
 * return early, and it also starts the first load.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.multiregion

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
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.FragmentContainerBottomSheet

/**
 * Location filter that takes several regions, districts and suburbs at once: one page per level,
 * a row ticks a location and its chevron opens the next level; each change is applied to the
 * search as region, district and suburb ids.
 */
class MultiRegionSelectionFragment : Fragment(), SearchFilterDialog {

    /**
     * Set by injection in onAttach. It must be set before viewModel is first read, because the
     * factory lambda below reads it on that first access.
     */
    lateinit var viewModelFactory: MultiRegionSelectionViewModel.Companion.Factory

    /**
     * Resolved once and without locking, so it should only be read from one thread. The store and
     * the creation extras below both come from this same owner.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProvider(FragmentGetter(this)))

    internal val viewModel: MultiRegionSelectionViewModel by createViewModelLazy(
        MultiRegionSelectionViewModel::class,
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
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FenreVelTheme {
                    // Until the flow emits, a default state is used. Its locations are
                    // uninitialized, so the first frame is a spinner on the region page.
                    val state = viewModel.stateFlow.collectAsState(LocationScreenState())
                    // Keyed on Unit, the event collector starts once per composition and runs
                    // until it leaves.
                    LaunchedEffect(Unit) { ViewEventsCollector(this@MultiRegionSelectionFragment).collect() }
                    // Restarts whenever the page, the opened region or the opened district
                    // changes, so the title and back arrow follow navigation.
                    LaunchedEffect(state.value.page, state.value.selectedRegion, state.value.selectedDistrict) {
                        TitleAndBackButtonUpdater(this@MultiRegionSelectionFragment, state).update()
                    }
                    // Keyed on the three selected lists, so the clear button is shown or hidden
                    // after every change to the selection.
                    LaunchedEffect(state.value.regions.selected, state.value.districts.selected, state.value.suburbs.selected) {
                        ClearButtonUpdater(this@MultiRegionSelectionFragment, state).update()
                    }
                    val current = state.value
                    // A null page counts as the region page, and any page above 1 shows suburbs.
                    when (current.page ?: 0) {
                        // Here "all" is ticked only when nothing is picked at any level, and every
                        // region that has districts gets a chevron.
                        0 -> LocationSelectionList(
                            locations = current.locations,
                            items = current.regions.available,
                            isSelected = { location -> current.regions.selected.any { it.id == location.id } },
                            allLabel = stringResource(R.string.location_all_regions),
                            allSelected = !current.hasSelection,
                            onAll = { SelectAllLocationRef(viewModel)("region") },
                            onSelect = LocationSelectedRef(viewModel),
                            onOpen = { viewModel.navigateToNextPage(it) },
                            query = current.regions.query,
                            onQuery = LocationSearchQueryRef(viewModel),
                            onRetry = FetchLocationsRef(viewModel),
                        )
                        // A district shows ticked when it is picked itself or when the opened
                        // region is picked. In the second case every row and the "all" row show
                        // ticked together. The suburb page below follows the same rule one level
                        // down and has no chevrons.
                        1 -> LocationSelectionList(
                            locations = current.locations,
                            items = current.districts.available,
                            isSelected = { location ->
                                current.districts.selected.any { it.id == location.id } ||
                                    current.regions.selected.any { it.id == current.selectedRegion?.id }
                            },
                            allLabel = stringResource(R.string.location_all_districts),
                            allSelected = current.regions.selected.any { it.id == current.selectedRegion?.id },
                            onAll = { SelectAllLocationRef(viewModel)("district") },
                            onSelect = LocationSelectedRef(viewModel),
                            onOpen = { viewModel.navigateToNextPage(it) },
                            query = current.districts.query,
                            onQuery = DistrictSearchQueryRef(viewModel),
                            onRetry = FetchLocationsRef(viewModel),
                        )
                        else -> LocationSelectionList(
                            locations = current.locations,
                            items = current.suburbs.available,
                            isSelected = { location ->
                                current.suburbs.selected.any { it.id == location.id } ||
                                    current.districts.selected.any { it.id == current.selectedDistrict?.id }
                            },
                            allLabel = stringResource(R.string.location_all_suburbs),
                            allSelected = current.districts.selected.any { it.id == current.selectedDistrict?.id },
                            onAll = { SelectAllLocationRef(viewModel)("suburb") },
                            onSelect = LocationSelectedRef(viewModel),
                            onOpen = null,
                            query = current.suburbs.query,
                            onQuery = SuburbSearchQueryRef(viewModel),
                            onRetry = FetchLocationsRef(viewModel),
                        )
                    }
                }
            }
        }

    /**
     * Runs when the sheet shows this filter. It hands the sheet and listeners in, then loads
     * locations unless they are already loaded.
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
        // Any state other than Success, including a failed or running load, starts a fetch. A
        // loaded tree is kept across reopenings.
        viewModel.withState { if (locations !is Async.Success) viewModel.fetchLocations() }
    }

    /**
     * Page 0 shows the fixed location title. The other pages show the name of the opened region or
     * district.
     */
    internal fun setTitle(state: LocationScreenState) {
        bottomSheet?.setTitleText(
            when (state.page ?: 0) {
                0 -> getString(R.string.location)
                1 -> state.selectedRegion?.name
                else -> state.selectedDistrict?.name
            }
        )
    }

    internal fun setBackButtonListener(iconResId: Int, listener: () -> Unit) {
        val sheet = bottomSheet ?: return
        // A true hide_back_button argument clears the back listener, whatever icon is passed.
        val hideBackButton = arguments?.getBoolean("hide_back_button") == true
        // An icon id of 0 also means no back action.
        if (iconResId == 0 || hideBackButton) {
            sheet.backButtonClickListener = null
        } else {
            // The icon is set only if the sheet's view holds buttonBack. The listener is set
            // either way.
            sheet.view?.findViewById<ImageButton>(R.id.buttonBack)?.setImageResource(iconResId)
            sheet.backButtonClickListener = listener
        }
    }

    /**
     * When anything is picked, shows the clear button, wired to clear every level's picks;
     * otherwise hides it. Does nothing before onResumeDialog has run.
     */
    internal fun updateClearButton(state: LocationScreenState) {
        val sheet = bottomSheet ?: return
        if (state.hasSelection) {
            SearchFilterDialogs.showClearButton(sheet) { viewModel.clearAllLocationSelections() }
        } else {
            SearchFilterDialogs.hideClearButton(sheet)
        }
    }

    internal fun hideKeyboard(fragment: Fragment) {
        // Acts on the view of the fragment passed in, and returns when that fragment has no view.
        val view = fragment.view ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Dismisses the parent dialog even after its state has been saved. Does nothing when the
     * parent is not a DialogFragment.
     */
    internal fun closeLocationSelection() {
        (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
