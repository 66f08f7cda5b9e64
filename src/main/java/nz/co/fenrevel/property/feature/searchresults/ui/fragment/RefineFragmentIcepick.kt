/*
 * Saves and restores RefineFragment.searchInfo as a Parcelable under the key "searchInfo" in the
 * instance-state bundle. RefineFragment reaches it through Icepick in onCreate and
 * onSaveInstanceState.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.fragment

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

import nz.co.fenrevel.property.feature.search.model.SearchInfo

// Generated code from Icepick. Do not modify!
open class `RefineFragment$$Icepick`<T : RefineFragment> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap<String, Bundler<*>>()
        private val H = Injector.Helper(
                "nz.co.fenrevel.property.feature.searchresults.ui.fragment.RefineFragment\$\$Icepick.",
                BUNDLERS
        )
    }

    override fun restore(target: T, state: Bundle?) {
        // A null bundle means a fresh start, so searchInfo keeps its default and the superclass
        // restore is skipped.
        if (state == null) {
            return
        }
        target.searchInfo =
                H.getParcelable(
                        state,
                        "searchInfo"
                ) as SearchInfo
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        // The superclass saves its fields first, and then searchInfo is written.
        H.putParcelable(state, "searchInfo", target.searchInfo)
    }
}
