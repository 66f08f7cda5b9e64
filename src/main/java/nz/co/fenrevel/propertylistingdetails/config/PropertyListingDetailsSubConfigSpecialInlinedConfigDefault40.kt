/*
 * Wraps a single ConfigMetadata and returns it for every KProperty it is invoked with.
 */
package nz.co.fenrevel.propertylistingdetails.config

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
internal class PropertyListingDetailsSubConfigSpecialInlinedConfigDefault40(
    private val metadata: ConfigMetadata
) : (KProperty<*>) -> ConfigMetadata {
    /**
     * The argument is ignored, so identical metadata comes back on every call.
     */
    override fun invoke(it: KProperty<*>) = metadata
}
