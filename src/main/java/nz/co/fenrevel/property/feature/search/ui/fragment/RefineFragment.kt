/*
 * Shows a two-column grid of search parameters for one search type, lets the user edit them, and
 * keeps the parent fragment updated with a live result count. Parameter values live in the mutable
 * `searchInfo`. They are loaded once when there is no saved state, and restored from the bundle
 * otherwise. Edits arrive from row clicks, from dialog results delivered as sticky EventBus
 * events, from location selection and from the location permission flow. Each edit updates
 * `searchInfo` and calls `updateResultCount`, which pushes the info to `SearchManager` and
 * requests a zero-row search so the parent can show the total count. `search` cleans up the
 * values, saves them and hands control to the parent `SearchFragment`.
 */
package nz.co.fenrevel.property.feature.search.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.SphericalUtil

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kotlin.math.sqrt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter
import nz.co.fenrevel.common.util.FragmentUtil
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.feature.search.SearchPreferences
import nz.co.fenrevel.property.feature.search.analytics.Event
import nz.co.fenrevel.property.feature.search.analytics.PropertySearchAnalytics
import nz.co.fenrevel.property.feature.search.analytics.Screen
import nz.co.fenrevel.property.feature.search.config.PropertyMiscSubConfig
import nz.co.fenrevel.property.feature.search.di.PropertySearchComponentHelper
import nz.co.fenrevel.property.feature.search.managers.PropertySearchParameterReadManager
import nz.co.fenrevel.property.feature.search.managers.SearchManager
import nz.co.fenrevel.property.feature.search.model.LocationInfo
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.SearchParameterInfo
import nz.co.fenrevel.property.feature.search.model.SearchParameterRangeInfo
import nz.co.fenrevel.property.feature.search.model.SearchParameterStringInfo
import nz.co.fenrevel.property.feature.search.model.SearchValues
import nz.co.fenrevel.property.feature.search.model.copyWithLocationInfo
import nz.co.fenrevel.property.feature.search.model.plusUserInitiatedKey
import nz.co.fenrevel.property.feature.search.ui.LocationSelectionActivity
import nz.co.fenrevel.property.feature.search.ui.RefineMode
import nz.co.fenrevel.property.feature.search.ui.SearchFormGridItemDecoration
import nz.co.fenrevel.property.feature.search.ui.adapter.SearchRefineAdapter
import nz.co.fenrevel.property.feature.search.ui.adapter.viewholder.SearchParameterPickerViewHolder
import nz.co.fenrevel.property.feature.search.ui.adapter.viewholder.SearchParameterSwitchViewHolder
import nz.co.fenrevel.property.feature.search.ui.dialog.SearchParameterDialog
import nz.co.fenrevel.property.feature.search.ui.dialog.SearchParameterRangeDialog
import nz.co.fenrevel.property.feature.search.ui.event.SearchParameterRangeSelectedEvent
import nz.co.fenrevel.property.feature.search.ui.event.SearchParameterSelectedEvent
import nz.co.fenrevel.property.feature.search.ui.event.TriggerRefineSearchEvent
import nz.co.fenrevel.property.feature.base.util.RxUtil
import nz.co.fenrevel.property.feature.search.ui.util.Toaster
import nz.co.fenrevel.property.feature.search.util.SearchBehaviourConfig
import nz.co.fenrevel.property.feature.search.util.isRangeParameter
import nz.co.fenrevel.property.feature.search.util.searchTypeDisplayStringResource
import nz.co.fenrevel.property.feature.search.util.searchResultsParentFragment
import nz.co.fenrevel.property.search.R
import nz.co.fenrevel.property.search.databinding.RefineFragmentBinding
import nz.co.fenrevel.propertysearch.api.model.LatLngBounds
import nz.co.fenrevel.propertysearch.api.model.SearchType
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialLease
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeFlatmatesWanted
import nz.co.fenrevel.propertysearch.api.model.SearchTypeNewHomes
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialRent
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRetirementVillages
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRural
import nz.co.fenrevel.propertysearch.api.navigation.PropertySearchNavigator
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.SearchApi
import nz.co.fenrevel.wrapper.model.SearchParameter
import nz.co.fenrevel.wrapper.network.util.hasInternet
import nz.co.fenrevel.propertysearch.api.model.LatLng as FenreVelLatLng

/**
 * A fragment listing the search parameters, so the user can refine their search before
 * refreshing their search results.
 */
