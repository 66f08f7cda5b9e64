package nz.co.fenrevel.platform.property.sold.analytics

/**
 * The listing fields that sold-listing events share; the screen fills them before sending.
 * isPremiumAgent is the only Int, the others are strings even for counts.
 */
interface CommonSoldListingAnalytics {

    var listingId: String?

    var title: String?

    var city: String?

    var bedroomNumber: String?

    var bathroomNumber: String?

    var listingOrigin: String?

    var homesPropertyId: String?

    var homesPropertyStatus: String?

    var isPremiumAgent: Int?
}
