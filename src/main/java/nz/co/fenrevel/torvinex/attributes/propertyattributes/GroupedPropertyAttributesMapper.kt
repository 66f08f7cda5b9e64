/*
 * Turns a flat list of property attributes into display structures. getGroupedPropertyAttributes
 * covers everything outside the Details group: it buckets attributes by display group, sorts
 * groups and their entries, and flags names reported by several sources. getLdpDetailsAttributes
 * returns only the Details group as a flat sorted list. Both use one shared, read-only icon table,
 * so calls don't affect each other.
 */
package nz.co.fenrevel.torvinex.attributes.propertyattributes

import nz.co.fenrevel.extensions.listing.property.PropertyCategory
import nz.co.fenrevel.torvinex.attributes.DetailsAttribute
import nz.co.fenrevel.torvinex.attributes.PropertyIconAttribute
import nz.co.fenrevel.wrapper.model.PropertyAttribute

public class GroupedPropertyAttributesMapper() {

    /**
     * Keys are raw attribute names matched exactly, including case, so "Lounge" and "lounges" need
     * separate entries, and several keys share one icon type. Each lambda builds a new icon for
     * the category passed in.
     */
    private val iconAttributeMap: Map<String, (PropertyCategory) -> PropertyIconAttribute> =
        mapOf(
            "bedrooms" to { PropertyIconAttribute.Bedrooms(it) },
            "bathrooms" to { PropertyIconAttribute.Bathrooms(it) },
            "floor_area" to { PropertyIconAttribute.FloorArea(it) },
            "land_area" to { PropertyIconAttribute.LandArea(it) },
            "off-street_parking" to { PropertyIconAttribute.StreetParking(it) },
            "parking" to { PropertyIconAttribute.StreetParking(it) },
            "garage_parking" to { PropertyIconAttribute.GarageParking(it) },
            "property_type" to { PropertyIconAttribute.PropertyType(it) },
            "property_use" to { PropertyIconAttribute.PropertyType(it) },
            "home_and_income" to { PropertyIconAttribute.HomeIncome(it) },
            "lounges" to { PropertyIconAttribute.Lounges(it) },
            "Lounge" to { PropertyIconAttribute.Lounges(it) },
            "pets_and_smokers" to { PropertyIconAttribute.Smokers(it) },
            "couples_ok" to { PropertyIconAttribute.Couples(it) },
            "parking_included" to { PropertyIconAttribute.ParkingIncluded(it) },
            "current_flatmates" to { PropertyIconAttribute.ExistingFlatmates(it) },
            "are_you_a_rva_member?" to { PropertyIconAttribute.RVAMember(it) },
            "care_services_available?" to { PropertyIconAttribute.CareService(it) },
            "rateable_value_(rv)" to { PropertyIconAttribute.CapitalValue(it) },
            "available" to { PropertyIconAttribute.Availability(it) },
            "availability" to { PropertyIconAttribute.Availability(it) },
            "broadband_in_the_area" to { PropertyIconAttribute.Broadband(it) },
            "price" to { PropertyIconAttribute.Price(it) },
            "studies" to { PropertyIconAttribute.Studies(it) },
            "ensuites" to { PropertyIconAttribute.Ensuites(it) },
            "broadband_availability" to { PropertyIconAttribute.Broadband(it) },
            "has_deck" to { PropertyIconAttribute.HasDeck(it) },
            "view_type" to { PropertyIconAttribute.View(it) },
            "toilets" to { PropertyIconAttribute.Toilets(it) },
            "decade_built" to { PropertyIconAttribute.DecadeBuilt(it) },
            "wall_material" to { PropertyIconAttribute.WallMaterial(it) },
            "roof_material" to { PropertyIconAttribute.RoofMaterial(it) },
            "building_site_coverage" to { PropertyIconAttribute.BuildingFootprint(it) },
            "contour" to { PropertyIconAttribute.Contour(it) },
            "living_areas" to { PropertyIconAttribute.Lounges(it) },
            "ownership_type" to { PropertyIconAttribute.OwnershipType(it) }
        )

