/*
 * Configures a gold-tier job card through a fixed sequence: the inherited base configuration, then
 * the image, job summary, body, bullet points, background colour and info flags, all supplied by
 * JobsCardBaseViewHolder. The whole sequence runs inside one try block. An exception from any step
 * is logged at error level, so binding does not crash.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.jobs

import android.content.Context
import android.util.Log

import androidx.lifecycle.LifecycleOwner

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.search.config.AppSearchConfig
import nz.co.fenrevel.feature.search.databinding.CellSearchcardJobsBinding
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.api.ui.OnWatchlistClickListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager

internal class JobsGoldCardViewHolder internal constructor(
    layoutItemBinding: CellSearchcardJobsBinding,
    itemWidth: Int,
    isSwipeEnabled: Boolean,
    lifecycle: LifecycleOwner,
    useGalleryLayout: Boolean,
    onWatchlistClickListener: OnWatchlistClickListener,
    appConfig: RemoteConfig,
    watchlistCollectionManager: WatchlistCollectionManager,
    watchlistRepository: WatchlistRepositoryApi,
    sessionManager: SessionManager,
    analytics: Analytics,
    leaks: Leaks,
    appSearchConfig: AppSearchConfig,
    logger: Logger
) : JobsCardBaseViewHolder(
    layoutItemBinding,
    itemWidth,
    isSwipeEnabled,
    lifecycle,
    useGalleryLayout,
    onWatchlistClickListener,
    appConfig,
    watchlistCollectionManager,
    watchlistRepository,
    sessionManager,
    analytics,
    leaks,
    appSearchConfig,
    logger = logger
) {

    override fun configure(context: Context) {
        // If a step throws, the steps after it are skipped, leaving the card partly configured,
        // and the exception goes to LogUtil under TAG.
        try {
            super.configure(context)
            configureImageSection()
            configureJobSummary()
            configureBody()
            configureBulletPoints()
            configureBackgroundColor()
            showInfoFlags()
        } catch (ex: Exception) {
            LogUtil.logException(Log.ERROR, TAG, ex)
        }
    }

    companion object {
        /**
         * Fixed log tag used when reporting configuration failures.
         */
        private const val TAG = "JobsGoldCardViewHolder"
    }
}
