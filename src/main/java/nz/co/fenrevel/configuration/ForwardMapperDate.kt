package nz.co.fenrevel.configuration

import java.util.Date

/**
 * Maps a stored string to a Date value using [configDateFormat].
 */
object ForwardMapperDate : (String) -> Any {
    /**
     * Throws ParseException when the text does not match configDateFormat.
     */
    override fun invoke(value: String): Date = configDateFormat.parse(value) as Date
}
