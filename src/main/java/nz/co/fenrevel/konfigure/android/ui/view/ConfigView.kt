/*
 * Turns a Config into a flat list of rows for one RecyclerView, and rebuilds that list whenever
 * the query, the config or one of its change events changes. refresh resolves each item's current
 * value and override flag, groups the matches, and hands the rows to RowAdapter, which picks a
 * layout for each row kind. Edits go back through Config's text-based setters, whose change events
 * then trigger the next refresh.
 */
package nz.co.fenrevel.konfigure.android.ui.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nz.co.fenrevel.konfigure.Config
import nz.co.fenrevel.konfigure.android.R
import nz.co.fenrevel.konfigure.android.databinding.EditConfigDialogBinding
import nz.co.fenrevel.konfigure.android.databinding.ViewHolderDividerBinding
import nz.co.fenrevel.konfigure.android.databinding.ViewHolderEditableConfigBinding
import nz.co.fenrevel.konfigure.android.databinding.ViewHolderHeaderBinding
import nz.co.fenrevel.konfigure.android.databinding.ViewHolderResetToDefaultBinding
import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.model.ConfigChangeEvent
import nz.co.fenrevel.konfigure.model.ConfigItem

/**
 * Lists the items of a [Config] by group, filtered by [search]. A Boolean is switched in place; any
 * other value is edited in a dialog. Every edit is a local override, and the footer resets them all.
 */
