/*
 * Same shape as PendingLocationList: an empty mutable list of any-typed items.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.domain

class PendingLocationListCopy(id: Int, name: String, count: Int?) {
    val items: ArrayList<Any> = arrayListOf()
}
