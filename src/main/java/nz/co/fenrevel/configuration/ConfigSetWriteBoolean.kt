package nz.co.fenrevel.configuration

/**
 * Writes a Boolean value as the string that ConfigSetReadBoolean reads back.
 */
internal object ConfigSetWriteBoolean : (Any) -> String {
    override fun invoke(p1: Any): String = (p1 as Boolean).toString()
}
