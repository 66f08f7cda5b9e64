package nz.co.fenrevel.configuration

/**
 * Maps a stored string to a Long value.
 */
object ForwardMapperLong : (String) -> Any {
    /**
     * Throws NumberFormatException for non-numeric text or values outside the Long range.
     */
    override fun invoke(value: String): Long = value.toLong()
}
