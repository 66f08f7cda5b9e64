/*
 * Opens a messaging app addressed to one number with the body pre-filled, but only when some app
 * can handle that intent.
 */
package nz.co.fenrevel.property.feature.listingdetails.util.phone

import android.content.Context
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.wrapper.model.Listing

class PhoneNumberSmsAction(
  private val context: Context,
  private val listing: Listing?,
  private val smsBody: String,
  private val phoneNumber: String
) : PhoneNumberAction {

  /**
   * Returns true only after the activity starts. sendAnalyticsEvent runs only in that case.
   */
  override fun performAction(): Boolean {
    val intent = IntentUtil.getSmsIntent(phoneNumber, smsBody)
    var actionPerformed = false
    if (IntentUtil.isIntentAvailable(context, intent)) {
      context.startActivity(intent)
      sendAnalyticsEvent()
      actionPerformed = true
    }
    return actionPerformed
  }

  fun sendAnalyticsEvent() {
  }
}
