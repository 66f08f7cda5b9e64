/*
 * Wraps one config entry's display data as DisplayMetadata, keeping the two flags, title and
 * description exactly as they were passed.
 */
package nz.co.fenrevel.platform.property.sold.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

@Instrumented
class `PropertySoldSearchSubConfig$special$$inlined$config$default$3`(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry,
) : DisplayMetadata {
    /**
     * Resolved a single time while the object is built; the registry reference is dropped, and a
     * null result is stored as an empty string.
     */
    override val group: String = registry.getQualifiedGroup().orEmpty()
}
