/*
 * DisplayMetadata whose four flag and text values come straight from the constructor, with the
 * group computed from the registry.
 */
package nz.co.fenrevel.propertylistingdetails.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

@Instrumented
internal class PropertyListingDetailsSubConfigSpecialInlinedConfigDefault33(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : DisplayMetadata {
    /**
     * Initialised once. The registry is used only here, and a null group yields "".
     */
    override val group = registry.getQualifiedGroup().orEmpty()
}
