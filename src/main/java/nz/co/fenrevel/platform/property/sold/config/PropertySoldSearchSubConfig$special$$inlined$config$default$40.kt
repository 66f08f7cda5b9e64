/*
 * A function object that maps any property to the single metadata value it captured at
 * construction.
 */
package nz.co.fenrevel.platform.property.sold.config

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class `PropertySoldSearchSubConfig$special$$inlined$config$default$40`(
    private val metadata: ConfigMetadata,
) : (KProperty<*>) -> ConfigMetadata {
    /**
     * The property argument goes unread, so the identical instance comes back each time.
     */
    override fun invoke(it: KProperty<*>): ConfigMetadata = metadata
}
