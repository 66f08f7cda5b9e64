/*
 * Holds composable lambdas that capture no state, kept as single shared values so callers can
 * reuse them instead of building new ones. There is a back-arrow icon and an info icon in two
 * tints. Two pairs wrap NotificationsOptionsContent in TGSurface with fixed flags and empty
 * callbacks.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe.notificationsoptions

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.property.R
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Composable lambdas that capture no state, shared as singletons.
 */
internal object ComposableSingletonsNotificationsOptionsContentKt {
    /**
     * The back-arrow description comes from a string resource, so screen readers can announce it.
     */
    internal val `lambda$-1850889130`: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Rounded.ArrowBack, stringResource(R.string.content_desc_back_button)) }
    /**
     * Uses the same drawable as the next field, tinted with the primary text colour instead of the
     * warning colour.
     */
    internal val `lambda$1457365682`: @Composable () -> Unit = { TGIcon(R.drawable.basic_info_framed, null, tint = TangramTheme.colors.TGtextPrimary) }
    internal val `lambda$-875721558`: @Composable () -> Unit = { TGIcon(R.drawable.basic_info_framed, null, tint = TangramTheme.colors.TGvalidationWarningActive) }
    /**
     * Passes true for both flags and empty lambdas for all three callbacks, so taps do nothing.
     */
    private val `lambda$1443779282`: @Composable () -> Unit = { NotificationsOptionsContent(Modifier, true, {}, {}, {}, true) }
    private val `lambda$834504809`: @Composable () -> Unit = { TGSurface(content = ComposableSingletonsNotificationsOptionsContentKt.`lambda$1443779282`) }
    /**
     * Passes false for both flags, the opposite of the field above.
     */
    private val `lambda$-438599199`: @Composable () -> Unit = { NotificationsOptionsContent(Modifier, false, {}, {}, {}, false) }
    private val `lambda$-2146238678`: @Composable () -> Unit = { TGSurface(content = ComposableSingletonsNotificationsOptionsContentKt.`lambda$-438599199`) }
}
