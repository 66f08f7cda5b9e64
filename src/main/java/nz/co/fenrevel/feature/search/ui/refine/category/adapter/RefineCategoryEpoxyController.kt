/*
 * Turns a CategoryState into the rows of the category refine list: first the root row, expanded,
 * then one row for each child in order. There are two parallel layouts. When isCheckable is true,
 * header rows use CheckableHeaderModel and leaf rows use CategoryItemModel, and each row is
 * indented by baseIndent plus the item's own indent. Otherwise HeaderModel and
 * CategoryItemSimpleModel are used, with no indent. Each row's Epoxy id is the item's id, so rows
 * keep their identity between builds, and each row passes taps to the onClick lambda given to the
 * constructor.
 */
package nz.co.fenrevel.feature.search.ui.refine.category.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.search.ui.refine.category.adapter.models.CategoryItemModel
import nz.co.fenrevel.feature.search.ui.refine.category.adapter.models.CategoryItemSimpleModel
import nz.co.fenrevel.feature.search.ui.refine.category.adapter.models.CheckableHeaderModel
import nz.co.fenrevel.feature.search.ui.refine.category.adapter.models.HeaderModel
import nz.co.fenrevel.feature.search.ui.refine.category.domain.CategoryItem
import nz.co.fenrevel.feature.search.ui.refine.category.domain.CategoryState

@Instrumented
class RefineCategoryEpoxyController(
    private val onClick: (CategoryItem) -> Unit
) : TypedEpoxyController<CategoryState>() {

    override fun buildModels(data: CategoryState?) {
        // A null state, such as before setData has been called, builds no rows, so the list is
        // empty.
        if (data == null) return
        if (data.isCheckable) {
            // The root is always shown expanded, and it is selected only when selectedId() equals
            // the root id. Indent example: baseIndent 1 and root indent 0 give an indent of 1.
            CheckableHeaderModel()
                .id(data.root.id)
                .item(data.root)
                .title(data.root.name)
                .expanded(true)
                .detail(data.root.detail)
                .indent(data.baseIndent + data.root.indent)
                .onClick(onClick)
                .selected(data.selectedId() == data.root.id)
                .addTo(this)

            for (it in data.children) {
                // A child that has children of its own becomes a collapsed header row; every other
                // child becomes a leaf item row.
                if (it.hasChildren) {
                    CheckableHeaderModel()
                        .id(it.id)
                        .item(it)
                        .title(it.name)
                        .detail(it.detail)
                        .indent(data.baseIndent + it.indent)
                        .onClick(onClick)
                        .expanded(false)
                        .selected(data.selectedId() == it.id)
                        .addTo(this)

                } else {
                    CategoryItemModel()
                        .id(it.id)
                        .item(it)
                        .title(it.name)
                        .detail(it.detail)
                        .indent(data.baseIndent + it.indent)
                        .onClick(onClick)
                        .apply {
                            // Selection and counts are set only for leaves whose id is in
                            // countedIds. If countedIds is null or lacks the id, the row keeps the
                            // model's defaults, even when its id matches selectedId().
                            if (data.countedIds?.contains(it.id) == true) {
                                selected(data.selectedId() == it.id)
                                counts(data.counts)
                            }
                        }
                        .addTo(this)
                }
            }
        } else {
            // This branch mirrors the checkable one, but it uses the simpler models and never sets
            // an indent.
            HeaderModel()
                .id(data.root.id)
                .item(data.root)
                .title(data.root.name)
                .expanded(true)
                .detail(data.root.detail)
                .onClick(onClick)
                .selected(data.selectedId() == data.root.id)
                .addTo(this)

            for (it in data.children) {
                if (it.hasChildren) {
                    HeaderModel()
                        .id(it.id)
                        .item(it)
                        .title(it.name)
                        .detail(it.detail)
                        .onClick(onClick)
                        .expanded(false)
                        .selected(data.selectedId() == it.id)
                        .addTo(this)
                } else {
                    CategoryItemSimpleModel()
                        .id(it.id)
                        .item(it)
                        .title(it.name)
                        .detail(it.detail)
                        .onClick(onClick)
                        .apply {
                            // The same countedIds rule applies here: leaves outside the set get no
                            // selection and no counts.
                            if (data.countedIds?.contains(it.id) == true) {
                                selected(data.selectedId() == it.id)
                                counts(data.counts)
                            }
                        }
                        .addTo(this)
                }
            }
        }
    }
}
