/*
 * Two fixed presets implementing the settings interface, each supplying both flags through its
 * constructor.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public enum class ManageCollectionType(
    override val isWatchlistingEnabled: Boolean,
    override val isAutoCloseableBottomSheet: Boolean,
) : ManageCollectionSettings {
    /**
     * SINGLE enables watchlisting and keeps auto-close off; BULK reverses both flags.
     */
    SINGLE(
        isWatchlistingEnabled = true,
        isAutoCloseableBottomSheet = false,
    ),
    BULK(
        isWatchlistingEnabled = false,
        isAutoCloseableBottomSheet = true,
    ),
}
