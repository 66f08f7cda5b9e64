/*
 * Converts an HTML string into a Spanned in legacy mode, used as a member extension through
 * Formatter.
 */
package nz.co.fenrevel.feature.account.internalutils

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object Formatter {

    fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
