/*
 * Holds the display details for the Leak Canary flag, storing the given texts and flags unchanged.
 */
package nz.co.fenrevel.property.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

@Instrumented
class LeakCanaryMetadata(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : DisplayMetadata {
    /**
     * The group is computed once from the registry, and an empty string replaces a null result.
     */
    override val group: String = registry.getQualifiedGroup() ?: ""
}
