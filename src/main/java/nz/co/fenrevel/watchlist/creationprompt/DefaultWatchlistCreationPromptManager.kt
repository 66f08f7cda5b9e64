/*
 * Answers whether to show the watchlist creation prompt, and records share attempts and watchlist
 * creation by forwarding each one to the repository.
 */
package nz.co.fenrevel.watchlist.creationprompt

import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.api.creationprompt.WatchlistCreationPromptManager
import nz.co.fenrevel.watchlist.creationprompt.data.WatchlistCreationPromptRepository

/**
 * Session-gated wrapper around [WatchlistCreationPromptRepository] that is exposed
 * to other modules
 */
class DefaultWatchlistCreationPromptManager(
    private val repository: WatchlistCreationPromptRepository,
    private val sessionManager: SessionManager,
) : WatchlistCreationPromptManager {

    override suspend fun shouldShowCreationPrompt(): Boolean {
        // Returns false before the session is initialised, so the repository is only asked, with
        // the member id, once a session exists.
        if (!sessionManager.isSessionInitialised) {
            return false
        }
        return repository.shouldShowCreationPrompt(sessionManager.memberId)
    }

    override suspend fun recordShareAttempt() {
        repository.incrementShareCount()
    }

    override suspend fun recordWatchlistCreated() {
        repository.recordWatchlistCreated()
    }
}
