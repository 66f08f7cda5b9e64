/*
 * Wraps one fixed ConfigMetadata in the (KProperty) -> ConfigMetadata function type that
 * ConfigRegistrar is given.
 */
package nz.co.fenrevel.favourites.config

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.model.ConfigMetadata

@Instrumented
class SavedSearchLabelCategoriesMetadataProvider(private val metadata: ConfigMetadata):
    (KProperty<*>) -> ConfigMetadata {
    /**
     * Ignores the property and returns the instance passed to the constructor on every call.
     */
    override fun invoke(it: KProperty<*>): ConfigMetadata {
        return metadata
    }
}