class RefineFragment :
    AbstractFragment(),
    SearchableFragment,
    CustomRecyclerAdapter.OnItemClickListener<RecyclerView.ViewHolder> {

    /**
     * Injected fields are filled by `inject`; none of them may be read before that call.
     */
    @Inject lateinit var analytics: PropertySearchAnalytics
    @Inject lateinit var applicationConfig: RemoteConfig
    @Inject lateinit var logger: Logger
    @Inject lateinit var navigator: PropertySearchNavigator
    @Inject lateinit var searchManager: SearchManager
    @Inject lateinit var searchParameterReadManager: PropertySearchParameterReadManager
    @Inject lateinit var searchPreferences: SearchPreferences
    @Inject lateinit var wrapper: FenreVelWrapper
    /**
     * Set in `onAttach` only when the parent fragment implements `BackListener`. Otherwise it
     * stays uninitialised, and the first back press throws `UninitializedPropertyAccessException`.
     */
    lateinit var backListener: BackListener

    internal lateinit var searchRefineAdapter: SearchRefineAdapter
    /**
     * Set in `onAttach` only when the parent implements `SearchRefineProgressListener`. Every
     * result-count request and location flow calls it, so the parent must provide it.
     */
    lateinit var searchRefineProgressListener: SearchRefineProgressListener
    lateinit var searchRefineLocationRequestListener: SearchRefineLocationRequestListener

    // Arguments
    val searchType: SearchType by lazy {
        // Read lazily from the "refine_fragment" argument written by `newInstance`; if that
        // argument is missing, the `!!` throws on first access.
        arguments?.getParcelable<SearchType>("refine_fragment")!!
    }

    // Views
    private lateinit var binding: RefineFragmentBinding

    // Utils
    private val toaster: Toaster = Toaster()

    /**
     * Holds only the `loadSearchInfo` subscription and is cleared in `onDestroyView`. Clearing it
     * drops a load still in flight when the view goes away.
     */
    private val disposables = CompositeDisposable()

    /**
     * The grid has two spans. Bedrooms and bathrooms take one span each, so they sit side by side,
     * and every other row fills the full width.
     */
    private val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // The bounds check guards against positions the layout asks about that the adapter no
            // longer holds; those fall through to full width.
            if (position != RecyclerView.NO_POSITION && position < searchRefineAdapter.itemCount) {
                val searchParameter = searchRefineAdapter.getSearchParameter(position)
                // For `SearchTypeFlatmatesWanted` this condition is false, so bedrooms and
                // bathrooms also take the full width there.
                if ((searchParameter.name == "bedrooms" ||
                    searchParameter.name == "bathrooms") &&
                    searchType !is SearchTypeFlatmatesWanted
                ) {
                    return 1
                }
            }
            return 2
        }
    }

    /**
     * Must be registered while the fragment is being created, which is why it is a field
     * initialiser. Fine location is checked first, but either grant leads to `updateLocation`;
     * only when both are refused does the denied path run.
     */
    private val locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            when {
                permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) -> {
                    updateLocation()
                }
                permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false) -> {
                    updateLocation()
                }
                else -> {
                    onLocationPermissionDenied()
                }
            }
        }

    /**
     * Restored in `onCreate` and saved in `onSaveInstanceState` through Android-State. The
     * fragment mutates its `searchValues` in place, so any holder of this same object sees those
     * edits.
     */
    @JvmField
    @State
    var searchInfo: SearchInfo = SearchInfo.createEmpty()
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before `onViewCreated`, which shows the restored `searchInfo` instead of
        // loading it again.
        StateSaver.restoreInstanceState(this, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RefineFragmentBinding.inflate(
            LayoutInflater.from(context),
            container,
            false,
        )
        return binding.root
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        analytics.track(Event.MultiWindowMode("refine"))
    }

    /**
     * Attach parent fragment listeners
     */
    override fun onAttach(context: Context) {
        // Listeners are picked up here, before any view exists, so they are ready for the first
        // result-count request.
        super.onAttach(context)

        // Must be attached to a fragment that handles refine fragment change updates
        validateParentFragmentListeners()

        // Make it possible to start the location selection activity from within this fragment
        if (activity is SearchRefineLocationRequestListener) {
            // The host activity takes priority. Otherwise the listener comes from
            // `searchResultsParentFragment()`, and if that returns null the field stays
            // uninitialised.
            searchRefineLocationRequestListener = activity as SearchRefineLocationRequestListener
        } else if (parentFragment != null) {
            searchResultsParentFragment()?.let { searchRefineLocationRequestListener = it }
        }
    }

    /**
     * Picks up the [SearchRefineProgressListener] and [BackListener] from the parent of
     * [RefineFragment], if it implements them.
     */
    private fun validateParentFragmentListeners() {
        if (parentFragment is SearchRefineProgressListener) {
            searchRefineProgressListener = parentFragment as SearchRefineProgressListener
        }
        if (parentFragment is BackListener) {
            backListener = parentFragment as BackListener
        }
    }

    /**
     * The slide-up animation runs when this fragment enters and slide-down when it leaves,
     * whatever `nextAnim` asks for.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        return if (enter) {
            AnimationUtils.loadAnimation(requireContext(), R.anim.home_slide_up)
        } else {
            AnimationUtils.loadAnimation(requireContext(), R.anim.home_slide_down)
        }
    }

    private fun loadSearchInfo() {
        // The fallback source: it pairs the first emission of the parameter list for this search
        // type with empty values, so the form starts blank.
        val searchInfoSingle = Single.zip(
            loadSearchParameters().firstOrError(),
            loadSearchValues().firstOrError(),
            BiFunction<List<SearchParameter>, SearchValues, SearchInfo> { parameters, searchValues ->
                SearchInfo(
                    parameters = parameters,
                    searchValues = searchValues,
                )
            },
        )

        // The manager's current info is reused only when its search type has the same class as
        // this fragment's. Otherwise the filter empties the result and `switchIfEmpty` loads fresh
        // parameters with empty values instead.
        disposables += searchManager.observeSearchInfo()
            .firstOrError()
            .filter { it.searchValues.searchType.javaClass == searchType.javaClass }
            .switchIfEmpty(searchInfoSingle)
            .compose(RxUtil.applySchedulersSingle())
            .map { searchInfo ->
                SearchInfo(
                    parameters = searchInfo.parameters.sortedBy { parameter ->
                        parameter.type == SearchParameter.Type.BOOLEAN && parameter.dependentOn == null
                    },
                    searchValues = searchInfo.searchValues,
                    useCurrentLocation = searchInfo.useCurrentLocation,
                )
            }
            .subscribeBy(
                onError = { error: Throwable ->
                    Timber.e(error, "Error reading for rent dynamic attributes")
                },
                onSuccess = { searchInfo: SearchInfo ->
                    this.searchInfo = searchInfo.copy(
                        searchValues = searchInfo.searchValues.copy(
                            attributesInfo = HashMap(searchInfo.searchValues.attributesInfo),
                        ),
                    )
                    searchRefineAdapter.setSearchInfo(this.searchInfo)

                    if (searchInfo.searchValues.attributesInfo.isNotEmpty()) {
                        // A count is requested only when some values are already set; a blank form
                        // loads without a network call.
                        updateResultCount(searchInfo)
                    }
                    Timber.d("SearchInfo loaded")
                },
            )
    }

    private fun loadSearchValues(): Observable<SearchValues> {
        return Observable.just(
            SearchValues(
                searchType = searchType,
            ),
        )
    }

    private fun loadSearchParameters(): Observable<List<SearchParameter>> {
        return searchParameterReadManager.readSearchParameters(searchType)
    }

    /**
     * Persists the current values as a recent search; `search` calls it only after
     * `cleanseSearchValues` has already edited them in place.
     */
    private fun saveSearchValues() {
        searchPreferences.saveRecentSearchValue(searchInfo.searchValues)
    }

    override fun inject() {
        PropertySearchComponentHelper.getComponent(this).inject(this)
    }

    /**
     * Saves the state of the [RefineFragment].
     *
     * @param outState the [Bundle] to save the state into.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        StateSaver.saveInstanceState(this, outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to the view lifecycle, so it is removed with the view, and every
        // back press while the view exists goes to `backListener`.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backListener.handleBackPress()
                }
            },
        )
        // Must run before the branch below, because both branches use `searchRefineAdapter`, which
        // is created here.
        setupRecyclerView()

        // With no saved state the info is loaded asynchronously. After recreation the copy
        // restored in `onCreate` is shown directly, without a reload or a count request.
        if (savedInstanceState == null) {
            loadSearchInfo()
        } else {
            searchRefineAdapter.setSearchInfo(searchInfo.copy())
        }
    }

    override fun onPause() {
        super.onPause()
        // EventBus registration is kept between `onResume` and `onPause`. Dialog results posted
        // while paused stay sticky and are delivered on the next `onResume`.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Registers with the EventBus.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    /**
     * A location permission grant goes straight to `search`.
     */
    override fun onLocationPermissionGranted() {
        search()
    }

    /**
     * Cleanses the search values, saves them, updates the
     * [nz.co.fenrevel.property.feature.search.managers.SearchManager] with the new search info,
     * and then continues the search in the parent [SearchFragment].
     */
    override fun search() {
        Timber.d("search")
        // Without a connection the user sees a toast and nothing is cleaned, saved or sent.
        if (!hasInternet(requireActivity())) {
            toaster.makeText(requireActivity(), R.string.no_network_connection, Toast.LENGTH_LONG).show()
            return
        }

        // The local name points at the same object as the field, so the cleanup below also changes
        // `this.searchInfo` before `saveSearchValues` reads it.
        val searchInfo = this.searchInfo
        cleanseSearchValues(searchInfo)
        saveSearchValues()
        val bundle = Bundle()
        bundle.putParcelable("search_info", searchInfo)
        bundle.putString("title", getString(searchType.searchTypeDisplayStringResource()))

        // The manager gets the cleaned info before the parent continues. `useCurrentLocation` is
        // passed inverted as the third argument.
        searchManager.updateSearchInfo(searchInfo, SearchBehaviourConfig.default(), !searchInfo.useCurrentLocation)

        // The parent must be a `SearchFragment`; otherwise this cast throws `ClassCastException`.
        val parentFragment = parentFragment as SearchFragment
        parentFragment.continueSearch()
    }

    private fun showSearchParameterDialog(searchParameter: SearchParameter) {
        // An existing selection is shown in the dialog as it stands. A parameter with no stored
        // value gets a new info that carries only the parameter name.
        var searchParameterInfo = searchInfo.searchValues.getSearchParameterInfo(searchParameter)
        // Default to an empty dialog, as nothing is selected.
        if (searchParameterInfo == null) {
            searchParameterInfo = SearchParameterInfo(
                searchParameter.name,
            )
        }
        // The chosen values come back as a `SearchParameterSelectedEvent`, which is handled by
        // `onEventMainThread`.
        val searchParameterDialog = SearchParameterDialog.newInstance(
            searchParameter,
            searchParameterInfo as SearchParameterInfo,
            searchType,
        )
        searchParameterDialog.show(childFragmentManager, "SearchParameterDialog")
    }

    /**
     * Determine if the Min and Max values are dependent on another parameter. If they are and the
     * selected options of that parameter are not all within the dependent values, the selection is
     * trimmed instead of showing the range dialog.
     *
     * @param searchParameter The parameter used to determine any dependencies
     */
    private fun onSearchParameterRangeViewHolderClick(searchParameter: SearchParameter) {
        // Trimming only applies when both the dependency name and its allowed values are set;
        // otherwise the range dialog opens directly.
        if (searchParameter.dependentOn != null && searchParameter.dependentOnValues != null) {
            val attributeInfo = searchInfo.searchValues.getAttributeInfo(searchParameter.dependentOn)
            val selectedOptions = attributeInfo?.selectedOptions
            // Example: if `dependentOnValues` is [A, B] and the dependency has [A, C] selected,
            // `retainAll` trims it to [A]. The count refreshes and the row redraws, but the dialog
            // stays closed until the next click.
            if (selectedOptions != null &&
                !searchParameter.dependentOnValues.containsAll(selectedOptions)
            ) {
                // Leave only selected values which have a dependency within the available types
                selectedOptions.retainAll(searchParameter.dependentOnValues)
                updateResultCount(searchInfo)
                searchRefineAdapter.updateRow(searchParameter.name)
                return
            }
        }
        showSearchParameterRangeDialog(searchParameter)
    }

    /**
     * Cleanse Min and Max parameter range value if the dependency for that selected value is not part of
     * the available set of types.
     *
     * @param searchInfo the data used for cleansing.
     */
    private fun cleanseSearchValues(searchInfo: SearchInfo) {
        // Runs over every parameter, but only those with `dependentOn` can be removed. Removal
        // edits the given `searchValues` in place.
        for (searchParameter in searchInfo.parameters) {
            if (searchParameter.dependentOn != null) {
                val attributeInfo = searchInfo.searchValues.getAttributeInfo(searchParameter.dependentOn)
                // A range whose dependency has selections survives only if every selected option
                // is in `dependentOnValues`. A null `dependentOnValues` also keeps it.
                if (attributeInfo?.hasSelectedOptions() == true) { // Dependency has selected options
                    if (searchParameter.dependentOnValues != null &&
                        !searchParameter.dependentOnValues.containsAll(attributeInfo.selectedOptions)
                    ) {
                        // Not relevant to the type of dependency chosen for the range. Remove those chosen values.
                        searchInfo.searchValues.removeAttributeInfo(searchParameter.name)
                    }
                } else {
                    // There is no dependency so the range values chosen would not be valid in search values.
                    searchInfo.searchValues.removeAttributeInfo(searchParameter.name)
                }
            }
        }
    }

    /**
     * Display a dialog for selecting the minimum and maximum value of the given parameter range.
     *
     * @param searchParameter The parameter range the user is updating.
     */
    private fun showSearchParameterRangeDialog(searchParameter: SearchParameter) {
        // The cast allows null, which opens the dialog with no preset range. A stored value of
        // another info type would throw `ClassCastException`.
        val searchParameterRangeInfo = searchInfo.searchValues.getAttributeInfo(searchParameter.name)
        val searchParameterRangeDialog = SearchParameterRangeDialog.newInstance(
            searchParameter,
            searchParameterRangeInfo as SearchParameterRangeInfo?,
            searchParameter.displayName,
            searchType,
        )
        // The result comes back as a `SearchParameterRangeSelectedEvent`.
        searchParameterRangeDialog.show(childFragmentManager, "SearchParameterRangeDialog")
    }

    /**
     * Set the [SearchInfo] to be empty, and update the result count if internet is available.
     *
     * @see updateResultCount
     */
    fun onResetClick() {
        // Keeps the loaded parameter list and replaces only the values, so the rows stay while
        // every selection, location included, is cleared.
        val newInfo = SearchInfo(
            parameters = searchInfo.parameters,
            searchValues = SearchValues(
                searchType = searchType,
            ),
        )
        searchInfo = newInfo

        searchRefineAdapter.setSearchInfo(newInfo)
        searchRefineAdapter.reset()
        // Still requests a count, so the parent shows the total for an empty search; with no
        // connection only a toast appears.
        updateResultCount(newInfo)
    }

    /**
     * Receive an activity result when the user returns from [LocationSelectionActivity].
     *
     * @param requestCode the request code.
     * @param resultCode `-1` for a valid activity result.
     * @param data the activity [Intent].
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results with request code 101 are handled here; every such result is tracked as a
        // search-form screen view, even when cancelled.
        if (requestCode == 101) {
            analytics.track(Screen.ScreenView.SearchForm)

            if (resultCode == Activity.RESULT_OK && FragmentUtil.isAdded(this)) {
                // Signify that the configuration has changed before updating result count
                searchResultsParentFragment()?.configChanged = true
                val returnedLocationInfo = data!!.getSerializableExtra("location_info") as LocationInfo
                // Switching to "my location" when the current info does not already use it needs
                // the device position. The progress indicator starts now, and the bounds arrive
                // later through the permission callback. Every other case applies the returned
                // location at once.
                if (returnedLocationInfo.useMyLocation && !searchInfo.useCurrentLocation) {
                    searchRefineProgressListener.onRefineStart()
                    requestLocationPermission()
                } else {
                    searchInfo = searchInfo.copyWithLocationInfo(returnedLocationInfo, searchParameterReadManager)
                    updateResultCount(searchInfo)
                    searchRefineAdapter.setSearchInfo(searchInfo)
                }
            }
        }
    }

    /**
     * Receives the Event from EventBus when a search parameter value has been selected
     * from the [SearchParameterDialog].
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(searchParameterSelectedEvent: SearchParameterSelectedEvent) {
        // Returning here skips `removeStickyEvent`, so the event stays sticky and is delivered
        // again once the fragment is attached and registered.
        if (!FragmentUtil.isAdded(this)) {
            return
        }
        // Events for another search type are ignored but still removed below, so they are not
        // delivered again.
        if (searchType == searchParameterSelectedEvent.searchType) {
            val searchValues = searchInfo.searchValues
            // Putting the info under the parameter name replaces any earlier selection for that
            // parameter.
            searchValues.putAttributeInfo(
                searchParameterSelectedEvent.searchParameterInfo.searchParameterName,
                searchParameterSelectedEvent.searchParameterInfo,
            )
            updateResultCount(searchInfo)
            searchRefineAdapter.updateRow(searchParameterSelectedEvent.searchParameter.name)
        }
        EventBus.getDefault().removeStickyEvent(searchParameterSelectedEvent)
    }

    /**
     * Receives the Event from EventBus when a range has been selected
     * from the [SearchParameterRangeDialog].
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(searchParameterRangeSelectedEvent: SearchParameterRangeSelectedEvent) {
        if (!FragmentUtil.isAdded(this)) {
            return
        }
        if (searchType == searchParameterRangeSelectedEvent.searchType) {
            val searchParameterRangeInfo = searchParameterRangeSelectedEvent.searchParameterRangeInfo
            // A range with nothing selected is removed rather than stored, so an empty range never
            // stays in the values.
            if (searchParameterRangeInfo.hasSelectedOptions()) {
                val searchValues = searchInfo.searchValues
                searchValues.putAttributeInfo(searchParameterRangeInfo.searchParameterName, searchParameterRangeInfo)
            } else {
                val searchValues = searchInfo.searchValues
                searchValues.removeAttributeInfo(searchParameterRangeInfo.searchParameterName)
            }
            updateResultCount(searchInfo)
            searchRefineAdapter.updateRow(searchParameterRangeSelectedEvent.searchParameter.name)
        }
        EventBus.getDefault().removeStickyEvent(searchParameterRangeSelectedEvent)
    }

    /**
     * If the triggering search type matches this search type, update the result count of the search,
     * using the existing [searchInfo].
     *
     * @param triggerEvent an event which announces that the refine search has changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(triggerEvent: TriggerRefineSearchEvent) {
        // Not sticky, so it only reaches this fragment between `onResume` and `onPause`. The
        // keyboard is hidden for every such event, whatever its search type.
        activity?.let { KeyboardUtil.hideKeyboard(it) }
        if (triggerEvent.searchType == searchType) {
            updateResultCount(searchInfo)
        }
    }

    /**
     * Also called from the permission launcher when both permissions are refused. The snackbar's
     * action opens this app's system settings page.
     */
    fun onLocationPermissionDenied() {
        Snackbar.make(requireView(), R.string.error_message_cannot_get_location, Snackbar.LENGTH_LONG)
            .setAction(R.string.settings) {
                startSettingsIntent()
            }
            .setActionTextColor(requireContext().getColor(R.color.blurple_100))
            .show()
        // The values are unchanged on this path, but the count is still refreshed and the rows
        // redrawn so the progress started in `onActivityResult` gets a result.
        if (userVisibleHint) {
            updateResultCount(searchInfo)
            searchRefineAdapter.setSearchInfo(searchInfo)
        }
    }

    private fun startSettingsIntent() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.fromParts("package", requireContext().packageName, null)
        startActivity(intent)
    }

    /**
     * Ignored unless `userVisibleHint` is true. Otherwise the bounds replace the location in a
     * copy of the values, and the count and rows are refreshed from it.
     */
    fun onLocationBoundsChanged(newBounds: LatLngBounds) {
        if (userVisibleHint) {
            val newSearchInfo = searchInfo.copy(
                searchValues = searchInfo.searchValues.copyWithBounds(newBounds),
            )
            searchInfo = newSearchInfo
            updateResultCount(searchInfo)
            searchRefineAdapter.setSearchInfo(searchInfo)
        }
    }

    // ----------------------------------------------------------------------------------------------------
    // PROPERTY SEARCH FORM FRAGMENT
    // ----------------------------------------------------------------------------------------------------

    private fun setupRecyclerView() {
        // Two spans match `spanSizeLookup`, which returns either 1 or 2.
        val layoutManager =
            GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        layoutManager.spanSizeLookup = spanSizeLookup

        val context = requireContext()
        val searchInfo = searchInfo
        // This subclass filters rows through remote config. It is created on every view creation
        // and replaces any earlier adapter.
        searchRefineAdapter = RemotelyConfiguredSearchRefineAdapter(context, searchInfo)
        searchRefineAdapter.setOnItemClickListener(this)

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            addItemDecoration(
                SearchFormGridItemDecoration(context),
            )
            adapter = searchRefineAdapter
            // With no item animator, rows redraw at once when `updateRow` or `setSearchInfo` runs.
            itemAnimator = null
            setHasFixedSize(true)
        }
    }

    /**
     * Receives click events on the search parameter view holders coming from their respective views.
     */
    override fun onItemClick(searchParameterViewHolder: RecyclerView.ViewHolder, position: Int) {
        // A click whose holder has no adapter position is dropped.
        if (position != RecyclerView.NO_POSITION) {
            when (searchParameterViewHolder) {
                is SearchParameterPickerViewHolder -> {
                    onPickerViewHolderClick(searchRefineAdapter.getSearchParameter(position))
                }
                is SearchParameterSwitchViewHolder -> {
                    // A disabled switch ignores clicks. An enabled one is flipped here first, and
                    // its new state decides whether the value is stored or removed.
                    if (searchParameterViewHolder.isEnabled) {
                        searchParameterViewHolder.isChecked = !searchParameterViewHolder.isChecked
                        onSwitchViewHolderClick(
                            searchParameterViewHolder.isChecked,
                            searchRefineAdapter.getSearchParameter(position),
                        )
                    }
                }
            }
        }
    }

    private fun onSwitchViewHolderClick(isChecked: Boolean, searchParameter: SearchParameter) {
        // A checked switch is stored as a single selected option, the string "true". Unchecking
        // removes the entry, so false is never stored.
        if (isChecked) {
            val searchParameterInfo = SearchParameterInfo(
                searchParameter.name,
            )
            searchParameterInfo.setSelectedOptions(isChecked.toString())
            val searchValues = searchInfo.searchValues
            searchValues.putAttributeInfo(searchParameterInfo.searchParameterName, searchParameterInfo)
        } else {
            val searchValues = searchInfo.searchValues
            searchValues.removeAttributeInfo(searchParameter.name)
        }
        // The adapter is told about the change before the count refresh, so it can update switches
        // that exclude this parameter.
        searchRefineAdapter.updateMutuallyExcludedOptions(searchParameter)
        updateResultCount(searchInfo)
    }

    private fun onPickerViewHolderClick(searchParameter: SearchParameter) {
        // The parameter named "location" opens the location picker, range parameters go through
        // the dependency check, and every other picker opens the option dialog.
        if (searchParameter.name == "location") {
            onLocationViewHolderClick()
        } else if (searchParameter.isRangeParameter) {
            onSearchParameterRangeViewHolderClick(searchParameter)
        } else {
            showSearchParameterDialog(searchParameter)
        }
    }

    private fun onLocationViewHolderClick() {
        // When the current location is in use, the picker opens in that mode with no preset
        // region.
        if (searchInfo.useCurrentLocation) {
            LocationSelectionActivity.startForResult(this, true)
        } else {
            val region = (searchInfo.searchValues.getAttributeInfo("region") as SearchParameterStringInfo?)?.value
            val district = (searchInfo.searchValues.getAttributeInfo("district") as SearchParameterStringInfo?)?.value
            // Suburbs are split on commas, and trailing empty pieces are dropped; for example
            // "a,b," gives [a, b]. Rural and retirement-village searches never pass suburbs.
            val suburbs = if (searchType !is SearchTypeRural && searchType !is SearchTypeRetirementVillages) {
                (searchInfo.searchValues.getAttributeInfo("suburb") as SearchParameterStringInfo?)?.value
                    ?.split(",".toRegex())
                    ?.dropLastWhile { it.isEmpty() }
                    ?.toTypedArray()
            } else {
                null
            }
            LocationSelectionActivity.startForResult(this, searchType, region, district, suburbs)
        }
    }

    /**
     * Nudges the search form so that its scrollbar becomes visible.
     */
    fun showScrollBar() {
        // A zero-distance scroll moves nothing; it only triggers the scrollbar to show.
        binding.recyclerView.scrollBy(0, 0)
    }

    /**
     * Get the results count at the current [SearchInfo] state, and initiate a
     * [SearchRefineProgressListener.onRefineStart] event to the parent fragment.
     *
     * @param searchInfo the current state of the search form.
     */
    private fun updateResultCount(searchInfo: SearchInfo) {
        // Without a connection only a toast appears. The manager is not updated and no progress
        // callback fires.
        if (!hasInternet(requireActivity())) {
            toaster.makeText(requireActivity(), R.string.no_network_connection, Toast.LENGTH_LONG).show()
            return
        }
        // The manager receives every refined state, not just the final search, so other observers
        // see the edits as they happen.
        searchManager.updateSearchInfo(searchInfo, SearchBehaviourConfig.default(), !searchInfo.useCurrentLocation)
        searchRefineProgressListener.onRefineStart()
        // With `resultsPerPage = 0` the request asks for the total count only, and it is marked as
        // not started by the user.
        val params = searchInfo.toQueryParams(resultsPerPage = 0).plusUserInitiatedKey(false)
        // The search endpoint is chosen by search type, so each type asks its own API for the
        // count.
        wrapper.searchApiRx.firstOrError()
            .flatMap { searchApi: SearchApi ->
                when (searchInfo.searchValues.searchType) {
                    is SearchTypeResidentialSale -> searchApi.searchResidentialPropertyRx(params).firstOrError()
                    is SearchTypeResidentialRent -> searchApi.searchRentalPropertyRx(params).firstOrError()
                    is SearchTypeRural -> searchApi.searchRuralPropertyRx(params).firstOrError()
                    is SearchTypeCommercialSale -> searchApi.searchCommercialSalePropertyRx(params).firstOrError()
                    is SearchTypeCommercialLease -> searchApi.searchCommercialLeasePropertyRx(params).firstOrError()
                    is SearchTypeFlatmatesWanted -> searchApi.searchFlatmatesRx(params).firstOrError()
                    is SearchTypeNewHomes -> searchApi.searchNewHomesRx(params).firstOrError()
                    is SearchTypeRetirementVillages -> searchApi.searchRetirementVillagePropertyRx(params).firstOrError()
                }
            }
            .map { it.body() }
            .retry(2)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { searchResponse ->
                searchRefineProgressListener.onRefineDone(searchResponse?.totalCount ?: 0)
            }
            .doOnError { e: Throwable? ->
                searchRefineProgressListener.onRefineError()
                Timber.e(e, "Error getting results count")
            }
            .subscribe({ }, { })
    }

    /**
     * Asks for both permissions together; the result is handled by the `locationPermissionRequest`
     * callback.
     */
    private fun requestLocationPermission() {
        locationPermissionRequest.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    /**
     * Only a successful task is handled. A null last location becomes bounds with both corners
     * null, so the location is cleared rather than left unchanged.
     */
    private fun updateLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        val task = fusedLocationClient.lastLocation
        task.addOnSuccessListener { location ->
            val bounds =
                if (location != null) {
                    location.toBounds()
                } else {
                    LatLngBounds(null, null)
                }
            onLocationBoundsChanged(bounds)
        }
    }

    /**
     * The corners lie along the square's diagonal, at radius × √2 from the center. With the
     * default radius of 10000 m each corner is about 14142 m away, at heading 225 (southwest) and
     * 45 (northeast). This gives a square about 20 km across.
     */
    private fun Location.toBounds(radius: Double = 10000.0): LatLngBounds {
        val distanceFromCenterToCorner = radius * sqrt(2.0)
        val southwestCorner = SphericalUtil.computeOffset(LatLng(latitude, longitude), distanceFromCenterToCorner, 225.0)
        val northeastCorner = SphericalUtil.computeOffset(LatLng(latitude, longitude), distanceFromCenterToCorner, 45.0)
        return LatLngBounds(
            FenreVelLatLng(northeastCorner.latitude, northeastCorner.longitude),
            FenreVelLatLng(southwestCorner.latitude, southwestCorner.longitude),
        )
    }

    /**
     * An interface to notify parent fragments of search refine losing focus, so parent fragments
     * can return to a previous view.
     */
    interface BackListener {
        fun handleBackPress()
    }

    /**
     * An interface to notify the parent fragment of refine progress, so that the refine tab button
     * can react.
     */
    interface SearchRefineProgressListener {
        /**
         * Notify parent that the search has begun, perhaps the parent can setup some
         * views for showing that it is in progress.
         */
        fun onRefineStart()

        /**
         * Notifies parent that the results count from the current search info has returned, and we
         * now have a total count.
         *
         * @param resultCount the number of expected count of the refine search.
         */
        fun onRefineDone(resultCount: Int)

        /**
         * Called for an error response or network issue while requesting new count for
         * search results. Notify the parent so it can deal with this.
         */
        fun onRefineError()
    }

    /**
     * A marker interface for hosts that handle location requests on behalf of this fragment.
     */
    interface SearchRefineLocationRequestListener

    /**
     * A custom extension of the SearchRefineAdapter that supports remote config value feature-switching.
     */
    inner class RemotelyConfiguredSearchRefineAdapter(
        context: Context,
        searchInfo: SearchInfo,
    ) : SearchRefineAdapter(context, searchInfo) {
        /**
         * A parameter is enabled only if the whitelist for its search type contains its name.
         * Without the sub-config, every parameter is disabled.
         */
        override fun isSearchParameterEnabled(searchType: SearchType, parameter: String): Boolean {
            val config = applicationConfig.getSubConfig(PropertyMiscSubConfig::class)
            return if (config != null) {
                when (searchType) {
                    is SearchTypeResidentialSale -> config.getSearchForSaleWhitelistedParameter()
                    is SearchTypeResidentialRent -> config.getSearchForRentWhitelistedParameter()
                    is SearchTypeRural -> config.getSearchRuralWhitelistedParameter()
                    is SearchTypeCommercialSale -> config.getSearchCommercialForSaleWhitelistedParameter()
                    is SearchTypeCommercialLease -> config.getSearchCommercialForLeaseWhitelistedParameter()
                    is SearchTypeFlatmatesWanted -> config.getSearchFlatmatesWantedWhitelistedParameter()
                    is SearchTypeNewHomes -> config.getSearchNewHomesWhitelistedParameter()
                    is SearchTypeRetirementVillages -> config.getSearchRetirementVillagesWhitelistedParameter()
                }.contains(parameter)
            } else {
                false
            }
        }
    }

    companion object {
        /**
         * The search type goes under "refine_fragment", where `searchType` reads it back. The
         * optional mode goes under "refine_mode" and may be null.
         */
        fun newInstance(
            searchType: SearchType,
            refineMode: RefineMode? = null,
        ): RefineFragment {
            val args = Bundle()
            args.putParcelable(
                "refine_fragment",
                searchType,
            )
            args.putSerializable(
                "refine_mode",
                refineMode,
            )

            val fragment = RefineFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
