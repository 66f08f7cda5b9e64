/*
 * Saves and restores `RefineFragment.searchInfo` for Android-State. It stores the value in the
 * bundle under the key "searchInfo".
 */
package nz.co.fenrevel.property.feature.search.ui.fragment

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import nz.co.fenrevel.property.feature.search.model.SearchInfo

/**
 * Used by Android-State to save and restore the state of the fragment.
 */
class `RefineFragment$$StateSaver`<T : RefineFragment> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putParcelable(state, "searchInfo", target.searchInfo)
    }

    /**
     * The cast does not allow null, so restoring from a bundle without a stored "searchInfo"
     * throws.
     */
    override fun restore(target: T, state: Bundle) {
        target.searchInfo = HELPER.getParcelable(state, "searchInfo") as SearchInfo
    }

    companion object {

        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper(
            "nz.co.fenrevel.property.feature.search.ui.fragment.RefineFragment\$\$StateSaver",
            BUNDLERS,
        )
    }
}
