/*
 * Gives the reporting environment synchronous access over suspending preferences, mapping the
 * stored ordinal back to an entry.
 */
package nz.co.fenrevel.property.analytics.segment

import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.property.config.PropertyPreferences

/**
 * The Segment and Braze environment the app reports to, kept in the preferences as the enum's
 * ordinal (PRODUCTION when none is stored). A change takes effect when the app restarts.
 */
class SegmentAndBrazeConfig(private val preferences: PropertyPreferences) {

    /**
     * A stored ordinal outside the entries, such as 5 with two entries, falls back to PRODUCTION
     * through getOrNull. Reordering the entries changes what ordinals already stored mean.
     */
    var environment: SegmentAndBrazeEnvironment
        get() = runBlocking { preferences.getSegmentAndBrazeEnvironment() }
            ?.let { SegmentAndBrazeEnvironment.entries.getOrNull(it) }
            ?: SegmentAndBrazeEnvironment.PRODUCTION
        set(value) = runBlocking { preferences.setSegmentAndBrazeEnvironment(value.ordinal) }

    /**
     * Each entry carries its environment's Segment write key and maximum event queue size.
     */
    enum class SegmentAndBrazeEnvironment(val segmentApiKey: String, val maxEventsQueueSize: Int) {
        PRODUCTION("YOUR_SEGMENT_PRODUCTION_WRITE_KEY", 20),
        SANDBOX("YOUR_SEGMENT_SANDBOX_WRITE_KEY", 1),
    }
}
