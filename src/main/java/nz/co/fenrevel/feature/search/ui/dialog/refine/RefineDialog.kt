/*
 * Shows the refine step inside a FragmentContainerBottomSheet as a list of rows built from the
 * current search's parameters. The sheet calls onResumeDialog to hand over the search info
 * provider and the filter listener; until then, refreshRows does nothing. Rows are rebuilt on
 * resume, whenever the window regains focus, and through dialogHost when the location row reports
 * a change. Check and range rows report straight to the FilterDialogListener, while step rows open
 * another filter fragment on this fragment's child manager. Customised parameters whose options
 * load by an external key are fetched off the main thread, and the rows are rebuilt once they are
 * ready.
 */
package nz.co.fenrevel.feature.search.ui.dialog.refine

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Optional
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator
import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.config.AppSearchConfig
import nz.co.fenrevel.feature.search.databinding.CellDialogCheckboxBinding
import nz.co.fenrevel.feature.search.databinding.CellDialogRangeBinding
import nz.co.fenrevel.feature.search.databinding.CellRefinePushBinding
import nz.co.fenrevel.feature.search.di.searchFeatureComponent
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences
import nz.co.fenrevel.feature.search.ui.dialog.SearchDialogHost
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialog
import nz.co.fenrevel.feature.search.ui.dialog.SearchFilterDialogs
import nz.co.fenrevel.feature.search.ui.dialog.filter.PriceHistogramFragmentArgumentsBuilder
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.GetBottomNavigationActivityLifecycle
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.ParameterClickListenerLocation
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.ParameterClickListenerLocation.Companion.findLocationParameter
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.ParameterDisplayResolver
import nz.co.fenrevel.feature.search.ui.refine.RefineCategoryFragment
import nz.co.fenrevel.feature.search.ui.refine.multiselect.view.MultiSelectTabFragmentArgumentsBuilder
import nz.co.fenrevel.feature.search.ui.refine.singleselect.SingleSelectFragmentArgumentsBuilder
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.navigation.ManageDeliveryAddressFragmentLauncher
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterExclusiveMinMax
import nz.co.fenrevel.search.info.api.parameter.ParameterMinMax
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.norbenex.FragmentContainerBottomSheet

/**
 * The refine step of the search filters: a row for the location and one for each parameter the
 * dialog shows. Ticks and ranges apply at once; other rows open their own step, after which the
 * rows show the values again.
 */
open class RefineDialog : Fragment(R.layout.dialog_filter_list_layout), SearchFilterDialog {

    /**
     * The lateinit fields below are filled by searchFeatureComponent.inject in onCreate; reading
     * one earlier throws.
     */
    lateinit var appConfig: RemoteConfig
    lateinit var wrapper: FenreVelWrapper
    /**
     * Declared open so that a subclass can override it.
     */
    open lateinit var parameterDisplayResolver: ParameterDisplayResolver
    lateinit var searchAppPreferences: SearchAppPreferences
    internal lateinit var getBottomNavigationActivityLifecycle: GetBottomNavigationActivityLifecycle
    lateinit var analytics: Analytics
    lateinit var poiNavigator: POINavigator
    lateinit var poiResourceProvider: POIResourceProvider
    lateinit var sessionManager: SessionManager
    lateinit var alertables: Alertables
    lateinit var refinementChipTextResolver: RefinementChipTextResolver
    lateinit var categoryManager: CategoryManager
    lateinit var manageDeliveryAddressFragmentLauncher: ManageDeliveryAddressFragmentLauncher
    lateinit var appSearchConfig: Optional<AppSearchConfig>
    lateinit var logger: Logger

    /** The title of the sheet. */
    @get:StringRes
    open val titleResource: Int = R.string.refine

    /**
     * Both are null until onResumeDialog. refreshRows returns early without the provider, and
     * dialogHost calls the listener through ?.
     */
    protected var searchInfoProvider: SearchInfoProvider? = null
    protected var filterDialogListener: FilterDialogListener? = null

    /**
     * One adapter serves the fragment's whole life and is attached again to each new RecyclerView
     * in onViewCreated.
     */
    private val adapter = RowAdapter()

