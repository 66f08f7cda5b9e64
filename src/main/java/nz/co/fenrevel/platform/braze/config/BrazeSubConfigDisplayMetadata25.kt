/*
 * Labels the discover_general_stripe_experiment_group setting with its two flags, title,
 * description and a group derived from the registry.
 */
package nz.co.fenrevel.platform.braze.config

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

@Instrumented
internal class BrazeSubConfigDisplayMetadata25(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : DisplayMetadata {
    /**
     * Stored once when the instance is created. If the registry has no qualified group, the empty
     * string is used.
     */
    override val group: String = registry.getQualifiedGroup() ?: ""
}
