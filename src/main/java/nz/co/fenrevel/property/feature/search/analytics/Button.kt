package nz.co.fenrevel.property.feature.search.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

/**
 * Events regarding button clicks.
 */
sealed class Button(override val key: String? = null) : AnalyticsEvent {

    /**
     * Plain grouping namespace, not an event itself; generated event names take its prefix.
     */
    object ButtonClick {
        /**
         * User toggled favourite searches
         */
        object SearchToolbarFavourite : Button()
    }
}
