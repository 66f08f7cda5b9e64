/*
 * Saves and restores the fragment's two @State fields through a bundle, each under its own fixed
 * key; StateSaver.saveInstanceState and restoreInstanceState reach this class by its name.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.fragment

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class `WatchlistAllPropertiesFragment$$StateSaver`<T : WatchlistAllPropertiesFragment> : Injector.Object<T>() {
    override fun save(target: T, bundle: Bundle) {
        HELPER.putInt(bundle, "ScrollOffset", target.scrollOffset)
        HELPER.putInt(bundle, "ScrollPosition", target.scrollPosition)
    }

    override fun restore(target: T, bundle: Bundle) {
        target.scrollOffset = HELPER.getInt(bundle, "ScrollOffset")
        target.scrollPosition = HELPER.getInt(bundle, "ScrollPosition")
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The helper is keyed by this class's full name; BUNDLERS stays empty because both fields
         * are plain ints.
         */
        private val HELPER: InjectionHelper = InjectionHelper("nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistAllPropertiesFragment\$\$StateSaver", BUNDLERS)
    }
}
