/*
 * Wraps a receiver as a one-argument function that passes an OpenHomeUIData to
 * addOpenHomeToCalendar. Arity 1 and the descriptor, one object in and void out, identify that
 * target.
 */
package nz.co.fenrevel.propertylistingdetails.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.openhome.data.OpenHomeUIData
import nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomeClickListener

/**
 * Function reference class for [OpenHomeClickListener.addOpenHomeToCalendar].
 */
internal class AddOpenHomeToCalendarReference(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    OpenHomeClickListener::class.java,
    OpenHomeClickListener::addOpenHomeToCalendar.name,
    "addOpenHomeToCalendar(Lnz/co/fenrevel/property/openhome/data/OpenHomeUIData;)V",
    0
), ((OpenHomeUIData) -> Any?) {

    /**
     * The cast runs on every call, so a null receiver, or one that is not an
     * OpenHomeClickListener, throws here.
     */
    override fun invoke(openHome: OpenHomeUIData) {
        (receiver as OpenHomeClickListener).addOpenHomeToCalendar(openHome)
    }
}
