/*
 * Orders partner cards by ascending priority with compareValues, the same rule
 * PartnerCardPriorityComparator applies, so null priorities sort first.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.comparisons.compareValues

import nz.co.fenrevel.property.partnercards.PartnerCardUIData

@Instrumented
class SponsorAdPartnerCardComparator : Comparator<PartnerCardUIData> {
    override fun compare(a: PartnerCardUIData, b: PartnerCardUIData): Int {
        return compareValues(a.priority, b.priority)
    }
}
