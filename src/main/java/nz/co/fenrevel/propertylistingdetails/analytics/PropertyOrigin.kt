/*
 * Enumerates two property-detail origins, each carrying its string in value.
 */
package nz.co.fenrevel.propertylistingdetails.analytics

public enum class PropertyOrigin(public val value: String) {
    PROPERTY_DETAILS_ALL_ATTRIBUTES("property_details_all_attributes"),
    PROPERTY_DETAILS_TRAVEL_TIME("travel_time")
}
