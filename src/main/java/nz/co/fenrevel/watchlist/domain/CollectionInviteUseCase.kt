package nz.co.fenrevel.watchlist.domain

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Use case interface for processing collection invite deep links.
 * Handles invitation token validation and workflow decisions based on membership status.
 */
@Instrumented
interface CollectionInviteUseCase {
    
    /**
     * Processes a collection invitation token.
     * 
     * @param token The share token from the deep link
     * @return CollectionInviteResult indicating the appropriate action to take
     */
    suspend fun processInvite(token: String): CollectionInviteResult
}