    public fun getGroupedPropertyAttributes(
        propertyAttributes: List<PropertyAttribute>?,
        category: PropertyCategory
    ): List<PropertyAttributeGroup> {
        // Null and empty input both return an empty list before any grouping work.
        if (propertyAttributes.isNullOrEmpty()) {
            return emptyList()
        }

        val groupedByName = propertyAttributes.groupBy { it.name.orEmpty() }

        // Built from every input attribute, including ones filtered out below, so a Details entry
        // or an incomplete duplicate still counts toward a conflict. Sources are compared as exact
        // strings, so "council_data" and "COUNCIL_DATA" count as two.
        val sourcesByName: Map<String, Set<String>> = groupedByName.mapValues { (_, attributes) ->
            attributes.mapNotNull { it.source }.toSet()
        }

        // Keeps only attributes outside the Details group (in any case) that have every display
        // field present. The Details group is handled by getLdpDetailsAttributes instead.
        val displayableAttributes = propertyAttributes.filter { attr ->
            attr.displayGroup != null &&
                !attr.displayGroup.equals("Details", ignoreCase = true) &&
                attr.displayGroupOrder != null &&
                attr.displayName != null &&
                attr.value != null &&
                attr.displayOrder != null &&
                attr.source != null
        }

        // Grouping is case-sensitive, so "Features" and "features" become separate groups.
        val groupedByDisplayGroup = displayableAttributes.groupBy { it.displayGroup.orEmpty() }

        return groupedByDisplayGroup.mapNotNull { (displayGroup, attrs) ->
            val groupOrder = attrs.firstOrNull()?.displayGroupOrder ?: return@mapNotNull null

            // Each attribute yields zero or one entry, and the result is sorted by displayOrder,
            // keeping input order for ties.
            val propertyDetailsAttributes = attrs.flatMap { attr ->
                val name = attr.name ?: return@flatMap emptyList()
                val displayName = attr.displayName ?: return@flatMap emptyList()
                // Values that are zero after trimming, such as " 0 ", are dropped, while "0.0" or
                // "00" are kept. A group whose values are all zero is still returned, with an
                // empty attribute list.
                val value = attr.value?.takeIf { it.trim() != "0" } ?: return@flatMap emptyList()
                val displayOrder = attr.displayOrder ?: return@flatMap emptyList()
                val source = attr.source ?: return@flatMap emptyList()

                // An attribute reported by more than one source is flagged as conflicting
                val attrSources = sourcesByName[name].orEmpty()
                // For example, bedrooms reported by both council_data and internet_nz has two
                // sources, so the entries from both sources are flagged.
                val conflicting = attrSources.size > 1

                // Attributes in a group named other (in any case) get no icon. In any other group,
                // an unmapped name falls back to a None icon rather than null.
                val icon = if (!displayGroup.equals("other", ignoreCase = true)) {
                    iconAttributeMap[name]?.invoke(category) ?: PropertyIconAttribute.None(category)
                } else {
                    null
                }

                listOf(
                    PropertyDetailsAttribute(
                        name = name,
                        displayName = displayName,
                        value = value,
                        displayOrder = displayOrder,
                        description = attr.description,
                        source = AttributeSource.fromSource(source),
                        groupName = displayGroup,
                        isConflictingAttribute = conflicting,
                        iconisedAttribute = icon
                    )
                )
            }.sortedBy { it.displayOrder }

            PropertyAttributeGroup(
                groupName = displayGroup,
                groupOrder = groupOrder,
                groupAttributes = propertyDetailsAttributes
            )
        }.sortedBy { it.groupOrder }
    }

    /**
     * Returns the Details group as a flat list ordered by displayOrder, with entries lacking an
     * order placed last. Missing text fields become empty strings. Icons are always built for
     * FOR_SALE and are left null for unmapped names.
     */
    fun getLdpDetailsAttributes(attributes: List<PropertyAttribute>?): List<DetailsAttribute> {
        val listingDetailsAttributes =
            attributes
                .orEmpty()
                .filter { it.displayGroup.equals("Details", ignoreCase = true) }
                .sortedBy { it.displayOrder ?: Int.MAX_VALUE }
        return listingDetailsAttributes.map {
            DetailsAttribute(
                value = it.value.orEmpty(),
                key = it.name.orEmpty(),
                name = it.displayName.orEmpty(),
                iconisedAttribute = iconAttributeMap[it.name]?.invoke(PropertyCategory.FOR_SALE)
            )
        }
    }
}
