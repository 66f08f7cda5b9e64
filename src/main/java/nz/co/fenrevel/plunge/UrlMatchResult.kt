package nz.co.fenrevel.plunge

import android.net.Uri

/**
 * A matched uri with the values that the pattern captured, by name.
 */
data class UrlMatchResult(
    val url: Uri,
    val params: Map<String, String>
)
