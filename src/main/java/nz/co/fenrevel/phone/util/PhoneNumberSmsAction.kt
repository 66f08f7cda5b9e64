/*
 * Launches an SMS compose intent addressed to one phone number with a prefilled body, sends an
 * analytics event, and reports whether anything was launched.
 */
package nz.co.fenrevel.phone.util

import android.content.Context
import android.content.Intent

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.util.IntentUtil

@Instrumented
abstract class PhoneNumberSmsAction(
    private val context: Context,
    private val smsBody: String,
    private val phoneNumber: String
) : PhoneNumberAction {

    override fun performAction(): Boolean {
        val smsIntent = IntentUtil.getSmsIntent(phoneNumber, smsBody)

        // If no activity can handle the intent, nothing is started, no event is sent, and false is
        // returned.
        return if (IntentUtil.isIntentAvailable(context, smsIntent)) {
            context.startActivity(smsIntent)
            sendAnalyticsEvent()
            return true
        } else false
    }
}
