/*
 * Labels the For You experiment-group setting with its two flags, title, description and a group
 * derived from the registry.
 */
package nz.co.fenrevel.platform.braze.config

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

@Instrumented
internal class BrazeSubConfigDisplayMetadata3(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry,
) : DisplayMetadata {
    /**
     * Taken from the registry once, in the initializer. A null value there is stored as an empty
     * string.
     */
    override val group: String = registry.getQualifiedGroup() ?: ""
}
