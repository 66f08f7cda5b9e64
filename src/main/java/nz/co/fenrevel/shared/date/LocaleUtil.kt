package nz.co.fenrevel.shared.date

import java.util.Locale

object LocaleUtil {
    /**
     * The default locale when the device offers it, else en-NZ.
     */
    @JvmStatic
    fun getSafeDefault(): Locale = Locale.getAvailableLocales().let {
        if (it.contains(Locale.getDefault())) Locale.getDefault() else Locale("en", "nz")
    }

    @get:JvmName("safeDefault")
    val safeDefault: Locale
        get() = getSafeDefault()
}
