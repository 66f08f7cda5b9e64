/*
 * Parses stored text as a Long, throwing NumberFormatException otherwise.
 */
package nz.co.fenrevel.configuration

@PublishedApi
internal object ReadLong : (String) -> Any {
    override fun invoke(value: String) = value.toLong()
}
