package nz.co.fenrevel.watchlist.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.data.domain.UserRole
import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository

/**
 * Default implementation of CollectionInviteUseCase.
 */
@Instrumented
class DefaultCollectionInviteUseCase(
    private val collectionsRepository: CollectionsRepository
) : CollectionInviteUseCase {
    
    /**
     * Returns an Error result rather than throwing, so callers only branch on the result. Blank
     * tokens and the "MISSING_TOKEN" placeholder are rejected before any repository call.
     */
    override suspend fun processInvite(token: String): CollectionInviteResult {
        // Validate token
        if (token.isBlank() || token == "MISSING_TOKEN") {
            val errorMessage = "Collection invite validation failed: token is " +
                if (token.isBlank()) "blank" else "invalid placeholder"
            val error = Exception(errorMessage)
            return CollectionInviteResult.Error(error)
        }
        
        // Any exception from the repository becomes an Error result. The early return leaves
        // invitationResponse always non-null below.
        val invitationResponse = try {
            // Call repository method to get invitation summary
            collectionsRepository.getShareSummary(token)
        } catch (e: Exception) {
            return CollectionInviteResult.Error(e)
        }
            
        // Process the response
        return when {
            // Both success and a non-null collection are required. A successful response with no
            // collection still falls to the Error branch.
            invitationResponse.success && invitationResponse.collection != null -> {
                val userRole = UserRole.fromInt(invitationResponse.collection.memberRole)
                // Check if user is already a collaborator or owner based on userRole
                val isMember = userRole == UserRole.COLLABORATOR || userRole == UserRole.OWNER
                
                // Only COLLABORATOR and OWNER count as members. Any other role from
                // UserRole.fromInt gets the bottom sheet.
                if (isMember) {
                    // User is already a member - navigate to collection
                    CollectionInviteResult.NavigateToCollection(invitationResponse.collection.collectionId)
                } else {
                    // User is not a member - show bottom sheet
                    CollectionInviteResult.ShowBottomSheet(invitationResponse)
                }
            }

            
            else -> {
                // Unsuccessful response or no collection
                val error = Exception("Invalid invitation")
                CollectionInviteResult.Error(error)
            }
        }
    }
}
