/*
 * Adapts one ConfigMetadata into a function from property to metadata.
 */
package nz.co.fenrevel.beta

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.reflect.KProperty

import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class AlphaSignupMetadataProvider(private val metadata: ConfigMetadata) :
    (KProperty<*>) -> ConfigMetadata {
    /**
     * Ignores the property and returns the same instance on every call.
     */
    override fun invoke(it: KProperty<*>) = metadata
}
