/*
 * Builds call and text choices for a contact's phone numbers. It either runs the single resulting
 * action at once or lists every choice in a bottom sheet. Each non-blank number gets an optional
 * SMS entry, then a call entry. Each pair keeps the sheet item next to the action its click runs.
 * isMobilePhoneNumber decides which numbers may be texted.
 */
package nz.co.fenrevel.property.feature.listingdetails.util.phone

import android.content.Context
import androidx.fragment.app.FragmentActivity
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.property.feature.base.ui.widget.ModalBottomSheet
import nz.co.fenrevel.property.feature.base.ui.widget.ModalBottomSheet.ActionItem
import nz.co.fenrevel.property.feature.listingdetails.R.drawable.tg_phone
import nz.co.fenrevel.property.feature.listingdetails.R.drawable.tg_speech_bubble_2
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Returns whether the action was started. The implementations here return false when no app can
 * handle their intent.
 */
interface PhoneNumberAction {
  fun performAction(): Boolean
}

@Suppress("NestedBlockDepth")
internal fun handleCallOrTextPhoneNumberOrCopyToClipboard(
  context: Context,
  listing: Listing,
  contactName: String,
  callLabel: String,
  smsLabel: String,
  smsBody: String,
  phoneNumbers: List<String>
) {
  // Blank strings are dropped so they yield no entries at all.
  val filteredPhoneNumbers = phoneNumbers.filter { it.isNotBlank() }
  val contactItemPhoneNumberActionPairs = mutableListOf<Pair<ActionItem, PhoneNumberAction>>()

  filteredPhoneNumbers.forEach {
    val pairs = mutableListOf<Pair<ActionItem, PhoneNumberAction>>()
    val smsIntent = IntentUtil.getSmsIntent(it, smsBody)
    // SMS is offered only when a messaging app exists and the number looks like a mobile. For "09
    // 123 4567" only the call entry is added.
    if (IntentUtil.isIntentAvailable(context, smsIntent) && it.isMobilePhoneNumber()) {
      val action = PhoneNumberSmsAction(context, listing, smsBody, it)
      val actionItem =
        ActionItem(tg_speech_bubble_2, String.format("%s - %s", smsLabel, it)) {
          action.performAction()
        }
      pairs.add(actionItem to action)
    }
    val action = PhoneNumberCallAction(context, listing, it)
    val actionItem =
      ActionItem(tg_phone, String.format("%s - %s", callLabel, it)) { action.performAction() }
    pairs.add(actionItem to action)
    contactItemPhoneNumberActionPairs.addAll(pairs)
  }

  // Every number adds a call entry, so exactly one pair means one number with no SMS entry. An
  // empty list falls through to the sheet branch with zero items.
  if (contactItemPhoneNumberActionPairs.size == 1) {
    contactItemPhoneNumberActionPairs
      .first()
      .second
      .performAction() // only one item, just open the contact action
  } else {
    val modalBottomSheet = ModalBottomSheet.newInstance(contactName, (contactItemPhoneNumberActionPairs.size))
    // Only the items go to the sheet. Each item's click lambda calls its paired action.
    modalBottomSheet.setActionItems(contactItemPhoneNumberActionPairs.map { it.first })
    (context as? FragmentActivity)?.supportFragmentManager?.let { fragmentManager ->
      modalBottomSheet.show(fragmentManager, modalBottomSheet.tag)
    }
  }
}

/**
 * Optional "+" or "00", then "642" or "02", then three or more digits. For example, "+64211234567"
 * matches as "+", "642" and "11234567".
 */
private val PATTERN_MOBILE_PHONE = "^(\\+|00)?(642|02)\\d{3,}$".toPattern()

fun String.isMobilePhoneNumber(): Boolean {
  // Parentheses, whitespace and hyphens are stripped first, so "+64 21-123 4567" becomes
  // "+64211234567".
  val cleanedPhoneNumber = this.replace("[\\(\\)\\s\\-]".toRegex(), "")
  return PATTERN_MOBILE_PHONE.matcher(cleanedPhoneNumber).matches()
}
