/*
 * Pairs an untyped geometry with optional properties; both may be null.
 */
package nz.co.fenrevel.property.feature.searchresults.data

data class Feature(
  val geometry: Any?,
  val properties: Properties?
)
