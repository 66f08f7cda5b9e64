/*
 * Store event that replaces the template text and send-copy flag together.
 */
package nz.co.fenrevel.feature.account.paymenttemplate

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class Update(
    val templateText: String,
    val sendCopyToSeller: Boolean
) : PaymentTemplateEvent()
