package nz.co.fenrevel.listing.notes

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.listing.notes.api.network.ListingNotesApiEnvironment
import nz.co.fenrevel.listing.notes.data.ListingNotesRepository
import nz.co.fenrevel.listing.notes.network.RetrofitService
import nz.co.fenrevel.listing.notes.ui.ListingNotesMessaging
import nz.co.fenrevel.listing.notes.ui.ListingNotesViewModel
import nz.co.fenrevel.wrapper.StandInMember
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** A signed-in member's note on a listing, written in the notes sheet and read back as the listing details read it. */
@RunWith(RobolectricTestRunner::class)
class NotesOnAListingTest {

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

    private val member = StandInMember().signIn()

    /** As ListingNotesModule builds them on the app's client. */
    private val repository = ListingNotesRepository(
        RetrofitService(ListingNotesApiEnvironment(member.url), member.wrapper.okHttpClient), Dispatchers.IO,
    )
    private val viewModel = ListingNotesViewModel(repository)

    private fun outcome(): ListingNotesMessaging {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            var message: Async<ListingNotesMessaging>? = null
            viewModel.withState { message = notesMessage }
            if (message is Async.Success || message is Async.Error) return message!!()!!
            Thread.sleep(10)
        }
        throw AssertionError("no outcome")
    }

    @Test
    fun aNoteIsWrittenReadOnTheListingAndDeleted() {
        viewModel.createOrUpdateNote("5001001", "Ask about the roof", 0)
        assertEquals(ListingNotesMessaging.CreateOrUpdateSuccess, outcome())

        val saved = runBlocking { repository.retrieveNote("5001001") }
        assertEquals("Ask about the roof", saved.text)

        viewModel.createOrUpdateNote("5001001", " ", saved.noteId!!)
        assertEquals(ListingNotesMessaging.DeleteNoteSuccess, outcome())
        assertTrue(runBlocking { repository.retrieveNote("5001001") }.text.isNullOrEmpty())
    }
}
