package nz.co.fenrevel.configuration

/**
 * Maps a stored string to a Boolean value.
 */
object ForwardMapperBoolean : (String) -> Any {
    /**
     * Only "true", in any letter case, gives true; any other text gives false.
     */
    override fun invoke(value: String): Boolean = value.toBoolean()
}
