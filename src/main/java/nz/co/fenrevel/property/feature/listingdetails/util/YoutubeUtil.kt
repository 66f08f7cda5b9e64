/*
 * Maps each YouTube availability type to a lowercase status string for analytics, using a lookup
 * table filled once when the companion object loads.
 */
package nz.co.fenrevel.property.feature.listingdetails.util

import java.util.EnumMap

import nz.co.fenrevel.common.util.VideoUtil.YouTube

class YoutubeUtil {

    companion object {

        private val youTubeAvailabilityStatusMap = EnumMap<YouTube.AvailabilityType, String>(YouTube.AvailabilityType::class.java)

        init {
            youTubeAvailabilityStatusMap[YouTube.AvailabilityType.AVAILABLE] = "available"
            youTubeAvailabilityStatusMap[YouTube.AvailabilityType.ERROR_RESOLVE] = "resolve"
            youTubeAvailabilityStatusMap[YouTube.AvailabilityType.NOT_AVAILABLE] = "not-available"
        }

        /**
         * Callable from Java as a static method; yields null for any type given no entry in the
         * init block.
         */
        @JvmStatic
        fun toAnalyticsStatus(availabilityType: YouTube.AvailabilityType): String? = youTubeAvailabilityStatusMap[availabilityType]
    }

}
