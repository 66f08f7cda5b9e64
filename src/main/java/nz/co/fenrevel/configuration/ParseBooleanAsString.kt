package nz.co.fenrevel.configuration

/**
 * Parses the string as a Boolean and casts the result to String.
 */
object ParseBooleanAsString : (String) -> Any {
    override fun invoke(value: String): String = value.toBoolean() as String
}
