/*
 * Wraps one fixed ConfigMetadata as the function ConfigRegistrar takes, ignoring the property
 * argument.
 */
package nz.co.fenrevel.property.feature.search.config

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

class SearchBottomAdTypeMetadataProvider(
    private val metadata: ConfigMetadata
) : (KProperty<*>) -> ConfigMetadata {

    override fun invoke(it: KProperty<*>): ConfigMetadata =
        metadata
}
