/*
 * Maps stored text to 1L when it reads as true, so "True" gives 1 and "1" gives 0.
 */
package nz.co.fenrevel.configuration

internal object ConfigParseBooleanAsLong : (String) -> Long {
    override fun invoke(value: String): Long = if (value.toBoolean()) 1L else 0L
}
