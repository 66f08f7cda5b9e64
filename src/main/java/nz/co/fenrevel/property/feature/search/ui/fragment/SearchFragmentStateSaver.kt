/*
 * Saves and restores SearchFragment's lastPagerItem under the "lastPagerItem" key of the
 * instance-state bundle through the state library's InjectionHelper. StateSaver invokes it from
 * the fragment's onSaveInstanceState and onCreate.
 */
package nz.co.fenrevel.property.feature.search.ui.fragment

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

/**
 * State saver
 */
open class `SearchFragment$$StateSaver`<T : SearchFragment?> : Injector.Object<T>() {
    override fun save(fragment: T, bundle: Bundle) {
        HELPER.putInt(bundle, "lastPagerItem", fragment!!.lastPagerItem)
    }

    override fun restore(fragment: T, bundle: Bundle?) {
        fragment!!.lastPagerItem = HELPER.getInt(bundle, "lastPagerItem")
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * Only an Int field is stored, so the bundler map stays empty.
         */
        private val HELPER = InjectionHelper(
            "nz.co.fenrevel.property.feature.search.ui.fragment.SearchFragment\$\$StateSaver",
            BUNDLERS
        )
    }
}
