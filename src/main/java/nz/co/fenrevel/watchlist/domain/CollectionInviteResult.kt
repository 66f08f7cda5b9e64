package nz.co.fenrevel.watchlist.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.data.network.model.ShareSummaryResponse

/**
 * Sealed class representing the possible results of processing a collection invite token.
 */
@Instrumented
sealed class CollectionInviteResult {
    /**
     * Invite is valid and user is already a member - navigate directly to collection
     */
    data class NavigateToCollection(val collectionId: String) : CollectionInviteResult()
    
    /**
     * Invite is valid and user is not a member - show bottom sheet
     */
    data class ShowBottomSheet(val shareSummaryResponse: ShareSummaryResponse) : CollectionInviteResult()

    
    /**
     * Invite processing failed
     */
    data class Error(val exception: Exception) : CollectionInviteResult()
}
