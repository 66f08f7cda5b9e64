/*
 * Supplies a fragment's arguments bundle on demand as a no-argument function, throwing
 * IllegalStateException whenever the fragment has no arguments set.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import android.os.Bundle

import androidx.fragment.app.Fragment

private class NavArgsBundle(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments = fragment.getArguments()
        if (arguments == null) {
            throw IllegalStateException("Fragment " + fragment + " has null arguments")
        } else {
            return arguments
        }
    }
}
