/*
 * Holds display metadata for the first page ads entry. Its values come straight from the
 * constructor, and the group is taken from the registry once.
 */
package nz.co.fenrevel.property.feature.search.config

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

/**
 * The two flags, title, description and group reach the display.
 */
class SearchFirstPageAdsMetadata(
    override val requiresRestart:Boolean,
    override val isExperimentalFeature:Boolean,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : DisplayMetadata {
    /**
     * This is computed once at construction, and a null qualified group from the registry becomes
     * empty text.
     */
    override val group: String = registry.getQualifiedGroup() ?: ""
}
