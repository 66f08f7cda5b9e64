/*
 * View state used while the store is not yet initialized.
 */
package nz.co.fenrevel.feature.account.paymenttemplate

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowLoading : PaymentTemplateViewState()
