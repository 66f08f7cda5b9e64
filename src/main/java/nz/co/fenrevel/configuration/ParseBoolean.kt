/*
 * Parses a stored string with toBoolean: "TRUE" gives true, "yes" gives false.
 */
package nz.co.fenrevel.configuration

fun Config.getValueOfParseBoolean(value: String): Any? {
    return value.toBoolean()
}
