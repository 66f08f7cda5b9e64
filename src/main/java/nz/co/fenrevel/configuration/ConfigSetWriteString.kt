package nz.co.fenrevel.configuration

/**
 * Writes a String value as the string that ConfigSetReadString reads back.
 */
internal object ConfigSetWriteString : (Any) -> String {
    override fun invoke(p1: Any): String = p1 as String
}
