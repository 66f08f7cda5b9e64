/*
 * Shortens a ", "-separated selection string for display: blank input or the localized "all"
 * string gives an empty string, and a single value is shown unchanged.
 */
@file:JvmName("MultiValueFormatter")

package nz.co.fenrevel.feature.search.ui.dialog.refine

import android.content.res.Resources

import nz.co.fenrevel.feature.search.R

fun formatSelectedValues(resources: Resources, value: String?): String {
    if (value.isNullOrBlank() || value == resources.getString(R.string.all)) {
        return ""
    }

    val selectedValues = value.split(", ").filter { it.isNotBlank() }

    // For "A, B, C" this returns "A +2 " followed by the localized more text.
    return when (selectedValues.size) {
        0 -> ""
        1 -> selectedValues[0]
        else -> {
            val firstItem = selectedValues[0]
            val remainingCount = selectedValues.size - 1
            val more = resources.getString(R.string.more)
            "$firstItem +$remainingCount $more"
        }
    }
}
