/*
 * Loads the account statement one numbered page at a time from the API reached through
 * FenreVelWrapper and turns each Rx response into a Paging LoadResult. Before page 1 is returned,
 * its first item is passed to onLoadingFirstItem. Any error in the chain becomes LoadResult.Error
 * instead of being thrown.
 */
package nz.co.fenrevel.feature.account.statement

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.rx2.awaitFirst

import nz.co.fenrevel.common.alertables.Transformers
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.AccountTransactionType
import nz.co.fenrevel.wrapper.model.MemberLedger
import nz.co.fenrevel.wrapper.model.MemberLedgerItem

@Instrumented
class AccountStatementDataSource(
    private val fenreVelWrapper: FenreVelWrapper,
    private val onLoadingFirstItem: (MemberLedgerItem?) -> Unit
) : PagingSource<Int, MemberLedgerItem>() {

    /**
     * A refresh restarts near the page being viewed. Pages from this source never carry a prevKey,
     * so this resolves to nextKey - 1: an anchor page with nextKey 4 reloads page 3. When there is
     * no anchor, it returns null.
     */
    override fun getRefreshKey(state: PagingState<Int, MemberLedgerItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MemberLedgerItem> {
        // A null key marks the initial load, which starts at page 1, so page numbers are 1-based.
        val currentPage = params.key ?: 1

        return fenreVelWrapper.myFenreVelApiRx
            .flatMap { myFenreVelApi ->
                myFenreVelApi.retrieveAccountStatementRx(
                    AccountTransactionType.ALL,
                    currentPage,
                    params.loadSize
                )
            }
            .compose(Transformers.Observable.bodyOrError())
            .map {
                // Only page 1 reports its first item, and an empty or null list skips the
                // callback.
                if (it.page == FIRST_PAGE && !it.list.isNullOrEmpty()) {
                    onLoadingFirstItem(it.list[0])
                }
                toLoadResult(it, params.loadSize)
            }
            .onErrorReturn {
                it.printStackTrace()
                LoadResult.Error(it)
            }
            .awaitFirst()
    }

    private fun toLoadResult(
        memberLedger: MemberLedger,
        loadSize: Int
    ): LoadResult<Int, MemberLedgerItem> {
        // This treats all pages as the same size. Page 2 with loadSize 25 covers 50 items, so a
        // totalCount of 60 gives nextKey 3, while page 3 (75 is not below 60) ends the list.
        val hasMorePages = memberLedger.page * loadSize < memberLedger.totalCount
        return LoadResult.Page(
            data = memberLedger.list,
            prevKey = null,
            nextKey = if (hasMorePages) memberLedger.page + 1 else null
        )
    }

    companion object {
        private const val FIRST_PAGE = 1
    }
}
