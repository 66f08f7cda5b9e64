/*
 * Wraps fragment.triggerLoginFlow as a no-argument function that forwards each call.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import kotlin.Unit

private class POISelectionFragmentLoginFlow(fragment: POISelectionFragment) : () -> Unit by (fragment::triggerLoginFlow)
