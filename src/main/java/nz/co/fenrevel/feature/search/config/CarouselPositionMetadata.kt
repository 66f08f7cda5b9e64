/*
 * Describes the carousel position setting for display, taking its group from the owning sub-config
 * and fixed title and description text.
 */
package nz.co.fenrevel.feature.search.config

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

class CarouselPositionMetadata(config: PropertySearchSubConfig): DisplayMetadata {
    /**
     * The group is read once at construction, and a null qualified group becomes an empty string.
     */
    override val group: String = config.getQualifiedGroup() ?: ""
    override val description: String
        get() = "The positioning of the Platinum recommendations carousel"
    override val title: String
        get() = "Position of the carousel"
}
