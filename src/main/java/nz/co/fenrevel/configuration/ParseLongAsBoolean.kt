/*
 * Reads a stored string with toLong, which throws NumberFormatException on text such as "12a".
 */
package nz.co.fenrevel.configuration

fun Config.getValueOfParseLongAsBoolean(value: String): Any? {
    return value.toLong() as Boolean
}
