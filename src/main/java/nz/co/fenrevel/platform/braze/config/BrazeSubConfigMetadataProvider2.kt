/*
 * Supplies the braze_enabled metadata as a (KProperty) -> ConfigMetadata function. It returns the
 * stored object whatever property is passed.
 */
package nz.co.fenrevel.platform.braze.config

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

@Instrumented
internal class BrazeSubConfigMetadataProvider2(
    private val metadata: ConfigMetadata
) : (KProperty<*>) -> ConfigMetadata {
    override fun invoke(kProperty: KProperty<*>): ConfigMetadata = metadata
}
