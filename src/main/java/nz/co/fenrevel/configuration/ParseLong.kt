/*
 * Long-type reader: text such as "12a" or out-of-range numbers make toLong throw
 * NumberFormatException.
 */
package nz.co.fenrevel.configuration

fun Config.getValueOfParseLong(value: String): Any? {
    return value.toLong()
}
