/*
 * Opens standard search from a Context. When the context is an Activity, it delegates to
 * SearchNavigationProvider with the home-to-open-search navigation action. Any other context
 * cannot navigate, so the user sees a generic error toast and a warning is logged instead.
 */
package nz.co.fenrevel.property.feature.app.feature.search.fenrevel.navigation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.R
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation

@Instrumented
class PropertyStandardSearchContainerNavigation(
    private val searchNavigationProvider: SearchNavigationProvider,
    private val logger: Logger
) : StandardSearchContainerNavigation {
    override fun start(
        context: Context,
        categoryMcat: String?,
        forceHideCategoryDialog: Boolean,
        showLocationDialog: Boolean?,
        paramMap: HashMap<String, String>,
        bundle: Bundle
    ) {
        when (context) {
            is Activity -> searchNavigationProvider.startSearch(
                context,
                R.id.action_home_to_open_search,
                categoryMcat,
                forceHideCategoryDialog,
                showLocationDialog ?: false,
                paramMap,
                false,
                bundle
            )
            else -> {
                // Toast only needs a Context, so the user still gets feedback when navigation is
                // impossible.
                Toast.makeText(context, R.string.oops_generic_error_message, Toast.LENGTH_SHORT).show()
                logger.log(Log.WARN, javaClass.name, "Context was not Activity. Can't start search.")
            }
        }
    }
}
