/*
 * Exposes the analytics event a model reports, or null for none.
 */
package nz.co.fenrevel.property.feature.home.ui.models

import nz.co.fenrevel.property.feature.base.analytics.PropertyAnalyticsEvent

interface TrackedModel<out E : PropertyAnalyticsEvent> {
    val analyticsEvent: E?
}
