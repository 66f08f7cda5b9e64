package nz.co.fenrevel.feature.account.paymenttemplate

import android.content.res.Resources
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * On this event the edit fragment shows the message as a toast, returns savedTemplateText as its
 * result, and finishes.
 */
@Instrumented
data class OnSaveSuccess(val savedTemplateText: String?, val message: (Resources) -> String) : PaymentTemplateViewEvent()
