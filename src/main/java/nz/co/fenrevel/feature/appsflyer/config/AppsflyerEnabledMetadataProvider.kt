/*
 * Adapts a fixed ConfigMetadata to the function form ConfigRegistrar takes, returning that
 * metadata for any property.
 */
package nz.co.fenrevel.feature.appsflyer.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.model.ConfigMetadata
import kotlin.reflect.KProperty

@Instrumented
class AppsflyerEnabledMetadataProvider(private val metadata: ConfigMetadata) : (KProperty<*>) -> ConfigMetadata {
    override fun invoke(property: KProperty<*>): ConfigMetadata = metadata
}
