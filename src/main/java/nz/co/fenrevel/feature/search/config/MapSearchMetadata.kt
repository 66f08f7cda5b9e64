/*
 * Describes the map search toggle for display, with a group taken from the sub-config and
 * unchanging title and description strings.
 */
package nz.co.fenrevel.feature.search.config

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

class MapSearchMetadata(config: PropertySearchSubConfig) : DisplayMetadata {
    /**
     * The group is read once, and a null qualified group is replaced by an empty string.
     */
    override val group: String = config.getQualifiedGroup() ?: ""
    override val description: String
        get() = "If enabled, map based search will show on the property srp."
    override val title: String
        get() = "Whether the Map based search is enabled"
}
