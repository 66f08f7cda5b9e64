/*
 * Display metadata for the Segment toggle. The group is resolved from the registry once, at
 * construction, and falls back to an empty string when there is no qualified group.
 */
package nz.co.fenrevel.property.config.subconfig

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

class SegmentEnabledDisplayMetadata(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : DisplayMetadata {
    override val group = registry.getQualifiedGroup() ?: ""
}
