/*
 * Opens the phone dialler for one number, but only when some app can handle the call intent.
 */
package nz.co.fenrevel.property.feature.listingdetails.util.phone

import android.content.Context
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.wrapper.model.Listing

class PhoneNumberCallAction(
  private val context: Context,
  private val listing: Listing?,
  private val phoneNumber: String
) : PhoneNumberAction {

  /**
   * Returns true only after the activity starts. sendAnalyticsEvent runs only in that case.
   */
  override fun performAction(): Boolean {
    val intent = IntentUtil.getPhoneIntent(phoneNumber)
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
