/*
 * Shows the member's watchlist as a paged, sortable list with sticky location or category
 * breadcrumbs, a sort spinner, pull-to-refresh, a zero-state view and a multi-select mode whose
 * floating bar shares or deletes rows. Data flows one way: WatchlistAllViewModel exposes LiveData
 * for the paged list, the view state and the selection state, and observeDataState routes them
 * into the adapter, bindToViewState and bindToItemSelectionState. Selection changes are posted to
 * the view model's selection LiveData by the adapter callback and by switchToNormalMode or
 * switchToSelectionMode, and the observer then drives the bar. Scroll position is saved on pause
 * and before deletes, kept across recreation by StateSaver, and reapplied after data arrives;
 * sorting and refreshing reset it to the top. EventBus registration in onViewCreated is paired
 * with unregistration in onDestroyView.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.cardview.widget.CardView
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.Lazy

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import nz.co.fenrevel.common.util.FragmentUtil
import nz.co.fenrevel.common2.arch.viewBinding
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.property.feature.watchlist.analytics.Button
import nz.co.fenrevel.property.feature.watchlist.analytics.CampaignMeasurement
import nz.co.fenrevel.property.feature.watchlist.analytics.Event
import nz.co.fenrevel.property.feature.watchlist.analytics.PropertyWatchlistAnalytics
import nz.co.fenrevel.property.feature.watchlist.analytics.PropertyWatchlistAnalyticsLogger
import nz.co.fenrevel.property.feature.watchlist.analytics.SortType
import nz.co.fenrevel.property.feature.watchlist.analytics.WatchlistActions
import nz.co.fenrevel.property.feature.watchlist.data.PropertyWatchlistAppPreferences
import nz.co.fenrevel.property.feature.watchlist.data.WatchlistItem
import nz.co.fenrevel.property.feature.watchlist.data.WatchlistSortType
import nz.co.fenrevel.property.feature.watchlist.di.components.PropertyWatchlistComponent
import nz.co.fenrevel.property.feature.watchlist.di.util.propertyWatchlistComponent
import nz.co.fenrevel.property.feature.watchlist.ui.AbstractDaggerFragment
import nz.co.fenrevel.property.feature.watchlist.ui.adapter.WatchlistAllPropertiesAdapter
import nz.co.fenrevel.property.feature.watchlist.ui.adapter.WatchlistAllSortTypeAdapter
import nz.co.fenrevel.property.feature.watchlist.ui.data.ZeroState
import nz.co.fenrevel.property.feature.watchlist.ui.dialog.DeleteWatchlistItemDialogFragment
import nz.co.fenrevel.property.feature.watchlist.ui.event.MemberLoggedInEvent
import nz.co.fenrevel.property.feature.watchlist.ui.event.MemberLoggedOutEvent
import nz.co.fenrevel.property.feature.watchlist.ui.event.WatchlistPageChangeEvent
import nz.co.fenrevel.property.feature.watchlist.ui.event.WatchlistSortSelectionEvent
import nz.co.fenrevel.property.feature.watchlist.ui.event.WatchlistUpdatedEvent
import nz.co.fenrevel.property.feature.watchlist.ui.multiselection.ListItemSelectionState
import nz.co.fenrevel.property.feature.watchlist.ui.multiselection.ListItemSelectionStateChangeListener
import nz.co.fenrevel.property.feature.watchlist.ui.multiselection.ZeroStateChangeListener
import nz.co.fenrevel.property.feature.watchlist.ui.viewmodel.WatchlistAllViewModel
import nz.co.fenrevel.property.feature.watchlist.ui.widget.FloatingBottomBar
import nz.co.fenrevel.property.feature.watchlist.util.DataDeleteListener
import nz.co.fenrevel.property.feature.watchlist.util.ItemSelectionCountChangeListener
import nz.co.fenrevel.property.feature.watchlist.util.getSavedSortType
import nz.co.fenrevel.property.feature.base.util.observeOnMainThread
import nz.co.fenrevel.property.feature.watchlist.util.spinnerIndexToSortType
import nz.co.fenrevel.property.feature.watchlist.util.toAnalyticsEventValue
import nz.co.fenrevel.property.feature.watchlist.util.toShareableText
import nz.co.fenrevel.property.feature.watchlist.util.toSpinnerIndex
import nz.co.fenrevel.property.watchlist.R
import nz.co.fenrevel.property.watchlist.api.WatchlistLeakListener
import nz.co.fenrevel.property.watchlist.api.navigation.WatchlistNavigator
import nz.co.fenrevel.property.watchlist.databinding.FragmentWatchlistAllPropertiesBinding
import nz.co.fenrevel.property.watchlist.databinding.ListViewItemBreadcrumbsHeaderBinding
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.network.util.hasInternet

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Passes itself to the adapter as both DataDeleteListener and ItemSelectionCountChangeListener,
 * and to the delete dialog as its WatchlistDeleteCallback. The lateinit fields are set by inject,
 * so nothing here may read them before the base class has injected.
 */
