/*
 * Property reference that reads uiEvent from an OpenHomesState; any other receiver type fails the
 * cast with ClassCastException.
 */
package nz.co.fenrevel.propertylistingdetails.ui.openhome

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl

@Instrumented
object UiEventProperty : PropertyReference1Impl(OpenHomesState::class.java, "uiEvent", "getUiEvent()Lnz/co/fenrevel/propertylistingdetails/ui/openhome/UiEvent;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as OpenHomesState).uiEvent
}
