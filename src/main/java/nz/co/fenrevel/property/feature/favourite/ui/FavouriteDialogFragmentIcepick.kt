/*
 * Saves and restores FavouriteDialogFragment's currentSelectedIndex through Icepick's helper,
 * under a key prefixed with this class's qualified name. Storing the value boxed lets null survive
 * recreation.
 */
package nz.co.fenrevel.property.feature.favourite.ui

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

@Suppress("UNCHECKED_CAST")
class `FavouriteDialogFragment$$Icepick`<T : FavouriteDialogFragment> : Injector.Object<T>()  {

    override fun restore(target: T, state: Bundle?) {
        // A null bundle on first creation leaves the field as it is.
        if (state == null) {
            return
        }
        target.currentSelectedIndex = H.getBoxedInt(state, "currentSelectedIndex")
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        H.putBoxedInt(state, "currentSelectedIndex", target.currentSelectedIndex)
    }

    companion object {

        /**
         * Left empty, so no custom bundlers are involved.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val H = Injector.Helper("nz.co.fenrevel.property.feature.favourite.ui.FavouriteDialogFragment\$\$Icepick.", BUNDLERS)
    }

}
