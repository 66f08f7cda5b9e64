/*
 * Small mapping helpers for the saved searches screen: a null-safe, case-insensitive contains, and
 * the alert frequency conversions to UI values.
 */
package nz.co.fenrevel.propertymanagesavedsearches.util

import nz.co.fenrevel.propertymanagesavedsearches.data.EmailFrequencyUiData
import nz.co.fenrevel.propertymanagesavedsearches.data.PushFrequencyUiData
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency

/**
 * A null text contains nothing.
 */
fun String?.containsIgnoreCase(other: String): Boolean = this?.contains(other, ignoreCase = true) == true

/**
 * No email alert (NONE) and an unknown frequency both show as off.
 */
fun EmailFrequency.toEmailFrequencyUiData(): EmailFrequencyUiData =
    when (this) {
        // DAILY, EVERY_3_DAYS and WEEKLY map one to one.
        EmailFrequency.DAILY -> EmailFrequencyUiData.DAILY
        EmailFrequency.EVERY_3_DAYS -> EmailFrequencyUiData.EVERY_3_DAYS
        EmailFrequency.WEEKLY -> EmailFrequencyUiData.WEEKLY
        else -> EmailFrequencyUiData.OFF
    }

/**
 * Only INSTANT counts as on; every other push frequency maps to OFF.
 */
fun PushFrequency.toPushFrequencyUiData(): PushFrequencyUiData =
    if (this == PushFrequency.INSTANT) PushFrequencyUiData.ON else PushFrequencyUiData.OFF
