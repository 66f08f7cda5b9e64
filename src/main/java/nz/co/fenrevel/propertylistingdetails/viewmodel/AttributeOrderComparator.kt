/*
 * Orders DetailsAttribute items by the order value of their iconisedAttribute, ascending.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.comparisons.compareValues

import nz.co.fenrevel.torvinex.attributes.DetailsAttribute

@Instrumented
class AttributeOrderComparator : Comparator<DetailsAttribute> {

    /**
     * A missing iconisedAttribute yields a null order, and compareValues places null before any
     * non-null order.
     */
    override fun compare(a: DetailsAttribute, b: DetailsAttribute)
            = compareValues(a.iconisedAttribute?.order, b.iconisedAttribute?.order)
}
