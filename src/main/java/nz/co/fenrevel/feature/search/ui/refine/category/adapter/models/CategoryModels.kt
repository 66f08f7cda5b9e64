/*
 * Epoxy models for the rows of the category step. Each row is configured through chained setters
 * and compared by the fields it shows, so Epoxy rebinds only rows whose content changed. bind then
 * draws the row with the view binding that matches its layout. The four subclasses differ only in
 * that layout: the two header kinds share the caret row, and the two item kinds share the radio
 * row.
 */
package nz.co.fenrevel.feature.search.ui.refine.category.adapter.models

import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import com.airbnb.epoxy.EpoxyModel
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.CategoryDialogCategoryCaretBinding
import nz.co.fenrevel.feature.search.databinding.CategoryDialogCategoryRadioBinding
import nz.co.fenrevel.feature.search.ui.refine.category.domain.CategoryItem

/**
 * A row of the category step. Headers open a category (the expanded one is the category shown);
 * items pick a category, ticked when it is the search's; counts show how many listings each
 * holds.
 */
abstract class CategoryRowModel(private val layout: Int) : EpoxyModel<View>() {

    private var item: CategoryItem? = null
    private var title: String = ""
    private var detail: String? = null
    private var expanded: Boolean = false
    private var indent: Int = 0
    private var selected: Boolean = false
    /**
     * Listing counts keyed by category id; bind reads the entry for this row's item.
     */
    private var counts: Map<Int, Int>? = null
    private var onClick: ((CategoryItem) -> Unit)? = null

    override fun getDefaultLayout(): Int = layout

    /**
     * The override returns CategoryRowModel, so a chain that starts with id can still call the
     * row's own setters.
     */
    override fun id(vararg ids: Number?): CategoryRowModel = apply { super.id(*ids) }

    fun item(item: CategoryItem) = apply { this.item = item }
    fun title(title: String) = apply { this.title = title }
    fun detail(detail: String?) = apply { this.detail = detail }
    fun expanded(expanded: Boolean) = apply { this.expanded = expanded }
    fun indent(indent: Int) = apply { this.indent = indent }
    fun selected(selected: Boolean) = apply { this.selected = selected }
    fun counts(counts: Map<Int, Int>?) = apply { this.counts = counts }
    fun onClick(onClick: (CategoryItem) -> Unit) = apply { this.onClick = onClick }

    /**
     * onClick is left out of the comparison, so two rows that differ only in their handler count
     * as equal, and the view keeps the handler from its last bind.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryRowModel || !super.equals(other)) return false
        return item == other.item && title == other.title && detail == other.detail &&
            expanded == other.expanded && indent == other.indent &&
            selected == other.selected && counts == other.counts
    }

    /**
     * Built from the same fields as equals, so rows that are equal also hash alike.
     */
    override fun hashCode(): Int =
        listOf(super.hashCode(), item, title, detail, expanded, indent, selected, counts).hashCode()

    override fun bind(view: View) {
        // A missing item, missing counts or no entry for the item's id all give null, and null
        // hides the count.
        val count = item?.let { counts?.get(it.id) }
        // The indent steps are multiplied by one dimension: if it were 16px, indent 2 would pad
        // the row by 32px.
        val indentPx = view.resources.getDimensionPixelSize(R.dimen.category_indent) * indent
        // The padding is relative, so in a right-to-left layout the indent sits on the right.
        view.updatePaddingRelative(start = indentPx)
        if (layout == R.layout.category_dialog_category_caret) {
            with(CategoryDialogCategoryCaretBinding.bind(view)) {
                titleTextView.text = title
                subtitleTextView.text = detail
                subtitleTextView.isVisible = !detail.isNullOrEmpty()
                countTextView.text = count?.toString()
                countTextView.isVisible = count != null
                // On an expanded header the caret turns a quarter turn.
                imageView.rotation = if (expanded) 90f else 0f
                imageView.isActivated = selected
            }
        } else {
            with(CategoryDialogCategoryRadioBinding.bind(view)) {
                titleTextView.text = title
                countTextView.text = count?.toString()
                countTextView.isVisible = count != null
                radioButton.isChecked = selected
                radioButtonLayout.isVisible = layout == R.layout.category_dialog_category_radio
            }
        }
        // A tap reads item when it happens and does nothing while no item has been set.
        view.setOnClickListener { item?.let { onClick?.invoke(it) } }
    }

    override fun unbind(view: View) {
        // Clearing the listener stops a recycled view from still sending the previous row's item.
        view.setOnClickListener(null)
    }
}

/** A category with subcategories, in a step where categories are picked by a tick. */
class CheckableHeaderModel : CategoryRowModel(R.layout.category_dialog_category_caret)

/** A category with subcategories. */
class HeaderModel : CategoryRowModel(R.layout.category_dialog_category_caret)

/** A category without subcategories, picked by a tick. */
class CategoryItemModel : CategoryRowModel(R.layout.category_dialog_category_radio)

/** A category without subcategories. */
class CategoryItemSimpleModel : CategoryRowModel(R.layout.category_dialog_category_radio)
