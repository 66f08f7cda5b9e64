/*
 * Saves and restores SearchFragment's lastPagerItem in a Bundle for Icepick, which SearchFragment
 * calls from onSaveInstanceState and onCreate.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.fragment

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

// Icepick looks this class up by name
class `SearchFragment$$Icepick`<T : SearchFragment> : Injector.Object<T>() {

    override fun restore(target: T, state: Bundle?) {
        // A missing bundle leaves lastPagerItem at its default of -1.
        if (state == null) return
        target.lastPagerItem = H.getInt(state, "lastPagerItem")
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        H.putInt(state, "lastPagerItem", target.lastPagerItem)
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The base key scopes the saved entries to this class.
         */
        private val H = Injector.Helper(
            "nz.co.fenrevel.property.feature.searchresults.ui.fragment.SearchFragment\$\$Icepick.",
            BUNDLERS
        )
    }
}
