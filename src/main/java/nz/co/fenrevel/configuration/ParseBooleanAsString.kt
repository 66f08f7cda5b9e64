package nz.co.fenrevel.configuration

/**
 * Parses the string as a Boolean and casts the result to String.
 */
object ParseBooleanAsString : (String) -> Any {
    override fun invoke(it: String): String = it.toBoolean() as String
}
