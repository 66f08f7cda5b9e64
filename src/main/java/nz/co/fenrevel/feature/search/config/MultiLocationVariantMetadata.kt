/*
 * Describes the multi-location variant setting for display; the group comes from the sub-config
 * once at construction, while the title and description getters return fixed strings.
 */
package nz.co.fenrevel.feature.search.config

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

class MultiLocationVariantMetadata(config: PropertySearchSubConfig): DisplayMetadata {
    /**
     * If getQualifiedGroup returns null, the group is an empty string rather than null.
     */
    override val group: String = config.getQualifiedGroup() ?: ""
    override val description: String
        get() = "The variant for the A/B test for multi-location selection. Users in 'enabled' variant are ENABLED. We can have multiple groups here"
    override val title: String
        get() = "Multi Location Selection - variant"
}
