/*
 * Returns the default locale if it is an available locale, otherwise Locale("en", "nz");
 * safeDefault recomputes this on every read.
 */
package nz.co.fenrevel.shared.date

import java.util.Locale

object LocaleUtil {
    fun getSafeDefault(): Locale = Locale.getAvailableLocales().let {
        if (it.contains(Locale.getDefault())) Locale.getDefault() else Locale("en", "nz")
    }

    @get:JvmName("safeDefault")
    val safeDefault: Locale
        get() = getSafeDefault()
}
