/*
 * One start call taking a Context, an optional category, a flag and a nullable Boolean for
 * dialogs, a java.util.HashMap of string parameters and a Bundle.
 */
package nz.co.fenrevel.search.api.navigation

import android.content.Context
import android.os.Bundle

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap

@Instrumented
interface StandardSearchContainerNavigation {
    fun start(
        context: Context,
        categoryMcat: String?,
        forceHideCategoryDialog: Boolean,
        showLocationDialog: Boolean?,
        paramMap: HashMap<String, String>,
        bundle: Bundle
    )
}
