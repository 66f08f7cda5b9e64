/*
 * Property reference that reads listing from an OpenHomesState; any other receiver type fails the
 * cast with ClassCastException.
 */
package nz.co.fenrevel.propertylistingdetails.ui.openhome

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl

@Instrumented
object ListingProperty : PropertyReference1Impl(OpenHomesState::class.java, "listing", "getListing()Lnz/co/fenrevel/chassis/Async;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as OpenHomesState).listing
}
