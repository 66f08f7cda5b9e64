package nz.co.fenrevel.feature.search.extensions

import android.content.Context
import android.graphics.Color
import java.text.Normalizer
import java.util.Locale
import kotlin.math.min
import nz.co.fenrevel.feature.search.R

private val REGEX_UNACCENT = "\\p{InCombiningDiacriticalMarks}+".toRegex()

fun String.discernMemberId(): Int? {
  // Only digits at the very start are read: "123abc" gives 123, "abc123" gives null, and a run too
  // large for Int also gives null.
  val match = Regex("(^\\d+)").find(this)

  return match?.value?.toIntOrNull()
}

fun CharSequence?.emptyString(): Boolean {
  return this == null || this.toString().trim().isEmpty()
}

/**
 * Format the search result count, showing the truncated value if required.
 *
 * @param count Int The search result count.
 * @param isCountTruncated Boolean Whether the count has been truncated.
 *
 * @return String The formatted search results count.
 */
fun Context.formatSearchResultsCount(count: Int, isCountTruncated: Boolean): String {
  return if (isCountTruncated) {
    resources.getString(R.string.search_results_truncated, count)
  } else {
    resources.getQuantityString(
      R.plurals.search_results_count,
      count,
      count
    )
  }
}

/**
 * Compute the Levenshtein Distance between `strA` and `strB`, ignoring case.
 *
 * Only a single row of costs is kept, `nw` holding the value diagonally above the current cell.
 */
fun levenshteinDistance(strA: String, strB: String): Int {
  val a = strA.lowercase(Locale.ROOT)
  val b = strB.lowercase(Locale.ROOT)

  // The first row is the distance from an empty prefix of a to each prefix of b, so costs[j]
  // starts as j.
  val costs = IntArray(b.length + 1) { it }

  for (i in 1..a.length) {
    costs[0] = i

    var nw = i - 1

    for (j in 1..b.length) {
      // costs[j] still holds the row above and costs[j - 1] the current row, so these are deletion
      // and insertion; nw covers match or substitution. "kitten" and "sitting" give 3.
      val cj = min(1 + min(costs[j], costs[j - 1]), if (a[i - 1] == b[j - 1]) nw else nw + 1)

      // Keep the previous row's costs[j] before it is overwritten, as it is the diagonal for
      // column j + 1.
      nw = costs[j]
      costs[j] = cj
    }
  }

  return costs[b.length]
}

fun String?.nullIfBlank(): String? {
  // The comparison is true for a null receiver as well as a blank one.
  return if (this?.isBlank() != false) {
    null
  } else {
    this
  }
}

/**
 * Extension for removing diacritical marks from a `CharSequence`.
 *
 * Diacritical marks are stored in standalone Unicode characters which combine with the preceding
 * character, The required behaviour is to remove them (and stop them combining with the preceding
 * characters) exposing the standard letter.
 *
 * For example "ä" (U+00E4) a composed form which will be decomposed to a an "a" (U+0061) followed by
 * a combining diacritical mark "◌̈" (U+0308).
 */
fun CharSequence.removeDiacriticalMarks(): String {
  return Normalizer.normalize(this, Normalizer.Form.NFD)
    .replace(REGEX_UNACCENT, "")
}

fun String?.toColorIntOrNull(): Int? {
  return when {
    this == null -> return null
    else -> runCatching { Color.parseColor(this) }.getOrNull()
  }
}

/**
 * Coerce the receiver `String` to a `Color` integer.
 *
 * A leading # is added if the receiver does not already have one.
 *
 * If the receiver String is not coercible the `fallbackColor` parameter is returned instead.
 *
 * @param fallbackColor will be returned if the conversion fails
 */
fun String?.toColorSafely(fallbackColor: Int): Int = runCatching {
  // A null receiver becomes "#null", which fails to parse, so fallbackColor is returned.
  Color.parseColor("#${this?.removePrefix("#")}")
}
  .getOrDefault(fallbackColor)

/**
 * Coerce the receiver `String` to a `List<Int>`.
 *
 * Elements of the `List` are extracted by splitting the String by '-' and converting each element
 * to a `Int`.
 *
 * If the receiver String is not coercible an empty `List` is returned.
 */
fun String?.toIntList(): List<Int> = this?.split("-")?.mapNotNull { it.toIntOrNull() } ?: listOf()

/**
 * Coerce the receiver `String` to a `List<Int>`.
 *
 * Retrieve the elements of the String by splitting the receiver into String items on the comma
 * ",". Then convert each element to a `Int`.
 *
 * If the receiver String is not coercible an empty `List` is returned.
 */
fun String.toListOfIntSafely(): List<Int> = when {
  isBlank() -> emptyList()
  else -> try {
    // A single non-integer element empties the whole result, unlike toIntList, which drops bad
    // items: "1, 2" gives [1, 2] but "1,,2" gives an empty list.
    split(",").map { it.trim().toInt() }
  } catch (e: NumberFormatException) {
    emptyList()
  }
}
