/*
 * Models a join-collection sheet as loading, as an invite with nullable names plus join and
 * dismiss callbacks, or as an error that offers only dismiss.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

sealed interface JoinCollectionBottomSheetState {
    data object Loading : JoinCollectionBottomSheetState
    data class Invite(
        val collectionName: String?,
        val ownerName: String?,
        val onJoinCollection: () -> Unit,
        val onDismiss: () -> Unit,
    ) : JoinCollectionBottomSheetState
    data class Error(
        val onDismiss: () -> Unit,
    ) : JoinCollectionBottomSheetState
}
