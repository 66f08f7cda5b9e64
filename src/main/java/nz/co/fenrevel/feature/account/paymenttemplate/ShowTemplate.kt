/*
 * View state showing the template text with its send-copy-to-seller flag.
 */
package nz.co.fenrevel.feature.account.paymenttemplate

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ShowTemplate(val templateText: String, val sendCopyToSeller: Boolean) : PaymentTemplateViewState()
