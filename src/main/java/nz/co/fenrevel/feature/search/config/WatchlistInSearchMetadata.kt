/*
 * Labels SearchSubConfig's enable_watchlist_from_search flag, exposed as
 * isWatchlistInSearchEnabled with a default of true. The group is read from the owning config's
 * qualifiedGroup when this object is constructed.
 */
package nz.co.fenrevel.feature.search.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup

@Instrumented
class WatchlistInSearchMetadata(config: SearchSubConfig) : DisplayMetadata {
    override val group: String = config.qualifiedGroup.orEmpty()
    override val title: String = "Watchlist in Search"
    override val description: String = "Whether watchlisting from search results is available to the current user"
}
