/*
 * Decides whether to show the watchlist creation prompt by combining config flags with the stored
 * share count and suppression flag.
 */
package nz.co.fenrevel.watchlist.creationprompt.data

import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.configuration.WatchlistSubConfig

class WatchlistCreationPromptRepository(
    private val preferences: WatchlistCreationPromptPreferences,
    private val watchlistSubConfig: WatchlistSubConfig,
    private val watchlistCollectionsConfig: WatchlistCollectionsFeatureSettings,
) {

    suspend fun getShareCount(): Int = preferences.getShareCount()

    suspend fun incrementShareCount() = preferences.incrementShareCount()

    suspend fun isSuppressed(): Boolean = preferences.isSuppressed()

    suspend fun setSuppressed(suppressed: Boolean) = preferences.setSuppressed(suppressed)

    /**
     * Checks run in order and stop at the first one that fails, so preferences are only read once
     * both config flags allow sharing. For example, with a threshold of 3, a count of 2 shows the
     * prompt and a count of 3 does not.
     */
    suspend fun shouldShowCreationPrompt(memberId: String?): Boolean {
        return when {
            !watchlistSubConfig.isShareSignpostingEnabled(memberId) -> false
            !watchlistCollectionsConfig.isSharedWatchlistEnabled() -> false
            isSuppressed() -> false
            else -> getShareCount() < watchlistSubConfig.shareSignpostingShareThreshold
        }
    }

    /**
     * Once suppression is set, shouldShowCreationPrompt returns false for as long as the flag
     * stays set, whatever the share count is.
     */
    suspend fun recordWatchlistCreated() {
        setSuppressed(suppressed = true)
    }
}
