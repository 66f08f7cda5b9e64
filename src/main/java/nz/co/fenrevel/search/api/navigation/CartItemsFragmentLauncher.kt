/*
 * A one-method contract whose implementations act on a supplied Activity.
 */
package nz.co.fenrevel.search.api.navigation

import android.app.Activity

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface CartItemsFragmentLauncher {
    fun invoke(activity: Activity)
}
