/*
 * Binds the multi-select lists to tick-box rows and sends every tick change to the view model
 * through two small listener classes. The offered list asks at bind time whether each item is
 * chosen, and it reports both ticks and unticks. The chosen list shows every row ticked and
 * reports only unticks, as removals. Both adapters replace their whole list and rebind every row
 * on each submission.
 */
package nz.co.fenrevel.feature.search.ui.refine.multiselect.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.databinding.CellDialogCheckboxBinding
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectViewModel
import nz.co.fenrevel.search.info.api.parameter.ParameterItem

/** Hands a ticked or unticked item of the offered list to the view model. */
class MultiSelectSelectionListAdapterListener(private val viewModel: MultiSelectViewModel) {
    /**
     * Reads the store's current selection on each call, so a row's tick is only as fresh as its
     * last bind.
     */
    fun isSelected(item: ParameterItem): Boolean = viewModel.store.state.selectedItems.contains(item)
    fun onItemClicked(item: ParameterItem, isSelected: Boolean) = viewModel.parameterClicked(item, isSelected)
}

/** Unticks a chosen item in the view model. */
class MultiSelectSelectedItemsListAdapterListener(private val viewModel: MultiSelectViewModel) {
    /**
     * A removal is an untick, so it goes through the same parameterClicked path with false.
     */
    fun onItemRemoved(item: ParameterItem) = viewModel.parameterClicked(item, false)
}

/** The items on offer, each with a tick box showing whether it is chosen. */
class MultiSelectSelectionListAdapter(
    private val listener: MultiSelectSelectionListAdapterListener
) : RecyclerView.Adapter<CheckboxViewHolder>() {

    private var items: List<ParameterItem> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(items: List<ParameterItem>) {
        this.items = items
        // Rebinds every row, which is also what refreshes each row's tick from the current
        // selection.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CheckboxViewHolder.create(parent)

    override fun onBindViewHolder(holder: CheckboxViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, listener.isSelected(item)) { checked -> listener.onItemClicked(item, checked) }
    }
}

/** The chosen items, each ticked; unticking one removes it. */
class MultiSelectSelectedItemsListAdapter(
    private val actionListener: MultiSelectSelectedItemsListAdapterListener
) : RecyclerView.Adapter<CheckboxViewHolder>() {

    private var items: List<ParameterItem> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(items: List<ParameterItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CheckboxViewHolder.create(parent)

    override fun onBindViewHolder(holder: CheckboxViewHolder, position: Int) {
        val item = items[position]
        // Ticking a row again does nothing; only an untick removes the item.
        holder.bind(item, true) { checked -> if (!checked) actionListener.onItemRemoved(item) }
    }
}

class CheckboxViewHolder(private val binding: CellDialogCheckboxBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ParameterItem, isSelected: Boolean, onChecked: (Boolean) -> Unit) {
        binding.titleTextView.text = item.displayName
        // A count of -1 hides the count line, while 0 and above show it, so 0 is displayed.
        binding.subCountTextView.visibility = if (item.subItemCount > -1) View.VISIBLE else View.GONE
        binding.subCountTextView.text =
            binding.root.resources.getString(R.string.search_results_refine_count, item.subItemCount)
        // The old listener is dropped before the checked state is set, or setting it on a recycled
        // row would fire the previous item's callback and tick or untick the wrong item.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = isSelected
        binding.checkBox.setOnCheckedChangeListener { _, checked -> onChecked(checked) }
        // A tap anywhere on the row toggles the box, which reaches onChecked through the listener
        // set above.
        binding.root.setOnClickListener { binding.checkBox.toggle() }
    }

    companion object {
        fun create(parent: ViewGroup) =
            CheckboxViewHolder(CellDialogCheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}

/** Tells whether the list is being dragged, so the keyboard can be put away. */
class ScrollListener(private val onScroll: (Boolean) -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Reports true only while the finger drags; settling and idle both report false.
        onScroll(newState == RecyclerView.SCROLL_STATE_DRAGGING)
    }
}
