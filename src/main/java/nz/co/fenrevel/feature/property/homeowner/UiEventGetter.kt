/*
 * Stateless selector that pulls the nullable UI event out of a homeowner property state.
 */
package nz.co.fenrevel.feature.property.homeowner

import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerPropertyState
import nz.co.fenrevel.feature.property.homeowner.ui.UIEvent

private object UiEventGetter : (HomeownerPropertyState) -> UIEvent? {
	override fun invoke(state: HomeownerPropertyState) = state.uiEvent
}
