/*
 * Sealed root for empty-state actions, so a when over its cases can be exhaustive.
 */
package nz.co.fenrevel.search.info

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class EmptyStateAction
