/*
 * Wraps the notification options body in a TGSurface, passing the fragment and Samsung flag
 * through unchanged; it sits between the theme and body layers.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe.notificationsoptions

import androidx.compose.runtime.Composable
import nz.norbenex.compose.TGSurface

@Composable
fun NotificationsOptionsSurfaceLambda(
    fragment: NotificationsOptionsFragment,
    isSamsungOneUI61OrLater: Boolean
) {
    TGSurface {
        NotificationsOptionsBodyLambda(
            fragment = fragment,
            isSamsungOneUI61OrLater = isSamsungOneUI61OrLater
        )
    }
}
