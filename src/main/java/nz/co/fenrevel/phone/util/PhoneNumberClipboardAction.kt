/*
 * Copies the number as plain text with the label "phone", shows a long toast, then calls
 * sendAnalyticsEvent, in that order.
 */
package nz.co.fenrevel.phone.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import nz.co.fenrevel.phone_utility.R

/**
 * Copies the phone number to the clipboard and says so in a toast.
 */
abstract class PhoneNumberClipboardAction(
    private val context: Context,
    private val phoneNumber: String
) : PhoneNumberAction {

    override fun performAction(): Boolean {
        // If the clipboard service is missing or is not a ClipboardManager, the method returns
        // false before the copy, the toast or the analytics event.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
        clipboard.setPrimaryClip(ClipData.newPlainText("phone", phoneNumber))
        Toast.makeText(context, context.getString(R.string.copied_clipboard), Toast.LENGTH_LONG).show()
        sendAnalyticsEvent()
        return true
    }
}
