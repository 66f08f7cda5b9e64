/*
 * Builds ready-to-launch Intents for sharing plain text and for viewing a map URI, each by filling
 * an IntentEvent and calling buildIntent on it.
 */
package nz.co.fenrevel.intentnavigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object IntentNavigation {
    fun shareText(title: String, text: String?): Intent = IntentEvent(
        action = Intent.ACTION_SEND,
        bundle = Bundle().apply {
            putString(Intent.EXTRA_TITLE, title)
            // EXTRA_TEXT is left out when text is null, so the bundle then carries only the title.
            text?.let {
                putString(Intent.EXTRA_TEXT, text)
            }
        },
        memeType = "text/plain"
    ).buildIntent()

    fun openMap(gmmUri: Uri): Intent = IntentEvent(
        action = Intent.ACTION_VIEW,
        uri = gmmUri,
    ).buildIntent()
}
