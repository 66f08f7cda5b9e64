/*
 * Shows a list of single-choice options as radio-button rows and tracks which one is chosen. Each
 * row is bound from displayedItems and is checked when its singleSelectValue equals that of
 * selectedItem. A row tap goes through onItemClicked, which redraws the old and new rows, stores
 * the tapped item as the selection and passes it to onItemClick. When disabled is true the radio
 * buttons are greyed out and rows get no click listener.
 */
package nz.co.fenrevel.feature.search.ui.refine.singleselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.CellDialogRadiobuttonBinding
import nz.co.fenrevel.search.info.api.parameter.ParameterItemList
import nz.co.fenrevel.search.info.api.parameter.singleselect.SingleSelectItem

class SingleSelectAdapter(
    private val items: ParameterItemList,
    private var selectedItem: SingleSelectItem?,
    private val disabled: Boolean,
    private val onItemClick: (SingleSelectItem) -> Unit,
) : RecyclerView.Adapter<SingleSelectViewHolder>() {

    /**
     * Rows are drawn from this list, not from items; it starts out as items itself.
     */
    internal var displayedItems: List<SingleSelectItem> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleSelectViewHolder {
        val binding = CellDialogRadiobuttonBinding.inflate(LayoutInflater.from(parent.context))
        return SingleSelectViewHolder(binding)
    }

    override fun getItemCount(): Int = displayedItems.size

    override fun onBindViewHolder(holder: SingleSelectViewHolder, position: Int) {
        val item = displayedItems[position]
        // Selection is matched by singleSelectValue, so a different object with an equal value
        // still shows as checked.
        val isSelected = selectedItem?.singleSelectValue == item.singleSelectValue
        val onClickListener = View.OnClickListener { onItemClicked(this, item, it) }
        with(holder.binding) {
            titleTextView.text = item.singleSelectDisplayName
            subCountTextView.text = root.resources
                .getString(R.string.search_results_refine_count, item.subItemCount)
            // A subItemCount of -1 or lower hides the count line; 0 and above show it.
            subCountTextView.visibility =
                if (item.subItemCount > -1) View.VISIBLE else View.GONE
            radioButton.isChecked = isSelected
            // The button itself takes no taps, so they reach the row's click listener instead.
            radioButton.isClickable = false
            radioButton.isEnabled = disabled.not()
            if (disabled.not()) {
                root.setOnClickListener(onClickListener)
            }
        }
    }

    private fun onItemClicked(
        adapter: SingleSelectAdapter,
        item: SingleSelectItem,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        // notifyItemChanged only schedules a rebind, so assigning selectedItem after both calls
        // still lets the rebound rows read the new choice.
        val oldSelectedItem = adapter.displayedItems
            .indexOfFirst { it.singleSelectValue == selectedItem?.singleSelectValue }
        adapter.notifyItemChanged(oldSelectedItem)
        val newSelectedItem = adapter.displayedItems
            .indexOfFirst { it.singleSelectValue == item.singleSelectValue }
        adapter.notifyItemChanged(newSelectedItem)
        adapter.selectedItem = item
        onItemClick(item)
    }
}
