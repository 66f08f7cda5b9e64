/*
 * Shows address suggestions in a RecyclerView dropdown and reports taps back through Callback. The
 * adapter keeps its own copy of the callback's list. onNewSuggestions refetches that list, adds a
 * placeholder row when it comes back empty, and lets DiffUtil animate the change. getItemViewType
 * chooses the row kind by whether addressId is null, and ViewHolder then shows either the address
 * split over two lines or fixed no-results text.
 */
package nz.co.fenrevel.common.registration.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.inflateFrom
import nz.co.fenrevel.wrapper.model.AddressSuggestion

class AddressSuggestionAdapter(private val callback: Callback) :
  RecyclerView.Adapter<AddressSuggestionAdapter.ViewHolder>() {

  /**
   * The type values are also used as indexes into values() in onCreateViewHolder, so each type
   * must equal its constant's ordinal.
   */
  enum class ViewType(val type: Int) {
    ADDRESS_SUGGESTION(0),
    NO_RESULTS(1)
  }

  interface Callback {
    fun getAddressSuggestions(): List<AddressSuggestion>
    fun onSuggestionSelected(id: String, doOnComplete: () -> Unit)
    fun onNoResultsSelected()
  }

  /**
   * This is filled once at construction and gets no placeholder, so an empty starting list shows
   * no rows until onNewSuggestions runs.
   */
  private val currentSuggestions = callback.getAddressSuggestions().toMutableList()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(
        parent.inflateFrom(R.layout.address_suggestion_dropdown_layout),
        type = ViewType.values()[viewType]
    )
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val suggestion = currentSuggestions[position]
    // The listener keeps the suggestion bound at this position. An address tap passes its id, or
    // an empty string when the id is null, together with a completion action that does nothing.
    holder.itemView.setOnClickListener {
      when (holder.type) {
        ViewType.ADDRESS_SUGGESTION -> callback.onSuggestionSelected(
            suggestion.addressId.orEmpty()
        ) {}
        ViewType.NO_RESULTS -> callback.onNoResultsSelected()
      }
    }
    holder.setSuggestion(suggestion)
  }

  override fun getItemViewType(position: Int): Int {
    return if (currentSuggestions[position].addressId == null) {
      ViewType.NO_RESULTS.type
    } else {
      ViewType.ADDRESS_SUGGESTION.type
    }
  }

  override fun getItemCount(): Int = currentSuggestions.size

  fun onNewSuggestions() {
    val newSuggestions = callback.getAddressSuggestions().toMutableList()
    if (newSuggestions.isEmpty()) {
      // Placeholder entry without an address id, shown as the "no results" row
      newSuggestions.add(AddressSuggestion(null, null))
    }
    // The diff must be worked out before the list is cleared, because the diff callback holds
    // currentSuggestions itself as its old list; clearing first would compare the new list with
    // itself.
    val diffResult = DiffUtil.calculateDiff(
        AddressSuggestionDiffCallback(
            currentSuggestions,
            newSuggestions
        )
    )
    currentSuggestions.clear()
    currentSuggestions.addAll(newSuggestions)
    // Updates are sent after the swap, so RecyclerView finds the new contents when it rebinds
    // rows.
    diffResult.dispatchUpdatesTo(this)
  }

  class AddressSuggestionDiffCallback(
    private val oldList: List<AddressSuggestion>,
    private val newList: List<AddressSuggestion>
  ) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Rows count as the same item only when the suggestions are equal, so a changed suggestion is
     * handled as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      return oldList[oldItemPosition].hashCode() == newList[newItemPosition].hashCode()
    }
  }

  class ViewHolder(itemView: View, val type: ViewType) :
    RecyclerView.ViewHolder(itemView) {

    private val streetTextView: TextView = itemView.findViewById(R.id.street_textview)
    private val suburbTextView: TextView = itemView.findViewById(R.id.suburb_textview)
    private val noResultsTitle: String =
      itemView.context.getString(R.string.no_results_address_title)
    private val noResultsHint: String =
      itemView.context.getString(R.string.no_results_address_hint)

    fun setSuggestion(suggestion: AddressSuggestion) {
      when (type) {
        ViewType.ADDRESS_SUGGESTION -> {
          val (firstLine, secondLine) = formatAddress(suggestion)
          streetTextView.text = firstLine
          suburbTextView.text = secondLine
        }
        ViewType.NO_RESULTS -> {
          streetTextView.text = noResultsTitle
          suburbTextView.text = noResultsHint
        }
      }
    }

    data class FormattedAddress(
      val firstLine: String,
      val secondLine: String = ""
    )

    /**
     * Splits at the first comma and drops the comma and the one character after it. For example,
     * "12 Main St, Suburb, City" gives "12 Main St" and "Suburb, City". With no comma, or with a
     * comma first, the whole text stays on the first line.
     */
    private fun formatAddress(suggestion: AddressSuggestion): FormattedAddress {
      val fullAddress = suggestion.fullAddress.orEmpty()
      val separatorIndex = fullAddress.indexOf(',')
      if (separatorIndex == -1 || separatorIndex == 0) {
        return FormattedAddress(fullAddress)
      }

      val firstLine = fullAddress.substring(0, separatorIndex)
      val secondLine = fullAddress.substring(separatorIndex + 2)

      return FormattedAddress(firstLine, secondLine)
    }
  }

}
