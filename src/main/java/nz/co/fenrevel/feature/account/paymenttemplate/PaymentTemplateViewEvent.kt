/*
 * Sealed root for payment template view events; subclasses must share its package and module.
 */
package nz.co.fenrevel.feature.account.paymenttemplate

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class PaymentTemplateViewEvent
