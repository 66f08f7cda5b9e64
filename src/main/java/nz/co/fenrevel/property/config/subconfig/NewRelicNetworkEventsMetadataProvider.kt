/*
 * Wraps one ConfigMetadata, kept private unlike in the sibling providers, as a (KProperty<*>) ->
 * ConfigMetadata function.
 */
package nz.co.fenrevel.property.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.reflect.KProperty

import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class NewRelicNetworkEventsMetadataProvider(private val metadata: ConfigMetadata) : (KProperty<*>) ->
ConfigMetadata {
    /**
     * Ignores property, so every call yields the same stored instance.
     */
    override fun invoke(property: KProperty<*>): ConfigMetadata {
        return metadata
    }
}
