/*
 * Holds optional targeting parameters for FuseAdView and converts them into the shared
 * FuseAdViewParamsInternal used by the view model. Equality, hashing and toString are written out
 * over all three fields. Builder creates instances and returns null when nothing was set.
 */
package com.jalsalin.fuseappsdk.ads

import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal

/**
 * Optional parameters for [FuseAdView]
 */
class FuseAdViewParams(
    private val customTargeting: Map<String, List<String>>? = null,
    private val contentUrls: List<String>? = null,
    private val publisherProvidedId: String? = null
) {

    /**
     * Copies the three fields unchanged. FuseAdView passes the result to the view model, or null
     * when no params were given.
     */
    internal fun toInternal(): FuseAdViewParamsInternal {
        return FuseAdViewParamsInternal(
            customTargeting = customTargeting,
            contentUrls = contentUrls,
            publisherProvidedId = publisherProvidedId
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FuseAdViewParams) {
            return false
        }
        if (customTargeting != other.customTargeting) {
            return false
        }
        if (contentUrls != other.contentUrls) {
            return false
        }
        if (publisherProvidedId != other.publisherProvidedId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual 31 multiplier, counting null fields as 0. Params with
        // equal fields get equal hashes, consistent with equals.
        var result = customTargeting?.hashCode() ?: 0
        result = 31 * result + (contentUrls?.hashCode() ?: 0)
        result = 31 * result + (publisherProvidedId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FuseAdViewParams(customTargeting=$customTargeting, contentUrls=$contentUrls, publisherProvidedId=$publisherProvidedId)"
    }

    class Builder {

        private var customTargeting: Map<String, List<String>>? = null
        private var contentUrls: List<String>? = null
        private var publisherProvidedId: String? = null

        /**
         * Sets the custom targeting parameters
         */
        fun setCustomTargeting(customTargeting: Map<String, List<String>>?): Builder {
            this.customTargeting = customTargeting
            return this
        }

        /**
         * Returns `null` if no parameters were set
         */
        fun build(): FuseAdViewParams? {
            // A builder with no setter called, or one given setCustomTargeting(null), returns null
            // here. FuseAdView then receives no params at all.
            if (
                contentUrls == null
                && customTargeting == null
                && publisherProvidedId == null
            ) {
                return null
            }

            return FuseAdViewParams(
                customTargeting = customTargeting,
                contentUrls = contentUrls,
                publisherProvidedId = publisherProvidedId,
            )
        }
    }
}
