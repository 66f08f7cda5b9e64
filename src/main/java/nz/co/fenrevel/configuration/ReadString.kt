/*
 * Identity reader: stored text is returned unchanged as the value.
 */
package nz.co.fenrevel.configuration

@PublishedApi
internal object ReadString : (String) -> Any {
    override fun invoke(value: String) = value
}
