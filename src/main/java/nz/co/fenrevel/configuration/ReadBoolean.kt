/*
 * Parses stored text; only "true", ignoring case, yields true.
 */
package nz.co.fenrevel.configuration

@PublishedApi
internal object ReadBoolean : (String) -> Any {
    override fun invoke(value: String) = value.toBoolean()
}
