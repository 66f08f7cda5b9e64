package nz.co.fenrevel.configuration

import java.util.Date

internal object ConfigDateValueToString : (Any) -> String {
    /**
     * Uses configDateFormat, the same format the date readers parse with.
     */
    override fun invoke(p1: Any): String = configDateFormat.format(p1 as Date)
}
