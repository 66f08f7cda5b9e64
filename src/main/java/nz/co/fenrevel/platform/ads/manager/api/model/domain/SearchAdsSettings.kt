/*
 * Ad settings for search, with banners and video allowed and no content URL by default.
 */
package nz.co.fenrevel.platform.ads.manager.api.model.domain

import nz.co.fenrevel.advertising.api.settings.AdSettings

data class SearchAdsSettings(
    val allowBanners: Boolean = true,
    val allowVideo: Boolean = true,
    override val contentUrl: String? = null,
) : AdSettings {
    /**
     * Set when each instance is constructed, so a copy() gets a new value, and it takes no part in
     * equals.
     */
    override val correlator = generateAdsCorrelator()

    /**
     * Sixteen random decimal digits joined as text, so leading zeros are kept.
     */
    private fun generateAdsCorrelator() = (1..16).map { (0..9).random() }.joinToString(separator = "")
}
