/*
 * Callback that asks its implementer to switch the search views.
 */
package nz.co.fenrevel.property.feature.search.model

interface SrpViewSwitcher {
    fun switchSearchViews()
}
