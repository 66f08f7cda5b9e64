/*
 * Supplies the For You experiment-group metadata as a KProperty function. It returns the stored
 * instance and ignores the argument.
 */
package nz.co.fenrevel.platform.braze.config

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

@Instrumented
internal class BrazeSubConfigMetadataProvider4(
    private val metadata: ConfigMetadata
) : (KProperty<*>) -> ConfigMetadata {
    override fun invoke(kProperty: KProperty<*>): ConfigMetadata = metadata
}
