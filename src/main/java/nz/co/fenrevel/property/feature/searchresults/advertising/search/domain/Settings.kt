/*
 * Per-search ad settings: allowed banner and video ads, a content URL and a random correlator.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.domain

data class Settings (
        val allowBanners: Boolean = true,
        val allowVideo: Boolean = true,
        val contentUrl: String = "listings.example/property"
) {
    // random 16-digit correlator, generated once per settings instance
    val correlator: String = generateAdsCorrelator()

    private fun generateAdsCorrelator(): String {
        // The correlator is declared outside the constructor, so equals ignores it and copy
        // regenerates it.
        return (1..16).map { (0..9).random() }.joinToString(separator="")
    }
}
