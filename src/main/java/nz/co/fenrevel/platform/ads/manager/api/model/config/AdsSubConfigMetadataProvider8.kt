/*
 * A function object that ignores the property it is given and always returns the metadata it was
 * built with.
 */
package nz.co.fenrevel.platform.ads.manager.api.model.config

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

internal class SubConfigMetadataProvider(
    private val metadata: ConfigMetadata,
) : (KProperty<*>) -> ConfigMetadata {

    /**
     * The same instance is returned on every call.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: KProperty<*>): ConfigMetadata = metadata
}
