/*
 * Presents one stored ConfigMetadata as a function from KProperty, giving back that same instance
 * on every invoke, whatever property is supplied.
 */
package nz.co.fenrevel.platform.property.sold.config

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
internal class PropertySoldSearchSubConfigSpecialMetadata56(
    private val metadata: ConfigMetadata
) : (KProperty<*>) -> ConfigMetadata {
    override fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
