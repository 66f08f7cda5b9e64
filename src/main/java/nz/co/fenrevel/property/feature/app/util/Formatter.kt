/*
 * Turns an HTML string into styled text using the legacy parsing mode.
 */
package nz.co.fenrevel.property.feature.app.util

import android.text.Html
import android.text.Spanned

object Formatter {

    fun fromHtml(html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}
