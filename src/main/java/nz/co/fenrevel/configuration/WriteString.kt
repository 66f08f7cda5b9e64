/*
 * Stores the String as is; non-String values throw ClassCastException.
 */
package nz.co.fenrevel.configuration

@PublishedApi
internal object WriteString : (Any) -> String {
    override fun invoke(value: Any) = value as String
}
