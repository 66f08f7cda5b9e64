package nz.co.fenrevel.listing.notes

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.listing.notes.api.network.ListingNotesApiEnvironment
import nz.co.fenrevel.listing.notes.data.ListingNotesRepository
import nz.co.fenrevel.listing.notes.network.RetrofitService
import nz.co.fenrevel.listing.notes.ui.ListingNotesMessaging
import nz.co.fenrevel.listing.notes.ui.ListingNotesViewModel
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListingNotesTest {
    private val sent = mutableListOf<Request>()

    /** The notes view model as the notes component builds it, over a client that answers in place of the API. */
    private fun viewModel(code: Int = 200, body: String = """{"Success":true,"NoteId":5}""") = ListingNotesViewModel(
        ListingNotesRepository(
            RetrofitService(ListingNotesApiEnvironment("https://api.test/"), OkHttpClient.Builder().addInterceptor { chain ->
                sent += chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("answer")
                    .body(body.toResponseBody()).build()
            }.build()),
            Dispatchers.IO
        )
    )

    private fun ListingNotesViewModel.outcome(): ListingNotesMessaging {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            var message: Async<ListingNotesMessaging>? = null
            withState { message = notesMessage }
            if (message is Async.Success || message is Async.Error) return message!!()!!
            Thread.sleep(10)
        }
        throw AssertionError("no outcome")
    }

    @Test
    fun savingANoteSendsItsTextForTheListing() {
        val viewModel = viewModel()
        viewModel.createOrUpdateNote("123", "Ask about the roof", 0)

        assertEquals(ListingNotesMessaging.CreateOrUpdateSuccess, viewModel.outcome())
        assertEquals("POST", sent.single().method)
        assertTrue(sent.single().url.encodedPath.endsWith("v1/MyFenreVel/Notes.json"))
        val body = Buffer().also { sent.single().body!!.writeTo(it) }.readUtf8()
        assertTrue(body, body.contains("\"Text\":\"Ask about the roof\"") && body.contains("\"ListingId\":\"123\""))
    }

    @Test
    fun savingABlankNoteDeletesTheNote() {
        val viewModel = viewModel()
        viewModel.createOrUpdateNote("123", "  ", 5)

        assertEquals(ListingNotesMessaging.DeleteNoteSuccess, viewModel.outcome())
        assertEquals("DELETE", sent.single().method)
        assertTrue(sent.single().url.encodedPath.endsWith("v1/MyFenreVel/Notes/123/5/0.json"))
    }

    @Test
    fun aRefusedSaveIsReportedAsNotSaved() {
        val viewModel = viewModel(code = 500, body = """{"ErrorDescription":"down"}""")
        viewModel.createOrUpdateNote("123", "Ask about the roof", 0)

        assertEquals(ListingNotesMessaging.CreateOrUpdateNoteError, viewModel.outcome())
    }
}