    /**
     * Gaining focus rebuilds the rows; losing it does nothing. The listener is kept in a field so
     * that the same instance can be removed in onDestroyView.
     */
    private val focusListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
        if (hasFocus) refreshRows()
    }

    /** What the location row hands its own steps. */
    protected val dialogHost = object : SearchDialogHost {
        // Returns null when the fragment is not attached, whereas getActivity throws through
        // requireActivity.
        override fun getFragmentActivity(): FragmentActivity? = this@RefineDialog.activity
        override fun getActivity(): Activity = requireActivity()
        override fun updateSearchResults(isTabSwitch: Boolean, parameter: Parameter, string: String) {
            // Reports the parameter's name with the given string, then redraws the rows so the
            // location row shows the new value.
            filterDialogListener?.onFilterItemClicked(parameter.name, string)
            refreshRows()
        }

        override fun updateSearchResults(reloadAttributes: Boolean) {
            // Reports a change with no parameter, then redraws the rows.
            filterDialogListener?.onFilterItemClicked()
            refreshRows()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, after super.onCreate, so the injected fields are not available in
        // onAttach.
        requireContext().searchFeatureComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.filtersRecyclerView).apply {
            // A vertical list using the shared adapter field.
            layoutManager = LinearLayoutManager(view.context)
            adapter = this@RefineDialog.adapter
        }
        // The listener is registered on the view's tree observer and removed in onDestroyView.
        view.viewTreeObserver.addOnWindowFocusChangeListener(focusListener)
    }

    override fun onDestroyView() {
        // Removes the same listener instance added in onViewCreated, so focus changes stop
        // rebuilding rows for a view that is gone.
        view?.viewTreeObserver?.removeOnWindowFocusChangeListener(focusListener)
        super.onDestroyView()
    }

    /** Whether the parameter named gets a row of its own; the category has its own step, the Category chip. */
    open fun canShowParameter(paramName: String): Boolean =
        parameterDisplayResolver.isRefineDialogParameter(paramName) && paramName != "category" &&
            !parameterDisplayResolver.isLocationDialogParameter(paramName)

    /** Whether the dialog starts with the location row. */
    protected open val showsLocationRow: Boolean = true

    override fun onResumeDialog(
        bottomSheet: FragmentContainerBottomSheet,
        apiResponseStateProvider: APIResponseStateProvider?,
        filterDialogListener: FilterDialogListener?,
        searchInfoProvider: SearchInfoProvider?
    ) {
        // The provider and listener are stored before refreshRows, which needs the provider to
        // build anything.
        this.searchInfoProvider = searchInfoProvider
        this.filterDialogListener = filterDialogListener
        // titleResource can be overridden, so a subclass's sheet shows its own title.
        bottomSheet.setTitleText(getString(titleResource))
        SearchFilterDialogs.enableFooter(bottomSheet, resources, null)
        refreshRows()
    }

    /**
     * Builds the rows again from the search's current parameters. A location chosen before its options loaded (a
     * saved or recent search's) shows "…" while they load by their key, as its step loads them; then the rows again.
     */
    protected fun refreshRows() {
        // Returns when onResumeDialog has not yet run, or when no view exists yet or any longer.
        val provider = searchInfoProvider ?: return
        val view = view ?: return
        val parameters = provider.currentSearchInfo.parameters
        val rows = mutableListOf<Row>()
        // The location row comes first, and only when showsLocationRow is true and a location
        // parameter exists.
        if (showsLocationRow) {
            parameters.findLocationParameter()?.let { location ->
                rows += Row.Custom(
                    ParameterClickListenerLocation(dialogHost, provider, appConfig, sessionManager, location)
                )
            }
        }
        // Active parameters are kept in their order when canShowParameter allows them, which
        // excludes "category" and the location parameters.
        parameters.filter { it.isActive && canShowParameter(it.name) }.forEach { rows += rowOf(it) }
        // Assigning the rows calls notifyDataSetChanged on the whole list.
        adapter.rows = rows
        // The empty-state text shows only when there are no rows; the ?. covers a layout without
        // that view.
        view.findViewById<View>(R.id.noFiltersTextView)?.isVisible = rows.isEmpty()
        // Example: a saved search with a customised location whose options still need loading sets
        // isLoading, sends one request, and redraws when the options arrive.
        parameters.filter { it.shouldBeLoaded() && it.hasValueBeenCustomised() }.forEach { parameter ->
            parameter.isLoading = true
            // The request uses the parameter's external options key and dependent value. It runs
            // on the io scheduler and delivers on the main thread.
            wrapper.catalogueApi.retrieveSearchOptionsRx(parameter.externalOptionsKey, parameter.dependentValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    parameter.isLoading = false
                    // A null body leaves the items as they were.
                    response.body()?.let { parameter.populateItems(it, true) }
                    // The rows are redrawn only once the parameter no longer needs loading.
                    // refreshRows starts a new request for any customised parameter that still
                    // does, so redrawing earlier would send it again.
                    if (!parameter.shouldBeLoaded()) refreshRows()
                }, { parameter.isLoading = false })
        }
    }

    /**
     * The first matching branch wins. Ranges are tested before any type, so a range of any type
     * gets a range or price row.
     */
    private fun rowOf(parameter: Parameter): Row = when {
        parameter is ParameterMinMax || parameter is ParameterExclusiveMinMax ->
            // Only the price takes the price histogram's slider; the other ranges (bedrooms, land area) their drop-downs.
            if (parameter.name == "price") {
                Row.Step(parameter) { PriceHistogramFragmentArgumentsBuilder(parameter.name).buildFragment() }
            } else {
                Row.Range(parameter)
            }
        // Both boolean types become a checkbox that applies at once.
        parameter.type == ParameterType.BOOLEAN || parameter.type == ParameterType.EXCLUSIVE_BOOLEAN -> Row.Check(parameter)
        // A choice whose options are loaded by their key (a location) takes the single-select step, which loads them.
        parameter.type == ParameterType.LIST_MULTI_SELECT && parameter.externalOptionsKey == null ->
            Row.Step(parameter) { MultiSelectTabFragmentArgumentsBuilder(parameter.name).buildFragment() }
        // The category row opens the category step with the search's current category, or null
        // when no provider is set.
        parameter.type == ParameterType.CATEGORY ->
            Row.Step(parameter) { RefineCategoryFragment.newInstance(searchInfoProvider?.currentSearchInfo?.category) }
        // A commute parameter opens the point-of-interest selection, passing false with its name
        // and display name.
        parameter.type == ParameterType.COMMUTE ->
            Row.Step(parameter) { poiNavigator.poiSelectionFragment(false, parameter.name, parameter.displayName) }
        else -> Row.Step(parameter) { SingleSelectFragmentArgumentsBuilder(parameter.name).buildFragment() }
    }

    private fun openStep(step: Fragment) {
        // The step is shown on this fragment's child manager, so it sits under this dialog.
        SearchFilterDialogs.showDialog(step, childFragmentManager, requireContext())
    }

    private fun onValueChanged(parameter: Parameter, value: String?) {
        // Only reports the change; the rows are not rebuilt here.
        filterDialogListener?.onFilterItemClicked(parameter.name, value)
    }

    /** The rows of the dialog: a location row of its own, or one row per parameter. */
    private sealed class Row {
        /**
         * Wraps a listener that supplies its own layout and binding, used for the location row.
         */
        class Custom(val listener: nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.ParameterClickListener) : Row()
        class Check(val parameter: Parameter) : Row()
        class Range(val parameter: Parameter) : Row()
        /**
         * Holds a factory rather than a fragment, so a new step is built on each tap.
         */
        class Step(val parameter: Parameter, val step: () -> Fragment) : Row()
    }

    private inner class RowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var rows: List<Row> = emptyList()
            /**
             * The lint warning is suppressed because the whole list is replaced on every
             * assignment.
             */
            @android.annotation.SuppressLint("NotifyDataSetChanged")
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = rows.size

        /**
         * The view type is the layout resource id, so onCreateViewHolder can inflate it directly
         * and rows share recycled holders only when their layouts match.
         */
        override fun getItemViewType(position: Int): Int = when (val row = rows[position]) {
            is Row.Custom -> row.listener.layoutRes
            is Row.Check -> R.layout.cell_dialog_checkbox
            is Row.Range -> R.layout.cell_dialog_range
            is Row.Step -> R.layout.cell_refine_push
        }

        /**
         * A plain holder; each bind attaches view binding to the item view again.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView
            when (val row = rows[position]) {
                is Row.Custom -> row.listener.bindView(view)
                is Row.Check -> with(CellDialogCheckboxBinding.bind(view)) {
                    titleTextView.text = row.parameter.displayName
                    subCountTextView.isVisible = false
                    // The old listener is cleared first, so setting isChecked on a recycled row
                    // does not report a change for another parameter.
                    checkBox.setOnCheckedChangeListener(null)
                    // The box is checked only when the value is exactly "true".
                    checkBox.isChecked = row.parameter.value == "true"
                    // Checking sends "true" and unchecking sends null, which clears the filter.
                    checkBox.setOnCheckedChangeListener { _, checked -> onValueChanged(row.parameter, if (checked) "true" else null) }
                    // A tap anywhere on the row toggles the box, which fires the listener above.
                    root.setOnClickListener { checkBox.toggle() }
                }
                is Row.Range -> with(CellDialogRangeBinding.bind(view)) {
                    // Without a provider, this returns from onBindViewHolder and leaves the row
                    // unbound.
                    val searchInfo = searchInfoProvider?.currentSearchInfo ?: return
                    // A change reports the minimum, then the maximum, each under its own
                    // parameter's name.
                    dropDownRange.onUpdateListener = { minMax ->
                        onValueChanged(minMax.minParameter, minMax.minParameter.value)
                        onValueChanged(minMax.maxParameter, minMax.maxParameter.value)
                    }
                    dropDownRange.buildDropDown(searchInfo, row.parameter, false)
                }
                is Row.Step -> with(CellRefinePushBinding.bind(view)) {
                    titleTextView.text = row.parameter.displayName
                    // A customised parameter shows its formatted value; otherwise the row shows
                    // the R.string.all text.
                    valueTextView.text = if (row.parameter.hasValueBeenCustomised()) {
                        row.parameter.valueFormatted
                    } else {
                        getString(R.string.all)
                    }
                    // The factory runs on each tap, so every tap opens a new step fragment.
                    root.setOnClickListener { openStep(row.step()) }
                }
            }
        }
    }
}
