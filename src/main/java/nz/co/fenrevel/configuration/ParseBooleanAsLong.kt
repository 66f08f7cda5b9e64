/*
 * Boolean-type reader in the parser tables of GetValueOfReference and SetValueOfReference,
 * starting from toBoolean.
 */
package nz.co.fenrevel.configuration

fun Config.getValueOfParseBooleanAsLong(value: String): Any? {
    return value.toBoolean() as Long
}
