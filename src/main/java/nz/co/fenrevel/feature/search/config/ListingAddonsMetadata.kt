/*
 * Describes the property listing addons payload setting for display, with a group from the
 * sub-config and fixed title and description.
 */
package nz.co.fenrevel.feature.search.config

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

class ListingAddonsMetadata(config: PropertySearchSubConfig): DisplayMetadata {
    /**
     * The group is set once at construction, and an empty string replaces a null qualified group.
     */
    override val group: String = config.getQualifiedGroup() ?: ""
    override val description: String
        get() = "JSON payload which defines the property home screen content"
    override val title: String
        get() = "Property Listing Addons"
}
