/*
 * Registers one string setting per legacy property search type with ConfigRegistrar, each with its
 * own key, a comma-separated list of parameter names and a metadata provider for display. The
 * settings are private delegated properties. Callers go through the getters, which split the
 * current string on commas each time they are called. Every provider is built with this object as
 * its registry and a null group, next to the class-level group string.
 */
package nz.co.fenrevel.property.feature.search.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * Remote config holding the comma separated parameters whitelisted for each legacy property search
 */
internal  class PropertyMiscSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * The group label for this sub-config. Each metadata provider below passes its own group as
     * null instead.
     */
    override val group: String
        get() = "Legacy property search: Misc"

    /**
     * The first argument is the key, followed by the comma-separated names registered with it, the
     * metadata provider and the value type. Changing the key breaks the link to any value already
     * stored under the old key.
     */
    private val searchForSaleWhitelisted: String by ConfigRegistrar(
        "search_for_sale_whitelisted_parameters",
        "region,district,suburb,adjacent_suburbs,price,bedrooms,bathrooms,property_type,land_area,open_homes,new_homes,home_income,parking,lounges,property_feature,area,sales_method",
        PropertyMiscSearchForSaleMetadata(thisConfig = this, group = null, title = "Search for Sale - Whitelisted params", description = "Whitelisted params in search for sale process"),
        String::class
    )

    /**
     * This list names parking and property_feature twice. Because split keeps repeats, the rent
     * getter returns both names twice.
     */
    private val searchForRentWhitelisted: String by ConfigRegistrar(
        "search_to_rent_whitelisted_parameters",
        "region,district,suburb,adjacent_suburbs,price,bedrooms,bathrooms,parking,property_feature,property_type,pets_ok,available_now,parking,lounges,property_feature",
        PropertyMiscSearchForRentMetadata(
            thisConfig = this,
            group = null,
            title = "Search for Rent - Whitelisted params",
            description = "Whitelisted params in search for rent process"
        ),
        String::class
    )

    /**
     * The rural search list has no suburb or adjacent_suburbs entry, unlike the residential lists.
     */
    private val searchRuralWhitelisted: String by ConfigRegistrar(
        "search_rural_whitelisted_parameters",
        "region,district,price,property_type,usage,land_area,open_homes,sales_method",
        PropertyMiscSearchRuralMetadata(
            thisConfig = this,
            group = null,
            title = "Search for Rural - Whitelisted params",
            description = "Whitelisted params in search for rural properties"
        ),
        String::class
    )

    /**
     * The commercial sale list includes usage and sales_method but no bedroom or bathroom filters.
     */
    private val searchCommercialForSaleWhitelisted: String by ConfigRegistrar(
        "search_commercial_for_sale_whitelisted_parameters",
        "region,district,suburb,adjacent_suburbs,usage,price,sales_method",
        PropertyMiscSearchCommercialForSaleMetadata(
            thisConfig = this,
            group = null,
            title = "Search for Commercial for Sale - Whitelisted params",
            description = "Whitelisted params in search for commercial sale properties"
        ),
        String::class
    )

    /**
     * The same as the commercial sale list except that area replaces price.
     */
    private val searchCommercialForLeaseWhitelisted: String by ConfigRegistrar(
        "search_commercial_for_lease_whitelisted_parameters",
        "region,district,suburb,adjacent_suburbs,usage,area,sales_method",
        PropertyMiscSearchCommercialForLeaseMetadata(
            thisConfig = this,
            group = null,
            title = "Search for Commercial for Lease - Whitelisted params",
            description = "Whitelisted params in search for commercial lease properties"
        ),
        String::class
    )

    /**
     * Unlike the others, the last name here uses a hyphen. Consumers matching these names must
     * match that spelling exactly.
     */
    private val searchFlatmatesWantedWhitelisted: String by ConfigRegistrar(
        "search_flatmates_wanted_whitelisted_parameters",
        "region,district,suburb,adjacent_suburbs,price,pets_ok,smokers_ok,couples_ok,available_now,bathrooms,property_type,existing-flatmates",
        PropertyMiscSearchFlatmatesWantedMetadata(
            thisConfig = this,
            group = null,
            title = "Search for Flatmates Wanted - Whitelisted params",
            description = "Whitelisted params in search for flatmates wanted properties"
        ),
        String::class
    )

    /**
     * The key string names retirement with "wanted", so any override has to use that exact text.
     */
    private val searchRetirementVillagesWhitelisted: String by ConfigRegistrar(
        "search_retirement_wanted_whitelisted_parameters",
        "region,district,suburb,adjacent_suburbs,price,property_type,sales_method",
        PropertyMiscSearchRetirementVillagesMetadata(
            thisConfig = this,
            group = null,
            title = "Search for Retirement - Whitelisted params",
            description = "Whitelisted params in search for sale process"
        ),
        String::class
    )

    /**
     * split(',') keeps every piece, spaces included. For example, "region,district,price" gives
     * [region, district, price], a trailing comma adds an empty last entry, and an empty string
     * gives a list with one empty entry.
     */
    fun getSearchForSaleWhitelistedParameter(): List<String> {
        return this.searchForSaleWhitelisted.split(',')
    }

    fun getSearchForRentWhitelistedParameter(): List<String> {
        return this.searchForRentWhitelisted.split(',')
    }

    fun getSearchRuralWhitelistedParameter(): List<String> {
        return this.searchRuralWhitelisted.split(',')
    }

    fun getSearchCommercialForSaleWhitelistedParameter(): List<String> {
        return this.searchCommercialForSaleWhitelisted.split(',')
    }

    fun getSearchCommercialForLeaseWhitelistedParameter(): List<String> {
        return this.searchCommercialForLeaseWhitelisted.split(',')
    }

    fun getSearchFlatmatesWantedWhitelistedParameter(): List<String> {
        return this.searchFlatmatesWantedWhitelisted.split(',')
    }

    /**
     * Reads searchForSaleWhitelisted, so new-homes searches return the same list as for-sale
     * searches, and changing that setting changes both.
     */
    fun getSearchNewHomesWhitelistedParameter(): List<String> {
        return this.searchForSaleWhitelisted.split(',')
    }

    fun getSearchRetirementVillagesWhitelistedParameter(): List<String> {
        return this.searchRetirementVillagesWhitelisted.split(',')
    }
}
