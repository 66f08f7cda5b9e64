/*
 * Two states, enabled or disabled, for a search parameter view holder.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.adapter

enum class SearchParameterViewHolderState {
    ENABLED, DISABLED
}
