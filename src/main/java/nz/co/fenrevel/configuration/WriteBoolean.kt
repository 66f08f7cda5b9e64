/*
 * Serialises a Boolean to "true" or "false"; other types throw.
 */
package nz.co.fenrevel.configuration

@PublishedApi
internal object WriteBoolean : (Any) -> String {
    override fun invoke(value: Any) = (value as Boolean).toString()
}
