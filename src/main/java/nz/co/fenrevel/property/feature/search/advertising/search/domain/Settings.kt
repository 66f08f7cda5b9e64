package nz.co.fenrevel.property.feature.search.advertising.search.domain

import nz.co.fenrevel.advertising.api.settings.AdSettings

/**
 * Used to track state of the current search ad request
 * @property contentUrl the custom content id
 */
data class Settings(
    val allowBanners: Boolean = true,
    val allowVideo: Boolean = true,
    override val contentUrl: String = "marketplace.example/property"
) : AdSettings {
    /**
     * Set once per instance. copy() builds a new instance, so it gets a fresh value, and equals()
     * ignores it because it sits outside the constructor.
     */
    override val correlator = generateAdsCorrelator()

    /**
     * The correlator is a string of 16 random digits
     */
    private fun generateAdsCorrelator() = (1..16).map { (0..9).random() }.joinToString("")
}
