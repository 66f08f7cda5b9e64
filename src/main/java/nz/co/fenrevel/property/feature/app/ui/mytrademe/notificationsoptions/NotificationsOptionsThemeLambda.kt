/*
 * Outermost layer of the notification options UI: applies TangramTheme at version V2, then
 * composes the surface and body inside it, forwarding the fragment and Samsung flag.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe.notificationsoptions

import androidx.compose.runtime.Composable
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion

@Composable
fun NotificationsOptionsThemeLambda(
    fragment: NotificationsOptionsFragment,
    isSamsungOneUI61OrLater: Boolean
) {
    TangramTheme(version = TangramVersion.V2) {
        NotificationsOptionsSurfaceLambda(
            fragment = fragment,
            isSamsungOneUI61OrLater = isSamsungOneUI61OrLater
        )
    }
}
