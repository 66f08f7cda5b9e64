/*
 * Looks up the back stack entry for the given navigation graph id through the fragment's
 * NavController on every call, and the lookup fails if that graph is not on the back stack.
 */
package nz.co.fenrevel.propertyhome.ui.landing

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

@Suppress("ktlint")
class PropertyLandingFragmentNavGraphEntry(
    private val thisNavGraphViewModels: Fragment,
    private val navGraphId: Int,
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return thisNavGraphViewModels.findNavController().getBackStackEntry(navGraphId)
    }
}
