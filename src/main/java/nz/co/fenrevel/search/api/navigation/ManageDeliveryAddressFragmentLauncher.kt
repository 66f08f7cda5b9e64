/*
 * A fun interface, so a lambda taking a FragmentManager and a Context can implement it.
 */
package nz.co.fenrevel.search.api.navigation

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
fun interface ManageDeliveryAddressFragmentLauncher {
    fun invoke(fragmentManager: FragmentManager, context: Context)
}
