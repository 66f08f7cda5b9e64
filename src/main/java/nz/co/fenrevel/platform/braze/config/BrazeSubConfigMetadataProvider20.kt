/*
 * Wraps the Discover general title metadata as a function of KProperty. It returns that same
 * object and never inspects the argument.
 */
package nz.co.fenrevel.platform.braze.config

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

@Instrumented
internal class BrazeSubConfigMetadataProvider20(
    private val metadata: ConfigMetadata
) : (KProperty<*>) -> ConfigMetadata {
    override fun invoke(kProperty: KProperty<*>): ConfigMetadata = metadata
}
