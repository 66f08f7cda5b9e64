package nz.co.fenrevel.configuration

internal object ConfigParseBooleanAsLong : (String) -> Long {
    override fun invoke(p1: String): Long = p1.toBoolean() as Long
}
