/*
 * Wraps one ConfigMetadata as a function of a property, returning that same object unchanged
 * whatever property is passed.
 */
package nz.co.fenrevel.feature.about.config

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.reflect.KProperty

import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class TermsAndConditionsUrlMetadataProvider(private val metadata: ConfigMetadata) :
    (KProperty<*>) -> ConfigMetadata {
    override fun invoke(it: KProperty<*>) = metadata
}
