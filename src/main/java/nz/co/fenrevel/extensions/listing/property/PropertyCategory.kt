/*
 * Names the property kinds that getPropertyCategory sorts listings into.
 */
package nz.co.fenrevel.extensions.listing.property

/**
 * The kind of property a listing is, which decides the attributes, their order and the texts its
 * card and details show. LIFESTYLE_ON_SRP is a residential sale whose property type is lifestyle;
 * LIFESTYLE_BARELAND a lifestyle block without a dwelling.
 */
enum class PropertyCategory {
    FOR_SALE,
    NEW_HOMES,
    LIFESTYLE,
    LIFESTYLE_ON_SRP,
    LIFESTYLE_BARELAND,
    SECTIONS,
    RENT,
    FLATMATES,
    RETIREMENT,
    RURAL,
    COMMERCIAL_SALE,
    COMMERCIAL_LEASE,
    /**
     * Also given to property listings whose code matches none of the kinds, such as residential
     * car parks.
     */
    NOT_PROPERTY,
}
