/*
 * Pairs latitude and longitude as doubles, with no range checks.
 */
package nz.co.fenrevel.shared.property.sold.search.model

data class Point(val lat: Double, val long: Double)
