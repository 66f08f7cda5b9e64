package nz.co.fenrevel.feature.search.ui.refine.location.domain

import kotlinx.serialization.Serializable

/**
 * One entry of a multilocation JSON array: the path down to the chosen location, ending at its
 * deepest level.
 */
@Serializable
data class LocationPathEntry(
    val regionId: String? = null,
    val districtId: String? = null,
    val suburbId: String? = null,
)
