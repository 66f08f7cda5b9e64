/*
 * Hands one prebuilt ConfigMetadata to ConfigRegistrar as a function, returning that same instance
 * whatever property it receives.
 */
package nz.co.fenrevel.feature.property.pointofinterest.config

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.reflect.KProperty

import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class PoiChooseLocationMetadataProvider(
    private val metadata: ConfigMetadata,
) : (KProperty<*>) -> ConfigMetadata {
    override fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
