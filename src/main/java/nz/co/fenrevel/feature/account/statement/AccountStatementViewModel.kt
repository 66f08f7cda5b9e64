/*
 * Builds the paged statement stream for the screen and publishes the latest balance. Pager creates
 * a fresh AccountStatementDataSource for each load generation. That source's first-item callback
 * formats the balance into formattedBalance and updates the session. Each ledger item is wrapped
 * in a TransactionViewModel for display.
 */
package nz.co.fenrevel.feature.account.statement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.map

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Instrumented
class AccountStatementViewModel(
    private val fenreVelWrapper: FenreVelWrapper,
    private val sessionManager: SessionManager
) : ViewModel() {

    val statementsFlow: Flow<PagingData<TransactionViewModel>> = Pager(
        PagingConfig(
            pageSize = PAGE_SIZE,
            prefetchDistance = PREFETCH_DISTANCE,
            enablePlaceholders = false,
            // The keys are page numbers, so the first page has the same size as the later ones
            initialLoadSize = PAGE_SIZE
        )
    ) {
        // This factory runs whenever the pager needs a new source, such as after a refresh, so the
        // balance is reported again on every reload. It runs only after construction, so
        // formattedBalance, declared below, is already set by then.
        AccountStatementDataSource(fenreVelWrapper) {
            // The balance of the first transaction loaded is shown and stored in the session.
            with (it?.balance ?: 0.0) {
                // postValue can be called from any thread, and this callback runs inside the data
                // source's load.
                formattedBalance.postValue(
                    CurrencyFormatter.format(this, true, CurrencyFormatter.DisplayCents.ALWAYS, false)
                )
                sessionManager.updateBalance(this)
            }
        }
    }.flow
        .map { it.map { accountStatement -> TransactionViewModel(accountStatement) } }
        .cachedIn(viewModelScope)
        .cancellable()

    val formattedBalance = MutableLiveData<String>()

    companion object {
        private const val PAGE_SIZE = 25
        // The prefetch distance is larger than a page, so the next page is requested while more
        // than a full page of loaded items is still ahead.
        private const val PREFETCH_DISTANCE = 35
    }
}
