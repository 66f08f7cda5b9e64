/*
 * Declares the watchlist component, which PropertyWatchlistDaggerUtil gets through
 * createSubComponent. Its Builder produces the component. Its inject overloads supply dependencies
 * to the watchlist fragments, the delete dialog and the all-properties adapter.
 */
package nz.co.fenrevel.property.feature.watchlist.di.components

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.property.feature.watchlist.ui.adapter.WatchlistAllPropertiesAdapter
import nz.co.fenrevel.property.feature.watchlist.ui.dialog.DeleteWatchlistItemDialogFragment
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistAllPropertiesFragment
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistFragment
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistViewingTimesFragment

@Instrumented
interface PropertyWatchlistComponent : DaggerComponent {
    /**
     * Has a single build method, so building the component takes no arguments.
     */
    @Instrumented
    interface Builder {

        /**
         * Builds the component
         *
         * @return The built component
         */
        fun build(): PropertyWatchlistComponent
    }

    /**
     * The overload that runs is picked at compile time from the argument's static type. Every
     * target is declared nullable.
     */
    fun inject(watchlistFragment: WatchlistFragment?)
    fun inject(watchlistAllPropertiesFragment: WatchlistAllPropertiesFragment?)
    fun inject(watchlistViewingTimesFragment: WatchlistViewingTimesFragment?)
    fun inject(deleteWatchlistItemDialogFragment: DeleteWatchlistItemDialogFragment?)
    fun inject(watchlistAllPropertiesAdapter: WatchlistAllPropertiesAdapter?)
}
