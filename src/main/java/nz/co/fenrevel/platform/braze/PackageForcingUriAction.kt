package nz.co.fenrevel.platform.braze

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

import com.braze.IBrazeDeeplinkHandler
import com.braze.enums.Channel
import com.braze.support.BrazeLogger
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.actions.UriAction

/**
 * This overrides the default behaviour used by the UriAction class.
 * By default the SDK does not target the app package when it opens the uri;
 * here the app package is set whenever the app can handle the deeplink.
 */
class PackageForcingUriAction(uri: Uri, extras: Bundle?, openInWebView: Boolean, channel: Channel) : UriAction(uri, extras, openInWebView, channel) {
    override fun openUriWithActionView(context: Context, uri: Uri, extras: Bundle?) {
        val intent = getActionViewIntent(context, uri, extras)

        // Uses the same flags the default handler applies to this purpose.
        intent.flags = BrazeDeeplinkHandler.getInstance()
            .getIntentFlags(IBrazeDeeplinkHandler.IntentFlagPurpose.URI_ACTION_OPEN_WITH_ACTION_VIEW)

        if (canHandleDeeplink(context, uri)) {
            // Keeps the link inside this app when it has a matching activity, avoiding a chooser
            // or another app.
            intent.setPackage(context.packageName)
        }
        try {
            // Failures such as no activity to handle the intent are logged, not thrown.
            context.startActivity(intent)
        } catch (e: Exception) {
            with(BrazeLogger) {
                this@PackageForcingUriAction.brazelog(
                    BrazeLogger.Priority.E,
                    e,
                ) { "Failed to handle uri $uri with extras: $extras" }
            }
        }
    }

    private fun canHandleDeeplink(context: Context, uri: Uri): Boolean {
        val data = Intent(Intent.ACTION_VIEW, uri)
        // Only activities accepting the default category count, matching how startActivity
        // resolves the intent.
        val resolvedActivities = context.packageManager.queryIntentActivities(
            data,
            PackageManager.MATCH_DEFAULT_ONLY
        )

        return resolvedActivities.any { it.activityInfo.packageName == context.packageName }
    }
}
