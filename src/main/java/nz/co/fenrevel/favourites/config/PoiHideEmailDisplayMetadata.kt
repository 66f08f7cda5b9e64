/*
 * Holds the fixed display text and flags for the POI email config entry, plus a group name taken
 * from the registry.
 */
package nz.co.fenrevel.favourites.config

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

@Instrumented
class PoiHideEmailDisplayMetadata(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : DisplayMetadata {
    /**
     * Computed once when the object is built; a null qualified group becomes an empty string.
     */
    override val group = registry.getQualifiedGroup().orEmpty()
}