@Instrumented
class WatchlistAllPropertiesFragment : AbstractDaggerFragment<PropertyWatchlistComponent>(),
    DeleteWatchlistItemDialogFragment.WatchlistDeleteCallback, DataDeleteListener, ItemSelectionCountChangeListener {

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var watchlistNavigator: WatchlistNavigator

    @Inject
    lateinit var logger: Logger

    /**
     * Lazy, so the factory is fetched only when viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * Holds the saved sort type, which sets the spinner index, the breadcrumb mode and the sort
     * name sent with analytics.
     */
    @Inject
    lateinit var propertyWatchlistAppPreferences: PropertyWatchlistAppPreferences

    /**
     * isSessionInitialised decides whether the zero-state button leads to search or to login.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var analytics: PropertyWatchlistAnalyticsLogger

    /**
     * Receives each binding object through the viewBinding delegate so it can be watched for
     * leaks.
     */
    @Inject
    lateinit var leakListener: WatchlistLeakListener

    // Header for region/dist and suburb/category
    private var breadcrumbsHeaderBinding: ListViewItemBreadcrumbsHeaderBinding? = null

    /**
     * Adapter position of the first visible row; public so the StateSaver class can write it
     * directly.
     */
    @State
    var scrollPosition = 0

    /**
     * Pixel top of the first visible row minus the list's top padding, negative when the row is
     * partly scrolled off; for example, row 5 at top -40 with padding 0 is restored by
     * scrollToPositionWithOffset(5, -40).
     */
    @State
    var scrollOffset = 0

    /**
     * The factory lambda yields null when the fragment has no view, so each use goes through
     * binding?.let or binding?.apply and does nothing then.
     */
    private val binding: FragmentWatchlistAllPropertiesBinding? by viewBinding(
        { view?.let { FragmentWatchlistAllPropertiesBinding.bind(it) } },
        { o, description -> leakListener.watchRef(o, description) }
    )

    /**
     * Delay in milliseconds before the zero-state notice and the scroll restore run after a new
     * view state.
     */
    private val animLoadDelay = 250L

    /**
     * Reading this creates the adapter, and with it the view model, if neither exists yet.
     */
    val itemCount: Int
        get() = watchlistAllPropertiesAdapter.itemCount

    /**
     * Built on first use from a copy of the view model's selections, so later changes to that list
     * do not reach the adapter; getSortTypeName is passed as a function so the adapter reads the
     * current saved sort each time.
     */
    private val watchlistAllPropertiesAdapter by lazy {
        WatchlistAllPropertiesAdapter(
            requireActivity(),
            this,
            this,
            ArrayList(viewModel.selections),
            ::getSortTypeName
        )
    }

    /**
     * Returns the enum name of the saved sort type, the form SortType.getSortValueByName expects.
     */
    private fun getSortTypeName(): String {
        return propertyWatchlistAppPreferences.getSavedSortType().name
    }

    /**
     * Created on demand while in editing mode and set back to null when it is swiped away or
     * normal mode is entered.
     */
    internal var floatingBottomBar: FloatingBottomBar? = null

    /**
     * May only be read while the view exists: with no binding the cast of null fails.
     */
    private val watchlistLayoutManager: LinearLayoutManager
        get() = binding?.watchlistRecyclerView?.layoutManager as LinearLayoutManager

    /**
     * Holds the observeDataState subscription; cleared in onDestroyView.
     */
    private val disposables = CompositeDisposable()

    /**
     * Scoped to this fragment, and needs injection done first because it reads viewModelFactory.
     */
    private val viewModel: WatchlistAllViewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get())[WatchlistAllViewModel::class.java]
    }

    /**
     * A null component leaves every injected field uninitialised.
     */
    override fun inject(component: PropertyWatchlistComponent?) {
        component?.inject(this)
    }

    override fun createComponent(): PropertyWatchlistComponent {
        return requireContext().propertyWatchlistComponent
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment framework adds the root to the container.
        val inflatedBinding = FragmentWatchlistAllPropertiesBinding.inflate(inflater, container, false)
        // Binds the breadcrumb header included in the sticky container; if the id is not found the
        // binding stays null and bindSubHeaderViews never fills the crumbs.
        inflatedBinding.regionDistHeaderContainer.findViewById<View>(R.id.breadcrumbsHeaderLayout)?.let { header ->
            breadcrumbsHeaderBinding = ListViewItemBreadcrumbsHeaderBinding.bind(header)
        }
        return inflatedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores scrollPosition and scrollOffset before any observer can apply them in the
        // ReadyWithData state.
        StateSaver.restoreInstanceState(this, savedInstanceState)
        observeDataState()
        // Enables the @Subscribe methods below until onDestroyView unregisters them.
        EventBus.getDefault().register(this)
        // The notes sheet that a row's note opens tells, as it closes, that the note may have
        // changed; the watchlist is read again so the rows show their notes as saved.
        requireActivity().supportFragmentManager.setFragmentResultListener("listing_notes_result", viewLifecycleOwner) { _, _ ->
            viewModel.refreshWatchlist()
        }
        // All list, spinner and refresh setup is skipped when no binding is available.
        binding?.let { b ->
            b.watchlistRecyclerView.run {
                // The watchlistLayoutManager getter casts to this type, so it must stay a
                // LinearLayoutManager.
                layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                addItemDecoration(WatchlistAllPropertiesAdapter.WatchlistAllPropertiesInsetLookup(activity as Context))
                // Assigning the adapter creates it if needed, and it takes its copy of the
                // selections here.
                adapter = watchlistAllPropertiesAdapter
                setHasFixedSize(true)
                // Clear selections left over from a previous load of this fragment
                if (viewModel.selections.isNotEmpty()) viewModel.selections.clear()
                // On every scroll the sticky header data is recomputed from the first visible row,
                // the header is shown only while the list has rows, and the breadcrumbs are
                // rebound.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // currentList is null until the first submitList, and then nothing is
                        // updated.
                        watchlistAllPropertiesAdapter.currentList?.let { watchlistItems ->
                            if (watchlistItems.isNotEmpty()) {
                                saveLocationHeaderData(watchlistItems)
                                viewModel.viewDataHolder.topStickyHeaderVisibility = View.VISIBLE
                            } else {
                                viewModel.viewDataHolder.topStickyHeaderVisibility = View.GONE
                            }
                            bindSubHeaderViews()
                        }
                    }
                })
            }
            // The same index marks the checked row in the adapter and sets the spinner's first
            // selection.
            val selectedItemIndex = propertyWatchlistAppPreferences.getSavedSortType().toSpinnerIndex()
            val watchlistAllSortTypeAdapter = WatchlistAllSortTypeAdapter(
                b.sortTypeSpinner.context,
                R.layout.list_view_item_checkable_sort_type,
                resources.getStringArray(R.array.watchlist_sort_options_array),
                selectedItemIndex
            )
            b.sortTypeSpinner.adapter = watchlistAllSortTypeAdapter
            // The false argument sets the position without animation.
            b.sortTypeSpinner.setSelection(selectedItemIndex, false)
            b.sortTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    v: View?,
                    position: Int,
                    id: Long
                ) {
                    // A new sort order starts the list at the top.
                    resetScrollState()
                    val oldSelection = viewModel.viewDataHolder.currentSortType
                    val newSelection = position.spinnerIndexToSortType()
                    // Stored before sortWatchlist so bindSubHeaderViews picks the breadcrumb mode
                    // for the new order.
                    viewModel.viewDataHolder.currentSortType = newSelection
                    // Sorting runs even when the position matches the current one; only the
                    // analytics below is gated.
                    viewModel.sortWatchlist(newSelection)
                    // Only track when the selection actually changed
                    if (watchlistAllSortTypeAdapter.selectedIndex != position) {
                        // Set the new selection
                        watchlistAllSortTypeAdapter.selectedIndex = position
                        analytics.track(
                            Event.UiSortWatchlistShortcut(
                                oldSelection.toAnalyticsEventValue(), newSelection.toAnalyticsEventValue()
                            )
                        )
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) = Unit
            }
            // Pull-to-refresh reloads when online; offline it goes straight to the error zero
            // state.
            b.swipeRefreshLayout.setOnRefreshListener {
                resetScrollState()
                if (hasInternet(requireContext())) {
                    viewModel.refreshWatchlist()
                } else {
                    setZeroState()
                }
            }
            b.swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_primary)
            // Update SwipeRefresh progress indicator's Y offset when the sort header's size changes
            b.sortTypeHeaderConstraintLayout.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, _ ->
                b.swipeRefreshLayout.setProgressViewOffset(
                    false,
                    0,
                    bottom + resources.getDimensionPixelSize(R.dimen.activity_vertical_element_margin)
                )
            }
        }
    }

    /**
     * Maps each view state to list, spinner and zero-state visibility; work that depends on layout
     * is delayed by animLoadDelay.
     */
    private fun bindToViewState(viewState: WatchlistAllViewModel.ViewState) {
        binding?.let { b ->
            when (viewState) {
                is WatchlistAllViewModel.ViewState.Refreshing -> {
                    // Shows the refresh spinner and hides any zero state while loading.
                    b.swipeRefreshLayout.isRefreshing = true
                    b.zeroStateView.visibility = View.GONE
                }
                is WatchlistAllViewModel.ViewState.Removing -> {
                    b.swipeRefreshLayout.isRefreshing = false
                    b.zeroStateView.visibility = View.GONE
                }
                is WatchlistAllViewModel.ViewState.ReadyLoggedOut -> {
                    setZeroState()
                }
                is WatchlistAllViewModel.ViewState.ReadyZeroState -> {
                    // The parent learns of the zero state only after the delay, and only if the
                    // view still exists then.
                    b.watchlistRecyclerView.postDelayed({
                        view?.apply {
                            (parentFragment as? ZeroStateChangeListener)?.onZeroStateChange(true)
                        }
                    }, animLoadDelay)
                    setZeroState()
                }
                is WatchlistAllViewModel.ViewState.ReadyWithData -> {
                    // The list is shown at once; the refresh spinner stops and the scroll is
                    // restored after the delay.
                    b.swipeRefreshLayout.visibility = View.VISIBLE
                    b.watchlistRecyclerView.postDelayed({
                        view?.apply {
                            b.swipeRefreshLayout.isRefreshing = false
                            // After a sort or refresh both saved values are 0, so the list lands
                            // on its first row.
                            watchlistLayoutManager.scrollToPositionWithOffset(scrollPosition, scrollOffset)
                            // Posted so the breadcrumbs bind after the header container has laid
                            // out.
                            b.regionDistHeaderContainer.post { bindSubHeaderViews() }
                            showOrHideSortTypeHeaderAppBar(true)
                            // While in editing mode the parent is not told the list has data.
                            if (viewModel.getListItemSelectionState().value !is ListItemSelectionState.Editing) {
                                (parentFragment as? ZeroStateChangeListener)
                                    ?.onZeroStateChange(false)
                            }
                        }
                    }, animLoadDelay)
                }
                is WatchlistAllViewModel.ViewState.Error -> {
                    // Errors show the zero state, tell the parent at once, and show a toast chosen
                    // by incident type; a null type shows no toast.
                    setZeroState()
                    (parentFragment as? ZeroStateChangeListener)?.onZeroStateChange(true)
                    when (viewState.incidentType) {
                        WatchlistAllViewModel.ViewState.Error.IncidentType.REFRESH ->
                            Toast.makeText(context, R.string.watchlist_loading_error, Toast.LENGTH_SHORT).show()

                        WatchlistAllViewModel.ViewState.Error.IncidentType.DELETE ->
                            Toast.makeText(context, R.string.watchlist_delete_error, Toast.LENGTH_SHORT).show()

                        null -> Unit
                    }
                }
            }
        }
    }

    /**
     * Network and session are read once here and captured by the button handler, so a tap acts on
     * the state the zero view was built for: offline retries the load, online with a session opens
     * search, online without one starts login.
     */
    private fun setZeroState() {
        val hasInternet = hasInternet(requireContext())
        val hasLoginSession = sessionManager.isSessionInitialised
        binding?.let { b ->
            b.swipeRefreshLayout.visibility = View.GONE
            showOrHideSortTypeHeaderAppBar(false)
            b.zeroStateView.visibility = View.VISIBLE
            b.zeroStateView.setZeroState(
                if (!hasInternet) ZeroState.WatchlistError else ZeroState.Watchlist(hasLoginSession)
            )
            b.zeroStateView.setOnButtonTap {
                if (!hasInternet) {
                    viewModel.refreshWatchlist()
                } else if (hasLoginSession) {
                    analytics.track(PropertyWatchlistAnalytics.ListingSearch())
                    watchlistNavigator.toSearch(requireActivity(), ALL_PROPERTIES_ZERO_STATE_PAGE)
                } else {
                    analytics.track(PropertyWatchlistAnalytics.Login())
                    loginNavigator.start(requireActivity())
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The listener removes itself after the first layout pass; onDestroyView removes it too in
        // case no pass happened.
        requireView().viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    /**
     * A delete dialog left open in the fragment manager survives recreation; pointing its target
     * at this new instance lets its callback reach deleteSelectedWatchlistItems. It is found by
     * the same tag used when showing it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reattach an existing delete dialog to this fragment as its target
        requireFragmentManager().findFragmentByTag(DELETE_WATCHLIST_DIALOG)?.setTargetFragment(this, 0)
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        // Records only that the mode changed, not whether it is on or off.
        analytics.track(Event.MultiWindowMode(GA_WATCHLIST_ALL_PROPERTIES))
    }

    override fun onStart() {
        super.onStart()
        // Reloads every time the fragment starts, including on return from other screens.
        viewModel.refreshWatchlist()
    }

    override fun onPause() {
        super.onPause()
        // Keeps the scroll position and the adapter's selections for when the list is shown again.
        saveScrollState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes scrollPosition and scrollOffset into the bundle through the StateSaver class.
        StateSaver.saveInstanceState(this, outState)
    }

    override fun onDestroyView() {
        // Cleanup runs before super while the view is still reachable, so the layout listener can
        // be removed from its tree.
        EventBus.getDefault().unregister(this)
        disposables.clear()
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        super.onDestroyView()
    }

    /**
     * Called by the delete dialog. The scroll is saved first so the list can return near the same
     * spot, and listing ids are joined with ", " for analytics, e.g. ids 12 and 34 give "12, 34".
     */
    override fun deleteSelectedWatchlistItems(watchlistItems: List<String>?) {
        saveScrollState()
        switchToNormalMode()
        // Track the action of removing the watchlist item
        with(analytics) {
            track(Button.Click.WatchlistActionModeDelete)
            track(
                PropertyWatchlistAnalytics.Watchlist(
                    action = WatchlistActions.REMOVE,
                    listingId = watchlistItems?.joinToString(", ") ?: "",
                    sortOrder = SortType.getSortValueByName(getSortTypeName()),
                    refinementOption = "All"
                )
            )
        }
        // Perform the desired action.
        viewModel.deleteWatchlist(watchlistItems)
    }

    /**
     * Called by the adapter with its counts. Example: in normal mode (0, 10) is ignored, (1, 10)
     * enters Editing(1, 10), and in editing mode (0, 10) stays in editing with nothing selected.
     */
    override fun onItemSelectionCountChanged(selectedItemCount: Int, totalItemCount: Int) {
        // Prevent updating unnecessarily when there is nothing selected and we are not already in editing mode
        if (viewModel.getListItemSelectionState().value !is ListItemSelectionState.Editing && selectedItemCount <= 0) {
            return
        }
        // postValue delivers on the main thread later, and LiveData keeps only the latest value if
        // several are posted before it runs.
        viewModel.getListItemSelectionState().postValue(
            ListItemSelectionState.Editing(
                selectedItemCount,
                totalItemCount
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onEventMainThread(event: MemberLoggedInEvent) {
        viewModel.refreshWatchlist()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onEventMainThread(event: MemberLoggedOutEvent) {
        // Clears the previous member's rows before reloading for the logged-out state.
        viewModel.resetCurrentData()
        viewModel.refreshWatchlist()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onEventMainThread(event: WatchlistPageChangeEvent) {
        // Leaving the page ends any selection in progress.
        this.switchToNormalMode()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onEventMainThread(event: WatchlistSortSelectionEvent) {
        throw NullPointerException()
    }

    // Watchlist has been updated in some way, re-download the watchlist
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onEvent(event: WatchlistUpdatedEvent) {
        // Does nothing while the fragment is not attached.
        if (!FragmentUtil.isAdded(this)) {
            return
        }
        viewModel.refreshWatchlist()
    }

    fun onActionSelectAllItems() {
        // Selects every row in the adapter; the resulting counts come back through
        // onItemSelectionCountChanged.
        watchlistAllPropertiesAdapter.selectAll()
    }

    fun onActionDeselectAllItems() {
        watchlistAllPropertiesAdapter.removeAllSelections()
    }

    /**
     * Copies the adapter's selections into the view model, then passes a copy of them to the
     * confirmation dialog with this fragment as target; with no fragment manager nothing is shown.
     */
    private fun onActionDeleteSelectedItems() {
        syncItemSelectionData()

        val deleteCandidates = viewModel.selections.toMutableList()

        fragmentManager?.let {
            DeleteWatchlistItemDialogFragment.newInstance(this, ArrayList(deleteCandidates))
                .show(it, DELETE_WATCHLIST_DIALOG)
        }
    }

    /**
     * Returns early if injection has not run; otherwise it looks up the selected items by id,
     * builds the share text tagged with shareWatchlistCampaign, opens a chooser, and leaves
     * selection mode.
     */
    private fun onActionShareSelectedItems() {
        if (!this::viewModelFactory.isInitialized) return
        syncItemSelectionData()
        viewModel
            .getSelectionsWithIds(viewModel.selections)
            .subscribeBy(
                onNext = {
                    activity?.let { a ->
                        val shareCta = it.toShareableText(shareWatchlistCampaign)
                        a.startActivity(
                            createTextShareChooserIntent(
                                shareCta,
                                getString(R.string.share_property)
                            )
                        )
                    }
                    switchToNormalMode()
                }
            )
    }

    /**
     * Wraps a plain-text ACTION_SEND intent in a chooser titled chooserTitle.
     */
    private fun createTextShareChooserIntent(shareText: String, chooserTitle: String): Intent {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        return Intent.createChooser(shareIntent, chooserTitle)
    }

    fun switchToNormalMode() {
        // Only posts the state; the selection observer dismisses the bar and clears the adapter.
        viewModel.getListItemSelectionState().postValue(ListItemSelectionState.Normal)
    }

    fun switchToSelectionMode() {
        // Editing without counts; bindToItemSelectionState treats the null counts as 0.
        viewModel.getListItemSelectionState().postValue(ListItemSelectionState.Editing())
    }

    // Copy the adapter's current selections into the view model
    private fun syncItemSelectionData() {
        viewModel.selections.apply {
            clear()
            // Afterwards the view model's list holds exactly the adapter's selections.
            watchlistAllPropertiesAdapter.selections.run(this::addAll)
        }
    }

    // Reset the saved scroll position
    private fun resetScrollState() {
        scrollPosition = 0
        scrollOffset = 0
    }

    /**
     * Also syncs the selections so they are kept alongside the scroll.
     */
    private fun saveScrollState() {
        syncItemSelectionData()
        // Adapter position of the first row even partly on screen.
        scrollPosition = watchlistLayoutManager.findFirstVisibleItemPosition()
        scrollOffset =
            watchlistLayoutManager.getChildAt(FIRST_INDEX)?.top?.minus(watchlistLayoutManager.paddingTop)
                ?: 0
    }

    /**
     * Updates the sticky breadcrumb data from the first visible row, whose view type from the
     * adapter decides its item class: 0 a listing, 1 a region and district header, 2 a suburb
     * header, 3 a category header.
     */
    private fun saveLocationHeaderData(watchlistItems: PagedList<WatchlistItem>) {
        val firstVisibleItemPosition = watchlistLayoutManager.findFirstVisibleItemPosition()
        val viewDataHolder = viewModel.viewDataHolder
        val firstVisibleItem = watchlistItems[firstVisibleItemPosition]
        when (watchlistAllPropertiesAdapter.getItemViewType(firstVisibleItemPosition)) {
            // A listing sets all four values from its own location and category.
            0 -> (firstVisibleItem as WatchlistItem.WatchlistAllItem).run {
                viewDataHolder.currentRegion = watchlistAll.region
                viewDataHolder.currentDistrict = watchlistAll.district
                viewDataHolder.currentSuburb = watchlistAll.suburb
                viewDataHolder.currentCategory = watchlistAll.categoryDisplayLabel
            }
            // A region header clears suburb and category, since those belong to rows below it.
            1 -> (firstVisibleItem as WatchlistItem.RegionAndDistHeader).run {
                viewDataHolder.currentRegion = region
                viewDataHolder.currentDistrict = dist
                viewDataHolder.currentSuburb = null
                viewDataHolder.currentCategory = null
            }
            // A suburb header keeps region and district and clears category.
            2 -> {
                viewDataHolder.currentSuburb = (firstVisibleItem as WatchlistItem.SuburbHeader).label
                viewDataHolder.currentCategory = null
            }
            3 -> {
                // A category header changes only the category.
                viewDataHolder.currentCategory = (firstVisibleItem as WatchlistItem.CategoryHeader).categoryDisplayLabel
            }
        }
        // Keep region and district only when the list contains a region/district header
        if (watchlistItems.isNotEmpty()) {
            // The loop stops at the first region header found, keeping the values set above.
            for (item in watchlistItems) {
                if (item is WatchlistItem.RegionAndDistHeader) {
                    return
                }
            }
        }
        // Example: a category-sorted list with no region headers ends here, so only suburb and
        // category stay set.
        viewDataHolder.run {
            currentRegion = null
            currentDistrict = null
        }
    }

    /**
     * The callable runs on the main thread through a posted task, so the view model and its three
     * observers attach after onViewCreated's setup; each observer is tied to viewLifecycleOwner
     * and stops when the view is destroyed.
     */
    private fun observeDataState() {
        disposables += Single.fromCallable { viewModel }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOnMainThread()
            .subscribeBy(onSuccess = { viewModel ->
                viewModel.livePagedData.observe(viewLifecycleOwner) {
                    logger.log(Log.DEBUG, TAG, "Submitting new PagedList sized ${it.size}")
                    // Each new PagedList replaces the adapter's list, which then drives the scroll
                    // listener's header updates.
                    watchlistAllPropertiesAdapter.submitList(it)
                }
                viewModel.viewState.observe(viewLifecycleOwner) {
                    bindToViewState(it)
                }
                viewModel.getListItemSelectionState().observe(viewLifecycleOwner) {
                    bindToItemSelectionState(it)
                }
            })
    }

    /**
     * Fills the sticky breadcrumb card from viewDataHolder for the current sort: latest listings
     * hides it, location shows region, district and suburb, category shows only the category.
     */
    private fun bindSubHeaderViews() {
        // Can run from a posted task after the view is gone, and the layout manager getter needs
        // the view.
        if (view == null) return
        binding?.let { b ->
            when (viewModel.viewDataHolder.currentSortType) {
                WatchlistSortType.LATEST_LISTINGS -> {
                    b.regionDistHeaderContainer.visibility = View.GONE
                }
                WatchlistSortType.LOCATION -> {
                    b.regionDistHeaderContainer.run {
                        visibility = viewModel.viewDataHolder.topStickyHeaderVisibility
                        if (visibility == View.VISIBLE) {
                            // Example: region R, no district, suburb S shows R and S, with both
                            // separators and the district crumb gone; a separator appears only
                            // when the crumb before it is set.
                            breadcrumbsHeaderBinding?.let { b ->
                                viewModel.viewDataHolder.currentRegion?.let { region ->
                                    b.firstBreadcrumbTextView.text = region
                                    b.firstBreadcrumbTextView.visibility = View.VISIBLE
                                } ?: run {
                                    b.firstBreadcrumbTextView.visibility = View.GONE
                                }

                                viewModel.viewDataHolder.currentDistrict?.let { district ->
                                    if (viewModel.viewDataHolder.currentRegion != null) {
                                        b.firstSeparatorView.visibility = View.VISIBLE
                                    } else {
                                        b.firstSeparatorView.visibility = View.GONE
                                    }
                                    b.secondBreadcrumbTextView.text = district
                                    b.secondBreadcrumbTextView.visibility = View.VISIBLE
                                } ?: run {
                                    b.firstSeparatorView.run { visibility = View.GONE }
                                    b.secondBreadcrumbTextView.run { visibility = View.GONE }
                                }

                                viewModel.viewDataHolder.currentSuburb?.let { suburb ->
                                    if (viewModel.viewDataHolder.currentDistrict != null) {
                                        b.secondSeparatorView.visibility = View.VISIBLE
                                    } else {
                                        b.secondSeparatorView.visibility = View.GONE
                                    }
                                    b.thirdBreadcrumbTextView.text = suburb
                                    b.thirdBreadcrumbTextView.visibility = View.VISIBLE
                                } ?: run {
                                    b.secondSeparatorView.run { visibility = View.GONE }
                                    // INVISIBLE rather than GONE, so the card keeps the suburb
                                    // crumb's space.
                                    b.thirdBreadcrumbTextView.run { visibility = View.INVISIBLE }
                                }
                                // Lifts the card only once the first row has scrolled partly
                                // behind it.
                                elevateIfFirstItemInLayoutIsNotCompletelyVisible(watchlistLayoutManager)
                            }
                        }
                    }
                }
                WatchlistSortType.CATEGORY -> {
                    b.regionDistHeaderContainer.run {
                        visibility = viewModel.viewDataHolder.topStickyHeaderVisibility
                        if (visibility == View.VISIBLE) {
                            breadcrumbsHeaderBinding?.let { b ->
                                viewModel.viewDataHolder.currentCategory?.let { category ->
                                    b.thirdBreadcrumbTextView.text = category
                                    b.thirdBreadcrumbTextView.visibility = View.VISIBLE
                                } ?: run {
                                    b.thirdBreadcrumbTextView.visibility = View.GONE
                                }
                                // we are not showing the region and locality headers at this step
                                b.firstSeparatorView.run { visibility = View.GONE }
                                b.secondBreadcrumbTextView.run { visibility = View.GONE }
                                b.secondSeparatorView.run { visibility = View.GONE }
                                b.firstBreadcrumbTextView.run { visibility = View.GONE }
                                elevateIfFirstItemInLayoutIsNotCompletelyVisible(watchlistLayoutManager)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every state is forwarded to the parent first; Editing then turns on adapter selection and
     * shows the floating bar, any other state tears them down.
     */
    private fun bindToItemSelectionState(listItemSelectionState: ListItemSelectionState) {
        (parentFragment as? ListItemSelectionStateChangeListener)?.onMultiSelectionStateChanged(listItemSelectionState)
        when (listItemSelectionState) {
            is ListItemSelectionState.Editing -> {
                // Counts are optional in Editing; a missing count is treated as 0.
                val selectedCount = listItemSelectionState.selectedItemCount ?: 0
                val totalCount = listItemSelectionState.totalItemCount ?: 0

                // The parent fragment gets the counts if it listens, otherwise the activity, never
                // both.
                if (parentFragment is ItemSelectionCountChangeListener) {
                    (parentFragment as ItemSelectionCountChangeListener).onItemSelectionCountChanged(selectedCount, totalCount)
                } else if (activity is ItemSelectionCountChangeListener) {
                    (activity as ItemSelectionCountChangeListener).onItemSelectionCountChanged(selectedCount, totalCount)
                }
                watchlistAllPropertiesAdapter.switchMultiSelectionState(true)

                // ensure the view exists and there is something to bind to
                view?.post {

                    // Skip when the fragment is no longer attached
                    if (activity == null || !isAdded) {
                        return@post
                    }
                    // Animates the bar appearing within the fragment's root view.
                    TransitionManager.beginDelayedTransition(
                        view as ViewGroup,
                        TransitionInflater.from(activity).inflateTransition(R.transition.floating_bottom_bar_load_in)
                    )

                    // Create new multi select view on demand as required
                    if (floatingBottomBar == null) {
                        floatingBottomBar = FloatingBottomBar.make(
                            requireView(),
                            R.string.select_listings,
                            Snackbar.LENGTH_INDEFINITE
                        )
                    }

                    // Update the existing bar; swiping it away switches back to normal mode
                    floatingBottomBar?.run create@{
                        // The dismiss callback below is added each time this block runs.
                        this.show()
                        this.addCallback(object : BaseTransientBottomBar.BaseCallback<FloatingBottomBar>() {
                            override fun onDismissed(transientBottomBar: FloatingBottomBar, event: Int) {
                                super.onDismissed(transientBottomBar, event)
                                // Only a swipe-away ends selection mode; other dismissals keep it.
                                if (event == BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_SWIPE) {
                                    switchToNormalMode()
                                    floatingBottomBar = null
                                }
                            }
                        })

                        // toggle multi select view state
                        if (selectedCount > 0) {
                            // Uses the plural resource with the count both as quantity and as
                            // format argument, e.g. 3 gives the text for 3 listings.
                            this.setText(
                                activity?.resources?.getQuantityString(
                                    R.plurals.count_listings_selected,
                                    listItemSelectionState.selectedItemCount ?: 0,
                                    listItemSelectionState.selectedItemCount ?: 0
                                ) ?: ""
                            )
                            this.view.isActivated = true
                            // The first action shares, tracking the selected ids first; the second
                            // opens the delete dialog.
                            this.setActions(
                                FloatingBottomBar.Action(0) {
                                    analytics.track(Event.ShareWatchlistSend)
                                    analytics.track(
                                        PropertyWatchlistAnalytics.Social(
                                            listingId = watchlistAllPropertiesAdapter.selections.joinToString(", "),
                                            sortOrder = SortType.getSortValueByName(getSortTypeName()),
                                            refinementOption = "All"
                                        )
                                    )
                                    onActionShareSelectedItems()
                                },
                                FloatingBottomBar.Action(0) { onActionDeleteSelectedItems() })
                        } else {
                            this.setText(R.string.select_listings)
                            this.view.isActivated = false
                            // With nothing selected both actions get null handlers.
                            this.setActions(FloatingBottomBar.Action(0, null), FloatingBottomBar.Action(0, null))
                        }
                    }
                }
            }
            else -> {
                // Leaving editing mode drops the bar so the next Editing state builds a new one.
                floatingBottomBar?.dismiss()
                floatingBottomBar = null
                // Turns off selection mode in the adapter and clears all its selections.
                watchlistAllPropertiesAdapter.apply {
                    switchMultiSelectionState(false)
                    removeAllSelections()
                }
            }
        }
    }

    /**
     * Showing also puts the spinner back on the saved sort and lets the header scroll away with
     * the list and return on any downward scroll; hiding leaves only ENTER_ALWAYS, which has no
     * effect without SCROLL, so the gone header does not scroll.
     */
    private fun showOrHideSortTypeHeaderAppBar(show: Boolean) {
        binding?.apply {
            if (show) {
                sortTypeHeaderConstraintLayout.visibility = View.VISIBLE
                sortTypeSpinner.setSelection(propertyWatchlistAppPreferences.getSavedSortType().toSpinnerIndex(), false)
                // Update layout params for list scrolling
                (sortTypeHeaderConstraintLayout
                    .layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                // Redraw after changing the layout params
                sortTypeHeaderConstraintLayout.invalidate()
            } else {
                sortTypeHeaderConstraintLayout.visibility = View.GONE
                // Update layout params for list scrolling
                (sortTypeHeaderConstraintLayout
                    .layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                // Redraw after changing the layout params
                sortTypeHeaderConstraintLayout.invalidate()
            }
        }
    }

    // Removes itself after the first global layout pass
    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * Campaign data passed to toShareableText when building the share text.
     */
    private val shareWatchlistCampaign = CampaignMeasurement(
        campaign = "tmp-sharewl",
        medium = "referral"
    )

    companion object {
        // Child index of the topmost attached row view, used for the scroll offset.
        private const val FIRST_INDEX = 0
        private const val TAG = "WatchlistAllPropertiesFragment"
        // Tag shared by the dialog shown for deletion and the lookup that reattaches it.
        private const val DELETE_WATCHLIST_DIALOG = "DELETE_WATCHLIST"
        // Screen label sent with the multi-window event.
        private const val GA_WATCHLIST_ALL_PROPERTIES = "watchlist/All"
        // Passed to the search navigator as the page the user came from.
        private const val ALL_PROPERTIES_ZERO_STATE_PAGE = "watchlist_all_properties_zero_state"
    }
}

/**
 * Lifts the card once content has scrolled behind it, i.e. when the first item of the list
 * is no longer completely visible; otherwise the card lies flat.
 */
private fun CardView.elevateIfFirstItemInLayoutIsNotCompletelyVisible(layoutManager: LinearLayoutManager) {
    // findFirstCompletelyVisibleItemPosition gives 0 while the first row is fully shown, so
    // elevation is 0; scrolled so row 3 is first it gives 3 and elevation 1; an empty list gives
    // -1, also elevation 1.
    layoutManager.findFirstCompletelyVisibleItemPosition().also {
        cardElevation = if (it != 0) 1f else 0f
    }
}
