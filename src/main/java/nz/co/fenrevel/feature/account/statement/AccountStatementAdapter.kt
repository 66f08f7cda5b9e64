/*
 * Shows a paged list of statement transactions in a RecyclerView, with an optional loading row
 * added after the last transaction. Paged items are diffed with
 * TransactionViewModel.DIFF_CALLBACK. Each bound row also receives the row before it, so the
 * holder can group rows by date. Taps on clickable rows go to onSelectTransaction.
 */
package nz.co.fenrevel.feature.account.statement

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.databinding.AccountStatementTransactionItemBinding

/**
 * Handles the display of account statement transactions.
 *
 * @property onSelectTransaction callback for when a transaction is tapped.
 */
@Instrumented
class AccountStatementAdapter(
    private val onSelectTransaction: (TransactionViewModel) -> Unit
) : PagingDataAdapter<TransactionViewModel, ViewHolder>(TransactionViewModel.DIFF_CALLBACK) {

    /**
     * Controls whether the loading indicator should be shown as an extra item at the end of the list.
     */
    var showLoadingIndicator = false
        set(value) {
            // Repeated sets return early, so the same row is never inserted or removed twice and
            // RecyclerView's count stays in step with getItemCount.
            if (field == value) return
            field = value
            if (value) {
                // The transaction count is also the index of the extra row: with 10 transactions
                // the indicator is inserted at position 10, and getItemCount then returns 11.
                notifyItemInserted(super.getItemCount())
            } else {
                // The field is already false here, so the transaction count again names the slot
                // the indicator held.
                notifyItemRemoved(super.getItemCount())
            }
        }

    override fun getItemCount(): Int {
        return super.getItemCount() + (if (showLoadingIndicator) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        // Only the final position is the indicator, and only while it is shown: with 10
        // transactions and the flag on, position 10 is the loading row and positions 0 to 9 are
        // transactions.
        return if (showLoadingIndicator && position == itemCount - 1) {
            ITEM_TYPE_LOADING_INDICATOR
        } else {
            ITEM_TYPE_TRANSACTION
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_TRANSACTION -> {
                val itemBinding = AccountStatementTransactionItemBinding.inflate(inflater, parent, false)
                TransactionViewHolder(itemBinding)
            }
            ITEM_TYPE_LOADING_INDICATOR -> {
                val view = inflater.inflate(R.layout.account_statement_loading_indicator_item, parent, false)
                // An anonymous holder is enough because the loading row has no data to bind.
                object : ViewHolder(view) {}
            }
            else -> throw IllegalStateException("Unexpected viewType.")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indicator holders are skipped, so getItem is only called for positions inside the paged
        // data.
        if (holder is TransactionViewHolder) {
            val item = getItem(position)
            // The previous item lets the holder decide whether this row starts a new date group;
            // position 0 has no previous item, so it always shows its date.
            val previousItem = if (position > 0) getItem(position - 1) else null

            // getItem returns a nullable value, and a null row is left unbound.
            if (item != null) {
                holder.bind(item, previousItem)

                if (item.canBeClicked) {
                    holder.itemView.setOnClickListener { onSelectTransaction.invoke(item) }
                }
            }
        }
    }

    companion object {
        private const val ITEM_TYPE_TRANSACTION = 0
        private const val ITEM_TYPE_LOADING_INDICATOR = 1
    }
}
