/*
 * A data-free singleton case of the sealed EmptyStateAction hierarchy.
 */
package nz.co.fenrevel.search.info

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object SearchAllOnSaleItemsAction : EmptyStateAction()
