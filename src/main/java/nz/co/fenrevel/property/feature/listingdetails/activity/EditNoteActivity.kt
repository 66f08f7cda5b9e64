/*
 * Opens the note editor for one listing in a plain activity with no injection that holds a single
 * fragment. start puts the listing id and the add-to-watchlist flag into the intent under literal
 * keys. The fragment is added only on first creation, so recreating the activity does not stack a
 * second copy.
 */
package nz.co.fenrevel.property.feature.listingdetails.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import nz.co.fenrevel.property.feature.base.ui.BaseActivity
import nz.co.fenrevel.property.feature.listingdetails.R
import nz.co.fenrevel.property.feature.listingdetails.fragment.EditNoteFragment

/**
 * Hosts the [EditNoteFragment], which reads the listing id and the watchlist flag from this
 * activity's intent.
 */
class EditNoteActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_note)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, EditNoteFragment())
                .commit()
        }
    }

    /**
     * Up closes the activity rather than navigating to a declared parent.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, listingId: String, addToWatchlist: Boolean) {
            // The keys are plain string literals, so the code that reads them must use exactly the
            // same strings.
            context.startActivity(
                Intent(context, EditNoteActivity::class.java)
                    .putExtra("listing_id", listingId)
                    .putExtra("add_to_wl", addToWatchlist)
            )
        }
    }
}
