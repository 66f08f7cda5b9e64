/*
 * Single shared view state that shows selling-options content is still loading.
 */
package nz.co.fenrevel.feature.account.sellingoptions

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object Loading : SellingOptionsViewState()
