/*
 * Orders debug events newest first by timestamp.
 */
package nz.co.fenrevel.feature.debug.ui

import kotlin.comparisons.compareValues
import nz.co.fenrevel.common.analytics.eventlogger.DebugEvent

class AnalyticsLogFragmentComparator<T> : Comparator<T> {
    /**
     * Passing o2 before o1 sorts descending, so timestamps 5 and 3 give 5 first; every item must
     * be a DebugEvent.
     */
    override fun compare(o1: T, o2: T): Int = compareValues((o2 as DebugEvent).timeStamp, (o1 as DebugEvent).timeStamp)
}
