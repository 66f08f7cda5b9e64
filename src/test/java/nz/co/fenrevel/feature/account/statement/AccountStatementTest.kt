/*
 * Tests that the statement's pages follow one another without overlap. A StandInMember signs in
 * with an OkHttp client whose interceptor answers the ledger endpoint itself from a numbered list
 * of 100 transactions and passes every other request on. The view model's statementsFlow is
 * collected into a PagingDataPresenter. settle pumps the main looper until the presenter holds
 * enough items.
 */
package nz.co.fenrevel.feature.account.statement

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.StandInMember
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The member's account statement, paged as its screen pages it, over a ledger of 100 transactions. */
@RunWith(RobolectricTestRunner::class)
class AccountStatementTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    // The ledger's pages, newest first, as the API pages them by page number and rows
    private val member = StandInMember(client = OkHttpClient.Builder().addInterceptor { chain ->
        val url = chain.request().url
        // Any request other than the ledger goes on to the server unchanged.
        if (!url.encodedPath.endsWith("/MemberLedger/All.json")) return@addInterceptor chain.proceed(chain.request())
        // A ledger request without numeric page and rows parameters throws here.
        val page = url.queryParameter("page")!!.toInt()
        val rows = url.queryParameter("rows")!!.toInt()
        // Page 2 with 20 rows drops items 1 to 20 and keeps 21 to 40; a page past the end comes
        // back empty.
        val items = (1..100).drop((page - 1) * rows).take(rows)
            .map { """{"LedgerId":$it,"Date":"/Date(0)/","Type":1,"Description":"Transaction $it","Debit":1.0}""" }
        // PageSize reports how many items this page actually holds, which is fewer on a short last
        // page.
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("""{"TotalCount":100,"Page":$page,"PageSize":${items.size},"List":[${items.joinToString(",")}]}""".toResponseBody("application/json".toMediaType()))
            .build()
    }).signIn()

    /**
     * Up to 100 rounds, each advancing the main looper by 100 ms and then sleeping 50 ms of real
     * time so background work can finish; throws AssertionError if done never holds.
     */
    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("the statement did not load")
    }

    @Test
    fun theNextPageFollowsTheFirstWithoutRepeatingItsTransactions() {
        // Every SessionManager call returns null.
        val sessionManager = Proxy.newProxyInstance(SessionManager::class.java.classLoader, arrayOf(SessionManager::class.java)) { _, _, _ -> null } as SessionManager
        val viewModel = AccountStatementViewModel(member.wrapper, sessionManager)
        val shown = object : PagingDataPresenter<TransactionViewModel>() {
            // Events are ignored; size and snapshot still reflect the loaded items.
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<TransactionViewModel>) = Unit
        }
        // collectLatest restarts collectFrom whenever the flow emits new PagingData.
        val collecting = viewModel.viewModelScope.launch { viewModel.statementsFlow.collectLatest(shown::collectFrom) }
        settle { shown.size > 0 }
        val first = shown.size
        // Scrolling to the last transaction shown loads the next page
        shown[first - 1]
        settle { shown.size > first }
        // Descriptions numbered 1 to n in order mean no transaction was repeated or skipped across
        // the page boundary.
        assertEquals((1..shown.size).map { "Transaction $it" }, shown.snapshot().items.map { it.description })
        // Stops the collection so it doesn't outlive the test.
        collecting.cancel()
    }
}
