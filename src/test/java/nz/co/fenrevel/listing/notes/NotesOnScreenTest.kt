package nz.co.fenrevel.listing.notes

import android.app.Application
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import nz.co.fenrevel.propertylistingdetails.PropertyListingFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/**
 * From the app's screens, on a device online by Wi-Fi: the member's watched listing, opened from the Watchlist
 * tab, takes a note in the sheet that its Add a note opens (a dialog in its own window); the listing opened again
 * reads it back from the stand-in server, and the sheet's Delete note, confirmed, deletes it there. The listing reads
 * its note again as the sheet closes, so its Add a note shows the note just saved, or none once it is deleted. The
 * watchlist row's own note button opens the same sheet, and the row, read again as it closes, shows the note saved.
 */
@RunWith(RobolectricTestRunner::class)
class NotesOnScreenTest {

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

    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        OnScreen.online(app)
    }

    private val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

    /** The watchlist's listing, opened from its card. */
    private fun openListing() {
        val screen = home.window.decorView
        OnScreen.settleOn(screen, "4/27 Williamson Avenue")
        OnScreen.tap(screen, "4/27 Williamson Avenue")
    }

    /** The notes sheet opened from the listing's Add a note, once the listing holds [note] as read from the server. */
    private fun openNotesSheet(note: String): View {
        val screen = home.window.decorView
        // the listing's note, read as the listing opens and again as the sheet closes, is what the sheet starts from
        OnScreen.settle(screen) { listingNote() == note }
        OnScreen.click(screen, "Add a note")
        return shownNotesSheet()
    }

    /** The notes sheet, once shown. */
    private fun shownNotesSheet(): View {
        OnScreen.settle(home.window.decorView) { home.supportFragmentManager.findFragmentByTag("ListingNotesBottomSheet") != null }
        val sheet = (home.supportFragmentManager.findFragmentByTag("ListingNotesBottomSheet") as DialogFragment).requireDialog().window!!.decorView
        OnScreen.settleOn(sheet, "Private notes")
        return sheet
    }

    private fun listingNote(): String? {
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        var note: String? = null
        home.supportFragmentManager.all().filterIsInstance<PropertyListingFragment>().singleOrNull()?.viewModel?.withState {
            note = (noteData as? Async.Success)?.invoke()?.text
        }
        return note
    }

    private fun awaitSheetClosed(toast: String) {
        OnScreen.settle(home.window.decorView) { home.supportFragmentManager.findFragmentByTag("ListingNotesBottomSheet") == null }
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNoteWrittenOnAWatchedListingIsReadBackAndDeleted() {
        OnScreen.signIn(home)
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_watchlist

        openListing()
        var sheet = openNotesSheet("")
        OnScreen.type(sheet, "Note", "Ask about the roof")
        OnScreen.click(sheet, "Save")
        awaitSheetClosed("Note saved")

        // the same listing, told by the closing sheet, reads the note again and opens the sheet on it
        sheet = openNotesSheet("Ask about the roof")
        OnScreen.settleOn(sheet, "Ask about the roof")
        OnScreen.click(sheet, "Cancel")
        awaitSheetClosed("Note saved")
        home.onBackPressedDispatcher.onBackPressed()

        // the listing opened again reads the note back from the server
        openListing()
        sheet = openNotesSheet("Ask about the roof")
        OnScreen.settleOn(sheet, "Ask about the roof")

        OnScreen.click(sheet, "Delete note")
        val confirm = ShadowDialog.getLatestDialog().window!!.decorView
        OnScreen.settleOn(confirm, "Delete this note?")

        OnScreen.click(confirm, "Delete")
        awaitSheetClosed("Note deleted")

        sheet = openNotesSheet("")
        assertFalse(OnScreen.words(sheet).any { "Ask about the roof" in it || "Delete note" in it })
        OnScreen.click(sheet, "Cancel")
        awaitSheetClosed("Note deleted")
        home.onBackPressedDispatcher.onBackPressed()

        // the watchlist row's own note button: a note saved there shows on the row, read again,
        // which then opens the sheet on it
        val screen = home.window.decorView
        OnScreen.settleOn(screen, "4/27 Williamson Avenue")
        fun rowNote() = screen.findViewById<ImageView>(nz.co.fenrevel.property.watchlist.R.id.imageview_notes)
        rowNote().performClick()
        sheet = shownNotesSheet()
        OnScreen.type(sheet, "Note", "Bring a torch")
        OnScreen.click(sheet, "Save")
        awaitSheetClosed("Note saved")
        OnScreen.settle(screen) { shadowOf(rowNote().drawable).createdFromResId == nz.co.fenrevel.property.watchlist.R.drawable.filled_note }
        rowNote().performClick()
        OnScreen.settleOn(shownNotesSheet(), "Bring a torch")
    }
}
