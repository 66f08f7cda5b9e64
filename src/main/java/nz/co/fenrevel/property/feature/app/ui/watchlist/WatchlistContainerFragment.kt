/*
 * Hosts one child fragment in a container view built in code. When first created, it picks the
 * collections screen or the plain watchlist from the injected config. popToRoot passes the request
 * on to the children.
 */
package nz.co.fenrevel.property.feature.app.ui.watchlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import javax.inject.Inject
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.PropertyApplication
import nz.co.fenrevel.property.feature.app.config.PropertyWatchlistSubConfig
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistFragment

/**
 * The watchlist tab: the watchlist with its collections where the config turns them on, else the
 * plain watchlist.
 */
class WatchlistContainerFragment : Fragment(), nz.co.fenrevel.watchlist.api.WatchlistContainerFragment, WatchlistRootPopper {
    @Inject lateinit var watchlistConfig: PropertyWatchlistSubConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before onViewCreated reads watchlistConfig.
        PropertyApplication.getInstance().component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(requireContext()).apply { id = R.id.fragment_container_framelayout }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only on a fresh start: after recreation the child manager restores its child, and
        // replacing it here would swap that restored child for a new one.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                replace(
                    R.id.fragment_container_framelayout,
                    // the collections' screen takes a share link's invite token from these arguments
                    if (watchlistConfig.shouldUseCollectionsView()) {
                        PropertyWatchlistFragment.newInstance().apply { arguments = this@WatchlistContainerFragment.arguments }
                    } else {
                        WatchlistFragment()
                    }
                )
            }
        }
    }

    override fun popToRoot() {
        // Forwards to every child that implements the interface and skips the rest.
        childFragmentManager.fragments.filterIsInstance<WatchlistRootPopper>().forEach { it.popToRoot() }
    }
}
