/*
 * Supplies display metadata for a config entry: the flags, title and description pass straight
 * through, and the group comes from the registry.
 */
package nz.co.fenrevel.platform.property.sold.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

@Instrumented
class PropertySoldSearchDisplay65(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : DisplayMetadata {

    /**
     * Evaluated once at construction, so later registry changes are not seen; a null qualified
     * group becomes an empty string.
     */
    override val group: String = registry.getQualifiedGroup() ?: ""

}
