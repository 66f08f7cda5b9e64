/*
 * Tries a call first and falls back to a clipboard action when no app can handle the call. Each of
 * those inner actions reports its own analytics event through the matching constructor callback.
 */
package nz.co.fenrevel.phone.util

import android.content.Context

class PhoneNumberCallOrClipboardAction(private val context: Context,
                                       private val phoneNumber: String,
                                       private val sendAnalyticsEventPhoneNumberCallAction: () -> Unit,
                                       private val sendAnalyticsEventPhoneNumberClipboardAction: () -> Unit): PhoneNumberAction {

    /**
     * This is false until performAction runs, and afterwards it records whether the most recent
     * call attempt started an activity.
     */
    private var _isPhoneCallHandled: Boolean = false

    // The call or clipboard action that runs reports its own event.
    override fun sendAnalyticsEvent() = Unit


    fun isPhoneCallHandled(): Boolean {
        return _isPhoneCallHandled
    }

    override fun performAction(): Boolean {
        _isPhoneCallHandled = object : PhoneNumberCallAction(context, phoneNumber) {
            override fun sendAnalyticsEvent() {
                sendAnalyticsEventPhoneNumberCallAction()
            }
        }.performAction()

        // The clipboard action runs only when the call was not handled, so at most one event fires
        // per invocation.
        if (!isPhoneCallHandled()) object : PhoneNumberClipboardAction(context, phoneNumber) {
            override fun sendAnalyticsEvent() {
                sendAnalyticsEventPhoneNumberClipboardAction()
            }
        }.performAction()

        // Always returns true, so callers learn whether the call happened only through
        // isPhoneCallHandled.
        return true
    }
}
