/*
 * Saves and restores WatchlistViewingTimesFragment's scrollPosition in a Bundle under the key
 * ScrollPosition, through the state library's InjectionHelper; the fragment calls StateSaver from
 * onSaveInstanceState and onViewCreated.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.fragment

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class `WatchlistViewingTimesFragment$$StateSaver`<T : WatchlistViewingTimesFragment> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper(
            "nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistViewingTimesFragment\$\$StateSaver",
            BUNDLERS
        )
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putInt(state, "ScrollPosition", target.scrollPosition)
    }

    /**
     * The key must match the one used in save, or the saved position is not found.
     */
    override fun restore(target: T, state: Bundle) {
        target.scrollPosition = HELPER.getInt(state, "ScrollPosition")
    }
}
