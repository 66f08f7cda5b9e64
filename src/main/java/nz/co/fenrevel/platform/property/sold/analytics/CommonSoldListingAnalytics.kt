package nz.co.fenrevel.platform.property.sold.analytics

/**
 * Every setter takes a nullable value; premiumAgent is the only Int, the others are strings even
 * for counts.
 */
interface CommonSoldListingAnalytics {

    fun setListingId(listingId: String?)

    fun setTitle(title: String?)

    fun setCity(city: String?)

    fun setBedroomNumber(bedroomNumber: String?)

    fun setBathroomNumber(bathroomNumber: String?)

    fun setListingOrigin(listingOrigin: String?)

    fun setHomesPropertyId(homesPropertyId: String?)

    fun setHomesPropertyStatus(homesPropertyStatus: String?)

    fun setPremiumAgent(premiumAgent: Int?)
}
