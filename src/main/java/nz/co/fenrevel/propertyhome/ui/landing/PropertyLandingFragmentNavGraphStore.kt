/*
 * Returns the ViewModelStore owned by a lazily resolved navigation back stack entry, resolving
 * that entry on the first call.
 */
package nz.co.fenrevel.propertyhome.ui.landing

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

@Suppress("ktlint")
class PropertyLandingFragmentNavGraphStore(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = backStackEntryDelegate.value
        return owner.viewModelStore
    }
}
