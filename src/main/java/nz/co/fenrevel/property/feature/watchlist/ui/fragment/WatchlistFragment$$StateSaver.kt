/*
 * Copies the fragment's two @State fields, configChanged and currentPage, into a Bundle and back
 * under fixed string keys. restore reads the same keys that save writes.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.fragment

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class `WatchlistFragment$$StateSaver`<T : WatchlistFragment> : Injector.Object<T>() {
    companion object {

        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()

        private val HELPER = InjectionHelper(
            "nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistFragment\$\$StateSaver", BUNDLERS
        )
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "ConfigChanged", target.configChanged)
        // The boxed put/get pair keeps a null currentPage as null instead of turning it into 0.
        HELPER.putBoxedInt(state, "CurrentPage", target.currentPage)
    }

    override fun restore(target: T, state: Bundle) {
        target.configChanged = HELPER.getBoolean(state, "ConfigChanged")
        target.currentPage = HELPER.getBoxedInt(state, "CurrentPage")
    }
}
