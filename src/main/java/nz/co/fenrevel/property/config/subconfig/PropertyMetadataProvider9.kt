/*
 * Wraps one ConfigMetadata as a KProperty function that ignores the property and returns that same
 * instance.
 */
package nz.co.fenrevel.property.config.subconfig

import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

class PropertyMetadataProvider9(private val metadata: ConfigMetadata): (KProperty<*>) -> ConfigMetadata {
    override fun invoke(it: KProperty<*>): ConfigMetadata {
        return metadata
    }
}
