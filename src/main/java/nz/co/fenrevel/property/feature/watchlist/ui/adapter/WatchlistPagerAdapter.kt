/*
 * Gives the fragments for a two-page pager: page 0 is the all-properties list, and every other
 * position gives the viewing-times list.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistAllPropertiesFragment
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistViewingTimesFragment

/**
 * The watchlist's two tabs: all the properties, then their open homes.
 */
class WatchlistPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Fixed at two. createFragment treats any position other than 0 as the second page, so adding
     * a page means changing both.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) WatchlistAllPropertiesFragment() else WatchlistViewingTimesFragment()
}
