/*
 * Hosts PropertySearchResultsFragment in a NavHostFragment whose graph is built in code. Each
 * creation builds a graph with two destinations, results then listing, and sets it with the launch
 * intent's extras as the results fragment's arguments. The host fragment is added only on first
 * creation and is looked up again after recreation. start assembles the intent those extras come
 * from.
 */
package nz.co.fenrevel.property.feature.searchresults.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.navigation.NavAction
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.ui.listing.ListingFragment
import nz.co.fenrevel.property.feature.base.ui.BaseActivity
import nz.co.fenrevel.property.feature.base.util.BaseInjectUtil
import nz.co.fenrevel.property.feature.search.ui.PropertySearchResultsFragment

/**
 * The results screen of the older app: it holds the search results container (PropertySearchResultsFragment, with
 * the search, refine, list and map) in a navigation host of its own, and hands it the extras it was started with;
 * a listing opens in the app's listing destination, under the id and action that the search navigator names.
 */
open class SearchResultsActivity : BaseActivity() {

    lateinit var analytics: Analytics

    override fun inject() {
        analytics = BaseInjectUtil.getComponent(this).analytics
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The optional title extra replaces the activity title only when it is present.
        intent.getStringExtra("title")?.let { title = it }
        // The container view is built in code and given the nav host id, so both the transaction
        // and the later lookup find it.
        setContentView(FrameLayout(this).apply { id = R.id.nav_host_fragment_activity_home })
        val host = if (savedInstanceState == null) {
            // commitNow attaches the host synchronously, so its navController exists before
            // setGraph below. As primary navigation fragment, it is offered back presses first.
            NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.nav_host_fragment_activity_home, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        } else {
            // After recreation the fragment manager has already restored the host, so it is found
            // here instead of being created again.
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as NavHostFragment
        }
            val navigators = host.navController.navigatorProvider
            val results = FragmentNavigator.Destination(navigators.getNavigator(FragmentNavigator::class.java)).apply {
                id = R.id.navigation_search_results
                setClassName(PropertySearchResultsFragment::class.java.name)
                // Maps action_navigate_to_listing to the listing destination, so the results
                // fragment can open a listing through that action id.
                putAction(R.id.action_navigate_to_listing, NavAction(R.id.navigation_listing))
            }
            val listing = FragmentNavigator.Destination(navigators.getNavigator(FragmentNavigator::class.java)).apply {
                id = R.id.navigation_listing
                setClassName(ListingFragment::class.java.name)
            }
            val graph = NavGraph(navigators.getNavigator(NavGraphNavigator::class.java)).apply {
                addDestination(results)
                addDestination(listing)
                setStartDestination(results.id)
            }
            // The intent extras become the arguments of the start destination.
            host.navController.setGraph(graph, intent.extras)
    }

    companion object {

        /**
         * The extras are the container's arguments: the bundle's (such as "search_info" and "last_search_time"),
         * the origin, whether the search opens in its edit form, and the point the screen is revealed from.
         */
        fun start(
            activity: Activity,
            originAnalyticsLabel: String,
            clearStack: Boolean,
            revealX: Int,
            revealY: Int,
            showSearchEdit: Boolean?,
            bundle: Bundle?
        ) {
            val intent = Intent(activity, SearchResultsActivity::class.java)
            // The bundle goes in first, so the fixed keys below overwrite any entries in it with
            // the same names.
            bundle?.let { intent.putExtras(it) }
            intent.putExtra("origin_analytics_label", originAnalyticsLabel)
            // A null showSearchEdit leaves the key out, which is different from passing false.
            showSearchEdit?.let { intent.putExtra("show_search_edit", it) }
            intent.putExtra("center_x", revealX)
            intent.putExtra("center_y", revealY)
            if (clearStack) {
                // If this activity is already in the task, the activities above it are finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            activity.startActivity(intent)
        }
    }
}
