/*
 * Lists the parameter-count modes a search can return: None, All or Location.
 */
package nz.co.fenrevel.search.info

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SearchReturnParameterCount {
    None,
    All,
    Location
}
