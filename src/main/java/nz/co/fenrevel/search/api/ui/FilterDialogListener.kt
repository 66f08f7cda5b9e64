/*
 * Filter dialog callbacks; only onDismiss and the two-argument onFilterItemClicked lack defaults
 * and must be implemented.
 */
package nz.co.fenrevel.search.api.ui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface FilterDialogListener {
    fun onDismiss()
    /**
     * Delegates with both values null.
     */
    fun onFilterItemClicked() {
        onFilterItemClicked(null, null)
    }
    fun onFilterItemClicked(paramName: String?, paramValue: String?)
    fun onFilterItemsClicked(parameters: Map<String, String>) {
    }
}
