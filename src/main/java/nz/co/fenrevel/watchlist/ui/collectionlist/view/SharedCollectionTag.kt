/*
 * Draws a small rounded flag with a sharing icon and a label chosen from the member's role.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.data.domain.UserRole
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.theme.TangramTheme

/**
 * Marks a shared collection: "Sharing" for its owner, "Shared with me" for the others.
 */
@Composable
fun SharedCollectionTag(modifier: Modifier = Modifier, userRole: UserRole) {
    // The background is set before the padding, so the colour fills the padded area too.
    Row(
        modifier = modifier
            .background(TangramTheme.colors.TGFlagBackground, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null content description, so only the label is read out.
        Icon(painterResource(R.drawable.ic_sharing), null, Modifier.size(16.dp), tint = TangramTheme.colors.TGtextPrimary)
        // Any role other than OWNER gets the shared-with-me label.
        TGCaptionBold(text = stringResource(if (userRole == UserRole.OWNER) R.string.sharing else R.string.shared_with_me))
    }
}
