/*
 * Maps property search URLs to categories. Each enum entry pairs an mcat string with a URL path
 * fragment. fromUrl returns the first entry whose fragment appears in the URL, and fallback names
 * a default for when it finds none.
 */
package nz.co.fenrevel.property.feature.app.feature.deeplink

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object PropertySearchCategoryRepository {

    enum class PropertySearchCategory(val mcat: String, val urlRepresentation: String) {
        RESIDENTIAL_FOR_SALE(mcat = "0350-5748-3399-", urlRepresentation = "residential/sale"),
        RESIDENTIAL_FOR_RENT(mcat = "0350-5748-4233-", urlRepresentation = "residential/rent"),
        COMMERCIAL_FOR_SALE(mcat = "0350-0100-5746-", urlRepresentation = "commercial/sale"),
        COMMERCIAL_FOR_LEASE(mcat = "0350-0100-5747-", urlRepresentation = "commercial/lease"),
        RURAL(mcat = "0350-5745-", urlRepresentation = "rural"),
        NEW_HOMES(mcat = "0350-7279-", urlRepresentation = "new-homes"),
        FLATMATES_WANTED(mcat = "2975-", urlRepresentation = "flatmates-wanted"),
        RETIREMENT_VILLAGES(mcat = "0350-9017-", urlRepresentation = "retirement-villages")
    }

    /**
     * Uses a case-insensitive substring test in declaration order. For
     * "/Residential/Rent/auckland", "residential/sale" fails and RESIDENTIAL_FOR_RENT is returned;
     * a URL without any fragment gives null.
     */
    fun fromUrl(url: String): PropertySearchCategory? {
        return PropertySearchCategory.entries.find { category ->
            url.contains(category.urlRepresentation, ignoreCase = true)
        }
    }

    val fallback = PropertySearchCategory.RESIDENTIAL_FOR_SALE
}
