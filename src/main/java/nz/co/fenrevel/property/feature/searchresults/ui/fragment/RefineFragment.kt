/*
 * Shows a two-column grid of search filters for one search type, lets the user change them through
 * dialogs, switches and a location picker, and asks the search API for a result count after each
 * change. The search type comes from the fragment arguments. searchInfo holds the loaded
 * parameters and the chosen values, survives recreation through Icepick, and is handed to the
 * adapter that draws the rows. Dialog choices arrive as sticky EventBus events and location
 * choices arrive through onActivityResult; each one mutates searchInfo, redraws the affected row
 * and calls updateResultCount, which reports progress to the parent fragment. search() prunes and
 * saves the values, passes them to SearchManager and then calls continueSearch on the parent
 * SearchFragment.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.fragment

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import icepick.Icepick
import icepick.State

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import retrofit2.Response

import timber.log.Timber

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common.util.NetworkUtil
import nz.co.fenrevel.property.feature.base.analytics.Event
import nz.co.fenrevel.property.feature.base.analytics.Screen
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.data.SearchType
import nz.co.fenrevel.property.feature.base.data.SearchTypeCommercialLease
import nz.co.fenrevel.property.feature.base.data.SearchTypeCommercialSale
import nz.co.fenrevel.property.feature.base.data.SearchTypeFlatmatesWanted
import nz.co.fenrevel.property.feature.base.data.SearchTypeNewHomes
import nz.co.fenrevel.property.feature.base.data.SearchTypeResidentialRent
import nz.co.fenrevel.property.feature.base.data.SearchTypeResidentialSale
import nz.co.fenrevel.property.feature.base.data.SearchTypeRural
import nz.co.fenrevel.property.feature.base.navigation.Navigator
import nz.co.fenrevel.property.feature.base.ui.fragment.SearchableFragment
import nz.co.fenrevel.property.feature.base.ui.fragment.base.AbstractFragment
import nz.co.fenrevel.property.feature.base.util.FragmentUtil
import nz.co.fenrevel.property.feature.base.util.PermissionUtil
import nz.co.fenrevel.property.feature.base.util.RxUtil
import nz.co.fenrevel.property.feature.base.util.Toaster
import nz.co.fenrevel.property.feature.favourite.util.searchTypeDisplayStringResource
import nz.co.fenrevel.property.feature.maps.data.model.LatLngBounds
import nz.co.fenrevel.property.feature.search.SearchPreferences
import nz.co.fenrevel.property.feature.search.managers.SearchParameterReadManager
import nz.co.fenrevel.property.feature.search.model.AttributeInfo
import nz.co.fenrevel.property.feature.search.model.LocationInfo
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.SearchParameterInfo
import nz.co.fenrevel.property.feature.search.model.SearchParameterRangeInfo
import nz.co.fenrevel.property.feature.search.model.SearchParameterStringInfo
import nz.co.fenrevel.property.feature.search.model.SearchValues
import nz.co.fenrevel.property.feature.search.model.copyWithLocationInfo
import nz.co.fenrevel.property.feature.search.model.plusUserInitiatedKey
import nz.co.fenrevel.property.feature.search.util.SearchParameterUtil
import nz.co.fenrevel.property.feature.searchresults.R
import nz.co.fenrevel.property.feature.searchresults.di.SearchResultsComponentHelper
import nz.co.fenrevel.property.feature.searchresults.managers.SearchManager
import nz.co.fenrevel.property.feature.searchresults.ui.LocationSelectionActivity
import nz.co.fenrevel.property.feature.searchresults.ui.RefineMode
import nz.co.fenrevel.property.feature.searchresults.ui.SearchFormGridItemDecoration
import nz.co.fenrevel.property.feature.searchresults.ui.SearchResultsActivity
import nz.co.fenrevel.property.feature.searchresults.ui.adapter.SearchRefineAdapter
import nz.co.fenrevel.property.feature.searchresults.ui.adapter.viewholder.SearchParameterPickerViewHolder
import nz.co.fenrevel.property.feature.searchresults.ui.adapter.viewholder.SearchParameterSearchFooterViewHolder
import nz.co.fenrevel.property.feature.searchresults.ui.adapter.viewholder.SearchParameterSwitchViewHolder
import nz.co.fenrevel.property.feature.searchresults.ui.dialog.SearchParameterDialog
import nz.co.fenrevel.property.feature.searchresults.ui.dialog.SearchParameterRangeDialog
import nz.co.fenrevel.property.feature.searchresults.ui.event.SearchParameterRangeSelectedEvent
import nz.co.fenrevel.property.feature.searchresults.ui.event.SearchParameterSelectedEvent
import nz.co.fenrevel.property.feature.searchresults.ui.event.TriggerRefineSearchEvent
import nz.co.fenrevel.property.feature.searchresults.util.SearchBehaviourConfig
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.SearchParameter
import nz.co.fenrevel.wrapper.model.response.SearchResponse

class RefineFragment : AbstractFragment(), SearchableFragment, CustomRecyclerAdapter.OnItemClickListener<RecyclerView.ViewHolder> {
    /**
     * The search type passed in the fragment arguments.
     */
    val searchType: SearchType by lazy {
        // The non-null assertion relies on newInstance, which always stores a non-null type under
        // this key, so a fragment created without these arguments throws the first time searchType
        // is read.
        arguments?.getParcelable<SearchType>("refine_fragment")!!
    }

    private val refineMode: RefineMode? by lazy {
        arguments?.getSerializable("refine_mode") as RefineMode?
    }

    /**
     * This is the working state of the screen. It starts empty, is replaced by loadSearchInfo on a
     * fresh start or restored by Icepick in onCreate, and most handlers change its searchValues in
     * place before asking for a new count.
     */
    @JvmField
    @State
    var searchInfo: SearchInfo = SearchInfo.createEmpty()

    /**
     * This holds only the loadSearchInfo subscription, and onDestroyView clears it.
     */
    private val disposables = CompositeDisposable()

    /**
     * The parent fragment must implement this, which onAttach checks. updateResultCount calls
     * onRefineStart before each request and then onRefineDone or onRefineError.
     */
    interface SearchRefineProgressListener {
        fun onRefineStart()
        fun onRefineDone(resultCount: Int)
        fun onRefineError()
    }

    /**
     * The host activity must implement this. It is called when the user picks "use my location"
     * and the current search is not already using it.
     */
    interface SearchRefineLocationRequestListener {
        fun onCurrentLocationRequestedForResultCount(searchType: SearchType)
    }

    /**
     * This is assigned in setupRecyclerView during onViewCreated, so any handler that reaches it
     * before the view exists throws UninitializedPropertyAccessException.
     */
    internal lateinit var searchRefineAdapter: SearchRefineAdapter

    lateinit var searchRefineProgressListener: SearchRefineProgressListener
    lateinit var searchRefineLocationRequestListener: SearchRefineLocationRequestListener

    @Inject lateinit var searchPreferences: SearchPreferences
    @Inject lateinit var wrapper: FenreVelWrapper
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var searchParameterReadManager: SearchParameterReadManager
    @Inject lateinit var searchManager: SearchManager
    @Inject lateinit var applicationConfig: ApplicationConfig

    /**
     * The non-null assertion throws if the activity supplies no search-results component.
     */
    override fun inject() = SearchResultsComponentHelper.getComponent(activity)!!.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle leaves searchInfo at its empty default, because restore returns early.
        Icepick.restoreInstanceState(this, savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.refine_fragment, container, false)

    @TargetApi(Build.VERSION_CODES.N)
    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        analytics.track(Event.MultiWindowMode("refine"))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This fails fast with IllegalArgumentException at attach time, because updateResultCount
        // and onActivityResult call the listener without checking for it.
        require(parentFragment is SearchRefineProgressListener) {
            "Parent fragment must be listening to refine progress"
        }
        searchRefineProgressListener = parentFragment as SearchRefineProgressListener

        // The same fail-fast rule applies to the host activity, which onActivityResult asks for
        // the device location.
        require(activity is SearchRefineLocationRequestListener) {
            "Parent activity must be listening to location requests"
        }
        searchRefineLocationRequestListener = activity as SearchRefineLocationRequestListener
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This pairs with the restore in onCreate, so the values the user edited survive
        // recreation.
        Icepick.saveInstanceState(this, outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration here is matched by unregister in onDestroyView, so events are handled only
        // while the adapter exists. The two dialog events are sticky, so the last posted one of
        // each type is delivered again on every registration and is applied once more.
        EventBus.getDefault().register(this)

        // This must run before either branch below, because both of them assign to
        // searchRefineAdapter.
        setupRecyclerView()

        // A fresh start loads parameters and values asynchronously. After recreation the restored
        // searchInfo is reused and nothing is loaded.
        if (savedInstanceState == null) {
            loadSearchInfo()
        } else {
            // The adapter receives the result of copy(), a different SearchInfo instance from the
            // fragment's own field.
            searchRefineAdapter.searchInfo = searchInfo.copy()
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        // clear, unlike dispose, leaves the container usable for a loadSearchInfo made after the
        // view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onLocationPermissionGranted() {
        // Permission was requested by search(), which stopped early, so the whole search runs
        // again from the start.
        search()
    }

    override fun search() {
        Timber.d("search")

        // Early exit for no connection
        if (!NetworkUtil.isConnected(activity!!)) {
            toaster.makeText(activity!!, R.string.no_network_connection, 1).show()
            return
        }

        // Check whether location permissions are needed and not already granted
        if (searchInfo.useCurrentLocation && !PermissionUtil.hasLocationPermissions(activity!!)) {
            // The search stops here. It resumes only when onLocationPermissionGranted calls
            // search() again.
            PermissionUtil.requestLocation(parentFragment)
            return
        }

        // Save search values for recent search
        cleanseSearchValues(searchInfo)
        saveSearchValues()

        val arguments = Bundle()
        arguments.putParcelable("search_info", searchInfo)
        arguments.putString("title", getString(searchType.searchTypeDisplayStringResource()))

        // The third argument is true only when the search does not use the current location.
        searchManager.run {
            updateSearchInfo(searchInfo,
                    SearchBehaviourConfig.default(),
                    !searchInfo.useCurrentLocation
            )
        }
        (parentFragment as SearchFragment).continueSearch()
    }

    /**
     * Opens the single-choice dialog seeded with the stored SearchParameterInfo, or with an empty
     * one named after the parameter when nothing is chosen yet. The cast throws if a different
     * AttributeInfo subtype is stored under that name.
     */
    private fun showSearchParameterDialog(searchParameter: SearchParameter) {
        val searchParameterInfo = searchInfo.searchValues.getSearchParameterInfo(searchParameter) as SearchParameterInfo?
        val searchParameterDialog = SearchParameterDialog.newInstance(
                searchParameter,
                if (searchParameterInfo != null) searchParameterInfo
                else SearchParameterInfo(searchParameter.name),
                searchType
        )

        searchParameterDialog.show(fragmentManager!!, "SearchParameterDialog")

    }

    /**
     * Check if clicked parameter is dependent on another parameter.
     * If the selected option is no longer supported then it will get removed.
     */
    private fun onSearchParameterRangeViewHolderClick(searchParameter: SearchParameter) {
        if (searchParameter.dependentOn != null && searchParameter.dependentOnValues != null) {
            // The lookup uses the name of the controlling parameter, not the name of the clicked
            // one.
            val attributeInfo = searchInfo.searchValues.getAttributeInfo(searchParameter.dependentOn)

            val selectedOptions = attributeInfo?.selectedOptions
            if (selectedOptions != null) {

                // For example, if dependentOnValues is [A, B] and the controlling selection is [A,
                // C], retainAll trims the selection in place to [A]. The count refreshes, the row
                // redraws and this click opens no dialog. The next click passes the check and
                // opens the dialog.
                if (!searchParameter.dependentOnValues!!.containsAll(selectedOptions)) {
                    selectedOptions.retainAll(searchParameter.dependentOnValues!!)
                    updateResultCount(searchInfo)

                    // Notify the adapter that the selections have changed
                    searchRefineAdapter.updateRow(searchParameter.name)
                    return
                }
            }
        }

        //otherwise open up the dialog
        showSearchParameterRangeDialog(searchParameter)
    }

    /**
     * Iterate through each parameter and remove any which are no longer supported
     *
     * @param searchInfo the search info object on which to operate
     */
    private fun cleanseSearchValues(searchInfo: SearchInfo) {
        // Unlike the click handler, this removes the dependent parameter's own value. For example,
        // take X, which depends on "type" with allowed values [house]. With "type" selected as
        // [house, unit], X is removed. With [house], X is kept. With nothing selected, X is
        // removed. X is also kept when its dependentOnValues is null and something is selected.
        for (searchParameter in searchInfo.parameters) {
            if (searchParameter.dependentOn != null) {
                val attributeInfo = searchInfo.searchValues.getAttributeInfo(searchParameter.dependentOn)

                when {
                    attributeInfo != null
                            && attributeInfo.hasSelectedOptions() -> {
                        if (searchParameter.dependentOnValues != null) {
                            if (!searchParameter.dependentOnValues!!.containsAll(attributeInfo.selectedOptions)) {
                                searchInfo.searchValues.removeAttributeInfo(searchParameter.name)
                            }
                        }
                    }
                    else -> {
                        searchInfo.searchValues.removeAttributeInfo(searchParameter.name)
                    }
                }
            }
        }
    }

    /**
     * The dialog is seeded with the stored range, or with null when none is chosen. The cast
     * throws ClassCastException if a non-range AttributeInfo is stored under this name.
     */
    private fun showSearchParameterRangeDialog(searchParameter: SearchParameter) {
        val rangeDialog = SearchParameterRangeDialog.newInstance(
                searchParameter,
                searchInfo.searchValues.getAttributeInfo(searchParameter.name) as SearchParameterRangeInfo?,
                searchParameter.displayName,
                searchType)

        rangeDialog.show(fragmentManager!!, "SearchParameterRangeDialog")
    }

    private fun onResetClick() {
        Timber.d("resetRefineFilters")
        // The loaded parameter list is kept, but every stored value is replaced by a fresh
        // SearchValues for the same type. That means filters chosen through dialogs and switches
        // are all cleared together.
        val newInfo = SearchInfo(searchInfo.parameters,
                SearchValues(searchType))

        searchInfo = newInfo
        // From here on the fragment and the adapter share the same instance. reset then lets the
        // adapter clear its own row state.
        searchRefineAdapter.searchInfo = newInfo
        searchRefineAdapter.reset()

        updateResultCount(newInfo)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 is handled. On RESULT_OK its Intent must carry a LocationInfo
        // under "location_info", otherwise the non-null assertion or the cast throws.
        when (requestCode) {
            101 -> {
                analytics.track(Screen.ScreenView.SearchForm)
                when (resultCode) {
                    // The result is ignored once the fragment is detached, because the steps below
                    // need the activity.
                    Activity.RESULT_OK -> if (FragmentUtil.isAdded(this)) {
                        (activity as SearchResultsActivity).configChanged = true

                        val locationInfo = data!!.getSerializableExtra("location_info") as LocationInfo

                        // Only request the current location if the search isn't already using it
                        if (locationInfo.useMyLocation && !searchInfo.useCurrentLocation) {
                            // Progress is shown while the activity fetches the device location.
                            // searchInfo is not changed on this path.
                            searchRefineProgressListener.onRefineStart()
                            searchRefineLocationRequestListener.onCurrentLocationRequestedForResultCount(searchInfo.searchValues.searchType)
                        } else {
                            // Any other choice, including "use my location" when it is already in
                            // use, builds a new SearchInfo. The adapter therefore has to be given
                            // it again.
                            searchInfo = searchInfo.copyWithLocationInfo(locationInfo, searchParameterReadManager)
                            updateResultCount(searchInfo)
                            searchRefineAdapter.searchInfo = searchInfo
                        }
                    }
                }
            }
        }
    }

    // region Event Bus Callbacks

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SearchParameterSelectedEvent) {

        // Ensure that the fragment is in a valid state for modification by the event bus
        if (!FragmentUtil.isAdded(this)) return

        // Only events for this fragment's search type are applied. A put under the same name
        // replaces the earlier choice, so applying the sticky event again is idempotent.
        if (searchType == event.searchType) {
            // The value is stored under the info's own searchParameterName, while the row redraw
            // uses the event's parameter name.
            searchInfo.searchValues
                    .putAttributeInfo(
                            event.searchParameterInfo.searchParameterName, event.searchParameterInfo
                    )
            updateResultCount(searchInfo)

            searchRefineAdapter.updateRow(event.searchParameter.name)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SearchParameterRangeSelectedEvent) {

        // Ensure that the fragment is in a valid state for modification by the event bus
        if (!FragmentUtil.isAdded(this)) return

        if (searchType == event.searchType) {
            val rangeInfo = event.searchParameterRangeInfo
            // A range with no selected options is removed rather than stored, so an empty range
            // never stays in the values or the query.
            when {
                rangeInfo.hasSelectedOptions() -> searchInfo.searchValues
                        .putAttributeInfo(
                                rangeInfo.searchParameterName, event.searchParameterRangeInfo
                        )
                else -> searchInfo.searchValues
                        .removeAttributeInfo(rangeInfo.searchParameterName)
            }
            updateResultCount(searchInfo)
            searchRefineAdapter.updateRow(event.searchParameter.name)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: TriggerRefineSearchEvent) {
        // The keyboard is hidden for every such event, whatever its search type.
        activity?.let { KeyboardUtil.hideKeyboard(it) }
        if (event.searchType == searchType) {
            updateResultCount(searchInfo)
        }
    }

    // endregion

    fun onLocationPermissionDenied() =
            // Update the UI
            if (userVisibleHint) {
                // The update only happens while the page is visible. The else branch returns Unit
                // so both branches share one type in this expression body.
                updateResultCount(searchInfo)
                searchRefineAdapter.searchInfo = searchInfo
            } else Unit

    /** Update the search info to include the selected bounds and refresh the UI. */
    fun onLocationBoundsChanged(newBounds: LatLngBounds) = if (userVisibleHint) {
        // copy() returns a new SearchInfo, so the adapter is given the new instance below.
        searchInfo = searchInfo.copy(
                searchValues = searchInfo.searchValues.copyWithBounds(newBounds))
        updateResultCount(searchInfo)
        searchRefineAdapter.searchInfo = searchInfo
    } else Unit

    /**
     * Gets the search parameters for this search type and configuration.
     */
    private fun loadSearchParameters(): Observable<List<SearchParameter>> =
            searchParameterReadManager.readSearchParameters(searchType)

    private fun loadSearchInfo() {
        // This fallback zips the parameters for this type with empty values. switchIfEmpty
        // subscribes to it only when the shared info below is filtered out.
        val searchInfo = Single.zip(loadSearchParameters().firstOrError(),
                loadSearchValues().firstOrError(), BiFunction<List<SearchParameter>, SearchValues, SearchInfo> { parameters, values ->
            SearchInfo(parameters = parameters, searchValues = values)
        })

        // Takes SearchManager's current info once and keeps it only if its search type has the
        // same class as this fragment's, so a stored rent search is reused on a rent page but not
        // on a sale page. sortedBy on a Boolean is stable and puts false first, so for example
        // [Bool, Range, BoolDependent] becomes [Range, BoolDependent, Bool].
        val searchInfoObs = searchManager.observeSearchInfo()
                .firstOrError()
                .filter { it.searchValues.searchType::class == searchType::class }
                .switchIfEmpty(searchInfo)
                .compose(RxUtil.applySchedulersSingle())
                .map { info ->
                    SearchInfo(
                            // boolean params without a dependency are placed last
                            info.parameters.sortedBy { it.type == SearchParameter.Type.BOOLEAN && it.dependentOn == null },
                            info.searchValues,
                            info.useCurrentLocation)
                }

        // On success the attributes are copied into a new HashMap, so the fragment's in-place
        // edits do not change the map inside the source info. On error the failure is only logged,
        // and searchInfo and the adapter keep whatever they held before.
        disposables += searchInfoObs.subscribeBy(
                onError = {
                    Timber.e(it, "Error reading for rent dynamic attributes")
                },
                onSuccess = { info ->
                    val newAttributesInfo = HashMap<String, AttributeInfo>()
                    newAttributesInfo.putAll(info.searchValues.attributesInfo)
                    this@RefineFragment.searchInfo = info.copy(
                            searchValues = info.searchValues.copy(
                                    attributesInfo = newAttributesInfo))
                    searchRefineAdapter.searchInfo = this@RefineFragment.searchInfo
                    Timber.d("SearchInfo loaded")
                }
        )
    }

    /**
     * Creates empty search values for this search type.
     */
    private fun loadSearchValues(): Observable<SearchValues> {
        return Observable.just(SearchValues(searchType))
    }

    private fun setupRecyclerView() {
        // The grid has two columns, and spanSizeLookup decides whether each row takes one column
        // or both.
        val gridLayoutManager = GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
        gridLayoutManager.spanSizeLookup = spanSizeLookup

        // The adapter starts with the current searchInfo. On a fresh start that is the empty
        // default until loadSearchInfo succeeds.
        searchRefineAdapter = RemotelyConfiguredSearchRefineAdapter(context!!, searchInfo)

        searchRefineAdapter.setOnItemClickListener(this)

        with(requireView().findViewById<RecyclerView>(R.id.recyclerView)) {
            layoutManager = gridLayoutManager
            addItemDecoration(SearchFormGridItemDecoration(context))
            adapter = searchRefineAdapter
            // Removing the item animator means updateRow redraws a row without a change animation.
            itemAnimator = null
            setHasFixedSize(true)
        }
    }

    private val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int =
                when {
                    // For example, "bedrooms" and "bathrooms" take one column each and so sit side
                    // by side, except for the flatmates-wanted type where each spans both. Every
                    // other row, and any position outside the adapter, spans 2.
                    position != RecyclerView.NO_POSITION
                            && position < searchRefineAdapter.itemCount -> {
                        val searchParameter = searchRefineAdapter.getSearchParameter(position)
                        when {
                            (searchParameter.name == "bedrooms"
                                    || searchParameter.name == "bathrooms")
                                    && searchType !is SearchTypeFlatmatesWanted -> 1
                            else -> 2
                        }
                    }
                    else -> 2
                }
    }

    private fun saveSearchValues() {
        // Only searchValues are stored, not the parameter list.
        searchPreferences.saveRecentSearchValue(searchInfo.searchValues)
    }

    /**
     * Location is checked first because it has its own picker. Range parameters then go through
     * the dependency check, and everything else opens the single-choice dialog.
     */
    private fun onPickerViewHolderClick(parameter: SearchParameter) = when {
        // special case for location which needs custom UI to select the location
        parameter.name == "location" -> onLocationViewHolderClick()
        SearchParameterUtil.isRangeParameter(parameter) ->
            // check for the dependency
            onSearchParameterRangeViewHolderClick(parameter)
        else -> showSearchParameterDialog(parameter)
    }

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // Ignore if clicked item is invalid
        if (position == RecyclerView.NO_POSITION) return

        when (viewHolder) {
            is SearchParameterPickerViewHolder -> {
                onPickerViewHolderClick(searchRefineAdapter.getSearchParameter(position))
            }
            is SearchParameterSwitchViewHolder -> {
                // A disabled switch ignores the click. Otherwise the row flips its own checked
                // state first, and the new state decides whether the value is stored or removed.
                if (viewHolder.isEnabled) {
                    viewHolder.isChecked = !viewHolder.isChecked
                    onSwitchViewHolderClick(viewHolder.isChecked,
                            searchRefineAdapter.getSearchParameter(position))
                }
            }
            is SearchParameterSearchFooterViewHolder -> onResetClick()
            else -> {
            }
        }
    }

    /**
     * A checked switch is stored as a SearchParameterInfo whose selected option is the string
     * "true". Unchecking removes the entry instead of storing "false", so an unchecked switch adds
     * nothing to the query.
     */
    private fun onSwitchViewHolderClick(checked: Boolean, searchParameter: SearchParameter) {
        when {
            checked -> {
                val sInfo = SearchParameterInfo(searchParameter.name)
                sInfo.setSelectedOptions(checked.toString())
                searchInfo.searchValues
                        .putAttributeInfo(sInfo.searchParameterName, sInfo)
            }
            else -> searchInfo.searchValues.removeAttributeInfo(searchParameter.name)
        }

        // This runs after the value change. The adapter then adjusts the rows that
        // updateMutuallyExcludedOptions links to this parameter.
        searchRefineAdapter.updateMutuallyExcludedOptions(searchParameter)

        updateResultCount(searchInfo)
    }

    private fun onLocationViewHolderClick() {

        // When the current location is in use, the picker opens in that mode with no prefill.
        // Otherwise it is prefilled from the stored region, district and suburb strings.
        if (searchInfo.useCurrentLocation) {
            LocationSelectionActivity.startForResult(this, true)
        } else {
            // Get any info to pre-populate the location selection UI
            val region: String? = (searchInfo.searchValues.getAttributeInfo("region") as SearchParameterStringInfo?)?.value
            val district: String? = (searchInfo.searchValues.getAttributeInfo("district") as SearchParameterStringInfo?)?.value
            // Suburbs are stored as one comma-separated string. For example, "A,B," splits to [A,
            // B, ""] and dropLastWhile removes the trailing empty entry, giving [A, B]. Rural
            // searches pass no suburbs.
            val suburbs: Array<String>? =
                    if (searchType is SearchTypeRural) {
                        null
                    } else {
                        (searchInfo.searchValues.getAttributeInfo("suburb") as SearchParameterStringInfo?)?.value?.split(",")?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                    }
            // Launch the location selection activity
            LocationSelectionActivity.startForResult(this, searchType, region, district, suburbs)
        }
    }

    /**
     * Scrolls the attached recycler view by 0 pixels, showing the scroll bars.
     */
    fun showScrollBar() {
        // The view!! assertion throws if this is called while the fragment has no view, before
        // onCreateView or after onDestroyView.
        if (view!!.findViewById<RecyclerView>(R.id.recyclerView) != null) {
            view!!.findViewById<RecyclerView>(R.id.recyclerView).scrollBy(0, 0)
        }
    }

    /**
     * Triggers a query for the number of results for the search info provided.
     * The search api will be called and the result count returned will be updated through
     * the injected [SearchRefineProgressListener].
     *
     * If the query fails to the network (after retries) an error will be returned to the
     * [SearchRefineProgressListener].
     *
     * @param searchInfo Valid search info object.
     */
    private fun updateResultCount(searchInfo: SearchInfo) {

        // Early exit for no connection
        if (!NetworkUtil.isConnected(activity!!)) {
            toaster.makeText(activity!!, R.string.no_network_connection, 1)
                    .show()
            return
        }

        searchRefineProgressListener.onRefineStart()

        // Only totalCount is read from the response. The query is built with rows = 0 and with the
        // user-initiated key set to false.
        val queryParams = searchInfo.toQueryParams(rows = 0).plusUserInitiatedKey(false)
        // Waits for the first API instance, then chooses the endpoint by search type. The when has
        // no else branch, so every SearchType subtype needs a branch here. observeOn delivers the
        // listener callbacks on the main thread, and the empty subscribe handlers mean an error
        // reaches only doOnError.
        wrapper.searchApiRx
                .firstOrError()
                .flatMap { api ->
                    // Once the API is ready, select the right search method and call it
                    val searchRequest: (Map<String, Any>) -> Observable<Response<SearchResponse>> = when (searchInfo.searchValues.searchType) {
                        is SearchTypeResidentialSale -> api::searchResidentialPropertyRx
                        is SearchTypeResidentialRent -> api::searchRentalPropertyRx
                        is SearchTypeRural -> api::searchRuralPropertyRx
                        is SearchTypeCommercialSale -> api::searchCommercialSalePropertyRx
                        is SearchTypeCommercialLease -> api::searchCommercialLeasePropertyRx
                        is SearchTypeFlatmatesWanted -> api::searchFlatmatesRx
                        is SearchTypeNewHomes -> api::searchNewHomesRx
                    }
                    // retry(2) resubscribes the whole chain, including the API lookup, so a count
                    // is attempted at most three times before onRefineError is called.
                    searchRequest(queryParams).firstOrError()
                }
                .map { it.body() }
                .retry(2L)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { response -> searchRefineProgressListener.onRefineDone(response?.totalCount ?: 0) }
                .doOnError { e ->
                    searchRefineProgressListener.onRefineError()
                    Timber.e(e, "Error getting results count")
                }
                .subscribe({ }, { })
    }

    companion object {

        /**
         * When mode is omitted, a null Serializable is stored and refineMode reads it back as
         * null.
         */
        fun newInstance(type: SearchType, mode: RefineMode? = null) =
                RefineFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("refine_fragment", type)
                        putSerializable("refine_mode", mode)
                    }
                }
    }

    /**
     * RemotelyConfiguredSearchRefineAdapter is an implementation of the SearchRefineAdapter which
     * reads remotely configured data to decide whether to show a parameter in the search page
     */
    inner class RemotelyConfiguredSearchRefineAdapter(context: Context, info: SearchInfo) : SearchRefineAdapter(context, info) {

        /**
         * Returns true only when the parameter name appears in the list from
         * applicationConfig.misc for this search type. An empty list makes every parameter return
         * false, and the match is exact and case-sensitive.
         */
        override fun isSearchParameterEnabled(type: SearchType, parameter: String): Boolean {
            val misc = applicationConfig.misc

            val whitelist: List<String> = when (type) {
                is SearchTypeResidentialSale -> misc.searchForSaleWhitelistedParameter
                is SearchTypeResidentialRent -> misc.searchForRentWhitelistedParameter
                is SearchTypeRural -> misc.searchRuralWhitelistedParameter
                is SearchTypeCommercialSale -> misc.searchCommercialForSaleWhitelistedParameter
                is SearchTypeCommercialLease -> misc.searchCommercialForLeaseWhitelistedParameter
                is SearchTypeFlatmatesWanted -> misc.searchFlatmatesWantedWhitelistedParameter
                is SearchTypeNewHomes -> misc.searchNewHomesWhitelistedParameter
            }

            return whitelist.contains(parameter)
        }
    }
}
