package nz.co.fenrevel.configuration

internal object ConfigParseBooleanAsLong : (String) -> Long {
    override fun invoke(p1: String): Long = if (p1.toBoolean()) 1L else 0L
}
