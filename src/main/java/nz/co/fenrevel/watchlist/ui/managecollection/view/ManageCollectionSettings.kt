/*
 * Serializable contract exposing two boolean settings, so any implementation can travel as one
 * serializable value.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
public interface ManageCollectionSettings : Serializable {
    public val isWatchlistingEnabled: Boolean
    public val isAutoCloseableBottomSheet: Boolean
}
