/*
 * Marker for trackable events; key defaults to null unless overridden.
 */
package nz.co.fenrevel.common.analytics.api

interface AnalyticsEvent {
    val key: String? get() = null

    companion object
}
