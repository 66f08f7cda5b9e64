/*
 * Fills one statement row from a TransactionViewModel. It compares the row with the previous one
 * to show either a date heading or a divider, and it sets clickability and the amount colour.
 */
package nz.co.fenrevel.feature.account.statement

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.databinding.AccountStatementTransactionItemBinding

/**
 * Displays information about an account transaction.
 *
 * @property binding the view bindings for the transaction statement item layout.
 */
@Instrumented
class TransactionViewHolder(
    private val binding: AccountStatementTransactionItemBinding
) : ViewHolder(binding.root) {

    fun bind(item: TransactionViewModel, previousItem: TransactionViewModel?) = with(binding) {
        // A row that shares its date with the previous row shows the divider, so three
        // transactions on one date give a heading, then a divider, then a divider.
        topDivider.root.visibility = if (previousItem != null &&
            previousItem.formattedDate == item.formattedDate
        ) View.VISIBLE else View.GONE

        // The heading is the inverse of the divider, so exactly one of the two is visible.
        dateTextView.visibility = if (topDivider.root.visibility != View.GONE) View.GONE else View.VISIBLE

        dateTextView.text = item.formattedDate
        timeTextView.text = item.formattedTime
        descriptionTextView.text = item.description
        amountTextView.text = item.formattedAmount
        balanceTextView.text = item.formattedBalance

        // This is set on every bind because holders are reused across rows.
        root.isClickable = item.canBeClicked

        if (item.displayInGreen) {
            amountTextView.setTextColor(ContextCompat.getColor(root.context, R.color.ledger_positive_value))
        } else {
            amountTextView.setTextColor(
                ColourAttributeUtil.resolveColorStateList(
                    root.context,
                    android.R.attr.textColorPrimary
                )
            )
        }
    }
}
