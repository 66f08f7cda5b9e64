/*
 * Reads stored text with configDateFormat, the formatter setValueOfDateToString writes with, so
 * both share one pattern.
 */
package nz.co.fenrevel.configuration

fun Config.getValueOfParseDateAsBoolean(value: String): Any? {
    return configDateFormat.parse(value) as Boolean
}
