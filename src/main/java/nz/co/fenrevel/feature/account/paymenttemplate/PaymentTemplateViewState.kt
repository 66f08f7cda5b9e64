/*
 * Closed set of screen states that onStateChanged maps store states into.
 */
package nz.co.fenrevel.feature.account.paymenttemplate

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class PaymentTemplateViewState
