/*
 * Keeps the logo string and a raw colour string, and parses the colour once at construction into
 * an int that is null when the string is absent or unparsable.
 */
package nz.co.fenrevel.branding.property

import android.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BrandingSectionUIData(val logo: String, private val _backgroundColor: String?) {
    val backgroundColor = _backgroundColor?.toColorIntOrNull()

    private fun String?.toColorIntOrNull(): Int? =
        try {
            this?.let(Color::parseColor)
        } catch (e: Throwable) {
            null
        }
}
