/*
 * Models one header chip for an Epoxy controller. Chained setters fill private fields and bind
 * copies them onto the chip view. Unbind drops the click handlers, so a recycled chip cannot call
 * back into a model it no longer shows.
 */
package nz.co.fenrevel.feature.search.ui.view

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.RefinementChipBinding

/**
 * A chip of the search header: a refinement with its value, checked while it narrows the search;
 * the refine chip opens the refine dialog, and a removable chip shows a close icon.
 */
class RefinementChipModel : EpoxyModel<View>() {

    private var text: CharSequence = ""
    private var checked = false
    private var isRefine = false
    private var showCloseIcon = false
    private var onClick: (() -> Unit)? = null
    private var onRemove: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.refinement_chip

    /**
     * Each setter returns the model, so calls chain inside the init block of refinementChip.
     */
    fun text(text: CharSequence) = apply { this.text = text }
    fun checked(checked: Boolean) = apply { this.checked = checked }
    fun isRefine(isRefine: Boolean) = apply { this.isRefine = isRefine }
    fun onClick(onClick: () -> Unit) = apply { this.onClick = onClick }
    fun onRemove(onRemove: () -> Unit) = apply { this.onRemove = onRemove }
    fun showCloseIcon() = apply { showCloseIcon = true }
    fun hideCloseIcon() = apply { showCloseIcon = false }

    override fun bind(view: View) {
        with(RefinementChipBinding.bind(view).refinementChip) {
            text = this@RefinementChipModel.text
            // Every property is set on each bind because chip views are recycled and may still
            // carry another model's values.
            isCheckable = true
            isChecked = checked
            setChipIconResource(R.drawable.refine_24)
            // The refine icon is always loaded but shown only on the refine chip.
            isChipIconVisible = isRefine
            isCloseIconVisible = showCloseIcon
            setOnClickListener { onClick?.invoke() }
            setOnCloseIconClickListener { onRemove?.invoke() }
        }
    }

    /**
     * Epoxy rebinds a chip whose model no longer equals the one it showed: two chips are equal with the same id, text,
     * check and icons (the base model compares the id alone, so a chip kept the text of its first search).
     */
    override fun equals(other: Any?): Boolean =
        other is RefinementChipModel && super.equals(other) && text.toString() == other.text.toString() &&
            checked == other.checked && isRefine == other.isRefine && showCloseIcon == other.showCloseIcon

    /**
     * Hashes the same fields that equals compares, with text as a string. Equal models therefore
     * hash alike even when one text is styled and the other plain.
     */
    override fun hashCode(): Int = listOf(super.hashCode(), text.toString(), checked, isRefine, showCloseIcon).hashCode()

    override fun unbind(view: View) {
        with(RefinementChipBinding.bind(view).refinementChip) {
            setOnClickListener(null)
            setOnCloseIconClickListener(null)
        }
    }
}

/** Adds a refinement chip, set up by [init], to the controller. */
inline fun EpoxyController.refinementChip(init: RefinementChipModel.() -> Unit) {
    // The model is fully set up before addTo, so the controller never receives it half built.
    RefinementChipModel().apply(init).addTo(this)
}
