package nz.co.fenrevel.configuration

internal object ConfigParseDateAsLong : (String) -> Long {
    override fun invoke(p1: String): Long = configDateFormat.parse(p1).time
}
