/*
 * Holds an initially empty mutable list that accepts elements of any type.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.domain

class PendingLocationList(id: Int, name: String, count: Int?) {
    val items: ArrayList<Any> = arrayListOf()
}
