/*
 * Describes the location selection flow variant setting for display, pairing the sub-config's
 * qualified group with a constant title and description that the getters return.
 */
package nz.co.fenrevel.feature.search.config

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

class LocationFlowMetadata(config: PropertySearchSubConfig): DisplayMetadata {
    /**
     * The group is fixed when the object is created, and becomes an empty string if
     * getQualifiedGroup returns null.
     */
    override val group: String = config.getQualifiedGroup() ?: ""
    override val description: String
        get() = "The variant for the A/B test for the location selection flow in Yapp that immediately drills through locations rather than having to go back and forth."
    override val title: String
        get() = "Location selection flow variant"
}
