/*
 * A PaymentTemplateEvent, not a view event, that carries a fetched PaymentInstructionsTemplate.
 */
package nz.co.fenrevel.feature.account.paymenttemplate

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.PaymentInstructionsTemplate

@Instrumented
data class OnTemplateRetrieved(val template: PaymentInstructionsTemplate) : PaymentTemplateEvent()
