/*
 * Display metadata for the Segment enabled setting; group is read once at construction from the
 * parent registry's qualified group, or is empty when there is none.
 */
package nz.co.fenrevel.feature.segment

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

internal class SegmentEnabledMetadata(
    override val requiresRestart: Boolean,
    override val isExperimentalFeature: Boolean,
    override val title: String,
    override val description: String,
    parent: ConfigRegistry
) : DisplayMetadata {
    override val group: String = parent.getQualifiedGroup() ?: ""
}
