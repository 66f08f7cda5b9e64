/*
 * Holds one suburb's name, estimate, estimate date and capital growth as plain strings.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search

data class SuburbInfo(
    val suburbName: String,
    val estimate: String,
    val estimateDate: String,
    val capitalGrowth: String,
    private val suburbUrl: String
)
