/*
 * Wraps one ledger entry as a list-row model. It copies the fields it needs at construction and
 * builds the display strings fresh on each read. DIFF_CALLBACK lets a list adapter match rows by
 * id and redraw a row only when its date, description or amount changes.
 */
package nz.co.fenrevel.feature.account.statement

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil

import com.newrelic.agent.android.instrumentation.Instrumented

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.shared.date.LocaleUtil
import nz.co.fenrevel.wrapper.model.MemberLedgerItem

@Instrumented
class TransactionViewModel(ledgerItem: MemberLedgerItem) : ViewModel() {

    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TransactionViewModel>() {

            override fun areItemsTheSame(old: TransactionViewModel, model: TransactionViewModel) = old.id == model.id

            // Balance and type are not compared, so a change to only those leaves a row as drawn.
            override fun areContentsTheSame(old: TransactionViewModel, model: TransactionViewModel) =
                old.date == model.date &&
                    old.description == model.description &&
                    old.amount.equals(model.amount)
        }
    }

    private val id: Long = ledgerItem.ledgerId?.toLong() ?: 0
    private val type = ledgerItem.type.toInt()
    /**
     * Construction throws NullPointerException if the item has no date or no description.
     */
    val date = ledgerItem.date!!
    val description = ledgerItem.description!!.trim()
    /**
     * Credit minus debit, with a missing side counted as zero. Credit 10.0 with no debit gives
     * 10.0, and debit 2.5 alone gives -2.5. displayInGreen counts -2.5 and zero alike as not
     * green.
     */
    val amount = (ledgerItem.credit ?: 0.0) - (ledgerItem.debit ?: 0.0)
    private val balance = ledgerItem.balance ?: 0.0
    val displayInGreen: Boolean
        get() = amount > 0
    // The year is only shown for dates outside the current year
    val formattedDate: String
        get() {
            // Both years come from Calendar in the device's default time zone.
            val todayCalendar = Calendar.getInstance()
            val todayYear = todayCalendar.get(Calendar.YEAR)
            val transCalendar = Calendar.getInstance()
            transCalendar.time = date
            val transYear = transCalendar.get(Calendar.YEAR)
            val format = if (transYear == todayYear) "d MMMM" else "d MMMM yyyy"
            return SimpleDateFormat(format, LocaleUtil.getSafeDefault()).format(date)
        }
    /**
     * Uses the default locale's short time style rather than LocaleUtil.
     */
    val formattedTime: String
        get() = DateFormat.getTimeInstance(DateFormat.SHORT).format(date)
    /**
     * Amount and balance pass identical formatter arguments, so both always show cents.
     */
    val formattedAmount: String
        get() = CurrencyFormatter.format(amount, true, CurrencyFormatter.DisplayCents.ALWAYS, false)
    val formattedBalance: String
        get() = CurrencyFormatter.format(balance, true, CurrencyFormatter.DisplayCents.ALWAYS, false)
    val referenceId = ledgerItem.referenceId
    // Transactions with a type in the 400s can't be opened
    val canBeClicked: Boolean
        get() = referenceId != null && type !in 400..499
    val purchaseId = ledgerItem.purchaseId
}
