package nz.co.fenrevel.configuration

import java.util.Date

/**
 * Maps a stored string to a Date value using [configDateFormat].
 */
object ForwardMapperDate : (String) -> Any {
    /**
     * Throws ParseException when the text does not match configDateFormat.
     */
    override fun invoke(it: String): Date = configDateFormat.parse(it) as Date
}
