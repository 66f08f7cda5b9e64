/*
 * Separates recommended matches from similar ones, and gives each a fixed integer value.
 */
package nz.co.fenrevel.jobs.matching.api.data.model

enum class MatchingType(val value: Int) {
  RECOMMENDED(0),
  SIMILAR(1);

  companion object
}
