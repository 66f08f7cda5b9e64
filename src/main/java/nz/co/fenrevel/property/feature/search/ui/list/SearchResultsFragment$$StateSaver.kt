/*
 * Saves the fragment's nickname and searchOnStart fields into a Bundle under fixed keys and
 * restores them from it, through the state library's helper. save and restore must use matching
 * keys, and restore writes the fields directly, so both must stay accessible here.
 */
package nz.co.fenrevel.property.feature.search.ui.list

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

// The state library locates this class by name.
open class `SearchResultsFragment$$StateSaver`<T : SearchResultsFragment> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The helper name must match this class's binary name, and the empty map means no custom
         * bundlers.
         */
        private val HELPER = InjectionHelper("nz.co.fenrevel.property.feature.search.ui.list.SearchResultsFragment\$\$StateSaver", BUNDLERS)
    }

    public override fun save(target: T, bundle: Bundle) {
        HELPER.putString(bundle, "nickname", target.nickname)
        HELPER.putBoolean(bundle, "searchOnStart", target.searchOnStart)
    }

    public override fun restore(target: T, bundle: Bundle) {
        target.nickname = HELPER.getString(bundle, "nickname")
        target.searchOnStart = HELPER.getBoolean(bundle, "searchOnStart")
    }

}
