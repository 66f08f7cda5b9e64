/*
 * Returns the value unchanged once it is cast to String.
 */
package nz.co.fenrevel.configuration

object TextFromString : (Any) -> String {
    override fun invoke(value: Any): String = value as String
}
