/*
 * Carries the restart flag, title and description for a config value, plus a display group taken
 * from the registry it is built for.
 */
package nz.co.fenrevel.platform.growthbook

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

/**
 * DisplayMetadata for GrowthBook feature configuration values.
 */
@Instrumented
internal class FeatureConfigMetadata(
    override val requiresRestart: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry,
) : DisplayMetadata {
    /**
     * Computed once at construction; when the registry gives a null group, the fixed label is
     * used.
     */
    override val group: String = registry.getQualifiedGroup() ?: "Feature Config"

}
