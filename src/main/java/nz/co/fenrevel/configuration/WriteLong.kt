/*
 * Serialises a Long to decimal text that ReadLong parses back.
 */
package nz.co.fenrevel.configuration

@PublishedApi
internal object WriteLong : (Any) -> String {
    override fun invoke(value: Any) = (value as Long).toString()
}
