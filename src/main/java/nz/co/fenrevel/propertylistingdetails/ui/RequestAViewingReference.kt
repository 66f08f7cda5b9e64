/*
 * Wraps a receiver as a no-argument function that calls onRequestAViewingClicked. Arity 0 and
 * "()V" match its empty parameter list.
 */
package nz.co.fenrevel.propertylistingdetails.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomeClickListener

/**
 * Function reference class for [OpenHomeClickListener.onRequestAViewingClicked].
 */
internal class RequestAViewingReference(
    receiver: Any?
) : FunctionReferenceImpl(
    0,
    receiver,
    OpenHomeClickListener::class.java,
    OpenHomeClickListener::onRequestAViewingClicked.name,
    "onRequestAViewingClicked()V",
    0
), (() -> Any?) {

    /**
     * The cast runs on every call, so a receiver that is not an OpenHomeClickListener throws here.
     */
    override fun invoke() {
        (receiver as OpenHomeClickListener).onRequestAViewingClicked()
    }
}
