/*
 * Display metadata for the saved-places member ID range setting, which applies only while the
 * global switch is off.
 */
package nz.co.fenrevel.feature.property.pointofinterest.config

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

@Instrumented
class PoiSavedPlacesGroupMetadata(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry,
) : DisplayMetadata {
    /**
     * Read once from the registry; an empty string replaces a null qualified group.
     */
    override val group: String = registry.getQualifiedGroup() ?: ""
}
