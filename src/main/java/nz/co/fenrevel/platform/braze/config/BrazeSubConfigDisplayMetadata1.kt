/*
 * Labels the braze_enabled setting with its restart and experimental flags, title and description,
 * plus a group taken from the registry.
 */
package nz.co.fenrevel.platform.braze.config

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

@Instrumented
internal class BrazeSubConfigDisplayMetadata1(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry,
) : DisplayMetadata {
    /**
     * Evaluated once at construction and stored. A null qualified group becomes an empty string.
     */
    override val group: String = registry.getQualifiedGroup() ?: ""
}
