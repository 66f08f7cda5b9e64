@file:JvmName("SearchInfoKt")

package nz.co.fenrevel.property.feature.search.model

/** Adds a 'user_initiated' key with the given value to a search query Map */
fun Map<String, String>.plusUserInitiatedKey(value: Boolean): Map<String, String> {
  // Returns a new map and replaces any existing user_initiated entry.
  return this + Pair("user_initiated", value.toString())
}
