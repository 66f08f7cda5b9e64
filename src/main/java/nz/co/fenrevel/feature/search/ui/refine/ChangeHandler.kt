/*
 * Hands each observed value to the fragment's showState when it is a CategoryState, and ignores
 * null or anything else.
 */
package nz.co.fenrevel.feature.search.ui.refine

import nz.co.fenrevel.feature.search.ui.refine.category.domain.CategoryState

/** Shows each new state of the category step. */
class ChangeHandler(private val fragment: RefineCategoryFragment) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        (state as? CategoryState)?.let { fragment.showState(it) }
    }
}
