/*
 * Gives static entry points, callable from Java through @JvmStatic, for the call, text or sheet
 * flow. The single-number overload wraps its number and delegates to the list overload. The list
 * overload forwards everything to handleCallOrTextPhoneNumberOrCopyToClipboard.
 */
package nz.co.fenrevel.property.feature.listingdetails.util.phone

import android.content.Context
import nz.co.fenrevel.wrapper.model.Listing

object PhoneUtil {

  @JvmStatic
  fun callOrTextPhoneNumberOrCopyToClipboard(
    context: Context,
    listing: Listing,
    name: String,
    call: String,
    sms: String,
    smsBody: String,
    phoneNumber: String
  ) {
    // The single number becomes a one-element list. If that number gets no SMS entry, its call
    // action runs straight away.
    callOrTextPhoneNumberOrCopyToClipboard(
      context = context,
      listing = listing,
      name = name,
      call = call,
      sms = sms,
      smsBody = smsBody,
      phoneNumbers = listOf(phoneNumber)
    )
  }

  @JvmStatic
  fun callOrTextPhoneNumberOrCopyToClipboard(
    context: Context,
    listing: Listing,
    name: String,
    call: String,
    sms: String,
    smsBody: String,
    phoneNumbers: List<String>
  ) {
    // This renames name, call and sms to contactName, callLabel and smsLabel.
    handleCallOrTextPhoneNumberOrCopyToClipboard(
      context = context,
      listing = listing,
      contactName = name,
      callLabel = call,
      smsLabel = sms,
      smsBody = smsBody,
      phoneNumbers = phoneNumbers
    )
  }
}
