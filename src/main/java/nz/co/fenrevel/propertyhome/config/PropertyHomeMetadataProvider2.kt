/*
 * Adapts one fixed ConfigMetadata into a function of a property, returning that same metadata for
 * whichever property is passed.
 */
package nz.co.fenrevel.propertyhome.config

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.reflect.KProperty

import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class PropertyHomeMetadataProvider(
    private val metadata: ConfigMetadata
) : (KProperty<*>) -> ConfigMetadata {
    override fun invoke(it: KProperty<*>): ConfigMetadata {
        return metadata
    }
}
