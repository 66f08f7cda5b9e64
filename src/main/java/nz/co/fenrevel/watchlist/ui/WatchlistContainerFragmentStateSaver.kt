/*
 * Saves and restores two fields of WatchlistContainerFragment through a Bundle, using the state
 * saving library's Injector and InjectionHelper types; the companion's helper is built once with
 * the class name and an empty bundler map.
 */
package nz.co.fenrevel.watchlist.ui

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// Looked up by name by the state saving library
class `WatchlistContainerFragment$$StateSaver`<T : WatchlistContainerFragment> : Injector.Object<T>() {

    /**
     * Both fields are written under fixed keys, and restore reads the same keys, so a key renamed
     * in only one method silently restores null.
     */
    override fun save(target: T, state: Bundle?) {
        HELPER.let {
            it.putString(state, "rawSelectionId", target.rawSelectionId)
            it.putParcelable(state, "watchlistSavedState", target.watchlistSavedState)
        }
    }

    override fun restore(target: T, state: Bundle?) {
        HELPER.let {
            target.rawSelectionId = it.getString(state, "rawSelectionId")
            target.watchlistSavedState = it.getParcelable(state, "watchlistSavedState")
        }
    }

    companion object {
        /**
         * Stays empty, so no custom Bundler is registered and both fields go through the helper's
         * plain String and Parcelable paths.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper(
            "nz.co.fenrevel.watchlist.ui.WatchlistContainerFragment\$\$StateSaver",
            BUNDLERS
        )
    }
}
