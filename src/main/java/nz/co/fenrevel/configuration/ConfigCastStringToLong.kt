package nz.co.fenrevel.configuration

internal object ConfigCastStringToLong : (String) -> Long {
    override fun invoke(p1: String): Long = p1.toLong()
}
