/*
 * Saves and restores InsightsFragment.configChanged in a Bundle under the key "configChanged"
 * through an Injector.Helper. restore ignores a null bundle and sets the field before calling
 * super; save calls super first.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.fragment

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

// Icepick locates this class by name, so it keeps the generated "$$Icepick" suffix.
class `InsightsFragment$$Icepick`<T : InsightsFragment> : Injector.Object<T>() {

    override fun restore(target: T, state: Bundle?) {
        if (state == null) return
        target.configChanged = H.getBoolean(state, "configChanged")
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        H.putBoolean(state, "configChanged", target.configChanged)
    }

    companion object {

        /**
         * No custom bundlers are registered here, so the map stays empty.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val H = Injector.Helper("nz.co.fenrevel.property.feature.insightsmap.ui.fragment.InsightsFragment\$\$Icepick.", BUNDLERS)
    }
}
