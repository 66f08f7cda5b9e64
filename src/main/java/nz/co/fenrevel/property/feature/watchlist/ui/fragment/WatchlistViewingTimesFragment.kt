/*
 * Shows watchlist viewing times in a swipe-to-refresh list, or a zero state when there is nothing
 * to show. Each onResume or pull-to-refresh runs refresh, which invalidates the manager's
 * viewing-time and open-home data and subscribes to its viewing-times stream.
 * ViewingTimesSubscriber then fills the adapter, updates the count text and chooses between list
 * and zero state. The adapter and binding live only as long as the view, while listings and
 * scrollPosition outlive it. scrollPosition goes through StateSaver, and subscriptions are cleared
 * in onStop.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import nz.co.fenrevel.common.util.FragmentUtil
import nz.co.fenrevel.common2.arch.viewBinding
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.property.feature.watchlist.analytics.Event
import nz.co.fenrevel.property.feature.watchlist.analytics.trackScreenDataLoadTiming
import nz.co.fenrevel.property.feature.watchlist.analytics.PropertyWatchlistAnalyticsLogger
import nz.co.fenrevel.property.feature.watchlist.di.util.propertyWatchlistComponent
import nz.co.fenrevel.property.feature.base.data.model.ListingInfo
import nz.co.fenrevel.property.feature.watchlist.manager.PropertyWatchlistManager
import nz.co.fenrevel.property.feature.watchlist.ui.AbstractFragment
import nz.co.fenrevel.property.feature.watchlist.ui.adapter.WatchlistViewingTimesAdapter
import nz.co.fenrevel.property.feature.watchlist.ui.data.ZeroState
import nz.co.fenrevel.property.feature.base.util.RxUtil
import nz.co.fenrevel.property.watchlist.R
import nz.co.fenrevel.property.watchlist.api.WatchlistLeakListener
import nz.co.fenrevel.property.watchlist.api.navigation.WatchlistNavigator
import nz.co.fenrevel.property.watchlist.databinding.FragmentWatchlistViewingTimesBinding
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.network.util.hasInternet

@Instrumented
class WatchlistViewingTimesFragment : AbstractFragment() {

    @Inject
    lateinit var analytics: PropertyWatchlistAnalyticsLogger

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var watchlistManager: PropertyWatchlistManager

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var leakListener: WatchlistLeakListener

    @Inject
    lateinit var watchlistNavigator: WatchlistNavigator

    @Inject
    lateinit var loginNavigator: LoginNavigator

    /**
     * Created in onViewCreated and set to null in onDestroyView, so each use goes through ?. and
     * does nothing while there is no view.
     */
    var adapter: WatchlistViewingTimesAdapter? = null
        private set

    /**
     * True from onCreateView until onDestroyView; the subscriber checks it together with isAdded
     * so that late results do not touch a torn-down view.
     */
    var viewsInitialised = false
        private set

    /**
     * Set by refresh from System.nanoTime; onComplete subtracts it to report the load duration in
     * nanoseconds.
     */
    var startTimeDataLoad: Long = 0
        private set

    /**
     * Index of the first visible row, captured in onStop and persisted by the generated
     * StateSaver; 0 means no scroll is applied.
     */
    @State
    var scrollPosition: Int = 0

    /**
     * Bound lazily to the current view and reported to leakListener; it is null while the fragment
     * has no view, so every access is guarded.
     */
    private val binding: FragmentWatchlistViewingTimesBinding? by viewBinding(
        { view?.let { FragmentWatchlistViewingTimesBinding.bind(it) } },
        { value, description -> leakListener.watchRef(value, description) }
    )

    /**
     * Holds the active viewing-times subscription, which onStop clears so no callbacks arrive
     * after the fragment stops.
     */
    private val subscription = CompositeDisposable()
    /**
     * Last non-null results from onNext; these survive view recreation, so a new adapter starts
     * with them in onViewCreated.
     */
    private var listings: ArrayList<ListingInfo> = arrayListOf()

    override fun inject() {
        requireContext().propertyWatchlistComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewsInitialised = true

        return inflater.inflate(R.layout.fragment_watchlist_viewing_times, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores scrollPosition from the saved bundle before the list is populated.
        StateSaver.restoreInstanceState(this, savedInstanceState)

        adapter = WatchlistViewingTimesAdapter(requireContext())

        binding?.let { binding ->

            adapter?.setSearchResponse(listings)

            binding.listWatchlist.layoutManager = LinearLayoutManager(requireActivity())
            binding.listWatchlist.adapter = adapter
            // The clicked row is looked up again by position; only ListingInfo rows open listing
            // details, and every click is logged.
            adapter?.setOnItemClickListener { _, position ->
                val item = adapter?.getItem(position)
                logger.log(Log.DEBUG, "WatchlistViewingTimesFragment", "Watchlist item clicked:[%s]", item.toString())
                if (item is ListingInfo) {
                    val listing = item.listing
                    watchlistNavigator.toListingDetails(requireActivity(), listing.listingId)
                }
            }

            // Pulling to refresh resets scrollPosition so the reloaded list is not scrolled back
            // to the old row.
            binding.swipeRefreshLayout.setOnRefreshListener {
                scrollPosition = 0
                refresh()
            }

            binding.swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_primary)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        StateSaver.saveInstanceState(this, outState)
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onStop() {
        super.onStop()

        // Save the current scroll position
        scrollPosition = (binding?.listWatchlist?.layoutManager as LinearLayoutManager?)
            ?.findFirstVisibleItemPosition() ?: 0

        // Disposing here stops pending callbacks; onResume starts a fresh subscription through
        // refresh.
        subscription.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewsInitialised = false
        // Dropping the adapter releases the old rows; onViewCreated builds a new one from
        // listings.
        adapter = null
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        analytics.track(Event.MultiWindowMode("watchlist/openHomes"))
    }

    /**
     * Invalidates both data sets before reading watchlistViewingTimes; if the binding is null, the
     * UI part is skipped but the subscription still starts.
     */
    private fun refresh() {
        watchlistManager.invalidateViewingTimes()
        watchlistManager.invalidateOpenHomes()

        binding?.let { binding ->
            if (!sessionManager.isSessionInitialised) {
                adapter?.setSearchResponse(null)
                adapter?.notifyDataSetChanged()
                binding.swipeRefreshLayout.isRefreshing = false
                showOrHideZeroState()

                return
            }

            // Only set this to true if adapter exists and we don't have any data.
            if (adapter?.childCount == 0 && !binding.swipeRefreshLayout.isRefreshing) {
                // With an empty adapter the spinner runs and the list is hidden, while the
                // zero-state view stays visible until results arrive.
                binding.swipeRefreshLayout.isRefreshing = true

                binding.listWatchlist.visibility = View.GONE
                binding.zeroStateView.visibility = View.VISIBLE
            }
        }

        // Timing starts just before subscribing; a null stream skips the whole chain and adds
        // nothing to subscription.
        startTimeDataLoad = System.nanoTime()
        watchlistManager.watchlistViewingTimes
            ?.compose(bindToLifecycle())
            ?.compose(RxUtil.applySchedulers())
            ?.subscribeWith(ViewingTimesSubscriber())
            ?.let { subscription.add(it) }
    }

    /**
     * With a null adapter the comparison is false, so the list branch runs.
     */
    private fun showOrHideZeroState() {
        binding?.let {
            if (adapter?.getItemCount() == 0) {
                showZeroState()
            } else {
                it.zeroStateView.visibility = View.GONE

                it.listWatchlist.visibility = View.VISIBLE
                it.viewingsText.visibility = View.VISIBLE

                // Position 0 is already the top, so no scroll call is made for it.
                if (scrollPosition != 0) {
                    it.listWatchlist.scrollToPosition(scrollPosition)
                }
            }
        }
    }

    private fun showZeroState() {
        // Connectivity and session are read once, so the button action matches the zero state
        // drawn now even if either changes later.
        val hasInternet = hasInternet(requireContext())
        val isAuthenticated = sessionManager.isSessionInitialised

        binding?.let { binding ->
            binding.swipeRefreshLayout.isRefreshing = false

            binding.listWatchlist.visibility = View.GONE
            binding.viewingsText.visibility = View.GONE
            binding.zeroStateView.apply {
                visibility = View.VISIBLE
                setZeroState(
                    when {
                        // Being offline takes priority over session state; otherwise the zero
                        // state varies by whether a session exists.
                        !hasInternet -> ZeroState.ViewingTimesError
                        else -> ZeroState.ViewingTimes(isAuthenticated)
                    }
                )
                setOnButtonTap {
                    // When offline the button retries via refresh; with a session it goes to
                    // search, and otherwise to login.
                    when {
                        !hasInternet -> refresh()
                        isAuthenticated -> watchlistNavigator.toSearch(
                            requireActivity(),
                            "watchlist_all_properties_zero_state"
                        )
                        else -> loginNavigator.start(requireActivity())
                    }
                }
            }
        }
    }

    @Instrumented
    private inner class ViewingTimesSubscriber : DisposableObserver<List<ListingInfo?>>() {

        override fun onComplete() {
            // Load timing is reported on completion regardless of view state; onError reports no
            // timing.
            analytics.trackScreenDataLoadTiming(
                "watchlist/openHomes",
                System.nanoTime() - startTimeDataLoad
            )

            if (FragmentUtil.isAdded(this@WatchlistViewingTimesFragment) && viewsInitialised) {
                binding?.swipeRefreshLayout?.isRefreshing = false
                showOrHideZeroState()
            }
        }

        /**
         * The error itself is not logged; the spinner stops and either the zero state or the
         * current list is shown.
         */
        override fun onError(e: Throwable) {
            if (FragmentUtil.isAdded(this@WatchlistViewingTimesFragment) && viewsInitialised) {
                binding?.swipeRefreshLayout?.isRefreshing = false
                showOrHideZeroState()
            }
        }

        override fun onNext(t: List<ListingInfo?>) {
            if (FragmentUtil.isAdded(this@WatchlistViewingTimesFragment) && viewsInitialised) {
                // Null entries are dropped; for example [a, null, b] becomes two listings, which
                // are kept for later views.
                listings = ArrayList(t.filterNotNull())
                adapter?.let { adapter ->
                    adapter.setSearchResponse(listings)
                    adapter.notifyDataSetChanged()

                    binding?.apply {
                        // The count text uses getChildCount both to choose the plural form and as
                        // the shown number.
                        viewingsText.text = viewingsText.resources.getQuantityString(
                            R.plurals.viewings_count,
                            adapter.getChildCount(),
                            adapter.getChildCount()
                        )
                    }
                }
            }
        }
    }

    companion object
}
