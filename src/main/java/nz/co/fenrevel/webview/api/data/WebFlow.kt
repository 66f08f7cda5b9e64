/*
 * Catalogue of web flows, each carrying a title and three path fragments used to reach its pages.
 * Entries in a family share categoryPath while processPath differs per subtype.
 */
package nz.co.fenrevel.webview.api.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class WebFlow constructor(private val title: String, val detailsPath: String, private val processPath: String, val categoryPath: String) {
    CAR("CAR", "listing-details", "Sell/Motors/Car/", "Sell/Motors/Car/"),
    MOTORBIKE("MOTORBIKE", "bike-details", "Sell/Motors/Bike/", "Sell/Motors/Bike/"),
    /**
     * Here processPath "sell/vehicles/30/" extends categoryPath "sell/vehicles/", whereas CAR and
     * MOTORBIKE use the same string for both.
     */
    MOTORBOAT("MOTORBOAT", "vehicle-details", "sell/vehicles/30/", "sell/vehicles/"),

    HELP("HELP", "help.shop.example", "Help/", "Help/"),
    PROPERTY("PROPERTY", "property", "property/office/", "property/office/"),
    SELL("SELL", "sell.shop.example", "Sell/", "Sell/"),
    /**
     * All four strings are empty, so any path built from this entry adds no segment.
     */
    GENERIC("GENERIC", "", "", ""),
    LISTING_REPORT("LISTING_REPORT", "", "Help/", "Help/"),

    /**
     * All residential and new-home entries share categoryPath "sell/property/", for example;
     * processPath adds a numeric segment and a type, such as "sell/property/3399/Apartment/" here
     * versus "sell/property/4233/Apartment/" for rent.
     */
    PROPERTY_RESIDENTIAL_FOR_SALE_APARTMENT("APARTMENT FOR SALE", "property-information", "sell/property/3399/Apartment/", "sell/property/"),
    PROPERTY_RESIDENTIAL_FOR_SALE_HOUSE("HOUSE FOR SALE", "property-information", "sell/property/3399/House/", "sell/property/"),
    PROPERTY_RESIDENTIAL_FOR_SALE_TOWNHOUSE("TOWNHOUSE FOR SALE", "property-information", "sell/property/3399/Townhouse/", "sell/property/"),
    PROPERTY_RESIDENTIAL_FOR_SALE_UNIT("UNIT FOR SALE", "property-information", "sell/property/3399/Unit/", "sell/property/"),

    PROPERTY_RESIDENTIAL_FOR_RENT_APARTMENT("APARTMENT FOR RENT", "property-information", "sell/property/4233/Apartment/", "sell/property/"),
    PROPERTY_RESIDENTIAL_FOR_RENT_HOUSE("HOUSE FOR RENT", "property-information", "sell/property/4233/House/", "sell/property/"),
    PROPERTY_RESIDENTIAL_FOR_RENT_TOWNHOUSE("TOWNHOUSE FOR RENT", "property-information", "sell/property/4233/Townhouse/", "sell/property/"),
    PROPERTY_RESIDENTIAL_FOR_RENT_UNIT("UNIT FOR RENT", "property-information", "sell/property/4233/Unit/", "sell/property/"),

    /**
     * New-home entries add a trailing "Agent/" segment to processPath, and each has its own
     * numeric segment.
     */
    PROPERTY_NEW_HOMES_HOUSE_LAND("NEW HOUSE AND LAND", "property-information", "sell/property/7282/House/Agent/", "sell/property/"),
    PROPERTY_NEW_HOMES_NEW_APARTMENT("NEW APARTMENT", "property-information", "sell/property/7280/Apartment/Agent/", "sell/property/"),
    PROPERTY_NEW_HOMES_NEW_TOWNHOUSE_TERRACED("NEW TOWNHOUSE TERRACED", "property-information", "sell/property/7281/Townhouse/Agent/", "sell/property/"),
    PROPERTY_NEW_HOMES_NEW_HOUSE("NEW HOUSE", "property-information", "sell/property/7283/House/Agent/", "sell/property/");
}
