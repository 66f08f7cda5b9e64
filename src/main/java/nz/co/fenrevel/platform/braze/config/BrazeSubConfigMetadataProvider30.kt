/*
 * A public wrapper turning the title variant ranges metadata into a KProperty function. It returns
 * the stored object for any property.
 */
package nz.co.fenrevel.platform.braze.config

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

@Instrumented
class BrazeSubConfigMetadataProvider30(
    private val metadata: ConfigMetadata
) : (KProperty<*>) -> ConfigMetadata {
    override fun invoke(kProperty: KProperty<*>): ConfigMetadata = metadata
}
