/*
 * Holds the display title, description and restart and experimental flags for the interaction
 * tracing setting, with a group read from a registry.
 */
package nz.co.fenrevel.property.config.subconfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

@Instrumented
class NewRelicInteractionTracingDisplayMetadata(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : DisplayMetadata {

    /**
     * Resolved once at construction; a null from getQualifiedGroup becomes an empty string, so
     * group is never null.
     */
    override val group: String = registry.getQualifiedGroup() ?: ""
}
