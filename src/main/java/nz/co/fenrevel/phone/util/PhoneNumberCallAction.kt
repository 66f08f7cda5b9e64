/*
 * Places a call when an app can handle the call intent. Subclasses supply sendAnalyticsEvent,
 * which runs only after the activity has started.
 */
package nz.co.fenrevel.phone.util

import android.content.Context

import nz.co.fenrevel.common.util.IntentUtil

abstract class PhoneNumberCallAction(private val context: Context, private val phoneNumber: String): PhoneNumberAction {

    override fun performAction(): Boolean {
        val phoneIntent = IntentUtil.getPhoneIntent(phoneNumber)

        if (IntentUtil.isIntentAvailable(context, phoneIntent)) {
            context.startActivity(phoneIntent)
            sendAnalyticsEvent()
            return true
        }

        return false
    }
}
