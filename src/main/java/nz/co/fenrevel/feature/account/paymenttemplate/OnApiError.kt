/*
 * Event whose alert the edit fragment shows as a dialog, after hiding its progress dialog.
 */
package nz.co.fenrevel.feature.account.paymenttemplate

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.alertables.Alertable

@Instrumented
data class OnApiError(val alert: Alertable) : PaymentTemplateViewEvent()
