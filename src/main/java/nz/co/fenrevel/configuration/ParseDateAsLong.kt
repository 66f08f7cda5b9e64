/*
 * Date-type reader in the parser tables, parsing with configDateFormat to match
 * setValueOfDateToString.
 */
package nz.co.fenrevel.configuration

fun Config.getValueOfParseDateAsLong(value: String): Any? {
    return configDateFormat.parse(value) as Long
}
