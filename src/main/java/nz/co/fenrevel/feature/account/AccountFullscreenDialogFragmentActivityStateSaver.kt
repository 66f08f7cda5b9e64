/*
 * Saves and restores the cachedSaveEnabled flag of AccountFullscreenDialogFragmentActivity in a
 * Bundle under the key "CachedSaveEnabled". All instances share one static InjectionHelper.
 */
package nz.co.fenrevel.feature.account

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap

// The state saver library finds this class by its name
@Instrumented
open class `AccountFullscreenDialogFragmentActivity$$StateSaver`<T : AccountFullscreenDialogFragmentActivity> : Injector.Object<T>() {

	override fun save(activity: T, bundle: Bundle) {
		HELPER.putBoolean(bundle, "CachedSaveEnabled", activity.cachedSaveEnabled)
	}

	override fun restore(activity: T, bundle: Bundle) {
		// The flag is read back under the same key that save wrote, so the two keys must stay
		// identical.
		activity.cachedSaveEnabled = HELPER.getBoolean(bundle, "CachedSaveEnabled")
	}

	companion object {

		/**
		 * Left empty because the only saved value is a boolean, which needs no custom bundler.
		 */
		private val BUNDLERS = HashMap<String, Bundler<*>>()

		private val HELPER =
			InjectionHelper("nz.co.fenrevel.feature.account.AccountFullscreenDialogFragmentActivity\$\$StateSaver", BUNDLERS)

	}
}
