/*
 * Holds display details for the terms and conditions URL setting and takes its group from the
 * registry it is given.
 */
package nz.co.fenrevel.feature.about.config

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

@Instrumented
class TermsAndConditionsUrlMetadata(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : DisplayMetadata {
    /**
     * Computed once at construction; the registry itself is not kept. A null from
     * getQualifiedGroup becomes an empty string.
     */
    override val group: String = registry.getQualifiedGroup() ?: ""
}
