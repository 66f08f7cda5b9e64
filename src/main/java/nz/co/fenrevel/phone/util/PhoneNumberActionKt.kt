/*
 * Turns phone numbers into displayable actions, each paired with the PhoneNumberAction that
 * carries it out. It also provides standalone call and SMS helpers and a mobile-number check. The
 * callers supply the analytics callbacks, which are invoked from the anonymous action subclasses.
 */
@file:JvmName("PhoneNumberActionKt")

package nz.co.fenrevel.phone.util

import android.content.Context
import android.view.View

import java.util.regex.Pattern

import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.phone_utility.R

fun handleCallOrTextPhoneNumberOrCopyToClipboard(context: Context,
                                                 callLabel: String,
                                                 smsLabel: String,
                                                 smsBody: String,
                                                 phoneNumbers: List<String>,
                                                 sendAnalyticsEventPhoneNumberCallAction: () -> Unit,
                                                 sendAnalyticsEventPhoneNumberSmsAction: () -> Unit): List<Pair<ActionItem, PhoneNumberAction>> {
    // Blank numbers are dropped. For each remaining number, an SMS entry, when present, comes
    // before its call entry.
    return phoneNumbers.filter { !it.isBlank() }.flatMap { phoneNumber ->
        val actions = mutableListOf<Pair<ActionItem, PhoneNumberAction>>()

        val smsIntent = IntentUtil.getSmsIntent(phoneNumber, smsBody)

        // SMS is offered only when an app can handle the SMS intent and the number passes the
        // mobile check.
        if (IntentUtil.isIntentAvailable(context, smsIntent) && phoneNumber.isMobilePhoneNumber()) {
            val smsAction = object : PhoneNumberSmsAction(context, smsBody, phoneNumber) {
                override fun sendAnalyticsEvent() {
                    sendAnalyticsEventPhoneNumberSmsAction()
                }
            }
            actions.add(Pair(ActionItem(R.drawable.ic_vd_textsms, "$smsLabel - $phoneNumber", View.OnClickListener {
                smsAction.performAction()
            }), smsAction))
        }

        val callAction = object : PhoneNumberCallAction(context, phoneNumber) {
            override fun sendAnalyticsEvent() {
                sendAnalyticsEventPhoneNumberCallAction()
            }
        }
        // The call entry is added even when no app can place calls. In that case performAction
        // returns false and no event is sent.
        actions.add(Pair(ActionItem(nz.norbenex.R.drawable.ic_vd_call, "$callLabel - $phoneNumber", View.OnClickListener {
            callAction.performAction()
        }), callAction))

        actions
    }
}

/**
 * Calls the number without reporting analytics, and returns false when no app can handle the call
 * intent.
 */
fun callPhoneNumber(context: Context, phoneNumber: String): Boolean {
    val phoneIntent = IntentUtil.getPhoneIntent(phoneNumber)

    if (IntentUtil.isIntentAvailable(context, phoneIntent)) {
        context.startActivity(phoneIntent)
        return true
    }

    return false
}

fun textPhoneNumber(context: Context, smsBody: String, phoneNumber: String): Boolean {
    val smsIntent = IntentUtil.getSmsIntent(phoneNumber, smsBody)
    if (IntentUtil.isIntentAvailable(context, smsIntent)) {
        context.startActivity(smsIntent)
        return true
    }

    return false
}

fun String.isMobilePhoneNumber(): Boolean {
    // Parentheses, whitespace and hyphens are stripped first, so "(021) 555-1234" becomes
    // "0215551234", which matches the "02" branch.
    val sanitisedNumber = this.replace("[\\(\\)\\s\\-]".toRegex(), "")
    return PATTERN_MOBILE_PHONE.matcher(sanitisedNumber).matches()
}

/**
 * The pattern allows an optional "+" or "00", then "642" or "02", then at least three more digits.
 */
private val PATTERN_MOBILE_PHONE = Pattern.compile("^(\\+|00)?(642|02)\\d{3,}$")