class ConfigView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Each row kind maps to one layout, which also serves as its view type.
     */
    private sealed class Row {
        data class Header(val name: String) : Row()
        object Divider : Row()
        data class Item(val item: ConfigItem<*>, val title: String, val description: String, val value: Any?, val isOverridden: Boolean) : Row()
        object ResetFooter : Row()
    }

    /**
     * The observer is moved only while attached, since onAttachedToWindow adds it otherwise. Every
     * assignment redraws at once, and null shows no rows.
     */
    var config: Config? = null
        set(value) {
            if (isAttachedToWindow) field?.changes?.removeObserver(changesObserver)
            field = value
            if (isAttachedToWindow) value?.changes?.observeForever(changesObserver)
            refresh()
        }

    /**
     * Called after every refresh, with true when no rows are listed.
     */
    var onEmptyChanged: ((Boolean) -> Unit)? = null

    private var query = ""
    private val rowAdapter = RowAdapter()
    /**
     * Any change event rebuilds every row.
     */
    private val changesObserver = Observer<ConfigChangeEvent<*>> { refresh() }

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = rowAdapter
    }

    /**
     * The trimmed term matches the title, description or key, ignoring case; a blank term lists
     * everything.
     */
    fun search(searchTerm: String) {
        query = searchTerm.trim()
        refresh()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        config?.changes?.observeForever(changesObserver)
    }

    /**
     * observeForever has no lifecycle, so the observer must be removed here or the config would
     * keep holding this view.
     */
    override fun onDetachedFromWindow() {
        config?.changes?.removeObserver(changesObserver)
        super.onDetachedFromWindow()
    }

    private fun refresh() {
        val config = config
        // The title falls back to the key for items without DisplayMetadata.
        val items = config?.configItems.orEmpty()
            .map { item ->
                val metadata = item.metadata as? DisplayMetadata
                Triple(item, metadata, metadata?.title ?: item.key)
            }
            .filter { (item, metadata, title) ->
                query.isEmpty() || listOf(title, metadata?.description.orEmpty(), item.key).any { it.contains(query, ignoreCase = true) }
            }
        val rows = mutableListOf<Row>()
        // groupBy keeps groups in the order of their first item, and items without metadata share
        // the empty group; e.g. matches in groups A, A, B give Header A, two items, Divider,
        // Header B, one item.
        items.groupBy { (_, metadata, _) -> metadata?.group.orEmpty() }.forEach { (group, groupItems) ->
            if (rows.isNotEmpty()) rows += Row.Divider
            rows += Row.Header(group)
            groupItems.forEach { (item, metadata, title) ->
                rows += Row.Item(item, title, metadata?.description.orEmpty(), config?.valueOf(item), config?.isOverridden(item) == true)
            }
        }
        // The footer appears only when a listed item is overridden, so a search that hides every
        // overridden item hides the footer too.
        if (rows.any { it is Row.Item && it.isOverridden }) rows += Row.ResetFooter
        rowAdapter.rows = rows
        onEmptyChanged?.invoke(rows.isEmpty())
    }

    private fun edit(row: Row.Item) {
        val config = config ?: return
        val type = config.typeOf(row.item)
        val dialogBinding = EditConfigDialogBinding.inflate(LayoutInflater.from(context))
        dialogBinding.configTextInputLayout.hint = row.title
        // Whole numbers get a signed numeric keyboard, Float and Double add a decimal point, and
        // every other type gets multi-line text.
        dialogBinding.configTextInputEditText.inputType = when (type) {
            Int::class, Long::class -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            Float::class, Double::class -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        // Prefilled with the current resolved value, or empty when there is none.
        dialogBinding.configTextInputEditText.setText(row.value?.toString().orEmpty())
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(R.string.edit_config)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val text = dialogBinding.configTextInputEditText.text?.toString().orEmpty()
                // Blank text is refused for every type but String; a String item may be set to
                // blank.
                val isBlankNotAllowed = text.isBlank() && type != String::class
                if (!isBlankNotAllowed && config.setValueFromText(row.item, text)) {
                    dialog.dismiss()
                } else {
                    // The same message covers both blank and unparsable text.
                    dialogBinding.configTextInputLayout.error = context.getString(R.string.config_blank_error)
                }
            }
        }
        dialog.show()
    }

    private class BindingHolder(val binding: ViewBinding) : ViewHolder(binding.root)

    private inner class RowAdapter : Adapter<BindingHolder>() {
        /**
         * Every assignment rebinds the whole list.
         */
        var rows: List<Row> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        private fun getItem(position: Int) = rows[position]

        override fun getItemCount() = rows.size

        override fun getItemViewType(position: Int): Int = when (getItem(position)) {
            is Row.Header -> R.layout.view_holder_header
            Row.Divider -> R.layout.view_holder_divider
            is Row.Item -> R.layout.view_holder_editable_config
            Row.ResetFooter -> R.layout.view_holder_reset_to_default
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
            val inflater = LayoutInflater.from(parent.context)
            return BindingHolder(
                when (viewType) {
                    R.layout.view_holder_header -> ViewHolderHeaderBinding.inflate(inflater, parent, false)
                    R.layout.view_holder_divider -> ViewHolderDividerBinding.inflate(inflater, parent, false)
                    R.layout.view_holder_editable_config -> ViewHolderEditableConfigBinding.inflate(inflater, parent, false)
                    else -> ViewHolderResetToDefaultBinding.inflate(inflater, parent, false)
                }
            )
        }

        override fun onBindViewHolder(holder: BindingHolder, position: Int) {
            when (val row = getItem(position)) {
                is Row.Header -> (holder.binding as ViewHolderHeaderBinding).titleTextView.text = row.name
                is Row.Item -> bindItem(holder.binding as ViewHolderEditableConfigBinding, row)
                // Clears every override, not only the listed ones; the change events then refresh
                // the list.
                Row.ResetFooter -> (holder.binding as ViewHolderResetToDefaultBinding).resetToDefaultButton
                    .setOnClickListener { config?.clearLocalOverrides() }
                Row.Divider -> Unit
            }
        }

        /**
         * Rows are recycled, so every view state and listener is set again on each bind.
         */
        private fun bindItem(binding: ViewHolderEditableConfigBinding, row: Row.Item) {
            binding.titleTextView.text = row.title
            binding.titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, if (row.isOverridden) R.drawable.shape_modified_circle else 0, 0
            )
            binding.descriptionTextView.text = row.description
            binding.descriptionTextView.isVisible = row.description.isNotEmpty()
            binding.configKeyTextView.text = row.item.key
            binding.metadataContainer.isVisible = false
            binding.dateTimeContainer.isVisible = false
            val value = row.value
            binding.valueSwitch.isVisible = value is Boolean
            binding.valueTextView.isVisible = value !is Boolean
            // Cleared before isChecked is set, or restoring a recycled switch would fire the
            // previous row's listener and write an override.
            binding.valueSwitch.setOnCheckedChangeListener(null)
            if (value is Boolean) {
                binding.valueSwitch.isChecked = value
                binding.valueSwitch.setOnCheckedChangeListener { _, isChecked ->
                    config?.setValueFromText(row.item, isChecked.toString())
                }
                // A tap anywhere on the row toggles the switch, which then goes through the
                // listener above.
                binding.root.setOnClickListener { binding.valueSwitch.toggle() }
            } else {
                binding.valueTextView.text = value?.toString().orEmpty()
                binding.root.setOnClickListener { edit(row) }
            }
        }
    }
}
