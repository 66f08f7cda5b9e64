/*
 * Holds the display metadata for the internal alpha sign-up setting, fixing its group once at
 * construction from the registry it is given.
 */
package nz.co.fenrevel.beta

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

/**
 * Display metadata for the alpha signup setting.
 */
@Instrumented
class AlphaSignupMetadata(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : DisplayMetadata {
    /**
     * Computed once here; when the registry yields no qualified group, an empty string is used.
     */
    override val group = registry.getQualifiedGroup() ?: ""
}
