package nz.co.fenrevel.watchlist.api.creationprompt

/**
 * Decides whether the user should be prompted to create a watchlist.
 */
interface WatchlistCreationPromptManager {

    /**
     * Record that a user has attempted to share a listing.
     */
    suspend fun recordShareAttempt()

    /**
     * Given the information we have for a given user, we will determine if we should
     * prompt the user to create a watchlist
     */
    suspend fun shouldShowCreationPrompt(): Boolean

    /**
     * Store that fact that a user has created at least one watchlist.
     */
    suspend fun recordWatchlistCreated()
}
