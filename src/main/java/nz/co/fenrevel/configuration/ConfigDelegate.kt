/*
 * Property delegate that forwards every read and write of a ConfigItem to the supplied getter and
 * setter lambdas; owner and property are ignored, so nothing is cached.
 */
package nz.co.fenrevel.configuration

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ConfigDelegate<T>(
    private val configItem: ConfigItem<T>,
    private val setValue: (ConfigItem<T>, T) -> Unit,
    private val getValue: (ConfigItem<T>) -> T
) : ReadWriteProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>) = getValue(configItem)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) = setValue(configItem, value)
}
