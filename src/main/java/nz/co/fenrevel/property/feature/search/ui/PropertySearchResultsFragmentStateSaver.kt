/*
 * Copies the @State fields of PropertySearchResultsFragment into a Bundle and back, one fixed key
 * for each field. save runs from StateSaver.saveInstanceState in onSaveInstanceState, and restore
 * runs from StateSaver.restoreInstanceState in onCreateView.
 */
package nz.co.fenrevel.property.feature.search.ui

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.util.FavouriteType

// Looked up by name by StateSaver
open class `PropertySearchResultsFragment$$StateSaver`<T : PropertySearchResultsFragment> : Injector.Object<T>() {

    /**
     * Nullable Int, String, Serializable and Parcelable fields go through the helper's matching
     * put calls, which carry null values.
     */
    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "configChanged", target.configChanged)
        HELPER.putInt(state, "CurrentSearchViewType", target.currentSearchViewType)
        HELPER.putBoxedInt(state, "favouriteId", target.favouriteId)
        HELPER.putString(state, "favouriteLabel", target.favouriteLabel)
        HELPER.putSerializable(state, "favouriteType", target.favouriteType)
        HELPER.putString(state, "origin", target.origin)
        HELPER.putParcelable(state, "pendingWatchlistItem", target.pendingWatchlistItem)
        HELPER.putSerializable(state, "refineMode", target.refineMode)
    }

    /**
     * Uses the same keys as save; changing a key on one side only loses that value on restore.
     */
    override fun restore(target: T, state: Bundle) {
        target.configChanged = HELPER.getBoolean(state, "configChanged")
        target.currentSearchViewType = HELPER.getInt(state, "CurrentSearchViewType")
        target.favouriteId = HELPER.getBoxedInt(state, "favouriteId")
        target.favouriteLabel = HELPER.getString(state, "favouriteLabel")
        target.favouriteType = HELPER.getSerializable(state, "favouriteType") as FavouriteType?
        target.origin = HELPER.getString(state, "origin")
        target.pendingWatchlistItem = HELPER.getParcelable(state, "pendingWatchlistItem") as Listing?
        target.refineMode = HELPER.getSerializable(state, "refineMode") as RefineMode
    }

    companion object {
        /**
         * Empty, so the helper handles every field through its built-in types.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper(
            "nz.co.fenrevel.property.feature.search.ui.PropertySearchResultsFragment\$\$StateSaver",
            BUNDLERS
        )
    }
}
