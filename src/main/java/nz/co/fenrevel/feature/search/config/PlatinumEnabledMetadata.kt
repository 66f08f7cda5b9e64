/*
 * Describes the Platinum recommendations toggle for display, pairing the sub-config's qualified
 * group with constant title and description strings.
 */
package nz.co.fenrevel.feature.search.config

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

class PlatinumEnabledMetadata(config: PropertySearchSubConfig): DisplayMetadata {
    /**
     * The group is evaluated once at construction, and a null qualified group yields an empty
     * string.
     */
    override val group: String = config.getQualifiedGroup() ?: ""
    override val description: String
        get() = "If enabled, the property results page should show a carousel"
    override val title: String
        get() = "Whether the Property Platinum Recommendations is enabled"
}
