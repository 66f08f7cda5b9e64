/*
 * Produces view-model creation extras. A supplied producer wins when it is present and returns
 * extras. Otherwise the default extras of the lazily resolved back stack entry are used.
 */
package nz.co.fenrevel.propertyhome.ui.landing

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

@Suppress("ktlint")
class PropertyLandingFragmentNavGraphExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer
        if (factoryPromise != null) {
            val extras = factoryPromise.invoke()
            if (extras != null) return extras
        }
        // Reading value resolves the lazy back stack entry, and that happens only on this fallback
        // path.
        val owner = backStackEntryDelegate.value
        return owner.defaultViewModelCreationExtras
    }
}
