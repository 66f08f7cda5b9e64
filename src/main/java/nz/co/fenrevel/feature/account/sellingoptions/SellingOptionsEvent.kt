/*
 * Sealed base of selling-options events, which allows exhaustive when checks over its subclasses.
 */
package nz.co.fenrevel.feature.account.sellingoptions

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class SellingOptionsEvent
