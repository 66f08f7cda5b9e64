/*
 * Forwards each UI event it receives to the given fragment's handleUIEvent.
 */
package nz.co.fenrevel.feature.property.homeowner

import nz.co.fenrevel.feature.property.homeowner.ui.UIEvent

private class UiEventHandler(private val receiver: HomeownerPropertyFragment) : (UIEvent) -> Unit {
	override fun invoke(event: UIEvent) = receiver.handleUIEvent(event)
}
