package nz.co.fenrevel.configuration

/**
 * Maps a stored string to a String value.
 */
object ForwardMapperString : (String) -> Any {
    /**
     * Returns the input unchanged; an empty string stays empty.
     */
    override fun invoke(value: String): String = value
}
