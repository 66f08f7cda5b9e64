/*
 * Sorts partner cards by ascending priority using compareValues, where any null priority comes
 * before non-null ones.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.comparisons.compareValues

import nz.co.fenrevel.property.partnercards.PartnerCardUIData

@Instrumented
class PartnerCardPriorityComparator : Comparator<PartnerCardUIData> {
    override fun compare(a: PartnerCardUIData, b: PartnerCardUIData): Int {
        return compareValues(a.priority, b.priority)
    }
}
