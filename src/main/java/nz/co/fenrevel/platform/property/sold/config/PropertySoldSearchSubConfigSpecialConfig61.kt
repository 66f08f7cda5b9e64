/*
 * Holds how one config entry is shown, passing its flags, title and description through unchanged
 * to the DisplayMetadata members.
 */
package nz.co.fenrevel.platform.property.sold.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

@Instrumented
internal class PropertySoldSearchSubConfigSpecialConfig61(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : DisplayMetadata {
    /**
     * Fetched from the registry only at construction, as the registry is not kept; null from
     * getQualifiedGroup is stored as an empty string.
     */
    override val group: String = registry.getQualifiedGroup() ?: ""
}
