/*
 * Holds the title, description and restart or experimental flags shown for one config entry, with
 * its group read from the owning registry.
 */
package nz.co.fenrevel.propertyhome.config

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

@Instrumented
class PropertyHomeDisplayMetadata(
    override val requiresRestart: Boolean = false,
    override val isExperimentalFeature: Boolean = false,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : DisplayMetadata {
    /**
     * Computed once at construction; a null qualified group becomes an empty string.
     */
    override val group: String = registry.getQualifiedGroup().orEmpty()
}
