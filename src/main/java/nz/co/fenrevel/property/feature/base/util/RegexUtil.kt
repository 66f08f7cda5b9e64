package nz.co.fenrevel.property.feature.base.util

import kotlin.text.Regex

/**
 * Helper function that takes a regex group index and returns the matching group result from the
 * input. If no match is found for the regex on the input, a null value is returned.
 */
fun Regex.findMatchingGroupFromString(inputString: String, groupIndex: Int): String? = find(inputString)?.groupValues?.getOrNull(groupIndex)
