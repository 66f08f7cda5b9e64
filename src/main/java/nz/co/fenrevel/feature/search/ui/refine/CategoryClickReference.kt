/*
 * Wraps RefineCategoryViewModel.onCategoryClick in a one-argument function object, so callers
 * needing a Function1 of CategoryItem can pass the view model's handler.
 */
package nz.co.fenrevel.feature.search.ui.refine

import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.feature.search.ui.refine.category.viewmodel.RefineCategoryViewModel
import nz.co.fenrevel.feature.search.ui.refine.category.domain.CategoryItem

internal class CategoryClickReference(viewModel: RefineCategoryViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        RefineCategoryViewModel::class.java,
        "onCategoryClick",
        "onCategoryClick(Lnz/co/fenrevel/feature/search/ui/refine/category/viewmodel/CategoryModel;)V",
        0
    ),
    Function1<CategoryItem, Any?> {
    /**
     * The receiver is the view model given to the constructor, so the cast holds and the item goes
     * straight to onCategoryClick.
     */
    override fun invoke(item: CategoryItem) {
        (receiver as RefineCategoryViewModel).onCategoryClick(item)
    }
}
