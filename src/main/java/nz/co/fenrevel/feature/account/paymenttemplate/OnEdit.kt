package nz.co.fenrevel.feature.account.paymenttemplate

import android.content.res.Resources
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The text is a function of Resources so the event can be built without a Context and resolved by
 * whichever screen receives it.
 */
@Instrumented
data class OnEdit(
    val templateText: (Resources) -> String,
    val sendCopyToSeller: Boolean
) : PaymentTemplateViewEvent()
