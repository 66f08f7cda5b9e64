/*
 * Describes the POI member ID range setting for display, combining the sub-config's qualified
 * group with constant title and description strings.
 */
package nz.co.fenrevel.feature.search.config

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

class PoiMemberRangeMetadata(config: PropertySearchSubConfig): DisplayMetadata {
    /**
     * The group is read once when the object is built, and an empty string replaces a null
     * qualified group.
     */
    override val group: String = config.getQualifiedGroup() ?: ""
    override val description: String
        get() = "Group enabled for new POI filter (member ID ending in range x-y)"
    override val title: String
        get() = "POI - refinement enabled member id range"
}
