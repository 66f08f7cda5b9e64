/*
 * Describes the favourite-search onboarding popup's title text setting for display, combining the
 * sub-config's group with constant title and description strings.
 */
package nz.co.fenrevel.feature.search.config

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

class FavouriteTitleMetadata(config: PropertySearchSubConfig) : DisplayMetadata {
    /**
     * The group is evaluated once when the object is built, and null from getQualifiedGroup yields
     * an empty string.
     */
    override val group: String = config.getQualifiedGroup() ?: ""

    override val description: String
        get() = "text used to set the title on the onboarding popup for favourite search"

    override val title: String
        get() = "Title for favourite search on Property onboarding"
}
