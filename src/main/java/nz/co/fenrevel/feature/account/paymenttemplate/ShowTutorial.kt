/*
 * View state used when the store is initialized but holds no template text.
 */
package nz.co.fenrevel.feature.account.paymenttemplate

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowTutorial : PaymentTemplateViewState()
