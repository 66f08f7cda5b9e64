/*
 * Analytics events for media, each reported under the property business line.
 */
package nz.co.fenrevel.analytics.media

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.wrapper.model.Listing

sealed class MediaEvent : AnalyticsEvent, BusinessLineProvider {
    override val lineOfBusiness: String
        get() = "property"

    /**
     * Its fields become the video_id and listing parameters of the logged event.
     */
    data class Video(
        val videoId: String,
        val listing: Listing
    ) : MediaEvent()
}
