/*
 * Enum of button kinds; each constant serializes under a camel-case name, such as trackOnHomes.
 */
package nz.co.fenrevel.propertyhome.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ActionButtonType {
    @SerialName("startListing") START_LISTING,
    @SerialName("trackOnHomes") TRACK_ON_HOMES,
    @SerialName("appraisal") APPRAISAL
}
