/*
 * Normalises an optional ad unit path so the result always starts with a slash, using a fixed path
 * when the input is null or empty.
 */
package nz.co.fenrevel.advertising.adunit

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.advertising.api.ValidAdUnitPath

@Instrumented
class AdUnitPath : ValidAdUnitPath {
    override fun validPath(path: String?): String = toValidPath(path)

    private fun toValidPath(path: String?): String =
        if (path.isNullOrEmpty()) {
            // Default ad unit path when none is given
            "/150718986/tm-app"
        } else {
            // For example, "home/top" becomes "/home/top".
            if (path[0] != '/') {
                "/$path"
            } else {
                path
            }
        }
}
