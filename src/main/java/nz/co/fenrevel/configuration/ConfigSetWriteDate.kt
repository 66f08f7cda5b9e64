package nz.co.fenrevel.configuration

import java.util.Date

internal object ConfigSetWriteDate : (Any) -> String {
    /**
     * Any value that is not a Date throws ClassCastException here.
     */
    override fun invoke(p1: Any): String = configDateFormat.format(p1 as Date)
}
