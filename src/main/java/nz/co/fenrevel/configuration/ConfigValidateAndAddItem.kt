/*
 * Wraps config.validateAndAddItem as a function value taking one config item.
 */
package nz.co.fenrevel.configuration

@Suppress("UNCHECKED_CAST")
private class ConfigValidateAndAddItem(private val config: Config) : (ConfigItem<*>) -> Unit {
    override fun invoke(item: ConfigItem<*>) = config.validateAndAddItem(item)
}
