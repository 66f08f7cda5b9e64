/*
 * Shares a watchlist collection invite through the system share sheet. The invite URL is
 * substituted for the "{inviteUrl}" placeholder in the configured message template, and a title is
 * derived from the collection name. Both go into a plain-text send intent, which is wrapped in a
 * chooser.
 */
package nz.co.fenrevel.watchlist.util

import android.app.Activity
import android.content.Intent
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings

@Instrumented
internal class ShareInviteLinkHandler(
    private val config: WatchlistCollectionsFeatureSettings
) {
    fun shareInviteLink(
        activity: Activity,
        collectionName: String,
        shareUrl: String
    ) {
        val inviteMessage = config.getInviteMessageTemplate().replace("{inviteUrl}", shareUrl)

        // A blank name such as "  " yields "Shared Watchlist", while "Tech" yields "Tech
        // Watchlist".
        val title = collectionName
            .takeUnless { it.isBlank() }
            ?.let { "$it Watchlist" }
            ?: "Shared Watchlist"

        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, inviteMessage)
            putExtra(Intent.EXTRA_TITLE, title)
        }
        val shareIntent = Intent.createChooser(sendIntent, null)
        activity.startActivity(shareIntent)
    }
}
