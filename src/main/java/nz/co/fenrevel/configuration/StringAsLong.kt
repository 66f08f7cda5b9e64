/*
 * String-type reader in the parser tables; the stored text gets no parsing step.
 */
package nz.co.fenrevel.configuration

fun Config.getValueOfStringAsLong(value: String): Any? {
    return value as Long
}
