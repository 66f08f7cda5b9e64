/*
 * Function object that returns the same fixed metadata for whichever delegated property asks for
 * it.
 */
package nz.co.fenrevel.property.config.subconfig

import kotlin.reflect.KProperty

import nz.co.fenrevel.konfigure.model.ConfigMetadata

class SegmentEnabledMetadataProvider(
    private val metadata: ConfigMetadata
) : (KProperty<*>) -> ConfigMetadata {
    override fun invoke(property: KProperty<*>): ConfigMetadata = metadata
}
