/*
 * Hosts a two-tab ViewPager2 for the watchlist, tracks screen views and page changes, and keeps
 * the toolbar's select, select-all and deselect-all menu items in step with the session, the
 * current page and the child list's selection state. Callbacks from the child list (selection
 * count, multi-selection state, zero state) and EventBus login/logout events all end in the
 * switchToolbar* methods, which toggle menu visibility and click listeners. currentPage and
 * configChanged survive recreation through StateSaver in onCreate and onSaveInstanceState. onStop
 * sets configChanged when the activity is recreating, and the next onResume uses it to skip
 * re-tracking the screen view. The view-bound state (binding, searchToolbar) exists only between
 * onCreateView and onDestroyView, so every use goes through safe calls.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewpager2.widget.ViewPager2

import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import com.google.android.material.tabs.TabLayoutMediator
import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.disposables.CompositeDisposable

import nz.co.fenrevel.property.feature.watchlist.analytics.Event
import nz.co.fenrevel.property.feature.watchlist.analytics.PropertyWatchlistAnalytics
import nz.co.fenrevel.property.feature.watchlist.analytics.PropertyWatchlistAnalyticsLogger
import nz.co.fenrevel.property.feature.watchlist.analytics.`Screen$ScreenView$WatchlistAll` as WatchlistAll
import nz.co.fenrevel.property.feature.watchlist.analytics.`Screen$ScreenView$WatchlistViewingTimes` as WatchlistViewingTimes
import nz.co.fenrevel.property.feature.watchlist.di.util.propertyWatchlistComponent
import nz.co.fenrevel.property.feature.watchlist.ui.AbstractFragment
import nz.co.fenrevel.property.feature.watchlist.ui.adapter.WatchlistPagerAdapter
import nz.co.fenrevel.property.feature.watchlist.ui.event.MemberLoggedInEvent
import nz.co.fenrevel.property.feature.watchlist.ui.event.MemberLoggedOutEvent
import nz.co.fenrevel.property.feature.watchlist.ui.event.WatchlistPageChangeEvent
import nz.co.fenrevel.property.feature.watchlist.ui.multiselection.ListItemSelectionState
import nz.co.fenrevel.property.feature.watchlist.ui.multiselection.ListItemSelectionStateChangeListener
import nz.co.fenrevel.property.feature.watchlist.ui.multiselection.ZeroStateChangeListener
import nz.co.fenrevel.property.feature.watchlist.util.ItemSelectionCountChangeListener
import nz.co.fenrevel.property.watchlist.R
import nz.co.fenrevel.property.watchlist.databinding.FragmentWatchlistBinding
import nz.co.fenrevel.session.api.SessionManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Instrumented
class WatchlistFragment :
    AbstractFragment(),
    ItemSelectionCountChangeListener,
    ListItemSelectionStateChangeListener,
    ZeroStateChangeListener {

    /**
     * Null before onCreateView and after onDestroyView. Accesses through binding?. do nothing in
     * those windows.
     */
    private var _binding: FragmentWatchlistBinding? = null
    private val binding get() = _binding

    /**
     * Cleared in onStop, which keeps it reusable, and disposed in onDestroyView.
     */
    private val disposables = CompositeDisposable()

    /**
     * Filled by the dependency component in inject(). Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analytics: PropertyWatchlistAnalyticsLogger

    lateinit var sessionManager: SessionManager

    /**
     * Last page seen by the pager. Null means no page has been recorded yet, which onResume treats
     * like page 0.
     */
    @State
    var currentPage: Int? = null
    /**
     * Set true only by onStop when the activity is changing configuration. onResume reads it and
     * then always resets it.
     */
    @State
    var configChanged: Boolean = false
    private var searchToolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Brings back currentPage and configChanged written by onSaveInstanceState, so the first
        // onResume after recreation can skip analytics.
        StateSaver.restoreInstanceState(this, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWatchlistBinding.inflate(inflater, container, false)
        // Pads the root by the system bar insets on left, top and right only. Returning CONSUMED
        // stops the insets from reaching child views.
        binding?.let { binding ->
            ViewCompat.setOnApplyWindowInsetsListener(binding.watchlistScreen) { v, insets ->
                val inset =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(
                    left = inset.left,
                    top = inset.top,
                    right = inset.right,
                )
                WindowInsetsCompat.CONSUMED
            }
        }
        return binding?.root
    }

    override fun inject() {
        requireContext().propertyWatchlistComponent.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Takes the toolbar from the binding, so this depends on onCreateView having run first.
        searchToolbar = binding?.toolbar

        searchToolbar?.let {
            it.title = resources.getString(R.string.watchlist)
            it.inflateMenu(R.menu.cab_menu_watchlist)
        }

        // Sets the starting menu state from the session before the pager exists, so the select
        // item starts hidden until a page-0 child is present.
        if (sessionManager.isSessionInitialised) {
            switchToolbarToMemberLoggedInMode()
        } else {
            switchToolbarToMemberLoggedOutMode()
        }

        val adapter = WatchlistPagerAdapter(this)
        binding?.pager?.adapter = adapter
        binding?.pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Runs on every scroll frame and stores the leftmost visible page, not the settled
                // one.
                currentPage = position
            }

            override fun onPageSelected(position: Int) {
                EventBus.getDefault().post(WatchlistPageChangeEvent())
                // The toolbar mode is rebuilt on each selection because normal mode shows the
                // select item only on page 0.
                if (sessionManager.isSessionInitialised) {
                    switchToolbarToMemberLoggedInMode()
                } else {
                    switchToolbarToMemberLoggedOutMode()
                }
                // Tracks only when a previous page is known and differs. For example, currentPage
                // 0 and position 1 tracks WatchlistViewingTimes. A null currentPage or a position
                // above 1 tracks nothing.
                currentPage?.let {
                    if (it != position) {
                        when (position) {
                            0 -> analytics.track(WatchlistAll())
                            1 -> analytics.track(WatchlistViewingTimes)
                        }
                    }
                }
                currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        val tabs = binding?.tabs
        val pager = binding?.pager
        if (tabs != null && pager != null) {
            // Names the tabs by position. Any position other than 0 or 1 throws
            // IllegalStateException through error().
            TabLayoutMediator(tabs, pager) { tab, position ->
                val tabTitle = when (position) {
                    0 -> requireContext().getString(R.string.watchlist_all_properties)
                    1 -> requireContext().getString(R.string.watchlist_open_homes)
                    else -> error("Unsupported tabs number")
                }
                tab.text = tabTitle
            }.attach()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        StateSaver.saveInstanceState(this, outState)
    }

    override fun onResume() {
        super.onResume()

        // Tracks the page view and OpenScreen on a normal resume, but not on the resume after a
        // configuration change. For example, currentPage null or 0 tracks WatchlistAll.
        if (!configChanged) {
            when (currentPage) {
                null, 0 -> analytics.track(WatchlistAll())
                1 -> analytics.track(WatchlistViewingTimes)
            }
            analytics.track(PropertyWatchlistAnalytics.OpenScreen())
        }

        configChanged = false
    }

    override fun onStop() {
        // isChangingConfigurations is true while the activity is being destroyed for recreation.
        // With no activity attached, the flag falls back to false.
        configChanged = activity?.isChangingConfigurations ?: false
        disposables.clear()
        super.onStop()
    }

    override fun onDestroyView() {
        // Detaches the adapter while the pager still exists, before the binding is dropped.
        binding?.pager?.adapter = null
        disposables.dispose()
        super.onDestroyView()
        _binding = null
        // Empties the inflated menu so the cab menu items are not kept on the released toolbar.
        searchToolbar?.menu?.clear()
        searchToolbar = null
    }

    override fun onAttach(context: Context) {
        // Registered from attach to detach, longer than the view lives. While no view exists, the
        // event handlers find searchToolbar null and change nothing.
        EventBus.getDefault().register(this)
        super.onAttach(context)
    }

    override fun onDetach() {
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    // Shows the select-all or deselect-all menu item matching the selection on the all-properties page
    override fun onItemSelectionCountChanged(selectedItemCount: Int, totalItemCount: Int) {
        searchToolbar?.let { toolbar ->
            val menu = toolbar.menu
            // The first WatchlistAllPropertiesFragment child is captured once, and the click
            // listeners below keep using that captured instance. It may be null if the child is
            // not yet added.
            val watchlistFragment = childFragmentManager.fragments.asSequence()
                .filterIsInstance<WatchlistAllPropertiesFragment>()
                .firstOrNull()

            val deselectAllMenuItem = menu.findItem(R.id.deselect_all_item)
            val selectAllMenuItem = menu.findItem(R.id.select_all_item)
            val selectMenuItem = menu.findItem(R.id.select_item)

            // Selection items apply only to page 0. Every other page hides all three.
            if (binding?.pager?.currentItem == 0) {
                if (selectedItemCount == 0) {
                    deselectAllMenuItem.isVisible = false
                    selectMenuItem.isVisible = false
                    selectAllMenuItem.isVisible = true
                    // The page is checked again at click time because the listener stays set after
                    // the pager moves. Returning false leaves the click unconsumed for normal menu
                    // dispatch.
                    selectAllMenuItem.setOnMenuItemClickListener {
                        if (binding?.pager?.currentItem == 0) {
                            watchlistFragment?.onActionSelectAllItems()
                        }
                        false
                    }
                } else if (selectedItemCount > 0) {
                    selectMenuItem.isVisible = false
                    selectAllMenuItem.isVisible = false
                    deselectAllMenuItem.isVisible = true
                    deselectAllMenuItem.setOnMenuItemClickListener {
                        if (binding?.pager?.currentItem == 0) {
                            watchlistFragment?.onActionDeselectAllItems()
                        }
                        false
                    }
                } else {
                    deselectAllMenuItem.isVisible = false
                    selectAllMenuItem.isVisible = false
                    selectMenuItem.isVisible = false
                }
            } else {
                selectMenuItem.isVisible = false
                selectAllMenuItem.isVisible = false
                deselectAllMenuItem.isVisible = false
            }
        }
    }

    override fun onMultiSelectionStateChanged(newState: ListItemSelectionState) {
        // Without an initialised session, the selection state is ignored and every selection item
        // is hidden.
        if (sessionManager.isSessionInitialised) {
            when (newState) {
                is ListItemSelectionState.Normal -> switchToolbarToListItemNormalMode()
                is ListItemSelectionState.Editing -> switchToolbarToListItemEditingMode()
            }
        } else {
            switchToolbarToMemberLoggedOutMode()
        }
    }

    /**
     * MAIN thread mode makes EventBus deliver on the UI thread, which the toolbar changes need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MemberLoggedInEvent) {
        switchToolbarToMemberLoggedInMode()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MemberLoggedOutEvent) {
        switchToolbarToMemberLoggedOutMode()
    }

    override fun onZeroStateChange(switchToZeroState: Boolean) {
        // Entering the zero state reuses logged-out mode to hide every selection item. Leaving it
        // restores normal mode.
        if (switchToZeroState) {
            switchToolbarToMemberLoggedOutMode()
        } else {
            switchToolbarToMemberLoggedInMode()
        }
    }

    private fun switchToolbarToMemberLoggedOutMode() {
        searchToolbar?.run {
            setTitle(R.string.label_watchlist)

            val menu = menu
            menu.findItem(R.id.select_item).isVisible = false
            menu.findItem(R.id.select_all_item).isVisible = false
            menu.findItem(R.id.deselect_all_item).isVisible = false
        }
    }

    private fun switchToolbarToMemberLoggedInMode() {
        // Logged-in mode is the same as normal list mode.
        switchToolbarToListItemNormalMode()
    }

    private fun switchToolbarToListItemNormalMode() {
        searchToolbar?.let { toolbar ->
            toolbar.setTitle(R.string.label_watchlist)
            // Removes the close icon that editing mode adds.
            toolbar.navigationIcon = null

            val menu = toolbar.menu
            val watchlistFragment = childFragmentManager.fragments.asSequence()
                .filterIsInstance<WatchlistAllPropertiesFragment>()
                .firstOrNull()

            menu.findItem(R.id.select_all_item).isVisible = false
            menu.findItem(R.id.deselect_all_item).isVisible = false
            menu.findItem(R.id.select_item).apply {
                // The select item shows only on page 0 with a child present and at least one item.
                // For example, itemCount 0 keeps it hidden even on page 0.
                if (binding?.pager?.currentItem == 0 && watchlistFragment != null) {
                    setOnMenuItemClickListener {
                        watchlistFragment.switchToSelectionMode()
                        // The click enters selection mode in the child and logs the action.
                        // Returning false lets the menu keep dispatching the click.
                        analytics.track(Event.SelectWatchlistAction)
                        false
                    }
                    isVisible = watchlistFragment.itemCount > 0
                } else {
                    isVisible = false
                }
            }
        }
    }

    private fun switchToolbarToListItemEditingMode() {
        searchToolbar?.let { toolbar ->
            toolbar.title = ""

            val menu = toolbar.menu
            val watchlistFragment = childFragmentManager.fragments.asSequence()
                .filterIsInstance<WatchlistAllPropertiesFragment>()
                .firstOrNull()

            toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)
            toolbar.navigationIcon?.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.navigation_icon
                )
            )
            // Close returns the child list to normal mode only when page 0 is showing, and always
            // removes the icon.
            toolbar.setNavigationOnClickListener {
                if (binding?.pager?.currentItem == 0 && watchlistFragment != null) {
                    watchlistFragment.switchToNormalMode()
                }
                toolbar.navigationIcon = null
            }
            menu.findItem(R.id.select_item).isVisible = false
            // Select-all stays visible throughout editing. Its click acts only on page 0 with the
            // child present.
            menu.findItem(R.id.select_all_item).apply {
                isVisible = true
                setOnMenuItemClickListener {
                    if (binding?.pager?.currentItem == 0 && watchlistFragment != null) {
                        watchlistFragment.onActionSelectAllItems()
                    }
                    false
                }
            }
        }
    }
}
