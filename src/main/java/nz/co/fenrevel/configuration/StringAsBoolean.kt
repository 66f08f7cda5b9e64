/*
 * Takes the stored configuration string as it is, with no parsing step, unlike
 * getValueOfParseBoolean.
 */
package nz.co.fenrevel.configuration

fun Config.getValueOfStringAsBoolean(value: String): Any? {
    return value as Boolean
}
