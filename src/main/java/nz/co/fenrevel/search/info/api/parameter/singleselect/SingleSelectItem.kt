/*
 * Single-select option contract; implementers lacking sub-items inherit a count of zero.
 */
package nz.co.fenrevel.search.info.api.parameter.singleselect

interface SingleSelectItem {
    val singleSelectValue: String
    val singleSelectDisplayName: String
    val subItemCount: Int
        get() = 0
}
