/*
 * Wraps a fragment as a producer function that returns that same fragment on every call.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import androidx.fragment.app.Fragment

private class POISelectionFragmentViewModelsFragmentProducer(private val fragment: Fragment) : () -> Fragment by ({ fragment })
