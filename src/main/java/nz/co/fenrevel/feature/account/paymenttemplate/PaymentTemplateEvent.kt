/*
 * Sealed base for template events such as OnTemplateRetrieved; its subclasses must share its
 * package and module.
 */
package nz.co.fenrevel.feature.account.paymenttemplate

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class PaymentTemplateEvent
