/*
 * Parses stored text into a Date using the shared configDateFormat.
 */
package nz.co.fenrevel.configuration

@PublishedApi
internal object ReadDate : (String) -> Any {
    override fun invoke(value: String) = configDateFormat.parse(value)
}
