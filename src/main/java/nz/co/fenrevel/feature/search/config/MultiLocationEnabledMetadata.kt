/*
 * Describes the multi-location "enabled for all" flag for display, using the sub-config's
 * qualified group and constant title and description text.
 */
package nz.co.fenrevel.feature.search.config

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

class MultiLocationEnabledMetadata(config: PropertySearchSubConfig): DisplayMetadata {
    /**
     * The group is captured at construction time, and an empty string is used when
     * getQualifiedGroup returns null.
     */
    override val group: String = config.getQualifiedGroup() ?: ""
    override val description: String
        get() = "If true, multi-location selection is enabled for all users. If false, check variant groups."
    override val title: String
        get() = "Multi Location Selection - enabled for all"
}
