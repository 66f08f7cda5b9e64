/*
 * Offers static entry points, callable from Java through @JvmStatic, for phone-number actions. One
 * builds the pairs of action items and actions for a list of numbers; the other runs a
 * PhoneNumberCallOrClipboardAction for a single number. Analytics hooks are passed in as lambdas,
 * so callers decide which events are recorded.
 */
package nz.co.fenrevel.phone.util

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object PhoneUtil {

    /**
     * @return List of ActionItems to be displayed for supplied phoneNumbers
     */
    @JvmStatic
    fun callOrTextPhoneNumberOrCopyToClipboard(
        context: Context,
        call: String,
        sms: String,
        smsBody: String,
        phoneNumbers: List<String>,
        sendAnalyticsEventPhoneNumberCallAction: () -> Unit,
        sendAnalyticsEventPhoneNumberSmsAction: () -> Unit
    ): List<Pair<ActionItem, PhoneNumberAction>> {
        // Renames call and sms to label arguments. The two lambdas follow the named arguments
        // positionally, so they must stay in their declared order.
        return handleCallOrTextPhoneNumberOrCopyToClipboard(
            context,
            callLabel = call,
            smsLabel = sms,
            smsBody = smsBody,
            phoneNumbers = phoneNumbers,
            sendAnalyticsEventPhoneNumberCallAction,
            sendAnalyticsEventPhoneNumberSmsAction
        )
    }

    /**
     * @return Boolean representing if the intent was handled
     */
    @JvmStatic
    fun callPhoneNumberOrCopyToClipboard(
        phone: String,
        context: Context,
        sendAnalyticsEventPhoneNumberCallAction: () -> Unit,
        sendAnalyticsEventPhoneNumberClipboardAction: () -> Unit
    ): Boolean {
        // The Boolean from performAction is discarded inside apply; the result is
        // isPhoneCallHandled(), read afterwards from the same action object.
        return PhoneNumberCallOrClipboardAction(
            context,
            phoneNumber = phone,
            sendAnalyticsEventPhoneNumberCallAction = sendAnalyticsEventPhoneNumberCallAction,
            sendAnalyticsEventPhoneNumberClipboardAction = sendAnalyticsEventPhoneNumberClipboardAction
        ).apply { performAction() }.let { it.isPhoneCallHandled() }
    }
}
