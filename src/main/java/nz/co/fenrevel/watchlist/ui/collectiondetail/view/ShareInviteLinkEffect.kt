package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.watchlist.data.domain.Collection
import nz.co.fenrevel.watchlist.data.network.model.ShareLinkResponse

@Composable
internal fun CollectionDetailFragment.`ShareInviteLinkEffect`(
    shareInviteLinkResponse: State<Async<ShareLinkResponse>>,
    showLoadingDialog: MutableState<Boolean>,
    collectionResponse: State<Async<Collection>>,
    collectionName: State<String>
) {
    // Keyed on the response value, so each new Async state reruns this block once.
    LaunchedEffect(shareInviteLinkResponse.value) {
        when (val response = shareInviteLinkResponse.value) {
            is Async.Success -> {
                // Dialog is hidden before sharing so it is not left over the share sheet.
                showLoadingDialog.value = false
                // Prefer the loaded collection's name, fall back to the screen state's name
                val sharedName = (collectionResponse.value as? Async.Success<Collection>)?.invoke()?.name
                    ?: collectionName.value
                // The name comes from the loaded collection when that is a Success, otherwise from
                // the screen state.
                shareInviteLink(response.invoke().shareUrl, sharedName)
            }

            is Async.Error -> {
                showLoadingDialog.value = false
                showErrorSnackbar()
            }

            is Async.Loading -> {
                showLoadingDialog.value = true
                // Not reset: the link may already have come back, and a reset would drop it, leaving the dialog up.
                return@LaunchedEffect
            }

            else -> Unit
        }
        // Runs after every branch but Loading, so the same response is not handled again.
        viewModel.resetShareInviteLinkResponse()
    }
}
