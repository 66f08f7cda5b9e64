/*
 * Exercises ListingNotesViewModel and ListingNotesRepository on a signed-in member's HTTP client
 * against StandInServer, started once for the whole class. Each test calls createOrUpdateNote on
 * the view model, polls outcome for the message it ends in, and reads the server's copy back
 * through the repository directly with runBlocking.
 */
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

/**
 * The notes sheet's rules that its screen test (NotesOnScreenTest: a note written, read back and deleted by its Delete
 * note) doesn't reach, on the app's client against the stand-in server: a note saved blank deletes the note, and a
 * save that the server refuses is told as not saved.
 */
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

    /**
     * Signed in as each test instance is built; its url and client are what the repository talks
     * through.
     */
    private val member = StandInMember().signIn()

    /** As ListingNotesModule builds them on the app's client. */
    private val repository = ListingNotesRepository(
        RetrofitService(ListingNotesApiEnvironment(member.url), member.wrapper.okHttpClient), Dispatchers.IO,
    )
    private val viewModel = ListingNotesViewModel(repository)

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms between reads, so a result
     * has at least about five seconds to arrive. Any state other than Success or Error keeps
     * polling. The message is copied out inside withState because the block runs with the state as
     * receiver.
     */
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
    fun aNoteSavedBlankDeletesTheNote() {
        viewModel.createOrUpdateNote("5001001", "Ask about the roof", 0)
        assertEquals(ListingNotesMessaging.CreateOrUpdateSuccess, outcome())
        val saved = runBlocking { repository.retrieveNote("5001001") }

        // The second save must name the stored note by the noteId read back from the server; the
        // first save passed 0 before any note existed.
        viewModel.createOrUpdateNote("5001001", " ", saved.noteId!!)
        assertEquals(ListingNotesMessaging.DeleteNoteSuccess, outcome())
        // After the delete the read still returns a note, and only its text being null or empty
        // passes.
        assertTrue(runBlocking { repository.retrieveNote("5001001") }.text.isNullOrEmpty())
    }

    @Test
    fun aSaveTheServerRefusesIsToldAsNotSaved() {
        // the stand-in has no listing 999
        viewModel.createOrUpdateNote("999", "Ask about the roof", 0)
        assertEquals(ListingNotesMessaging.CreateOrUpdateNoteError, outcome())
    }
}
