/*
 * Function object that, when invoked, tells the homeowner property view model that a tab was
 * selected.
 */
package nz.co.fenrevel.feature.property.homeowner

import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerPropertyViewModel

private class TabSelectedAction(private val receiver: HomeownerPropertyViewModel) : () -> Unit {
	override fun invoke() = receiver.onTabSelected()
}
