/*
 * Lists the contexts a matched job list can come from, and pairs each one with a fixed integer
 * value.
 */
package nz.co.fenrevel.jobs.matching.api.data.model

enum class MatchingContext(val value: Int) {
  RECOMMENDED_HOME(0),
  RECOMMENDED_LDP(1),
  SIMILAR_LDP(2),
  RECOMMENDED_SRP(3),
  SIMILAR_POST_APPLY(4),
  RECOMMENDED_POST_APPLY(5),
  RECOMMENDED_PROFILE(6),
  SIMILAR_HOME(7),
  SIMILAR_SRP(8),
  SIMILAR_PROFILE(9);

  companion object
}
