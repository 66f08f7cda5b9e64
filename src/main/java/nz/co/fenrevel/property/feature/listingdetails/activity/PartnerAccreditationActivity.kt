package nz.co.fenrevel.property.feature.listingdetails.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.property.feature.base.ui.BaseActivity
import nz.co.fenrevel.property.feature.listingdetails.R
import nz.co.fenrevel.property.feature.listingdetails.fragment.PartnerAccreditationFragment
import nz.co.fenrevel.property.feature.listingdetails.util.UrlUtil

/**
 * Hosts the [PartnerAccreditationFragment] for a member and opens the listings of the member's office.
 */
class PartnerAccreditationActivity : BaseActivity() {

    private lateinit var memberId: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_partner_accreditation)
        // toString turns a missing extra into the text "null" rather than failing, so memberId is
        // never uninitialised.
        memberId = intent.getStringExtra(EXTRA_MEMBER_ID).toString()

        // Skipped on recreation because the restored fragment manager already holds the fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, PartnerAccreditationFragment())
                .commit()
        }
    }

    /** Opens the office listings page for [memberId] in a custom tab. */
    fun showAgentListings() { BrowserUtil.openUrlWithCustomTab(this, UrlUtil.getOfficeUrlForMember(memberId), true) }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // If the 'home'/back button is invoked, close the screen
        return when (item.itemId) {
            // Finishing directly returns to the caller rather than relying on a parent activity
            // declared elsewhere.
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                // Returning false lets other handlers process items this screen does not own.
                false
            }
        }
    }


    companion object {

        private const val EXTRA_MEMBER_ID = "member_id"

        /** Starts the activity for the given [memberId]. */
        fun start(context: Context, memberId: String) {
            with(Intent(context, PartnerAccreditationActivity::class.java)) {
                putExtra(EXTRA_MEMBER_ID, memberId)
                context.startActivity(this)
            }
        }
    }
}
