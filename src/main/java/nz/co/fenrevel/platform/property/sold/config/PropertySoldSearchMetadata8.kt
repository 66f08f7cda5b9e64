/*
 * Turns a fixed ConfigMetadata into a function of a property that returns it whatever property it
 * is given.
 */
package nz.co.fenrevel.platform.property.sold.config

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class PropertySoldSearchMetadata8(private val metadata: ConfigMetadata) :
    (KProperty<*>) -> ConfigMetadata {
    /**
     * Does not inspect the property.
     */
    override fun invoke(it: KProperty<*>): ConfigMetadata {
        return metadata
    }
}
