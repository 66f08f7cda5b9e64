/*
 * Describes the setting that turns on POI refinement for all users for display, with a group from
 * the sub-config and fixed text.
 */
package nz.co.fenrevel.feature.search.config

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

class PoiEnableAllMetadata(config: PropertySearchSubConfig) : DisplayMetadata {
    /**
     * The group is computed once at construction, and falls back to an empty string when the
     * qualified group is null.
     */
    override val group: String = config.getQualifiedGroup() ?: ""
    override val description: String
        get() = "If enabled properties can be searched by POI for all users ignoring the memberId"
    override val title: String
        get() = "POI - enable refinement for all users"
}
